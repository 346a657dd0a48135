/*
 * Searches the word database as the user types and opens DescriptionActivity for a tapped result.
 * Each text change in the search box queries DBHelper for matching words. Matches replace the
 * list's CustomListAdapter, while a non-empty query with no match shows the typed word in a
 * suggestion panel. Voice input goes through the platform speech recognizer, and the chosen
 * transcription is written into the search box, which runs the same search path. Tapping a result
 * records it in history, then launches the detail screen with the word's id, text and bookmark
 * flag.
 */
package com.example.learnenglish.englishDictionary;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DictionaryActivity extends AppCompatActivity {


    /**
     * Panel that shows the typed word when a non-empty query finds no match.
     */
    private LinearLayout linearSuggestion;

    private Button btn_mic, btn_erase;
    private TextView textView_word;
    /**
     * Each instance opens its own helper and closes it, with the adapter's speech engine, when it
     * is destroyed.
     */
    public DBHelper db;
    private EditText ed_search;
    private ListView lv;
    /**
     * Request code that ties the recognizer result back to onlineSpeechInput in onActivityResult.
     */
    private final static int REQUEST_CODE = 1234;
    /**
     * Current search result: each non-empty query replaces it, and it is cleared when the box is
     * emptied.
     */
    private List<WordsUtils> searchedList;
    Dialog match_text_dialog;
    ListView textlist;
    /**
     * Transcriptions returned by the recognizer; the dialog's item listener reads from this same
     * list by tap position.
     */
    ArrayList<String> matches_text;
    public CustomListAdapter adpter;

    AdRequest adRequest;
    AdView mAdView;
    public void showBanner()
    {
        // Must run after setContentView, because the AdView comes from the inflated layout; the
        // request is built with two test-device entries and loaded at once.
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();

        mAdView.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        showBanner();
        // createDatabase runs before openDataBase so that there is a database to open; an
        // IOException from either is only printed, and the activity carries on with db assigned.
        try {
            db = new DBHelper(this);
            db.createDatabase();
            db.openDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        searchedList = new ArrayList<>();
        linearSuggestion = (LinearLayout) findViewById(R.id.linear_suggestion);
        lv = (ListView) findViewById(R.id.listview);
        ed_search = (EditText) findViewById(R.id.ed_search);
        btn_mic = (Button) findViewById(R.id.btn_mic);
        textView_word = (TextView) findViewById(R.id.textView_word);
        btn_erase = (Button) findViewById(R.id.btn_erase);
        // Clearing the text fires onTextChanged with an empty sequence, which clears the results
        // and hides both the list and the suggestion panel.
        btn_erase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ed_search.setText("");
                lv.setVisibility(View.GONE);
            }
        });
        btn_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineSpeechInput();
            }
        });
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change runs a fresh database query on the whole current text; for example,
                // typing "ca" and then "t" queries "ca" and then "cat".
                if (s.length() != 0) {
                    lv.setVisibility(View.VISIBLE);
                    searchedList = db.getSearchedKeyWord(s.toString());
                } else {
                    searchedList.clear();
                    lv.setVisibility(View.GONE);
                }

                // When there are matches, the suggestion panel is hidden. Non-empty text with no
                // match hides the list and shows the typed word in that panel.
                if (searchedList.size() > 0) {
                    linearSuggestion.setVisibility(View.GONE);
                    setAdpter(searchedList);
                } else {
                    lv.setVisibility(View.GONE);
                    if (s.length() != 0) {
                        textView_word.setText(s.toString());
                        linearSuggestion.setVisibility(View.VISIBLE);
                    } else {
                        linearSuggestion.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each call builds a new adapter and listeners, and releases the speech engine of the adapter
     * it replaces. The click listener captures this list, so tap positions index into the same
     * list the adapter shows.
     */
    private void setAdpter(final List<WordsUtils> list) {
        // Repeats the caller's size check; an empty list leaves the previous adapter and listeners
        // in place.
        if (list.size() > 0) {
            // The old adapter's engine is shut down before it is replaced, which requires that
            // adapter's t1 to be non-null.
            if (adpter != null) adpter.t1.shutdown();
            adpter = new CustomListAdapter(this, list);
            lv.setAdapter(adpter);
            adpter.notifyDataSetChanged();
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // History is written before the detail screen starts; WHO 1 makes
                    // DescriptionActivity use the FAVORITE extra instead of querying the stored
                    // bookmark.
                    db.insertHistory(list.get(i));
                    Intent intent = new Intent(DictionaryActivity.this, DescriptionActivity.class);
                    intent.putExtra("ID", list.get(i).getId());
                    intent.putExtra("KEY", list.get(i).getWord());
                    intent.putExtra("FAVORITE", list.get(i).getFav());
                    intent.putExtra("WHO", 1);
                    startActivity(intent);
                }
            });

            lv.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                    int lastVisibleItem = lv.getLastVisiblePosition();

                    int total = lv.getAdapter().getCount() - 1;
                    if (lastVisibleItem == total) {
                        View v = lv.getChildAt(lv.getChildCount() - 1);
                        int bottom = v.getBottom();
                        int listViewBottomEdge = lv.getHeight();
                    }
                }

                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // The erase button is disabled while the list is moving and enabled again once
                    // scrolling is idle.
                    if (scrollState == SCROLL_STATE_IDLE) {
                        btn_erase.setEnabled(true);
                    } else {
                        btn_erase.setEnabled(false);
                    }
                }
            });
        }
    }

    private void onlineSpeechInput() {
        // Asks the platform recognizer for free-form US English; the result arrives in
        // onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        try {
            // Without a recognizer activity, this call throws ActivityNotFoundException, and only
            // a toast is shown.
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, "Sorry! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE:
                // Only results for REQUEST_CODE with RESULT_OK open the dialog, so a cancelled
                // recognition leaves the search box untouched.
                if (resultCode == RESULT_OK) {

                    match_text_dialog = new Dialog(DictionaryActivity.this);
                    match_text_dialog.setContentView(R.layout.dialog_matches_frag);
                    match_text_dialog.setTitle("Select Matching Text");

                    textlist = (ListView) match_text_dialog.findViewById(R.id.list);
                    // get the string arraylist from bundle
                    matches_text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                            android.R.layout.simple_list_item_1,
                            matches_text);
                    textlist.setAdapter(adapter);
                    textlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapter, View v, int position,
                                                long arg3) {
                            // Setting the chosen text fires the search box's TextWatcher, so the
                            // pick runs the same query as typing it would.
                            ed_search.setText(matches_text.get(position));
                            match_text_dialog.dismiss();
                        }
                    });


                    match_text_dialog.show();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // adpter is still null if no search ever matched; otherwise its engine is shut down, and
        // then the database is closed before the framework teardown.
        if (adpter != null) adpter.t1.shutdown();
        db.close();
        super.onDestroy();
    }
}
