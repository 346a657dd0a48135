/*
 * First of a set of swipe-through intro screens: it loads a banner ad, and a left swipe on
 * layout_frame opens Screen2Activity. The other swipe directions do nothing, and because this
 * screen is never finished, back returns to it.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.example.learnenglish.app.OnSwipeTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Screen1Activity extends AppCompatActivity {
    LinearLayout layoutFrame;
    LinearLayout layout_banner;
    AdView mAdView;
    AdRequest adRequest;

    public void showBanner() {
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds a request that registers two test device identifiers, one read from the
        // admob_banner_id string, and loads it into the banner view.
        adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id)).build();
        mAdView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen1);
        showBanner();

        layoutFrame = (LinearLayout) findViewById(R.id.layout_frame);
        // Only onSwipeLeft acts; the top, right and bottom overrides are empty, so those gestures
        // are ignored.
        layoutFrame.setOnTouchListener(new OnSwipeTouchListener(Screen1Activity.this){
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
            }

            public void onSwipeLeft() {
                // finish is not called, so Screen1Activity stays under the new screen on the back
                // stack.
                Intent intent = new Intent(Screen1Activity.this, Screen2Activity.class);
                startActivity(intent);
            }
            public void onSwipeBottom() {

            }

        });

    }
}
