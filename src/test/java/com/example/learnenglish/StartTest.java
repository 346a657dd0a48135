/*
 * Checks MainActivity as the app's launcher. With the tutorial preference unset, the activity
 * finishes at once and starts Screen1Activity; once the preference is set, it stays open and fills
 * its language spinners. The second test clicks each menu item through the activity's shadow and
 * compares the started activity with the class at the same index in a parallel array. Where the
 * word-game item leads depends on a second tutorial preference.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.example.learnenglish.ListeningList.ListeningListMainActivity;
import com.example.learnenglish.VerbsQuiz.VerbsMainActivity;
import com.example.learnenglish.completeSentences.MainGameActivity;
import com.example.learnenglish.englishDictionary.DictionaryActivity;
import com.example.learnenglish.englishDictionary.FlashCardsActivity;
import com.example.learnenglish.englishDictionary.PlayTutorialScreenActivity;
import com.example.learnenglish.englishDictionary.Screen1Activity;
import com.example.learnenglish.englishDictionary.WordsActivity;
import com.example.learnenglish.pronunciation.PronunciationMainActivity;
import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 1: the launcher. Also the README's start command: it launches MainActivity in Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Robolectric resets application state between tests, so each test starts with no tutorial
     * preference stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartGoesToTutorialAndLaterStartShowsSpeakAndTranslate() {
        // setup() takes the activity through create, start and resume, so the redirect to the
        // tutorial has already happened when this returns.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        assertEquals(Screen1Activity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        PreferenceClass.setTutorialScreenPreference(context, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        // The output spinner holds 64 languages, and the input spinner starts on English.
        assertEquals(64, main.sp_outputLanguage.getCount());
        assertEquals("English", main.sp_inputLanguage.getSelectedItem());
    }

    @Test
    public void menuOpensEveryPart() {
        PreferenceClass.setTutorialScreenPreference(context, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // items[i] must open parts[i], so both arrays must keep the same length and order.
        int[] items = {R.id.menu_pronunciation, R.id.menu_listening, R.id.menu_dictionary,
                R.id.menu_flash_cards, R.id.menu_word_game, R.id.menu_verbs_quiz, R.id.menu_complete_sentence};
        Class<?>[] parts = {PronunciationMainActivity.class, ListeningListMainActivity.class,
                DictionaryActivity.class, FlashCardsActivity.class, PlayTutorialScreenActivity.class,
                VerbsMainActivity.class, MainGameActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns true only when the activity handled the item.
            assertTrue(shadow.clickMenuItem(items[i]));
            assertEquals(parts[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        // Once the second tutorial flag is set, the word-game item skips
        // PlayTutorialScreenActivity and opens WordsActivity directly.
        PreferenceClass.setTutorialScreen2Preference(context, true);
        shadow.clickMenuItem(R.id.menu_word_game);
        assertEquals(WordsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
