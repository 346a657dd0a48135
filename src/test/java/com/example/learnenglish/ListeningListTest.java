/*
 * Starts the listening-list screen and checks that row 14 names Urdu. It then checks that tapping
 * that row starts DetailListeningListActivity with the language's display name and lower-case id
 * as extras. The row and text helpers are reused from PronunciationTest.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.learnenglish.ListeningList.DetailListeningListActivity;
import com.example.learnenglish.ListeningList.ListeningListMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 5: the listening list opens the same detail screen as job 4 (PronunciationTest covers that).
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningListTest {

    @Test
    public void rowsNameTheLanguagesAndATapOpensThatLanguage() {
        ListeningListMainActivity main = Robolectric.buildActivity(ListeningListMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListeningListMainActivity.class)).setup().get();
        // row lays out the rvNumbers list first, so position 14, the last of the 15 languages, has
        // a view to read and tap.
        View urdu = PronunciationTest.row(main, 14);
        assertEquals("Urdu", PronunciationTest.text(urdu, R.id.info_text));

        urdu.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailListeningListActivity.class.getName(), intent.getComponent().getClassName());
        // The extras carry the tapped row's display name and its lower-case id.
        assertEquals("Urdu", intent.getStringExtra("language_name"));
        assertEquals("urdu", intent.getStringExtra("language_id"));
    }
}
