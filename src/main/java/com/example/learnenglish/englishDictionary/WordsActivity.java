/*
 * Runs a word-sorting round. A DBHelper database is prepared, an AsyncTask loads every word and
 * picks 20 at random, and two text views show the first two picks. Dragging a word onto the top
 * area saves it to history and counts it in counter1, while dropping it on the bottom area counts
 * it in counter2; either way it leaves randomItems and the next words appear. When the list runs
 * out, ResultActivity opens with both counts, and a RESULT_OK reply with data resets the counters
 * and loads a new round.
 */
package com.example.learnenglish.englishDictionary;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.learnenglish.R;
import com.example.learnenglish.speaktranslate.classes.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WordsActivity extends Activity {
    /**
     * Where the last ACTION_DOWN landed, in the touched view's coordinates; isAClick compares it
     * with the ACTION_UP point.
     */
    private float startX;
    private float startY;
    /**
     * The largest movement in pixels, on each axis, that isAClick still counts as a click.
     */
    private int CLICK_ACTION_THRESHOLD = 200;
    /**
     * Static, so they are shared by every instance. onCreate and a new round set both back to 0.
     */
    public static int counter1, counter2;
    private List<WordsUtils> wordsList;
    private List<WordsUtils> randomItems;
    DBHelper db;
    FrameLayout layout1, layout2;
    TextView textview1, textview2, tv_counter1, tv_counter2;

    //AdView for banner ads
    AdView mAdView;
    AdRequest adRequest;

    public void showBanner() {
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Points at the most recently created instance, since each onCreate overwrites it.
     */
    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words);
        showBanner();
        activity = this;
        counter1 = 0;
        counter2 = 0;
        wordsList = new ArrayList<>();
        // createDatabase runs before openDataBase. An IOException from either is only printed, and
        // onCreate carries on.
        try {
            db = new DBHelper(this);
            db.createDatabase();
            db.openDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        textview1 = (TextView)findViewById(R.id.textview1);
        tv_counter1 = (TextView)findViewById(R.id.tv_counter1);
        tv_counter2 = (TextView)findViewById(R.id.tv_counter2);
        textview2 = (TextView)findViewById(R.id.textview2);

        // The loader runs while the listeners below are attached; the words appear only once
        // onPostExecute fills the text views.
        new AllWordsAsync().execute();

        layout1 = (FrameLayout)findViewById(R.id.topleft);
        layout1.setOnDragListener(new MyDragListener());

        layout2 = (FrameLayout)findViewById(R.id.bottomleft);
        layout2.setOnDragListener(new MyDragListener());


        textview1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            }
        });

        textview2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            }
        });

        textview1.setOnTouchListener(new MyTouchListener());

        textview2.setOnTouchListener(new MyTouchListener());

    }

    public class AllWordsAsync extends AsyncTask
    {
        @Override
        protected Object doInBackground(Object[] params) {

            wordsList = new ArrayList<WordsUtils>();
            wordsList = db.getAllWords();
            Log.i("--Records--", "Total Words " +wordsList.size());
            // The second call, inside the log line, builds a fresh selection and replaces
            // randomItems again, so the round uses the words from that call. Both calls return 20
            // items.
            getRandomElement(wordsList);
            Log.i("--Records--", "Selected Words " +getRandomElement(wordsList).size() );
            return "";
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Needs two words to fill both views. With 20 picks, the counter shows 20 - 20 = 0.
            if(randomItems.size() > 1){
                tv_counter1.setText(""+(20 - randomItems.size()));
                textview1.setText(randomItems.get(0).getWord());
                textview2.setText(randomItems.get(1).getWord());
                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
            }

        }
    }

    // Picking 20 random words from the list
    public List<WordsUtils> getRandomElement(List<WordsUtils> list)
    {
        // Each pick is independent, so a word can appear more than once, and the result always
        // holds 20 items. An empty list makes nextInt(0) throw IllegalArgumentException.
        randomItems = new ArrayList<WordsUtils>();

        for (int i=0; i<20; i++){

            Random rand = new Random();
            randomItems.add(list.get(rand.nextInt(list.size())));
        }

        return randomItems;
    }

    private final class MyTouchListener implements View.OnTouchListener {

        public boolean onTouch(View view, MotionEvent motionEvent) {

            // The drag starts at once on touch down and passes the touched view as local state for
            // the drop handler.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                startX = motionEvent.getX();
                startY = motionEvent.getY();
                // The clip carries empty text; the drop handler uses only the local state.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);
                view.startDrag(data, shadowBuilder, view, 0);

                return true;

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                float endX = motionEvent.getX();
                float endY = motionEvent.getY();
                isAClick(startX, endX, startY, endY);
                view.getParent().requestDisallowInterceptTouchEvent(
                        true);
            }
            return false;
        }


    }

    class MyDragListener implements View.OnDragListener{

        Drawable enterShape = getResources().getDrawable(R.drawable.shape_droptarget);

        public boolean onDrag(View v, DragEvent event) {

            // onDrag returns true for every event, which keeps this target receiving events after
            // ACTION_DRAG_STARTED, the drop included.
            switch(event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:

                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:

                    // The local state is the dragged text view passed to startDrag. It is never
                    // moved between parents; only its text and visibility change. A dragged second
                    // word is brought to the front, so the branches below take it.
                    View view = (View) event.getLocalState();
                    ViewGroup viewgroup = (ViewGroup) view.getParent();
                    FrameLayout container = (FrameLayout) v;
                    view.setVisibility(View.VISIBLE);
                    // Example: with [A, B, C] and textview2 (showing B) dragged, the list becomes
                    // [B, A, C], and the drop below removes B, leaving A in front.
                    if (view == textview2 && randomItems.size() > 1) randomItems.add(0, randomItems.remove(1));

                    // Each area has its own MyDragListener, and the branch is chosen by comparing
                    // v by reference with layout1 and layout2.
                    if(container == layout1){

                        // Drops on the top area save the dragged word to history before
                        // removing it. Drops on the bottom area only remove it.
                        if (randomItems.size() > 0){
                            db.insertHistory(randomItems.get(0));
                            randomItems.remove(0);
                            Log.i("--Records--", "Array Size " +randomItems.size() );

                            // Branches on the words left after removal. Two or more refill both
                            // views; one hides textview1 and shows that word in textview2; none
                            // hides both views and ends the round. Example: from 2 words, a drop
                            // leaves 1, so only textview2 stays draggable.
                            if(randomItems.size() > 1){
                                counter1++;
                                tv_counter1.setText(""+counter1);
                                textview1.setText(randomItems.get(0).getWord());
                                textview2.setText(randomItems.get(1).getWord());
                            }
                            else if (randomItems.size() == 1){
                                counter1++;
                                tv_counter1.setText(""+counter1);
                                textview1.setVisibility(View.GONE);
                                textview2.setText(randomItems.get(0).getWord());

                            }
                            else{
                                counter1++;
                                tv_counter1.setText(""+counter1);
                                textview1.setVisibility(View.GONE);
                                textview2.setVisibility(View.GONE);

                                Intent intent_result1 = new Intent(WordsActivity.this, ResultActivity.class);
                                intent_result1.putExtra(Constants.BUNDLE_COUNTER1,counter1);
                                intent_result1.putExtra(Constants.BUNDLE_COUNTER2, counter2);
                                // The request code must match the check in onActivityResult, which
                                // starts a new round.
                                startActivityForResult(intent_result1, Constants.RESTART);
                            }

                        }

                    }
                    else if(container == layout2){

                        // Bottom drops skip the history insert. With one or zero words left they
                        // show ----- placeholders instead of hiding views, so textview1 stays
                        // visible.
                        if (randomItems.size() > 0){
                            randomItems.remove(0);

                            if(randomItems.size() > 1){
                                counter2++;
                                tv_counter2.setText(""+counter2);
                                textview1.setText(randomItems.get(0).getWord());
                                textview2.setText(randomItems.get(1).getWord());
                            }
                            else if (randomItems.size() == 1){
                                counter2++;
                                tv_counter2.setText(""+counter2);
                                textview1.setText("-----");
                                textview2.setText(randomItems.get(0).getWord());
                            }
                            else{
                                counter2++;
                                tv_counter2.setText(""+counter2);
                                textview1.setText("-----");
                                textview2.setText("-----");

                                Intent intent_result2 = new Intent(WordsActivity.this, ResultActivity.class);
                                intent_result2.putExtra(Constants.BUNDLE_COUNTER1,counter1);
                                intent_result2.putExtra(Constants.BUNDLE_COUNTER2, counter2);
                                // Uses the same request code as the top branch, so either ending
                                // leads to the same restart check.
                                startActivityForResult(intent_result2, Constants.RESTART);
                            }
                        }

                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                default: {
                    break;
                }

            }

            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new round starts only when the reply is for Constants.RESTART, is RESULT_OK and
        // carries data; any other reply leaves the finished round as it is.
        if(requestCode == Constants.RESTART && resultCode == RESULT_OK){
            if(data!=null) {
                counter1 = 0;
                counter2 = 0;
                // Only tv_counter2 is reset here; tv_counter1 shows 0 again when onPostExecute
                // writes 20 - 20.
                tv_counter2.setText("0");
                new AllWordsAsync().execute();
            }
        }
    }

    /**
     * True when neither axis moves more than CLICK_ACTION_THRESHOLD. Example: (10, 10) to (150,
     * 300) gives differences of 140 and 290, and 290 > 200, so the result is false.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD);
    }
}
