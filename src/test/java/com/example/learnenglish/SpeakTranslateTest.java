/*
 * Drives MainActivity's Speak & Translate screen end to end against a local HTTP translation
 * server on port 8089, which is started before each test and stopped after it. The translate
 * helper types text, clicks the translate button and pumps the main looper until either a new card
 * appears or a toast is shown, because the request completes off the main thread. The first test
 * works each card's controls: expand and collapse, speech, clipboard, share, reusing the input,
 * and delete. The second covers blank input and a request that fails while the server is down.
 */
package com.example.learnenglish;

import static com.example.learnenglish.PronunciationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import translation.TranslationServer;

/**
 * Job 3: Speak & Translate against the translation stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakTranslateTest {
    private HttpServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server starts before the activity is built and is stopped in tearDown, so every test
        // begins with it running.
        server = TranslationServer.start(8089);
        // Without this flag MainActivity finishes and opens the tutorial instead, as StartTest
        // shows, so it must be set before the activity is built.
        PreferenceClass.setTutorialScreenPreference(RuntimeEnvironment.getApplication(), true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * cardsBefore is the card count before the click. The loop ends when that count changes, when
     * any toast appears, or after 250 rounds of 20 ms (about 5 seconds). In the last case it
     * returns quietly and leaves the failure to the assertions that follow.
     */
    private void translate(String text, int cardsBefore) throws InterruptedException {
        main.ed_input.setText(text);
        main.btn_translate.performClick();
        // Any toast ends the wait, so a toast left over from an earlier step would end it at once;
        // the second test resets toasts for this reason.
        for (int i = 0; i < 250 && main.adapter.getItemCount() == cardsBefore
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            // idle() runs the main-thread work posted when the background request finishes, such
            // as adding the card.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Gets the item view at the given position through PronunciationTest.holder.
     */
    private View card(int position) {
        return PronunciationTest.holder(main.recyclerView, position);
    }

    @Test
    public void translatedTextsBecomeCardsThatExpandSpeakCopyShareAndDelete() throws Exception {
        translate("Good morning", 0);
        // The first card was translated with the default output selection, which the assertions
        // show to be French; position 51 gives Spanish for the second card.
        main.sp_outputLanguage.setSelection(51);
        translate("Thank you", 1);
        assertEquals(2, main.adapter.getItemCount());

        View first = card(0);
        assertEquals("Good morning", text(first, R.id.tv_input));
        // The server's reply is expected as the language code in brackets followed by the input,
        // for example "[fr] Good morning".
        assertEquals("[fr] Good morning", text(first, R.id.tv_output));
        assertEquals("English", text(first, R.id.tv_languageinput));
        assertEquals("French", text(first, R.id.tv_languageoutput));
        assertEquals(R.drawable.french, shadowOf(((ImageView) first.findViewById(R.id.iv_flag_output))
                .getDrawable()).getCreatedFromResId());
        View second = card(1);
        assertEquals("[es] Thank you", text(second, R.id.tv_output));
        assertEquals("Spanish", text(second, R.id.tv_languageoutput));
        assertEquals(R.drawable.spanish, shadowOf(((ImageView) second.findViewById(R.id.iv_flag_output))
                .getDrawable()).getCreatedFromResId());

        // One card expanded at a time: expanding the second hides the first one's buttons.
        first.findViewById(R.id.btn_dropdown).performClick();
        // card(0) is looked up again after each click, so each check reads the view currently
        // bound at that position rather than a stale reference.
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.layout_buttons).getVisibility());
        card(1).findViewById(R.id.btn_dropdown).performClick();
        assertEquals(View.VISIBLE, card(1).findViewById(R.id.layout_buttons).getVisibility());
        assertEquals(View.GONE, card(0).findViewById(R.id.layout_buttons).getVisibility());
        // Clicking the dropdown of the card that is already expanded collapses it, so no card is
        // left expanded.
        card(1).findViewById(R.id.btn_dropdown).performClick();
        assertEquals(View.GONE, card(1).findViewById(R.id.layout_buttons).getVisibility());

        card(1).findViewById(R.id.iv_mice).performClick();
        assertEquals("[es] Thank you", shadowOf(main.textToSpeech).getLastSpokenText());

        card(1).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[es] Thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        card(1).findViewById(R.id.iv_share).performClick();
        // Share goes through a chooser intent; the actual ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("[es] Thank you", send.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the text area of a card puts that card's input text back into ed_input.
        card(0).findViewById(R.id.translated_text_container).performClick();
        assertEquals("Good morning", main.ed_input.getText().toString());

        // After card 0 is deleted, the former second card moves up to position 0.
        card(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, main.adapter.getItemCount());
        assertEquals("[es] Thank you", text(card(0), R.id.tv_output));
    }

    @Test
    public void emptyTextSendsNothingAndAFailedRequestAddsNoCard() throws Exception {
        // Whitespace-only text counts as empty: the app shows a toast, adds no card, and sends no
        // request.
        translate("   ", 0);
        assertEquals("Type something to translate", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.adapter.getItemCount());

        // Clears the previous toast so that it cannot end translate's wait before the failed
        // request reports.
        ShadowToast.reset();
        // With the server stopped, the request fails, which should produce the failure toast and
        // no card.
        server.stop(0);
        translate("Hello", 0);
        assertEquals("Translation failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.adapter.getItemCount());
        // The server is restarted so that tearDown has a running server to stop.
        server = TranslationServer.start(8089);
        // Checks the activity's cards list as well as the adapter count, so neither holds an entry
        // from the failed request.
        assertTrue(main.cards.isEmpty());
    }
}
