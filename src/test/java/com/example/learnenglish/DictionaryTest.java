/*
 * Drives the dictionary search screen through its search field. Typed text updates either the
 * result list or a suggestion panel, and a tapped result records history and starts
 * DescriptionActivity. The mic starts a speech recognizer whose chosen match becomes the search
 * text. Text-to-speech engines are shut down as result lists are replaced and when the screen is
 * destroyed. setUp fully starts the activity before each test and keeps the search field and
 * result list.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.learnenglish.englishDictionary.DescriptionActivity;
import com.example.learnenglish.englishDictionary.DictionaryActivity;
import com.example.learnenglish.englishDictionary.HistoryUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 6: dictionary search, suggestion panel, erase, speech input, tap -> history + word details.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private ActivityController<DictionaryActivity> controller;
    private DictionaryActivity activity;
    private EditText search;
    private ListView list;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(DictionaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DictionaryActivity.class)).setup();
        activity = controller.get();
        search = activity.findViewById(R.id.ed_search);
        list = activity.findViewById(R.id.listview);
    }

    /**
     * Builds a fresh row view from the adapter at the position, without needing a layout pass.
     */
    private static View row(ListView view, int position) {
        return view.getAdapter().getView(position, null, view);
    }

    /**
     * Returns the visibility constant of the view with the given id.
     */
    private int shown(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void typedPrefixListsMatchesAndATapAddsHistoryAndOpensTheWord() {
        // Setting the text alone runs the search, with no button press.
        search.setText("app");
        assertEquals(View.VISIBLE, shown(R.id.listview));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("apply", ((TextView) row(list, 1).findViewById(R.id.tv_word)).getText().toString());

        // Taps row 0, apple, whose word id is 2.
        list.performItemClick(row(list, 0), 0, 0);
        List<HistoryUtils> history = activity.db.getHistoryList();
        assertEquals(1, history.size());
        // The history entry's code is the word id: 2 for apple.
        assertEquals(2, history.get(0).getCode());
        assertEquals("apple", history.get(0).getWord());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2L, intent.getLongExtra("ID", -1));
        assertEquals("apple", intent.getStringExtra("KEY"));
        // FAVORITE carries apple's bookmark flag, 1 in the bundled data. WHO is 1, so the details
        // screen takes the bookmark from this extra.
        assertEquals(1, intent.getIntExtra("FAVORITE", -1));
        assertEquals(1, intent.getIntExtra("WHO", -1));
    }

    @Test
    public void unknownWordShowsTheSuggestionPanelAndEraseClearsAndHides() {
        // Searching "app" first makes sure the list has been visible before the no-match text
        // replaces it.
        search.setText("app");
        search.setText("appx");
        // With no match the list is hidden and the suggestion panel repeats the typed word.
        assertEquals(View.VISIBLE, shown(R.id.linear_suggestion));
        assertEquals(View.GONE, shown(R.id.listview));
        assertEquals("appx", ((TextView) activity.findViewById(R.id.textView_word)).getText().toString());
        search.setText("app");
        assertEquals(View.GONE, shown(R.id.linear_suggestion));

        // Erase empties the field, and the empty text hides the list.
        activity.findViewById(R.id.btn_erase).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, shown(R.id.listview));
    }

    @Test
    public void spokenMatchPickedInTheDialogIsSearchedAndNoRecognizerShowsAToast() {
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btn_mic).performClick();
        // The mic asks for a result from the recognizer with a free-form, US English request.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("en-US", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("bookmark", "book"))));
        ListView matches = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Picking the second match, book, writes it into the search field, which then lists its 3
        // prefix matches.
        matches.performItemClick(row(matches, 1), 1, 1);
        assertEquals("book", search.getText().toString());
        assertEquals(3, list.getAdapter().getCount());

        // checkActivities(true) makes Robolectric refuse intents that no activity resolves. The
        // second mic tap therefore takes the no-recognizer path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_mic).performClick();
        assertEquals("Sorry! Your device doesn't support Speech to Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replacedListsAndTheClosedScreenReleaseTheirSpeechEngines() {
        search.setText("app");
        // Each result list creates its own TextToSpeech, and the next search shuts down the
        // previous one.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        search.setText("ap");
        assertTrue(shadowOf(first).isShutdown());
        TextToSpeech second = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertFalse(shadowOf(second).isShutdown());
        controller.destroy();
        assertTrue(shadowOf(second).isShutdown());
    }
}
