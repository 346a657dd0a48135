/*
 * Holds app-wide constants: string keys, three integer codes, and a table mapping a language index
 * to its flag drawable.
 */
package com.example.learnenglish.speaktranslate.classes;

import com.example.learnenglish.R;

public class Constants {

    /**
     * The string value, not the field name, is the key; changing a value makes lookups miss
     * anything stored under the old string. These fields are static but not final, so they are
     * read at run time rather than inlined.
     */
    public static String PREF_DEFAULT_INPUT_POSITION = "PREF_DEFAULT_INPUT_POSITION";
    public static String PREF_DEFAULT_OUTPUT_POSITION = "PREF_DEFAULT_OUTPUT_POSITION";
    public static String PREF_INPUT_LANG_POSITON = "pret_input";
    public static String PREF_OUTPUT_LANG_POSITON = "pref_output";
    public static String PREF_RATE_DIALOG = "pref_dilog";
    public static String PREF_TUTORIAL = "pref_tutorial";
    public static String PREF_TUTORIAL2 = "pref_tutorial22";


    /**
     * Final int constants are compile-time constants copied into any code that uses them, so
     * changing one takes effect only where that code is recompiled; the three values are distinct
     * from each other.
     */
    public static final int RESTART = 154;
    public static final int WON = 155;
    public static final int AGAIN = 158;

    public static String BUNDLE_COUNTER1="bundle_counter1";
    public static String BUNDLE_COUNTER2="bundle_counter2";

    /**
     * Looked up by language index: index 0 gives afrikaans and index 15 english. The table has 64
     * entries, indexes 0 to 63, and several drawables repeat, hindi seven times, so an index maps
     * to one flag but a flag does not identify one index. The array reference is final but its
     * elements can still be written.
     */
    public static final int[] flags={
            R.drawable.afrikaans,   //afrikaans
            R.drawable.amharic,     //amharic
            R.drawable.saudia,      //arabic
            R.drawable.armenian,    //armenian
            R.drawable.azerbaijan,  //azerbaijani
            R.drawable.basque,      //basque
            R.drawable.bengali,     //bengali
            R.drawable.bulgarian,   //bulgarian
            R.drawable.catalan,     //catalan
            R.drawable.croatian,    //croatian
            R.drawable.czech,       //czech
            R.drawable.china,       //chinese
            R.drawable.china,       //chinese
            R.drawable.danish,      //danish
            R.drawable.dutch,       //dutch
            R.drawable.english,     //english
            R.drawable.filipino,    //filipino
            R.drawable.french,      //french
            R.drawable.finnish,     //finnish
            R.drawable.galician,    //galacian
            R.drawable.georgian,    //georgian
            R.drawable.hindi,
            R.drawable.german,      //german
            R.drawable.greek,       //greek
            R.drawable.hebrew,      //hebrew
            R.drawable.hindi,       //hindi
            R.drawable.hungarian,   //hungarian
            R.drawable.indonesian,
            R.drawable.icelandic,   //icelandic
            R.drawable.italy,       //italian
            R.drawable.indonesian,  //indonesian
            R.drawable.japan,       //japanese
            R.drawable.hindi,
            R.drawable.khmer,       //khmer
            R.drawable.korean,      //korean
            R.drawable.latvian,     //latvian
            R.drawable.thai,        //laotian
            R.drawable.lithuanian,  //lithunanian
            R.drawable.malay,       //malay
            R.drawable.hindi,
            R.drawable.hindi,
            R.drawable.nepali,      //nepali
            R.drawable.norway,      //norwegian
            R.drawable.persian,     //persian
            R.drawable.polish,      //polish
            R.drawable.portuguese,  //portuguese
            R.drawable.romanian,    //romanian
            R.drawable.russian,     //russian
            R.drawable.sinhala,     //sinhalese
            R.drawable.slovak,      //slovak
            R.drawable.slovenian,   //slovenian
            R.drawable.spanish,     //spanish
            R.drawable.sudan,       //sudanese
            R.drawable.swahili,     //swahili
            R.drawable.swedish,     //swedish
            R.drawable.serbian,     //serbian
            R.drawable.hindi,
            R.drawable.hindi,
            R.drawable.thai,        //tamal
            R.drawable.turkish,     //turkish
            R.drawable.ukrainian,   //ukranian
            R.drawable.pakistan,    //urdu
            R.drawable.vietnamese,  //vietnamese
            R.drawable.afrikaans,  //afrikaans

    };

}
