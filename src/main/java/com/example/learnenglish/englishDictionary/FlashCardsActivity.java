/*
 * Flash-card screen that pages through the item_names strings, with their item_images, in a
 * ViewPager driven by the arrow buttons and a slideshow. Each move reads the current word aloud in
 * a US or GB voice. The mic button starts the system speech recognizer, and onActivityResult
 * compares the capitalized top result with the current card to show a success or failure dialog. A
 * Handler runnable advances the slideshow every 3000 ms and wraps to the first card, and onPause
 * and onResume stop and restart it. Arrow moves that land on an index divisible by five try to
 * show an interstitial ad.
 */
package com.example.learnenglish.englishDictionary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.example.learnenglish.ads.InterstitialAdsSingleton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FlashCardsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener {

    private AdView mAdView;
    private AdRequest adRequest;
    CustomViewPager viewPager;
    ImageView img_back;
    ImageButton inputMic, usSpeak, ukSpeak, slideShow, leftNav, rightNav;
    /**
     * Indexed by the pager's current item everywhere, so the same string is the text spoken and
     * the answer the recognizer result is checked against.
     */
    public String[] texts;
    String toSpeak;
    /**
     * Links the result in onActivityResult to the recognizer launch in promptSpeechInput.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextToSpeech textToSpeech;
    String speakFinalWord;
    private Handler mHandler;
    Voice voice;
    Runnable runnable;
    int position;
    /**
     * Records whether the slideshow is running; the slideShow button toggles it and onResume reads
     * it to decide whether to restart.
     */
    private boolean slidShowStart = false;
    int tab;


    ViewPagerAdapter viewpagerAdapter;
    int adCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_cards);
        showBanner();
        findViewsAndInitialization();

    }

    public void showBanner() {
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds a request that registers two test device identifiers, one read from the
        // admob_banner_id string, and loads it into the banner.
        adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id)).build();
        mAdView.loadAd(adRequest);
    }

    private void findViewsAndInitialization() {

        texts = getResources().getStringArray(R.array.item_names);
        TypedArray icons = getResources().obtainTypedArray(R.array.item_images);

        textToSpeech = new TextToSpeech(this, this, "com.google.android.tts");

        viewPager = findViewById(R.id.viewpager);
        img_back = findViewById(R.id.img_back);
        viewPager.disableScroll(true);

        mHandler = new Handler();
        inputMic = findViewById(R.id.mic);
        usSpeak = findViewById(R.id.usSpeak);
        ukSpeak = findViewById(R.id.ukSpeak);
        slideShow = findViewById(R.id.slideShow);
        leftNav = findViewById(R.id.left_nav);
        rightNav = findViewById(R.id.right_nav);


        inputMic.setOnClickListener(this);
        usSpeak.setOnClickListener(this);
        ukSpeak.setOnClickListener(this);
        leftNav.setOnClickListener(this);
        rightNav.setOnClickListener(this);
        slideShow.setOnClickListener(this);
        img_back.setOnClickListener(this);


        viewpagerAdapter = new ViewPagerAdapter(this, texts, icons);
        viewPager.setAdapter(viewpagerAdapter);


    }


    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition uses the device's default locale, not a fixed English one.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognition or a null intent leaves the screen unchanged.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first, top-ranked result is used; a recognized "apple pie" becomes
                    // "Apple Pie" before comparison.
                    speakFinalWord = capitalizeString(result.get(0));

                    String toCompare = texts[viewPager.getCurrentItem()];

                    // String.matches treats the card text as a regular expression that must match
                    // the whole spoken string, so for plain-letter words this is an exact,
                    // case-sensitive comparison.
                    if (speakFinalWord.matches(toCompare)) {
                        SuccessDialog dilog = new SuccessDialog(this);
                        dilog.show();
                    } else {
                        FailedDialog dilog = new FailedDialog(this);
                        dilog.show();

                    }
                }
                break;
            }

        }
    }

    @Override
    public void onInit(int status) {


        // The voice and rate are configured only when the engine did not report an error.
        if (status != TextToSpeech.ERROR) {
            Set<String> a = new HashSet<>();
            a.add("male");
            // The boolean is requiresNetworkConnection.
            voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, a);
            textToSpeech.setVoice(voice);
            // 0.8 reads at 80 percent of normal speed; setVoice later does not change this rate.
            textToSpeech.setSpeechRate(0.8f);


        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.img_back:
                finish();
                break;

            case R.id.slideShow:
                // A new runnable is made on every press. It reposts itself first, so it keeps
                // firing every 3000 ms until it is removed from the handler.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        mHandler.postDelayed(this, 3000);
                        // Wraps to the start: with 10 texts, index 9 gives position 10, which
                        // equals the length and becomes 0.
                        position = viewPager.getCurrentItem() + 1;
                        if (position == texts.length)
                            position = 0;

                        viewPager.setCurrentItem(position);
                        toSpeak = texts[viewPager.getCurrentItem()];
                        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);


                    }
                };
                // This posts on every press, including a press that stops the show; the else
                // branch then clears it together with every other pending post.
                mHandler.postDelayed(runnable, 2000);
                if (!slidShowStart) {
                    slideShow.setImageResource(R.drawable.ic_pause);
                    slidShowStart = true;

                } else {
                    slideShow.setImageResource(R.drawable.ic_play);
                    mHandler.removeCallbacks(runnable); //unschedule loop run

                    // removeCallbacks only drops the newest runnable object, and runnables from
                    // earlier presses are different objects, so clearing all handler messages with
                    // null is what stops every one of them.
                    mHandler.removeCallbacksAndMessages(null);

                    slidShowStart = false;


                }

                break;
            case R.id.mic:
                promptSpeechInput();
                break;
            case R.id.ukSpeak:
                // The voice is switched before speaking, and it stays GB for later speech until
                // another button sets the US voice.
                setVoice("en-gb-x-fis#male_2-local", "en", "GB");
                toSpeak = texts[viewPager.getCurrentItem()];
                textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                break;

            case R.id.usSpeak:
                setVoice("en-us-x-sfg#male_2-local", "en", "US");
                toSpeak = texts[viewPager.getCurrentItem()];
                textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                break;

            case R.id.left_nav:
                setVoice("en-us-x-sfg#male_2-local", "en", "US");
                // At index 0 the pager stays put and only re-reads the first card. Otherwise it
                // steps back one, and landing on a multiple of five, such as 6 to 5, tries to show
                // an interstitial.
                tab = viewPager.getCurrentItem();
                if (tab > 0) {
                    tab--;
                    viewPager.setCurrentItem(tab);
                    if (tab % 5 == 0)
                        showInterstitial();
                    toSpeak = texts[tab];
                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                } else if (tab == 0) {
                    viewPager.setCurrentItem(tab);
                    toSpeak = texts[tab];
                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
                break;

            case R.id.right_nav:
                setVoice("en-us-x-sfg#male_2-local", "en", "US");
                tab = viewPager.getCurrentItem();
                // The ad check uses the incremented index (4 to 5 triggers it), but the spoken
                // word is read from the pager's actual current item after setCurrentItem.
                tab++;
                viewPager.setCurrentItem(tab);
                if (tab % 5 == 0)
                    showInterstitial();
                toSpeak = texts[viewPager.getCurrentItem()];
                textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops slideshow ticks while the activity is not visible; onResume starts them again.
        mHandler.removeCallbacks(runnable); //unschedule loop run
        mHandler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (slidShowStart) {
            // Reposts the last runnable created by the slideshow button, starting 2000 ms after
            // the screen returns.
            mHandler.postDelayed(runnable, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // stop ends any speech in progress before shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Builds a high-quality, low-latency Voice with the given name and locale, marked as needing
     * network and tagged "male". Only the voice changes; the speech rate set in onInit stays.
     */
    void setVoice(String voicename, String language, String country) {
        Set<String> a = new HashSet<>();
        a.add("male");
        voice = new Voice(voicename, new Locale(language, country), Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, a);
        textToSpeech.setVoice(voice);
    }


    /**
     * Lowercases everything, then uppercases the first letter after the start, whitespace, a
     * period or an apostrophe. For example "o'NEIL went" becomes "O'Neil Went". An empty string
     * comes back empty, and a null argument throws on toLowerCase.
     */
    public static String capitalizeString(String str) {
        char[] ch = str.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < ch.length; i++) {
            if (!found && Character.isLetter(ch[i])) {
                ch[i] = Character.toUpperCase(ch[i]);
                found = true;
            } else if (Character.isWhitespace(ch[i]) || ch[i] == '.' || ch[i] == '\'') {
                found = false;
            }
        }
        return String.valueOf(ch);
    }

    void showInterstitial() {
        // Nothing is shown when the shared ad has not finished loading.
        if (InterstitialAdsSingleton.getInstance().getAd().isLoaded()) {
            InterstitialAdsSingleton.getInstance().getAd().show();
        }
    }
}
