/*
 * Opens the bundled words database through DBHelper, reads the history rows and hands them to
 * CustomHistoryListAdapter for the list. The helper and the adapter's speech engine live as long
 * as the activity and are released in onDestroy.
 */
package com.example.learnenglish.englishDictionary;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;

import java.io.IOException;
import java.util.List;

/**
 * Lists the words saved to history, each with a speaker icon.
 */
public class WordsToLearnActivity extends AppCompatActivity {
    DBHelper db;
    ListView lv_words_to_learn;
    List<HistoryUtils> historyList;
    CustomHistoryListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_to_learn);
        try {
            db = new DBHelper(this);
            // createDatabase runs before openDataBase so the database exists before it is opened.
            db.createDatabase();
            db.openDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        lv_words_to_learn = (ListView) findViewById(R.id.lv_words_to_learn);
        historyList = db.getHistoryList();
        adapter = new CustomHistoryListAdapter(this, historyList);
        lv_words_to_learn.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Shuts down the adapter's speech engine before the database is closed and the activity is
        // torn down.
        adapter.t1.shutdown();
        db.close();
        super.onDestroy();
    }
}
