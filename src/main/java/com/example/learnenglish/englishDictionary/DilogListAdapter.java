/*
 * Shows each Utility entry as a numbered definition row built from the row_dilog layout. getView
 * reuses a recycled row through the Holder stored in its tag, then writes the number and a
 * definition prefixed by part of speech. It then calls setview, which shows or hides five
 * related-word sections depending on whether each text is empty. A sound icon reads the row's
 * definition aloud through the TextToSpeech the caller passes in and keeps ownership of.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.learnenglish.R;

import java.util.List;

public class DilogListAdapter extends BaseAdapter {
    /**
     * Rows are read by position, and getCount asks this list for its size on each call, so the
     * list must hold at least as many entries as the positions the list view requests.
     */
    public List<Utility> resultList;
    Context context;
    /**
     * The inflater is static, so each new adapter replaces it for every instance with the inflater
     * from its own context.
     */
    private static LayoutInflater inflater = null;
    /**
     * The adapter only calls speak on this engine and never stops or shuts it down.
     */
    TextToSpeech t1;

    boolean noun = false;
    boolean adjective = false;
    boolean verb = false;
    boolean adverb = false;


    public DilogListAdapter(Context context, List<Utility> resultList, TextToSpeech t1) {
        this.resultList = resultList;
        this.context = context;
        this.t1 = t1;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, and not the Utility; a caller that needs the entry
        // must index resultList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        View vi = convertView;

        Holder holder;

        // The entry is fetched before the reuse check because both the new-row path and the
        // recycled-row path bind it.
        final Utility utility = resultList.get(i);
        // A new row is inflated and its views are looked up once and kept in the Holder set as the
        // tag; a recycled row gets them back from the tag without any findViewById calls.
        if (convertView == null) {

            holder = new Holder();
            // With a null parent, the layout_ attributes on the row's root element are not applied
            // when it is inflated.
            vi = inflater.inflate(R.layout.row_dilog, null);
            holder.linear_synonym = (LinearLayout) vi.findViewById(R.id.linear_synonym);
            holder.linear_antonym = (LinearLayout) vi.findViewById(R.id.linear_antonym);
            holder.linear_hyponym = (LinearLayout) vi.findViewById(R.id.linear_hyponym);
            holder.linear_hypernym = (LinearLayout) vi.findViewById(R.id.linear_hypernym);
            holder.linear_example = (LinearLayout) vi.findViewById(R.id.linear_example);
            holder.tv_def_number = (TextView) vi.findViewById(R.id.tv_def_number);
            holder.tv_definition = (TextView) vi.findViewById(R.id.tv_definition);
            holder.tv_synonym = (TextView) vi.findViewById(R.id.tv_synonym);
            holder.tv_antonym = (TextView) vi.findViewById(R.id.tv_antonym);
            holder.tv_hyponym = (TextView) vi.findViewById(R.id.tv_hyponym);
            holder.tv_hypernym = (TextView) vi.findViewById(R.id.tv_hypernym);
            holder.tv_example = (TextView) vi.findViewById(R.id.tv_example);
            holder.img_sound = (ImageView) vi.findViewById(R.id.img_sound);
            vi.setTag(holder);
        } else
            holder = (Holder) vi.getTag();

        // Positions start at zero, so position 0 shows "Definition 1.".
        holder.tv_def_number.setText("Definition " + (i + 1) + ".");


        String cate = "";

        // getCategory() must not be null, because equals is called on it. The codes n, v, a and r
        // map to the four part-of-speech labels; any other code adds no label.
        if (utility.getCategory().equals("n")) {
            cate = "(Noun) ";
        } else if (utility.getCategory().equals("v")) {
            cate = "(Verb) ";
        } else if (utility.getCategory().equals("a")) {
            cate = "(Adjective) ";
        } else if (utility.getCategory().equals("r")) {
            cate = "(Adverb) ";
        }
        // Category "v" with definition "to move fast" gives "(Verb) to move fast".
        holder.tv_definition.setText(cate + utility.getDefinition());



        // This must run on every bind, not only for new rows, because a recycled row still holds
        // the visibility and text from the entry it last showed.
        setview(utility,holder);


        // The listener is replaced on every bind so a recycled row's icon speaks the current
        // entry, and QUEUE_FLUSH cuts off anything still being spoken.
        holder.img_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.speak(utility.getDefinition(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });


        return vi;
    }



    /**
     * All five sections follow one rule: non-empty text makes the container VISIBLE and sets the
     * text, and empty text sets it GONE. None of the five getters may return null, because
     * length() is called on each.
     */
    private void setview(Utility utility, Holder holder)
    {
        if (utility.getSynonym().length() > 0) {
            holder.linear_synonym.setVisibility(View.VISIBLE);
            holder.tv_synonym.setText(utility.getSynonym());

        } else {
            // GONE must be set here and not left as it was, since a recycled row may have shown
            // this section for an earlier entry; the old text stays but is hidden.
            holder.linear_synonym.setVisibility(View.GONE);
        }

        if (utility.getAntoNyms().length() > 0) {
            holder.linear_antonym.setVisibility(View.VISIBLE);
            holder.tv_antonym.setText(utility.getAntoNyms());

        } else {
            holder.linear_antonym.setVisibility(View.GONE);
        }
        if (utility.getHyponym().length() > 0) {
            holder.linear_hyponym.setVisibility(View.VISIBLE);
            holder.tv_hyponym.setText(utility.getHyponym());

        } else {
            holder.linear_hyponym.setVisibility(View.GONE);
        }

        if (utility.getHypernym().length() > 0) {
            holder.linear_hypernym.setVisibility(View.VISIBLE);
            holder.tv_hypernym.setText(utility.getHypernym());
        } else {
            holder.linear_hypernym.setVisibility(View.GONE);
        }

        if (utility.getExamples().length() > 0) {
            holder.linear_example.setVisibility(View.VISIBLE);
            holder.tv_example.setText(utility.getExamples());

        } else {
            holder.linear_example.setVisibility(View.GONE);
        }

    }


    /**
     * Caches one row's views and lives as that row's tag, so it is valid only for views inflated
     * from row_dilog.
     */
    public class Holder {
        LinearLayout linear_synonym, linear_antonym, linear_hyponym, linear_hypernym, linear_example;
        TextView tv_def_number, tv_definition, tv_synonym, tv_antonym, tv_hyponym, tv_hypernym, tv_example;
        ImageView img_sound;

    }
}
