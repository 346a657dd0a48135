/*
 * Walks through the tutorial screens from Screen1 to Screen4 and on to MainActivity. Each step
 * takes the intent the previous screen started, checks that it names the expected screen, and
 * builds that activity from it, so the chain holds only if every screen starts the next one.
 * Swipes are simulated by dispatching down, move and up touch events to the layout_frame view. The
 * first test uses swipes, a skip button and a plain button, and ends with a language pick on
 * Screen4. The second opens the game from Screen2a and ends Screen4 with a swipe and no pick.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.example.learnenglish.englishDictionary.Screen1Activity;
import com.example.learnenglish.englishDictionary.Screen2Activity;
import com.example.learnenglish.englishDictionary.Screen2aActivity;
import com.example.learnenglish.englishDictionary.Screen3Activity;
import com.example.learnenglish.englishDictionary.Screen4Activity;
import com.example.learnenglish.englishDictionary.WordsActivity;
import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: the swipe tutorial, Screen1 to Screen4 and on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fails first if the intent names a different screen, then builds the activity and runs any
     * main-looper tasks posted during setup before the test goes on.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when the activity started nothing; the second test relies on this after a right
     * swipe.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sends three events 10 ms apart at a fixed y of 5. The move event sits halfway between the
     * two x values: for 300 to 40 it is at 170. A toX smaller than fromX gives a leftward swipe,
     * which is the one that moves the screens forward.
     */
    private static void swipe(Activity activity, float fromX, float toX) {
        View frame = activity.findViewById(R.id.layout_frame);
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 5, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 5, 0));
    }

    /**
     * Searches the view tree depth-first and returns the first Button it finds, or null if there
     * is none; Screen3's button is reached this way rather than by an id.
     */
    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void swipesSkipAndNextLeadToALanguagePickThatOpensMain() {
        Screen1Activity screen1 = start(Screen1Activity.class, new Intent(context, Screen1Activity.class));
        swipe(screen1, 300, 40);
        Screen2Activity screen2 = start(Screen2Activity.class, next(screen1));
        swipe(screen2, 300, 40);
        Screen2aActivity screen2a = start(Screen2aActivity.class, next(screen2));
        screen2a.findViewById(R.id.iv_skip).performClick();
        Screen3Activity screen3 = start(Screen3Activity.class, next(screen2a));
        // If the tree held no Button, button() would return null and this line would throw,
        // failing the test.
        button(screen3.getWindow().getDecorView()).performClick();
        Screen4Activity screen4 = start(Screen4Activity.class, next(screen3));

        Spinner languages = screen4.findViewById(R.id.sp_input_language);
        assertEquals("English", languages.getSelectedItem());
        // setSelection(int) is shadowed to call the listener itself as well; this form fires once, as a pick does.
        languages.setSelection(51, false);
        // Runs whatever the selection listener posted before checking the started activity and the
        // stored preferences.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(screen4).getComponent().getClassName());
        // The pick is stored both as spinner position 51 and as the language code "es".
        assertEquals(51, PreferenceClass.getInputLangPosition(context));
        assertEquals("es", Screen4Activity.inputLanguageCode);
        assertTrue(PreferenceClass.getTutorialScreenPreference(context));
    }

    @Test
    public void letsPlayOpensTheGameAndSwipesGoOnWithoutAPick() {
        // Starts Screen2a directly, not through Screen1 and Screen2.
        Screen2aActivity screen2a = start(Screen2aActivity.class, new Intent(context, Screen2aActivity.class));
        screen2a.findViewById(R.id.iv_lets_play).performClick();
        assertEquals(WordsActivity.class.getName(), next(screen2a).getComponent().getClassName());
        // The test keeps swiping Screen2a after the game was started, which checks that the
        // tutorial screen still responds.
        swipe(screen2a, 300, 40);
        Screen3Activity screen3 = start(Screen3Activity.class, next(screen2a));
        swipe(screen3, 300, 40);
        Screen4Activity screen4 = start(Screen4Activity.class, next(screen3));

        // The selection made while the screen opens is no pick, and a right swipe does nothing.
        swipe(screen4, 40, 300);
        // null means the right swipe started no activity.
        assertNull(next(screen4));
        // The tutorial is still marked unfinished, because neither the right swipe nor the
        // selection made at startup counts as completing it.
        assertFalse(PreferenceClass.getTutorialScreenPreference(context));

        swipe(screen4, 300, 40);
        assertEquals(MainActivity.class.getName(), next(screen4).getComponent().getClassName());
        assertTrue(PreferenceClass.getTutorialScreenPreference(context));
        // After the left swipe without a pick, the stored input position is 15.
        assertEquals(15, PreferenceClass.getInputLangPosition(context));
    }
}
