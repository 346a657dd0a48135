/*
 * Shows one listening list. It reads a display name and an id from the launching intent and puts
 * the name in the toolbar title. It loads a banner ad and hands the id to
 * DetailListeningListItemAdapter, which fills the RecyclerView. The up arrow finishes the
 * activity, and onDestroy shuts down the TextToSpeech engine that the adapter owns.
 */
package com.example.learnenglish.ListeningList;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailListeningListActivity extends AppCompatActivity {
    /**
     * Hold the "language_name" and "language_id" extras; each is null when the launching intent
     * lacks that key.
     */
    String KeyName,KeyDef;
    private Toolbar toolbar;
    RecyclerView recyclerView;
    DetailListeningListItemAdapter DetailRecyclerViewItemAdapter;
    AdView mAdView;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pronunciation);
        KeyName = getIntent().getStringExtra("language_name");
        KeyDef = getIntent().getStringExtra("language_id");
        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first so that these calls act on toolbar1.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(KeyName);
        showBanner();

        recyclerView = (RecyclerView) findViewById(R.id.rvNumbers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter queries its rows with KeyDef in its own constructor, so the list content is
        // fixed once this line runs.
        DetailRecyclerViewItemAdapter = new DetailListeningListItemAdapter(this, KeyDef);
        recyclerView.setAdapter(DetailRecyclerViewItemAdapter);


    }
    /**
     * Called from onCreate after setContentView, because findViewById needs the inflated layout to
     * find adView.
     */
    public void showBanner(){
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so any menu item counts as handled here.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine the adapter started, before the activity itself is torn down.
        DetailRecyclerViewItemAdapter.t1.shutdown();
        super.onDestroy();
    }
}
