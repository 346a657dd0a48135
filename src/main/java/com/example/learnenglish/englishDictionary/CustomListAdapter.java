/*
 * Backs a list view with dictionary words; each row shows the word and a sound icon that speaks it
 * in UK English. The full set is copied into arraylist at construction, while resultList stays the
 * caller's list and is what the view shows. filter refills resultList from that copy. getView
 * makes every row from list_item and ties its icon to the adapter's single TextToSpeech.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.learnenglish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomListAdapter extends BaseAdapter {
    List<WordsUtils> resultList;
    Context context;
    private static LayoutInflater inflater = null;
    TextToSpeech t1;
    private ArrayList<WordsUtils> arraylist;

    public CustomListAdapter(Context context, List<WordsUtils> websites) {
        // Same object as the caller's list, not a copy, so filter changes what the caller holds.
        resultList = websites;
        this.context = context;
        arraylist = new ArrayList<WordsUtils>();
        arraylist.addAll(resultList);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        t1 = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // The UK locale is applied only when initialisation does not report ERROR.
                    t1.setLanguage(Locale.UK);
                }
            }
        });

    }

    /**
     * Prefix match that ignores case: "ca" keeps "cat" but not "scan". An empty string shows all
     * words again.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        resultList.clear();
        if (charText.length() == 0) {
            resultList.addAll(arraylist);
        } else {
            for (WordsUtils wp : arraylist) {
                if (wp.getWord().toLowerCase(Locale.getDefault()).startsWith(charText)) {
                    resultList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position itself rather than the WordsUtils at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView tv;
        ImageView img;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.list_item, null);
        holder.tv = (TextView) rowView.findViewById(R.id.tv_word);
        holder.img = (ImageView) rowView.findViewById(R.id.img_sound);
        // Captured as final so each row's listener speaks the word that row shows.
        final WordsUtils wordsUtils = resultList.get(position);
        holder.tv.setText(wordsUtils.getWord());
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.speak(wordsUtils.getWord(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        return rowView;
    }

}
