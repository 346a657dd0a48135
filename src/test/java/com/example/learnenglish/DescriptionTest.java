/*
 * Opens the word-details screen with the extras the dictionary search passes: ID, KEY, FAVORITE
 * and WHO. It then checks the definition list, spoken title, bookmark toggle, close button,
 * speech-engine lifetime and the persistable-bundle onCreate path. setUp runs createDatabase
 * before each test, so the screen finds the dictionary file already copied.
 */
package com.example.learnenglish;

import static com.example.learnenglish.PronunciationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PersistableBundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.learnenglish.englishDictionary.DBHelper;
import com.example.learnenglish.englishDictionary.DescriptionActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Job 7: word details as the dictionary search opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {

    @Before
    public void setUp() throws Exception {
        new DBHelper(RuntimeEnvironment.getApplication()).createDatabase();
    }

    /**
     * Returns an unstarted controller so a test can drive the lifecycle itself; open runs the full
     * setup and returns the activity.
     */
    private static ActivityController<DescriptionActivity> build(long id, String key, int favorite, int who) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DescriptionActivity.class)
                .putExtra("ID", id).putExtra("KEY", key).putExtra("FAVORITE", favorite).putExtra("WHO", who);
        return Robolectric.buildActivity(DescriptionActivity.class, intent);
    }

    private DescriptionActivity open(long id, String key, int favorite, int who) {
        return build(id, key, favorite, who).setup().get();
    }

    private static boolean bookmarked(DescriptionActivity activity) {
        return ((ToggleButton) activity.findViewById(R.id.toggleButton_rate)).isChecked();
    }

    @Test
    public void numberedDefinitionsWithFilledSectionsSpeakBookmarkAndClose() {
        DescriptionActivity activity = open(7, "book", 1, 1);
        ListView list = activity.findViewById(R.id.listView);
        // Word 7, book, has two definitions, each numbered and prefixed with its category. The
        // synonym section is hidden for the noun, which has none, and shown for the verb with
        // "reserve".
        assertEquals(2, list.getAdapter().getCount());
        View noun = list.getAdapter().getView(0, null, list);
        assertEquals("Definition 1.", text(noun, R.id.tv_def_number));
        assertEquals("(Noun) a set of printed pages fastened together inside a cover, for reading",
                text(noun, R.id.tv_definition));
        assertEquals(View.GONE, noun.findViewById(R.id.linear_synonym).getVisibility());
        View verb = list.getAdapter().getView(1, null, list);
        assertEquals("(Verb) to arrange to have a seat, a room or a ticket at a later time",
                text(verb, R.id.tv_definition));
        assertEquals(View.VISIBLE, verb.findViewById(R.id.linear_synonym).getVisibility());
        assertEquals("reserve", text(verb, R.id.tv_synonym));

        // The title speaker speaks the word passed as KEY.
        activity.findViewById(R.id.img_title_sound).performClick();
        assertEquals("book", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        assertTrue(bookmarked(activity));
        activity.findViewById(R.id.toggleButton_rate).performClick();
        // Unticking the toggle writes 0 to the database at once, read back through a separate
        // DBHelper.
        assertEquals(0, new DBHelper(activity).checkBookMark(7));

        activity.findViewById(R.id.imageView_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whoThreeTakesTheBookmarkFromTheDatabaseNotTheExtra() {
        // In the data apply (3) is not bookmarked and water (45) is.
        assertTrue(bookmarked(open(3, "apply", 1, 1)));
        // With WHO 1 the FAVORITE extra sets the toggle. With WHO 3 the stored flag does, so apply
        // shows off despite FAVORITE 1 and water shows on despite FAVORITE 0.
        assertFalse(bookmarked(open(3, "apply", 1, 3)));
        assertTrue(bookmarked(open(45, "water", 0, 3)));
    }

    @Test
    public void theWordIsStillSpokenAfterAPauseAndTheEngineIsReleasedAtClose() {
        ActivityController<DescriptionActivity> controller = build(7, "book", 1, 1).setup();
        // After a pause and resume, the screen must still hold a live engine that speaks.
        controller.pause().resume();
        controller.get().findViewById(R.id.img_title_sound).performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertFalse(shadowOf(engine).isShutdown());
        assertEquals("book", shadowOf(engine).getLastSpokenText());
        // Destroying the screen shuts down the same engine that spoke.
        controller.destroy();
        assertTrue(shadowOf(engine).isShutdown());
    }

    @Test
    public void persistableStartShowsTheWordAndItsDefinitions() {
        DescriptionActivity activity = build(7, "book", 1, 1).get();
        // Calls the onCreate overload that also takes a PersistableBundle, outside the controller,
        // to check the screen fills through that path too.
        InstrumentationRegistry.getInstrumentation().callActivityOnCreate(activity, null, new PersistableBundle());
        assertEquals("book", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        assertEquals(2, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
    }
}
