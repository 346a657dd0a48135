/*
 * Last tutorial step: the user picks an input language from a spinner filled by LanguagesHelper,
 * or skips with a left swipe. Both a real selection and the swipe record that the tutorial was
 * seen and open MainActivity. setupLanguages restores the saved spinner position before it
 * attaches the listener, and the check counter makes the listener ignore that first programmatic
 * selection. Only a user's choice saves a new position, sets the static inputLanguageCode and
 * leaves the screen.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.MainActivity;
import com.example.learnenglish.R;
import com.example.learnenglish.app.OnSwipeTouchListener;
import com.example.learnenglish.speaktranslate.Pojo.Languages;
import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;
import com.example.learnenglish.speaktranslate.utils.LanguagesHelper;
import com.example.speaktranslate.utils.LanguagesExtension;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class Screen4Activity extends AppCompatActivity {
    LinearLayout layout_banner;
    LinearLayout layoutFrame;
    //AdView for banner ads
    AdView mAdView;
    AdRequest adRequest;
    List<Languages> languages;
    /**
     * Static, so other classes can read the code of the last language picked here. This class sets
     * it only when a selection passes the check below.
     */
    public static String inputLanguageCode;
    String languageInput = "";
    Spinner sp_inputLanguage;
    ImageView iv_input_speaker;
    LanguagesHelper languagesHelper;
    int inputSpinnerDefaultPosition;
    private List<String> list;
    /**
     * Counts onItemSelected calls; the first call comes from the restored default selection.
     */
    int check = 0;

    public void showBanner() {
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen4);
        showBanner();
        layoutFrame = (LinearLayout)findViewById(R.id.layout_frame);
        iv_input_speaker = (ImageView) findViewById(R.id.iv_input_speaker);
        sp_inputLanguage = (Spinner) findViewById(R.id.sp_input_language);

        setupLanguages();

        iv_input_speaker.setOnClickListener (new View.OnClickListener(){
            public void onClick(View v) {
            }
        });

        layoutFrame.setOnTouchListener(new OnSwipeTouchListener(Screen4Activity.this) {
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
            }
            public void onSwipeLeft() {
                // Marks the tutorial as seen before leaving, the same as a language selection
                // does.
                PreferenceClass.setTutorialScreenPreference(getApplicationContext(), true);

                Intent intent = new Intent(Screen4Activity.this, MainActivity.class);
                startActivity(intent);

            }
            public void onSwipeBottom() {
            }

        });
    }

    private void setupLanguages() {
        inputSpinnerDefaultPosition = PreferenceClass.getInputLangPosition(getApplicationContext());
        languagesHelper = new LanguagesHelper(this);
        languages = languagesHelper.getAndParseLanguaues();
        list = LanguagesExtension.Companion.getStringsArray(languages);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, list);
        sp_inputLanguage.setAdapter(arrayAdapter);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        sp_inputLanguage.setSelection(inputSpinnerDefaultPosition);//default input language position
        // the first selection comes from setSelection above and is skipped
        sp_inputLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check++;
                // Example: setSelection triggers the first call, check becomes 1 and nothing
                // happens. The user's first pick makes it 2 and is acted on, and every later call
                // acts as well.
                if(check > 1){
                    PreferenceClass.setInputLangPosition(getApplicationContext(), position);
                    // The spinner position indexes languages directly, so the adapter's strings
                    // must keep the order and length of that list.
                    inputLanguageCode = languages.get(position).getCode();
                    languageInput = languages.get(position).getName();
                    PreferenceClass.setTutorialScreenPreference(getApplicationContext(), true);
                    Intent i = new Intent(Screen4Activity.this, MainActivity.class);
                    startActivity(i);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
