/*
 * Checks ResultActivity after a round of the word game, using WordsGameTest's helpers to start and
 * play the game. playRound drops the first 20 - toLearn words on the known area and the rest on
 * the learn area, records the learned words, then builds ResultActivity from the intent the game
 * started for a result. One test follows Learn to the list of words to learn. The other follows
 * Discover more back into a new round and checks that Back closes both screens.
 */
package com.example.learnenglish.englishDictionary;

import static com.example.learnenglish.PronunciationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.learnenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 10: the results of a round of the word game, and where they lead.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    /**
     * learned collects words across every round played in one test; JUnit creates a fresh
     * instance, and so a fresh list, for each test.
     */
    private final List<String> learned = new ArrayList<>();

    /** Plays a round, the last words to learn, and opens the results the game asks for. */
    private ResultActivity playRound(WordsActivity game, int toLearn) {
        // Each round has 20 words. With toLearn = 2, drops 0 to 17 go to the known area and drops
        // 18 and 19 go to learn.
        for (int i = 0; i < 20; i++) {
            if (i < 20 - toLearn) {
                WordsGameTest.drop(game, R.id.bottomleft);
            } else {
                learned.add(WordsGameTest.drop(game, R.id.topleft));
            }
        }
        // The round's last drop starts ResultActivity for a result, and that intent is used to
        // build it.
        ShadowActivity.IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
        return Robolectric.buildActivity(ResultActivity.class, asked.intent).setup().get();
    }

    @Test
    public void learnOpensTheWordsSentToLearn() throws Exception {
        WordsActivity game = WordsGameTest.startGame();
        ResultActivity result = playRound(game, 2);
        assertEquals(View.GONE, game.textview2.getVisibility());
        View screen = result.getWindow().getDecorView();
        // 2 correct out of 20 gives 10 %.
        assertEquals("10 %", text(screen, R.id.tv_percentage));
        assertEquals("2 out of 20 Questions were correct", text(screen, R.id.tv_result));

        // Learn finishes both the game and the result screen before opening the word list.
        result.findViewById(R.id.iv_learn).performClick();
        assertTrue(game.isFinishing());
        assertTrue(result.isFinishing());
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(WordsToLearnActivity.class.getName(), next.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(WordsToLearnActivity.class, next).setup().get()
                .findViewById(R.id.lv_words_to_learn);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the convertView makes the adapter build each row from scratch.
            shown.add(text(list.getAdapter().getView(i, null, list), R.id.tv_word));
        }
        // The list must show the learned words in the same order they were dropped.
        assertEquals(learned, shown);
    }

    @Test
    public void discoverMoreStartsANewRoundCountedFromZeroAndBackLeavesTheGame() throws Exception {
        WordsActivity game = WordsGameTest.startGame();
        ResultActivity result = playRound(game, 2);
        result.findViewById(R.id.iv_discover_more).performClick();
        assertTrue(result.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so the test
        // hands the result code and intent to the game by hand.
        shadowOf(game).receiveResult(result.getIntent(), shadowOf(result).getResultCode(),
                shadowOf(result).getResultIntent());
        // The new round's words load in the background, so the test waits for them again.
        WordsGameTest.waitForWords(game);
        assertEquals("0", game.tv_counter1.getText().toString());
        assertEquals("0", game.tv_counter2.getText().toString());
        result = playRound(game, 1);
        // 1 of 20 gives 5 %, which confirms that the counters restarted from zero.
        assertEquals("5 %", text(result.getWindow().getDecorView(), R.id.tv_percentage));

        assertFalse(game.isFinishing());
        // Back on the results screen also finishes the game behind it.
        result.onBackPressed();
        assertTrue(game.isFinishing());
        assertTrue(result.isFinishing());
    }
}
