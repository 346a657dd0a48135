/*
 * Plays the word game in WordsActivity through synthetic drag and drop. startGame builds the
 * activity and pumps the main looper until the words, loaded in the background, make textview1
 * visible. drop sends a drag-started event to the whole window and a drop event to one target
 * area, with the dragged TextView as local state, and returns the word it carried. The tests check
 * the counters, the history kept in game.db, and the ResultActivity request that ends a round of
 * 20 words. ResultTest reuses these package-private static helpers.
 */
package com.example.learnenglish.englishDictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.example.learnenglish.R;
import com.example.learnenglish.speaktranslate.classes.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 9: the word game, from the words loaded in the background to the results screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WordsGameTest {

    /**
     * Package-private and static so that ResultTest can start a game the same way.
     */
    static WordsActivity startGame() throws InterruptedException {
        WordsActivity game = Robolectric.buildActivity(WordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordsActivity.class)).setup().get();
        waitForWords(game);
        return game;
    }

    /** The words are read from the database on a background thread. */
    static void waitForWords(WordsActivity game) throws InterruptedException {
        // Waits at most 250 × 20 ms, about 5 seconds, then lets the assertion below fail instead
        // of hanging.
        for (int i = 0; i < 250 && game.textview1.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, game.textview1.getVisibility());
    }

    /** Drags the next word (shown alone in textview2 when it is the last) onto an area; returns it. */
    static String drop(WordsActivity game, int area) {
        // Uses textview1 while it is visible and does not show "-----"; otherwise uses textview2,
        // which holds the last remaining word.
        return drop(game, area, game.textview1.getVisibility() == View.VISIBLE
                && !"-----".equals(game.textview1.getText().toString()) ? game.textview1 : game.textview2);
    }

    static String drop(WordsActivity game, int area, TextView word) {
        String text = word.getText().toString();
        // The started event goes to the decor view so that every drag listener in the window sees
        // the drag begin before the drop.
        game.getWindow().getDecorView().dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, word));
        game.findViewById(area).dispatchDragEvent(drag(DragEvent.ACTION_DROP, word));
        return text;
    }

    private static DragEvent drag(int action, View word) {
        // The word view passed as local state is what ties the drop to the dragged word; the last
        // test depends on this when it drags textview2.
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(word).build();
    }

    /**
     * Collects the word of each history row from the game's database, in the order the list
     * returns them.
     */
    private List<String> history(WordsActivity game) {
        List<String> words = new ArrayList<>();
        for (HistoryUtils row : game.db.getHistoryList()) {
            words.add(row.getWord());
        }
        return words;
    }

    @Test
    public void wordsSortedIntoLearnAndKnownUntilTheResults() throws Exception {
        WordsActivity game = startGame();
        assertEquals(View.VISIBLE, game.textview2.getVisibility());
        assertEquals("0", game.tv_counter1.getText().toString());

        List<String> learned = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each drop on topleft adds one to counter1 and adds the word to the history.
            learned.add(drop(game, R.id.topleft));
        }
        assertEquals("3", game.tv_counter1.getText().toString());
        assertEquals(learned, history(game));

        // After these 16 drops, 19 words are used; textview1 shows "-----" and only the word in
        // textview2 remains.
        for (int i = 0; i < 16; i++) {
            drop(game, R.id.bottomleft);
        }
        assertEquals("-----", game.textview1.getText().toString());
        // The 20th drop empties textview2 as well and ends the round.
        drop(game, R.id.bottomleft);
        assertEquals("17", game.tv_counter2.getText().toString());
        assertEquals("-----", game.textview2.getText().toString());
        // Words dropped on bottomleft only raise counter2; the history still holds just the three
        // learned words.
        assertEquals(learned, history(game));

        ShadowActivity.IntentForResult result = shadowOf(game).getNextStartedActivityForResult();
        // The round ends with request code 154, and the two counters, 3 and 17, travel as extras.
        assertEquals(154, result.requestCode);
        assertEquals(ResultActivity.class.getName(), result.intent.getComponent().getClassName());
        assertEquals(3, result.intent.getIntExtra(Constants.BUNDLE_COUNTER1, -1));
        assertEquals(17, result.intent.getIntExtra(Constants.BUNDLE_COUNTER2, -1));
    }

    @Test
    public void theDraggedRightHandWordIsTheOneFiled() throws Exception {
        WordsActivity game = startGame();
        String left = game.textview1.getText().toString();
        // Dragging textview2 files that word and leaves textview1 showing the same word as before.
        String right = drop(game, R.id.topleft, game.textview2);
        assertEquals(List.of(right), history(game));
        assertEquals(left, game.textview1.getText().toString());
    }
}
