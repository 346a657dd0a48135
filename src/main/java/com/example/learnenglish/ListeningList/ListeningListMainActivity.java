/*
 * Opens the listening section: it prepares the database, shows a banner ad and lists fifteen rows
 * whose labels MainListeningListItemAdapter reads from DBManager.getLanuagesName. introData,
 * loaded in onCreate from the same query, is what onItemClick indexes. Tapping row N logs an
 * analytics event and starts DetailListeningListActivity with the N-th record's name as
 * "language_name", its description as "language_id", and N as "action". The row count comes from a
 * fixed array of fifteen strings rather than from the query, so records 0 to 14 are read.
 */
package com.example.learnenglish.ListeningList;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.R;
import com.example.learnenglish.analytics.AnalyticsClass;
import com.example.learnenglish.pronunciation.data_model.WondersModelClass;
import com.example.learnenglish.pronunciation.dbhelper.DBManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Implements the adapter's click interface so that row taps come back to onItemClick.
 */
public class ListeningListMainActivity extends AppCompatActivity implements MainListeningListItemAdapter.ItemClickListener{

    private Toolbar toolbar;
    MainListeningListItemAdapter mainRecyclerViewItemAdapter;
    RecyclerView recyclerView;
    /**
     * Replaced by the query result in onCreate; onItemClick reads from it by row position.
     */
    ArrayList<WondersModelClass> introData = new ArrayList<>();
    DBManager dbManager;
    AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Select Language");
        // Runs before the query below so that the database has been set up before getLanuagesName
        // reads it.
        initializeDb();
        showBanner();

        dbManager = new DBManager(this);
        // The adapter calls getLanuagesName again on every bind, so introData and the row labels
        // come from separate reads of the same query.
        introData = dbManager.getLanuagesName();
        // Only this array's length, 15, reaches the screen: getItemCount returns it while the
        // labels come from the database. getLanuagesName therefore needs at least 15 records for
        // every row to bind and every tap to resolve.
        String[] data = new String[]{"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};


        // set up the RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.rvNumbers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click listener is attached just after this; until then the holder's onClick skips
        // the call because the listener is null.
        mainRecyclerViewItemAdapter = new MainListeningListItemAdapter(this, data);

        recyclerView.setAdapter(mainRecyclerViewItemAdapter);
        mainRecyclerViewItemAdapter.setClickListener(this);


    }

    /**
     * Loads one banner into the adView of activity_pronunciation_main, with two test-device
     * entries on the request; setContentView must already have run.
     */
    public void showBanner(){
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The position comes from getAdapterPosition, which is -1 (RecyclerView.NO_POSITION) while a
     * layout is pending. -1 and anything above 14 match no branch, so such a tap does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Every branch does the same four steps, using the position as both the introData index
        // and the "action" value. For example, a tap on row 3 sends the fourth record's name and
        // description with action 3.
        if(position==0)
        {
            // The event label is fixed and the parameter is built from the position, for example
            // "Position 0". A new AnalyticsClass is made for each tap.
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            // The detail screen reads "language_name" and "language_id" from this intent in its
            // onCreate.
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // toString is called on the name, so a null name in the record throws
            // NullPointerException here.
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            // The record's description becomes the list id that DetailListeningListItemAdapter
            // passes to getKeyName_And_Def.
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 0);
            startActivity(intent);
        }else if(position==1)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 1);
            startActivity(intent);
        }else if(position==2)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 2);
            startActivity(intent);

        }else if(position==3)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 3);
            startActivity(intent);

        }else if(position==4)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 4);
            startActivity(intent);

        }else if(position==5)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 5);
            startActivity(intent);

        }else if(position==6)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 6);
            startActivity(intent);

        }else if(position==7)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 7);
            startActivity(intent);

        }else if(position==8)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 8);
            startActivity(intent);

        }else if(position==9)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 9);
            startActivity(intent);

        }else if(position==10)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 10);
            startActivity(intent);

        }else if(position==11)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 11);
            startActivity(intent);

        }else if(position==12)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 12);
            startActivity(intent);

        }else if(position==13)
        {
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 13);
            startActivity(intent);

        }else if(position==14)
        {
            // Row 14 is the last row the adapter shows, since its count is 15.
            new AnalyticsClass(this).sendEventAnalytics("Main Screen Item Clicked", "Position " + position);
            Intent intent = new Intent(this, DetailListeningListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("language_name",  introData.get(position).getCategories_name().toString());
            intent.putExtra("language_id", introData.get(position).getCategories_description());
            intent.putExtra("action", 14);
            startActivity(intent);

        }
    }

    /**
     * Calls createDataBase and then closes the helper. Any exception is printed and swallowed, so
     * onCreate carries on to the query whether or not setup succeeded.
     */
    public void initializeDb() {

        // A local DBManager, separate from the field assigned later in onCreate, used only for
        // setup.
        DBManager dbManager = new DBManager(this);
        try {
            dbManager.createDataBase();
            dbManager.close();
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled, and it finishes this activity; true is returned for every
        // item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

}
