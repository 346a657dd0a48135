/*
 * Shows the full entry for one dictionary word chosen on another screen. It reads the word's row
 * id, headword, caller code and bookmark flag from the launching intent, loads the word's senses
 * from DBHelper and hands them to a DilogListAdapter for the list. A TextToSpeech engine set to UK
 * English is created in onCreate and shared with that adapter; onPause stops it, and onDestroy
 * shuts it down and closes the database. The bookmark toggle writes its state back to the database
 * on every change. A banner ad is loaded into the layout's AdView once the content view is set.
 */
package com.example.learnenglish.englishDictionary;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Two entry points build this screen: the one-argument onCreate sets up speech, the banner and
 * every header listener, while the persistable overload repeats only the data, close and bookmark
 * setup.
 */
public class DescriptionActivity extends AppCompatActivity {

    /**
     * Row id of the word, from the ID extra; it is -1 when the extra is absent, and it is used
     * as-is for every database lookup and bookmark write.
     */
    private long id;
    private String key;
    private DBHelper db;
    /**
     * Bookmark flag shown by the toggle: 1 checks it, and any other value, including the -1
     * default, leaves it unchecked.
     */
    private int favorite;
    /**
     * Speech engine created in the one-argument onCreate and passed to the list adapter; it stays
     * null when the persistable onCreate builds the screen, which is why onPause and onDestroy
     * test it first.
     */
    TextToSpeech t1;
    private ToggleButton toggleButton_rate;
    private ImageView img_title_sound;
    /**
     * Caller code from the WHO extra; 3 makes the bookmark state come from the database, and any
     * other value takes it from the FAVORITE extra.
     */
    private int who;
    private ListView lv;
    private ImageView _buttonClose;
    private ListView list;
    private TextView _textTitle;
    private DilogListAdapter adpter;

