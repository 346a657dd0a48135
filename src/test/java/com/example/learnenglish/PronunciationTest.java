/*
 * Follows the pronunciation screen from its language list to one language's words. A tapped
 * language logs an analytics event and starts the detail screen. That screen titles itself with
 * the language, lists its words with their meanings, and speaks a tapped word. FirebaseAnalytics
 * is replaced by a Robolectric shadow that records each logged event as text in a static list,
 * which the test clears first. The row, holder and text helpers are static so other tests reuse
 * them.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.ListeningList.DetailListeningListActivity;
import com.example.learnenglish.pronunciation.PronunciationMainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 4: pronunciation list -> language -> its words with meanings, each spoken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PronunciationTest.ShadowFirebaseAnalytics.class,
        instrumentedPackages = "com.google.firebase.analytics")
public class PronunciationTest {

    /** Records the events the app logs, instead of handing them to Firebase. */
    @Implements(FirebaseAnalytics.class)
    public static class ShadowFirebaseAnalytics {
        /**
         * Static, so events from every instance collect in one list until cleared. Each entry
         * reads "name: category, item name".
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // Only the ITEM_CATEGORY and ITEM_NAME params are recorded; a missing one appears as
            // "null".
            events.add(name + ": " + params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY)
                    + ", " + params.getString(FirebaseAnalytics.Param.ITEM_NAME));
        }
    }

    static View row(Activity activity, int position) {
        return holder((RecyclerView) activity.findViewById(R.id.rvNumbers), position);
    }

    /** Lays the list out, as a frame would, and returns the row at position. */
    static View holder(RecyclerView list, int position) {
        // A RecyclerView creates no view holders without a measure and layout pass. A row outside
        // the 1080 by 5000 pixel area gets no holder, so the lookup returns null and itemView
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedLanguageLogsAnEventAndListsItsWordsWhichAreSpoken() {
        ShadowFirebaseAnalytics.events.clear();
        PronunciationMainActivity main = Robolectric.buildActivity(PronunciationMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PronunciationMainActivity.class)).setup().get();
        RecyclerView list = main.findViewById(R.id.rvNumbers);
        // The main list shows 15 languages.
        assertEquals(15, list.getAdapter().getItemCount());

        View french = row(main, 3);
        assertEquals("French", text(french, R.id.info_text));
        french.performClick();
        // The event's category and item name read "Main Screen Item Clicked" and "Position 3",
        // matching the tapped row.
        assertEquals(List.of("select_content: Main Screen Item Clicked, Position 3"),
                ShadowFirebaseAnalytics.events);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailListeningListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("French", intent.getStringExtra("language_name"));
        assertEquals("french", intent.getStringExtra("language_id"));

        // The detail screen is built from the captured intent, so it receives the same extras.
        AppCompatActivity detail = Robolectric.buildActivity(DetailListeningListActivity.class, intent)
                .setup().get();
        assertEquals("French", detail.getSupportActionBar().getTitle());
        RecyclerView words = detail.findViewById(R.id.rvNumbers);
        // French has 6 words, and row 3 is book with the meaning livre.
        assertEquals(6, words.getAdapter().getItemCount());
        View book = row(detail, 3);
        assertEquals("book", text(book, R.id.info_text));
        assertEquals("livre", text(book, R.id.info_meaning));
        // The speak button speaks the word, not its meaning.
        book.findViewById(R.id.speak).performClick();
        assertEquals("book", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
