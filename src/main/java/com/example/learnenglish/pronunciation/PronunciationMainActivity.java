/*
 * Lists fifteen numbered rows and, when one is tapped, logs an analytics event and opens
 * DetailListeningListActivity with that row's database entry. onCreate first prepares the database
 * through initializeDb and shows a banner ad. It then loads the entry list from DBManager into
 * introData and makes this activity the adapter's click listener. onItemClick reads introData by
 * the tapped position, so introData must be loaded before any tap, and its order decides which
 * entry each row opens. The toolbar's up button finishes the activity.
 */
package com.example.learnenglish.pronunciation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.ListeningList.DetailListeningListActivity;
import com.example.learnenglish.ListeningList.MainListeningListItemAdapter;
import com.example.learnenglish.R;
import com.example.learnenglish.analytics.AnalyticsClass;
import com.example.learnenglish.pronunciation.data_model.WondersModelClass;
import com.example.learnenglish.pronunciation.dbhelper.DBManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Shows 15 numbered rows. Tapping row N opens DetailListeningListActivity with entry N of
 * introData, so the row labels and the database list must stay in the same order.
 */
public class PronunciationMainActivity extends AppCompatActivity implements MainListeningListItemAdapter.ItemClickListener {
    DBManager dbManager;
    /**
     * Starts empty and is replaced in onCreate by the list from getLanuagesName. onItemClick
     * indexes it by row position, so it must hold at least position + 1 entries for every row that
     * can be tapped, or get throws IndexOutOfBoundsException.
     */
    ArrayList<WondersModelClass> introData = new ArrayList<>();
    RecyclerView recyclerView;
    MainListeningListItemAdapter mainRecyclerViewItemAdapter;
    AdView mAdView;
    AdRequest adRequest;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // Turning on home-as-up makes the toolbar deliver android.R.id.home to
        // onOptionsItemSelected, which finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setTitle("Select Language");


        // Runs before the DBManager query below, so createDataBase has already been called when
        // getLanuagesName reads. A failure there is only printed, so the query still runs
        // afterwards.
        initializeDb();
        showBanner();

        // Keeps a new DBManager in the field, separate from the short-lived one that initializeDb
        // opens and closes.
        dbManager = new DBManager(this);
        introData = dbManager.getLanuagesName();


        // These strings are only row labels shown by the adapter. The tapped position, not the
        // label, picks the introData entry, so label "1" is position 0 and label "15" is position
        // 14.
        String[] data = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};

        // set up the RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.rvNumbers);
        // LinearLayoutManager stacks the rows in a single vertical list by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(PronunciationMainActivity.this));
        mainRecyclerViewItemAdapter = new MainListeningListItemAdapter(this, data);
        recyclerView.setAdapter(mainRecyclerViewItemAdapter);
        // Registering this activity routes each row tap to onItemClick with the row's zero-based
        // position.
        mainRecyclerViewItemAdapter.setClickListener(PronunciationMainActivity.this);
    }


    /**
     * Builds one AdRequest and loads it into the layout's AdView, keeping both in fields. The two
     * addTestDevice calls attach device identifiers to the request before build, and loadAd then
     * fetches the banner for mAdView.
     */
    public void showBanner() {
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Each branch from 0 to 14 runs the same steps with its own position. It logs a click event,
     * then starts DetailListeningListActivity with the entry's name as language_name, its
     * categories_description as language_id and the position as action. For example, tapping row
     * "3" gives position 2, sends "Position 2", and passes introData.get(2) with action 2. A
     * position outside 0 to 14 matches no branch, so nothing happens.
     */
    @Override
    public void onItemClick(View view, int position) {


        if (position == 0) {

            // A new AnalyticsClass is built for every tap, and the event label carries the
            // zero-based position rather than the row label.
            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Calling toString on a String returns the same text, but it throws
            // NullPointerException if getCategories_name returns null.
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            // language_id carries the categories_description text of the entry, so the detail
            // screen receives whatever that field holds.
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            // action repeats the position as an int extra, which gives the detail screen the row
            // index alongside the entry's text.
            intent.putExtra("action", 0);
            startActivity(intent);

        } else if (position == 1) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 1);
            startActivity(intent);


        } else if (position == 2) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 2);
            startActivity(intent);


        } else if (position == 3) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 3);
            startActivity(intent);

        } else if (position == 4) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 4);
            startActivity(intent);

        } else if (position == 5) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 5);
            startActivity(intent);

        } else if (position == 6) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 6);
            startActivity(intent);

        } else if (position == 7) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 7);
            startActivity(intent);

        } else if (position == 8) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 8);
            startActivity(intent);

        } else if (position == 9) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 9);
            startActivity(intent);

        } else if (position == 10) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 10);
            startActivity(intent);

        } else if (position == 11) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 11);
            startActivity(intent);

        } else if (position == 12) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 12);
            startActivity(intent);

        } else if (position == 13) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 13);
            startActivity(intent);

        } else if (position == 14) {

            new AnalyticsClass(PronunciationMainActivity.this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(PronunciationMainActivity.this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name", introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 14);
            startActivity(intent);

        }
    }

    /**
     * Opens a separate DBManager only to call createDataBase and then close it. Any exception is
     * printed and swallowed, so onCreate continues. When createDataBase throws, close is skipped
     * for this instance.
     */
    public void initializeDb() {
        DBManager dbManager = new DBManager(this);
        try {
            dbManager.createDataBase();
            dbManager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Home finishes the activity. Every other item id also returns true, which marks it as handled
     * without doing anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
        }
        return true;
    }
}