    AdRequest adRequest;
    AdView mAdView;
    public void showBanner()
    {
        // Must run after setContentView, because the AdView is looked up in the inflated layout;
        // the request carries two test-device entries and is loaded at once.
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
        setContentView(R.layout.activity_description_activity);

        // Stretches the window to full width and full height, whatever size the window's theme
        // would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showBanner();
        // The engine binds asynchronously; the listener sets UK English only after initialisation
        // reports a status other than ERROR, so a failed engine gets no language set.
        t1 = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        Intent intent = getIntent();
        id = intent.getLongExtra("ID", -1);
        who = intent.getIntExtra("WHO", -1);
        db = new DBHelper(this);
        db.openDataBase();
        // DictionaryActivity launches with WHO 1 and the item's own flag, so only a caller passing
        // WHO 3 gets the stored value from checkBookMark(id).
        if (who == 3) {
            favorite = db.checkBookMark(id);
        } else {
            favorite = intent.getIntExtra("FAVORITE", -1);
        }
        key = intent.getStringExtra("KEY");

        // Senses of the word by id; when the list is empty no adapter is set, and the ListView
        // stays empty.
        List<Utility> utilityList = db.getSearchedWord(id);

        _textTitle = (TextView) findViewById(R.id.textView_key);
        _buttonClose = (ImageView) findViewById(R.id.imageView_cancel);

        img_title_sound = (ImageView) findViewById(R.id.img_title_sound);
        toggleButton_rate = (ToggleButton) findViewById(R.id.toggleButton_rate);
        lv = (ListView) findViewById(R.id.listView);
        // A missing KEY extra gives null here, which TextView shows as empty text.
        _textTitle.setText(key);

        // The toggle is set before its listener is attached below, so restoring the initial state
        // does not write a bookmark update back to the database.
        if (favorite == 1)
            toggleButton_rate.setChecked(true);
        else
            toggleButton_rate.setChecked(false);

        if (utilityList.size() > 0)
            setAdpter(utilityList);

        _buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_title_sound.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // Picks the speak overload the running platform offers: API 21 and above use the
                // form that takes an utterance id, and older versions use the HashMap form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ttsGreater21(key);
                } else {
                    ttsUnder20(key);
                }

            }
        });
        // Every check change is written at once: checked stores 1 and unchecked stores 0 for this
        // id.
        toggleButton_rate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    db.updateBookMark(id, 1);
                } else {
                    db.updateBookMark(id, 0);
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        t1.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The utterance id is the activity's hash code as a string; for example, hash 12345 gives
        // "12345". It is the same for every call from this activity.
        String utteranceId = this.hashCode() + "";
        t1.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    private void setAdpter(List<Utility> utilityList) {
        // The adapter receives this activity's engine, so that engine's lifetime ends in this
        // activity's onDestroy; on the persistable path t1 is still null, and the adapter receives
        // null.
        adpter = new DilogListAdapter(this, utilityList,t1);
        lv.setAdapter(adpter);
    }

    private void setView(Utility utility, LinearLayout layout, int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = position + 1;
                LinearLayout deffLayout = new LinearLayout(DescriptionActivity.this);
                deffLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView = new TextView(DescriptionActivity.this);
                textView.setText(i + ". ");
                textView.setTypeface(null, Typeface.BOLD);

                TextView txt_deff = new TextView(DescriptionActivity.this);
                txt_deff.setText(utility.getDefinition());
                txt_deff.setTypeface(null, Typeface.BOLD);

                deffLayout.addView(textView);
                deffLayout.addView(txt_deff);

                layout.addView(deffLayout);


                if (utility.getExamples().length() > 0) {
                    TextView txt_example = new TextView(DescriptionActivity.this);
                    txt_example.setText("Example: ");
                    txt_example.setTextColor(getResources().getColor(R.color.black));
                    txt_example.setTypeface(null, Typeface.BOLD);

                    TextView t_example = new TextView(DescriptionActivity.this);
                    t_example.setText(utility.getExamples().replaceAll("\\\\n", "/NEW/"));
                    t_example.setTextColor(getResources().getColor(R.color.black));
                    t_example.setTypeface(null, Typeface.BOLD_ITALIC);

                    layout.addView(txt_example);
                    layout.addView(t_example);
                }

                if (utility.getSynonym().length() > 0) {

                    LinearLayout sy_layout = new LinearLayout(DescriptionActivity.this);
                    sy_layout.setOrientation(LinearLayout.HORIZONTAL);
                    TextView txt_Syno = new TextView(DescriptionActivity.this);
                    txt_Syno.setText("Synonym: ");
                    txt_Syno.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView te_syno = new TextView(DescriptionActivity.this);
                    te_syno.setText(utility.getSynonym().replaceAll("\\\\n", "/NEW/"));

                    sy_layout.addView(txt_Syno);
                    sy_layout.addView(te_syno);
                    layout.addView(sy_layout);
                }

                if (utility.getHyponym().length() > 0) {
                    LinearLayout hy_layout = new LinearLayout(DescriptionActivity.this);
                    hy_layout.setOrientation(LinearLayout.HORIZONTAL);
                    TextView txt_Hypo = new TextView(DescriptionActivity.this);
                    txt_Hypo.setText("Hyponym: ");
                    txt_Hypo.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView te_hypo = new TextView(DescriptionActivity.this);
                    te_hypo.setText(utility.getHyponym().replaceAll("\\\\n", "/NEW/"));

                    hy_layout.addView(txt_Hypo);
                    hy_layout.addView(te_hypo);

                    layout.addView(hy_layout);
                }

                if (utility.getInstanceHyponym().length() > 0) {
                    LinearLayout ins_hy_layout = new LinearLayout(DescriptionActivity.this);
                    ins_hy_layout.setOrientation(LinearLayout.HORIZONTAL);
                    TextView txt_InsHypo = new TextView(DescriptionActivity.this);
                    txt_InsHypo.setText("Instance hyponym: ");
                    txt_InsHypo.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView te_ins_hypo = new TextView(DescriptionActivity.this);
                    te_ins_hypo.setText(utility.getInstanceHyponym().replaceAll("\\\\n", "/NEW/"));

                    ins_hy_layout.addView(txt_InsHypo);
                    ins_hy_layout.addView(te_ins_hypo);

                    layout.addView(ins_hy_layout);
                }

                if (utility.getHypernym().length() > 0) {
                    LinearLayout h_layout = new LinearLayout(DescriptionActivity.this);
                    h_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_Hyper = new TextView(DescriptionActivity.this);
                    txt_Hyper.setText("Hypernym: ");
                    txt_Hyper.setTypeface(null, Typeface.BOLD_ITALIC);
                    TextView tex_Hyper = new TextView(DescriptionActivity.this);
                    tex_Hyper.setText(utility.getHypernym().replaceAll("\\\\n", "/NEW/"));

                    h_layout.addView(txt_Hyper);
                    h_layout.addView(tex_Hyper);

                    layout.addView(h_layout);
                }

                if (utility.getInstanceHypernym().length() > 0) {
                    LinearLayout insHyper_layout = new LinearLayout(DescriptionActivity.this);
                    insHyper_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_InsHyper = new TextView(DescriptionActivity.this);
                    txt_InsHyper.setText("Instance Hypernym: ");
                    txt_InsHyper.setTypeface(null, Typeface.BOLD_ITALIC);
                    TextView tex_insHyper = new TextView(DescriptionActivity.this);
                    tex_insHyper.setText(utility.getInstanceHypernym());

                    insHyper_layout.addView(txt_InsHyper);
                    insHyper_layout.addView(tex_insHyper);

                    layout.addView(insHyper_layout);
                }

                if (utility.getPartHolonyms().length() > 0) {
                    LinearLayout ph_layout = new LinearLayout(DescriptionActivity.this);
                    ph_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_PartHolonyms = new TextView(DescriptionActivity.this);
                    txt_PartHolonyms.setText("PartHolonyms: ");
                    txt_PartHolonyms.setTypeface(null, Typeface.BOLD_ITALIC);
                    TextView tex_partHo = new TextView(DescriptionActivity.this);
                    tex_partHo.setText(utility.getPartHolonyms().replaceAll("\\\\n", "/NEW/"));

                    ph_layout.addView(txt_PartHolonyms);
                    ph_layout.addView(tex_partHo);

                    layout.addView(ph_layout);
                }

                if (utility.getMemberHoloNyms().length() > 0) {
                    LinearLayout memberHoloNym_layout = new LinearLayout(DescriptionActivity.this);
                    memberHoloNym_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_memberHoloNyms = new TextView(DescriptionActivity.this);
                    txt_memberHoloNyms.setText("MemberHoloNyms: ");
                    txt_memberHoloNyms.setTypeface(null, Typeface.BOLD_ITALIC);
                    TextView tex_memberHoloNym = new TextView(DescriptionActivity.this);
                    tex_memberHoloNym.setText(utility.getMemberHoloNyms().replaceAll("\\\\n", "/NEW/"));

                    memberHoloNym_layout.addView(txt_memberHoloNyms);
                    memberHoloNym_layout.addView(tex_memberHoloNym);

                    layout.addView(memberHoloNym_layout);
                }

                if (utility.getSubstanceHolonyms().length() > 0) {
                    LinearLayout substance_layout = new LinearLayout(DescriptionActivity.this);
                    substance_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_substance_holonyms = new TextView(DescriptionActivity.this);
                    txt_substance_holonyms.setText("Substance Holonyms: ");
                    txt_substance_holonyms.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView tex_substanceHo = new TextView(DescriptionActivity.this);
                    tex_substanceHo.setText(utility.getSubstanceHolonyms().replaceAll("\\\\n", "/NEW/"));

                    substance_layout.addView(txt_substance_holonyms);
                    substance_layout.addView(tex_substanceHo);
                    layout.addView(substance_layout);
                }

                if (utility.getPartMeronyms().length() > 0) {
                    LinearLayout partMeronyms_layout = new LinearLayout(DescriptionActivity.this);
                    partMeronyms_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_part_meronyms = new TextView(DescriptionActivity.this);
                    txt_part_meronyms.setText("Part Meronyms: ");
                    txt_part_meronyms.setTypeface(null, Typeface.BOLD_ITALIC);


                    TextView tex_partHo = new TextView(DescriptionActivity.this);
                    tex_partHo.setText(utility.getPartMeronyms().replaceAll("\\\\n", "/NEW/"));


                    partMeronyms_layout.addView(txt_part_meronyms);
                    partMeronyms_layout.addView(tex_partHo);
                    layout.addView(partMeronyms_layout);
                }

                if (utility.getMemberMeronym().length() > 0) {
                    LinearLayout memberMeronym_layout = new LinearLayout(DescriptionActivity.this);
                    memberMeronym_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_member_meronyms = new TextView(DescriptionActivity.this);
                    txt_member_meronyms.setText("Member Meronym: ");
                    txt_member_meronyms.setTypeface(null, Typeface.BOLD_ITALIC);


                    TextView tx_memberMeronym = new TextView(DescriptionActivity.this);
                    tx_memberMeronym.setText(utility.getMemberMeronym().replaceAll("\\\\n", "/NEW/"));


                    memberMeronym_layout.addView(txt_member_meronyms);
                    memberMeronym_layout.addView(tx_memberMeronym);
                    layout.addView(memberMeronym_layout);
                }

                if (utility.getSubstanceMeronyms().length() > 0) {
                    LinearLayout substanceMeronyms_layout = new LinearLayout(DescriptionActivity.this);
                    substanceMeronyms_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txt_substance_meronyms = new TextView(DescriptionActivity.this);
                    txt_substance_meronyms.setText("Substance Meronyms: ");
                    txt_substance_meronyms.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView tex_substance_meronyms = new TextView(DescriptionActivity.this);
                    tex_substance_meronyms.setText(utility.getSubstanceMeronyms().replaceAll("\\\\n", "/NEW/"));

                    substanceMeronyms_layout.addView(txt_substance_meronyms);
                    substanceMeronyms_layout.addView(tex_substance_meronyms);
                    layout.addView(substanceMeronyms_layout);
                }

                if (utility.getAntoNyms().length() > 0) {
                    LinearLayout Anto_layout = new LinearLayout(DescriptionActivity.this);
                    Anto_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView text_anto = new TextView(DescriptionActivity.this);
                    text_anto.setText("Antonyms: ");
                    text_anto.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView te_a = new TextView(DescriptionActivity.this);
                    te_a.setText(utility.getAntoNyms().replaceAll("\\\\n", "/NEW/"));

                    Anto_layout.addView(text_anto);
                    Anto_layout.addView(te_a);
                    layout.addView(Anto_layout);
                }

                if (utility.getSimilar().length() > 0) {
                    LinearLayout similar_layout = new LinearLayout(DescriptionActivity.this);
                    similar_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView text_similar = new TextView(DescriptionActivity.this);
                    text_similar.setText("Similar: ");
                    text_similar.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView tv_similar = new TextView(DescriptionActivity.this);
                    tv_similar.setText(utility.getSimilar().replaceAll("\\\\n", "/NEW/"));

                    similar_layout.addView(text_similar);
                    similar_layout.addView(tv_similar);
                    layout.addView(similar_layout);
                }

                if (utility.getAlso().length() > 0) {
                    LinearLayout Also_layout = new LinearLayout(DescriptionActivity.this);
                    Also_layout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView text_also = new TextView(DescriptionActivity.this);
                    text_also.setText("Also: ");
                    text_also.setTypeface(null, Typeface.BOLD_ITALIC);

                    TextView te_also = new TextView(DescriptionActivity.this);
                    te_also.setText(utility.getAlso().replaceAll("\\\\n", "/NEW/"));

                    Also_layout.addView(text_also);
                    Also_layout.addView(te_also);
                    layout.addView(Also_layout);
                }
            }
        }).start();

    }

    /**
     * Stops any speech in progress when the activity leaves the foreground. The engine, which the
     * list adapter shares, is released with the database when the activity is destroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (t1 != null) {
            t1.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Shuts the engine down first, which also ends it for the adapter that shares it, then
        // closes the database before the framework teardown.
        if (t1 != null) {
            t1.shutdown();
        }
        db.close();
        super.onDestroy();
    }

    /**
     * The framework calls this overload when it supplies a persistent state. It calls the
     * superclass's one-argument onCreate rather than this class's, so no speech engine or banner
     * is set up, and t1 stays null.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.N_MR1)
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which this call precedes.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Paints the window background with the primary colour before the layout is inflated.
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.activity_description_activity);

        Intent intent = getIntent();
        id = intent.getLongExtra("ID", -1);
        who = intent.getIntExtra("WHO", -1);
        db = new DBHelper(this);
        db.openDataBase();
        if (who == 3) {
            favorite = db.checkBookMark(id);
        } else {
            favorite = intent.getIntExtra("FAVORITE", -1);
        }
        key = intent.getStringExtra("KEY");

        List<Utility> utilityList = db.getSearchedWord(id);

        _textTitle = (TextView) findViewById(R.id.text);
        _buttonClose = (ImageView) findViewById(R.id.imageView_cancel);

        img_title_sound = (ImageView) findViewById(R.id.img_title_sound);
        toggleButton_rate = (ToggleButton) findViewById(R.id.toggleButton_rate);
        lv = (ListView) findViewById(R.id.listView);
        _textTitle.setText(key);

        if (favorite == 1)
            toggleButton_rate.setChecked(true);
        else
            toggleButton_rate.setChecked(false);

        // The adapter receives t1, which is still null on this path.
        if (utilityList.size() > 0)
            setAdpter(utilityList);

        // Only the close button and the bookmark toggle get listeners here; the title sound icon
        // gets none.
        _buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        toggleButton_rate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    db.updateBookMark(id, 1);
                } else {
                    db.updateBookMark(id, 0);
                }
            }
        });
    }

    /**
     * Returning true lets the menu be shown, but nothing is inflated into it, so it has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
