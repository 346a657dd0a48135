/*
 * Checks the tutorial screen that shows a GIF and, after four seconds, marks tutorial 2 as seen,
 * starts WordsActivity and counts an interstitial. It also checks that leaving early does none of
 * these. setUp loads an interstitial and resets the static adCount before each test, because the
 * counter lives in the singleton across tests. The last test calls the static ad method directly
 * to check its show pattern.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.example.learnenglish.ads.InterstitialAdsSingleton;
import com.example.learnenglish.englishDictionary.PlayTutorialScreenActivity;
import com.example.learnenglish.englishDictionary.WordsActivity;
import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 11: the game tutorial GIF, then the word game and the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTutorialTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        InterstitialAdsSingleton.getInstance().loadAd(context);
        InterstitialAdsSingleton.adCount = 0;
    }

    @Test
    public void gifScreenMarksItsTutorialSeenAndOpensTheGameAfterFourSeconds() throws InterruptedException {
        PlayTutorialScreenActivity gif = Robolectric.buildActivity(PlayTutorialScreenActivity.class,
                new Intent(context, PlayTutorialScreenActivity.class)).setup().get();
        // Glide decodes the GIF on its own threads; idle() runs what it posts back without moving the clock.
        ImageView image = gif.findViewById(R.id.iv_splash_gif);
        // Polls up to 250 times, 20 ms apart (about five seconds of real time), and stops once a
        // drawable is set.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() instanceof GifDrawable);

        // At 3.9 s nothing has started and the preference is still false. The next 100 ms reaches
        // 4.0 s and triggers both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(gif).getNextStartedActivity());
        assertFalse(PreferenceClass.getTutorialScreen2Preference(context));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(WordsActivity.class.getName(),
                shadowOf(gif).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceClass.getTutorialScreen2Preference(context));
        // The game start counts one interstitial.
        assertEquals(1, InterstitialAdsSingleton.adCount);
    }

    @Test
    public void leavingBeforeFourSecondsOpensNoGame() {
        ActivityController<PlayTutorialScreenActivity> gif = Robolectric.buildActivity(PlayTutorialScreenActivity.class,
                new Intent(context, PlayTutorialScreenActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Presses back after one second, then tears the screen down. The remaining 3 s pass the
        // four-second mark, so a start still pending would show up below.
        gif.get().onBackPressed();
        gif.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(gif.get()).getNextStartedActivity());
        assertFalse(PreferenceClass.getTutorialScreen2Preference(context));
        assertEquals(0, InterstitialAdsSingleton.adCount);
    }

    @Test
    public void interstitialShowsOnTheFirstCallThenEveryOtherCall() {
        // Expected adCount after each of five calls starting from 0: it goes 1, 2, then back to 1,
        // a cycle of two.
        int[] counts = {1, 2, 1, 2, 1};
        for (int count : counts) {
            PlayTutorialScreenActivity.showInterstialAd();
            assertEquals(count, InterstitialAdsSingleton.adCount);
        }
    }
}
