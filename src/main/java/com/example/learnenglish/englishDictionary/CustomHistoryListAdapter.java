/*
 * Backs a list view with history words, one row each, where a sound icon reads the word aloud in
 * UK English. The constructor keeps the caller's list as the shown list and copies its entries
 * into arraylist as the full set. filter rebuilds the shown list from that copy and asks the view
 * to redraw. getView builds each row and hooks its icon to the one shared TextToSpeech.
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

public class CustomHistoryListAdapter extends BaseAdapter {
    /**
     * This is the caller's own list object, so filter clears and refills it for the caller too.
     */
    public List<HistoryUtils> resultList;
    Context context;
    private static LayoutInflater inflater = null;
    TextToSpeech t1;
    public ArrayList<HistoryUtils> arraylist;

    public CustomHistoryListAdapter(Context context, List<HistoryUtils> websites) {
        resultList = websites;
        this.context = context;
        arraylist = new ArrayList<HistoryUtils>();
        arraylist.addAll(resultList);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        t1 = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });
    }


    /**
     * Case-insensitive substring match: "app" keeps "apple" and "happy". An empty string restores
     * every saved entry.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        resultList.clear();
        if (charText.length() == 0) {
            resultList.addAll(arraylist);
        } else {
            for (HistoryUtils wp : arraylist) {
                if (wp.getWord().toLowerCase(Locale.getDefault()).contains(charText)) {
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
        // Returns the position, not the entry; read resultList to get the HistoryUtils.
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
        // convertView is not used, so each call inflates a new row, and its Holder lasts only for
        // this call.
        rowView = inflater.inflate(R.layout.row_list, null);
        holder.tv = (TextView) rowView.findViewById(R.id.tv_word);
        holder.img = (ImageView) rowView.findViewById(R.id.img_sound);
        final HistoryUtils historyUtils = resultList.get(position);
        holder.tv.setText(historyUtils.getWord());
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QUEUE_FLUSH cuts off any word still being spoken, so only the latest tap is
                // heard.
                t1.speak(historyUtils.getWord(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return rowView;
    }

}
