/*
 * Plays the tutorial GIF with disk and memory caching turned off, so it is loaded fresh each time
 * the screen opens. It hands off to the words screen through a delayed handler post that onDestroy
 * cancels. The static ad helper limits interstitials using a counter shared through
 * InterstitialAdsSingleton.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.learnenglish.R;
import com.example.learnenglish.ads.InterstitialAdsSingleton;
import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;

/**
 * Full-screen tutorial GIF. After 4000 ms it marks the tutorial as seen and opens WordsActivity,
 * unless the screen was closed before.
 */
public class PlayTutorialScreenActivity extends AppCompatActivity {
    ImageView iv_splash_Image;
    Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);


        iv_splash_Image = (ImageView) findViewById(R.id.iv_splash_gif);

        Glide.with(getApplicationContext())
                .asGif()
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .load(R.drawable.tutorial)
                .into(iv_splash_Image);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is stored before navigation starts; this screen does not call finish,
                // so it stays on the back stack below WordsActivity.
                PreferenceClass.setTutorialScreen2Preference(PlayTutorialScreenActivity.this, true);
                Intent intent = new Intent(PlayTutorialScreenActivity.this, WordsActivity.class);
                startActivity(intent);
                showInterstialAd();
            }
        }, 4000);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post on this handler, including the delayed
        // navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

        public static void showInterstialAd() {

            // Starting from 0: the first call shows the ad, resets to 0 and ends at 1; the next
            // call moves to 2 without showing; the call after that shows again. So an ad is tried
            // on the first call and then every second call.
            if (InterstitialAdsSingleton.adCount == 0 || InterstitialAdsSingleton.adCount == 2) {
                if (InterstitialAdsSingleton.getInstance().getAd().isLoaded()) {
                    InterstitialAdsSingleton.getInstance().getAd().show();
                }
                // The reset happens even when the ad is not loaded, so a call with no loaded ad
                // still uses up its turn.
                InterstitialAdsSingleton.adCount = 0;

            }
            InterstitialAdsSingleton.adCount++;

        }
}
