/*
 * Answers every question of the verbs quiz through the screen's option buttons, then follows the
 * quiz to VerbsGameWon and back into a new quiz. The expected answers come from
 * VerbsMeaningHelper, on the assumption that it lists the questions in the order the quiz shows
 * them. Question one is answered wrong on purpose and every other question right, so the displayed
 * score trails the question index and ends at 89 of 90.
 */
package com.example.learnenglish.VerbsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.learnenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 12: the verbs quiz to its end, VerbsGameWon, play again.
 */
@RunWith(RobolectricTestRunner.class)
public class VerbsQuizTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quizAnsweredToItsEndOpensGameWonAndPlayAgainStartsAFreshQuiz() {
        VerbsMainActivity quiz = Robolectric.buildActivity(VerbsMainActivity.class,
                new Intent(context, VerbsMainActivity.class)).setup().get();
        // The test relies on the helper returning the questions in the same order the quiz
        // displays them.
        List<VerbsTriviaQuestion> questions = new VerbsMeaningHelper(context).getAllOfTheQuestions();
        assertEquals(90, questions.size());
        int[] options = {R.id.btn_opt_a, R.id.btn_opt_b, R.id.btn_opt_c, R.id.btn_opt_d};

        for (int i = 0; i < questions.size(); i++) {
            VerbsTriviaQuestion q = questions.get(i);
            assertEquals("Question " + (i + 1) + "/90", text(quiz, R.id.tv_question_number));
            // i == 5 is the sixth question; its prompt is checked as two lines separated by a
            // blank line.
            if (i == 5) {
                assertEquals("To cover\n\nTo transport emotionally", text(quiz, R.id.tv_question));
            }
            // This is the score shown before question i is answered. The first answer is wrong, so
            // i=0 and i=1 both show 0, and i=5 shows 4.
            assertEquals("Score: " + Math.max(0, i - 1), text(quiz, R.id.tv_score));
            Button right = null, wrong = null;
            // right is the button whose text equals the answer; wrong ends up as the last other
            // button in the scan.
            for (int id : options) {
                Button b = quiz.findViewById(id);
                if (b.getText().toString().equals(q.getAnswer())) right = b; else wrong = b;
            }
            assertTrue("no option is the answer to question " + (i + 1), right != null);
            (i == 0 ? wrong : right).performClick();
            assertEquals(i == 0 ? "Wrong, the answer is Abide" : "Correct", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("Score: 89", text(quiz, R.id.tv_score));
        // After the last answer, the quiz finishes and starts VerbsGameWon.
        assertTrue(quiz.isFinishing());

        Intent wonIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(VerbsGameWon.class.getName(), wonIntent.getComponent().getClassName());
        VerbsGameWon won = Robolectric.buildActivity(VerbsGameWon.class, wonIntent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The Play again button is found by its visible text rather than by an id.
        won.findViewById(android.R.id.content).findViewsWithText(found, "Play again", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(won.isFinishing());

        Intent again = shadowOf(won).getNextStartedActivity();
        assertEquals(VerbsMainActivity.class.getName(), again.getComponent().getClassName());
        VerbsMainActivity second = Robolectric.buildActivity(VerbsMainActivity.class, again).setup().get();
        assertEquals("Question 1/90", text(second, R.id.tv_question_number));
        assertEquals("Score: 0", text(second, R.id.tv_score));
        // The helper still returns 90 questions after a full quiz and a restart.
        assertEquals(90, new VerbsMeaningHelper(context).getAllOfTheQuestions().size());
    }
}
