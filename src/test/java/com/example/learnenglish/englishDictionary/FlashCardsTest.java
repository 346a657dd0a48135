/*
 * Exercises FlashCardsActivity: paging through twelve cards, speaking words with UK and US voices,
 * the timed slideshow, and checking a spoken answer through a mocked speech-recognizer result.
 * Before each test, the ad singleton's private interstitialAd field is replaced by reflection with
 * an ad that always reports itself loaded and counts show() calls in shown. tearDown puts the
 * earlier ad back, so other tests see the singleton unchanged. The tap and play helpers click or
 * advance the main looper, then check the last spoken text and the pager position together.
 */
package com.example.learnenglish.englishDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.learnenglish.R;
import com.example.learnenglish.ads.InterstitialAdsSingleton;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Job 8: flash cards.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FlashCardsActivity cards;
    private Field adField;
    private Object loadedAd;
    private int shown;

    @Before
    public void setUp() throws Exception {
        // adCount is static and persists across tests, so it is zeroed to make the ad timing
        // asserted below start from a known count.
        InterstitialAdsSingleton.adCount = 0;
        InterstitialAdsSingleton.getInstance().loadAd(context);
        // The stand-in ad cannot tell whether it was shown: count the shows in its place.
        adField = InterstitialAdsSingleton.class.getDeclaredField("interstitialAd");
        adField.setAccessible(true);
        // Keeps the ad that loadAd stored so that tearDown can restore it.
        loadedAd = adField.get(InterstitialAdsSingleton.getInstance());
        // isLoaded always returns true, so every time the activity tries to show an ad, show()
        // runs and increments shown.
        adField.set(InterstitialAdsSingleton.getInstance(), new InterstitialAd(context) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown++;
            }
        });
        cards = Robolectric.buildActivity(FlashCardsActivity.class,
                new Intent(context, FlashCardsActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        adField.set(InterstitialAdsSingleton.getInstance(), loadedAd);
    }

    private void tap(int id, String spoken, int card) {
        cards.findViewById(id).performClick();
        assertEquals(spoken, shadowOf(cards.textToSpeech).getLastSpokenText());
        assertEquals(card, cards.viewPager.getCurrentItem());
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs each slideshow step that falls
     * due within that time.
     */
    private void play(int ms, String spoken, int card) {
        shadowOf(cards.getMainLooper()).idleFor(Duration.ofMillis(ms));
        assertEquals(spoken, shadowOf(cards.textToSpeech).getLastSpokenText());
        assertEquals(card, cards.viewPager.getCurrentItem());
    }

    /**
     * Clicking the mic starts a recognizer intent; the test answers it with RESULT_OK and the
     * given word as the only result, as if the user had said it.
     */
    private void answer(String said) {
        cards.findViewById(R.id.mic).performClick();
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said))));
    }

    /**
     * Returns the resource id the drawable was created from, which tells the play and pause icons
     * apart.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) cards.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardsMoveSpeakSlideAndCompareTheSpokenWord() {
        assertEquals(12, cards.viewPager.getAdapter().getCount());
        View page = cards.viewPager.getChildAt(0);
        TextView word = page.findViewById(R.id.txt);
        assertEquals("Apple", word.getText().toString());
        // The whole word shows above the buttons.
        assertTrue(word.getHeight() >= word.getLineHeight() && word.getBottom() <= cards.viewPager.getHeight());
        assertEquals(R.drawable.card_apple, shadowOf(((ImageView) page.findViewById(R.id.imageView))
                .getDrawable()).getCreatedFromResId());
        answer("apple");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        String[] words = {"Ball", "Cat", "Dog", "Egg", "Fish"};
        for (int i = 0; i < words.length; i++) {
            // shown stays 0 before each of the five right taps and is 1 after the fifth, so the ad
            // appears on the fifth forward move.
            assertEquals(0, shown);
            tap(R.id.right_nav, words[i], i + 1);
        }
        assertEquals(1, shown);
        // Moving back a card shows no further ad.
        tap(R.id.left_nav, "Egg", 4);
        assertEquals(1, shown);
        tap(R.id.ukSpeak, "Egg", 4);
        assertEquals(Locale.UK, shadowOf(cards.textToSpeech).getCurrentVoice().getLocale());
        tap(R.id.usSpeak, "Egg", 4);
        assertEquals(Locale.US, shadowOf(cards.textToSpeech).getCurrentVoice().getLocale());

        cards.findViewById(R.id.slideShow).performClick();
        assertEquals(R.drawable.ic_pause, icon(R.id.slideShow));
        // The first 2000 ms move the slideshow to Fish at card 5, and 3000 ms more reach Grapes at
        // card 6. After pausing, 9000 ms bring no further change.
        play(2000, "Fish", 5);
        play(3000, "Grapes", 6);
        cards.findViewById(R.id.slideShow).performClick();
        assertEquals(R.drawable.ic_play, icon(R.id.slideShow));
        play(9000, "Grapes", 6);
    }

    @Test
    public void edgesOfThePackWrongWordAndNoRecognizer() {
        // Left from the first card stays on card 0 and repeats Apple.
        tap(R.id.left_nav, "Apple", 0);
        answer("ball");
        assertTrue(ShadowDialog.getLatestDialog() instanceof FailedDialog);

        // Twelve right moves from card 0 stop at the last card, 11, instead of wrapping around;
        // one more right tap stays there and says Tree.
        for (int i = 0; i < 12; i++) {
            cards.findViewById(R.id.right_nav).performClick();
        }
        tap(R.id.right_nav, "Tree", 11);
        cards.findViewById(R.id.slideShow).performClick();
        // From the last card, the slideshow's next step wraps around to Apple at card 0.
        play(2000, "Apple", 0);

        // checkActivities(true) makes startActivity fail when no activity can handle the intent,
        // so the mic shows the speech-not-supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        cards.findViewById(R.id.mic).performClick();
        assertEquals(context.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }
}
