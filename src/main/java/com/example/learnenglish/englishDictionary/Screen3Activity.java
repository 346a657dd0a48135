/*
 * Shows the next tutorial step with a banner ad, and either a left swipe on the frame or the
 * goNext handler opens Screen4Activity. The banner loads right after setContentView, because
 * showBanner finds the ad view in that layout.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.example.learnenglish.app.OnSwipeTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Screen3Activity extends AppCompatActivity {
    LinearLayout layout_banner;
    LinearLayout layoutFrame;
    //AdView for banner ads
    AdView mAdView;
    AdRequest adRequest;




    /**
     * Builds the same request as the other tutorial screens: two test device identifiers, then one
     * load call on this layout's ad view.
     */
    public void showBanner() {
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen3);
        showBanner();
        layoutFrame = (LinearLayout)findViewById(R.id.layout_frame);
        layoutFrame.setOnTouchListener(new OnSwipeTouchListener(Screen3Activity.this) {
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
            }
            public void onSwipeLeft() {
                Intent intent = new Intent(Screen3Activity.this, Screen4Activity.class);
                startActivity(intent);
            }
            public void onSwipeBottom() {
            }

        });
    }


    /**
     * Takes the clicked View only to fit the click handler shape and ignores it. The result is the
     * same as a left swipe.
     */
    public void goNext(View view) {
        startActivity(new Intent(Screen3Activity.this, Screen4Activity.class));
    }
}
