/*
 * Plays the sentence game through every entry of the complete_sentences string array, answering
 * the first one wrongly and the rest correctly. It then checks the final score, the switch to
 * GameWon, and that its Play again control starts a fresh game. Each array entry is a
 * '|'-separated record: the test compares field 0 with the shown sentence and field 4 with the
 * option texts to find the correct button.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.learnenglish.completeSentences.GameWon;
import com.example.learnenglish.completeSentences.MainGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Job 13: complete the sentence to its end, GameWon, play again.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteSentenceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the current text of the TextView with the given id in the activity.
     */
    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sentencesAnsweredToTheEndOpenGameWonAndPlayAgainStartsANewGame() {
        MainGameActivity game = Robolectric.buildActivity(MainGameActivity.class,
                new Intent(context, MainGameActivity.class)).setup().get();
        String[] sentences = context.getResources().getStringArray(R.array.complete_sentences);
        // The count is pinned, so the final "Score: 7" is the eight answers minus the one
        // deliberately answered wrong.
        assertEquals(8, sentences.length);

        for (int i = 0; i < sentences.length; i++) {
            String[] parts = sentences[i].split("\\|");
            assertEquals(parts[0], text(game, R.id.tv_sentence));
            // The score lags the question index because question 0 is answered wrong. Before
            // question i it is max(0, i - 1): before i = 3, questions 1 and 2 were right, giving
            // "Score: 2".
            assertEquals("Score: " + Math.max(0, i - 1), text(game, R.id.tv_score));
            Button right = null, wrong = null;
            for (int id : new int[]{R.id.btn_option1, R.id.btn_option2, R.id.btn_option3}) {
                Button b = game.findViewById(id);
                // A button whose text equals field 4 becomes right, and any other becomes wrong.
                // With three options, wrong ends up as the last non-matching button.
                if (b.getText().toString().equals(parts[4])) right = b; else wrong = b;
            }
            assertTrue("no option is the answer to sentence " + (i + 1), right != null);
            (i == 0 ? wrong : right).performClick();
            // The wrong-answer toast for the first sentence must name its answer, "goes". Every
            // later pick is expected to toast "Correct".
            assertEquals(i == 0 ? "Wrong, the answer is goes" : "Correct", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("Score: 7", text(game, R.id.tv_score));
        // The game must finish right after the last answer, with no further input.
        assertTrue(game.isFinishing());

        Intent wonIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(GameWon.class.getName(), wonIntent.getComponent().getClassName());
        GameWon won = Robolectric.buildActivity(GameWon.class, wonIntent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The Play again control is found by its visible text rather than by an id.
        won.findViewById(android.R.id.content).findViewsWithText(found, "Play again", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(won.isFinishing());
        Intent again = shadowOf(won).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), again.getComponent().getClassName());
        MainGameActivity second = Robolectric.buildActivity(MainGameActivity.class, again).setup().get();
        // The new game starts again from the first sentence with a zero score.
        assertEquals("She ___ to school every day.", text(second, R.id.tv_sentence));
        assertEquals("Score: 0", text(second, R.id.tv_score));
    }
}
