/*
 * Shows one tutorial step with a banner ad and two image buttons: one opens WordsActivity, while
 * the other button and a left swipe on the frame both open Screen3Activity. onCreate sets the
 * layout first, then loads the banner, then wires the listeners, because every lookup needs the
 * inflated layout.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.example.learnenglish.app.OnSwipeTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Screen2aActivity extends AppCompatActivity {
    LinearLayout layout_banner;
    LinearLayout layoutFrame;
    //AdView for banner ads
    AdView mAdView;
    AdRequest adRequest;

    ImageView iv_skip;
    ImageView iv_lets_play;

    /**
     * Finds the ad view in the current layout, so it must run after setContentView. It builds a
     * request with two test device identifiers, one a literal and one read from a string resource,
     * and asks the view to load it.
     */
    public void showBanner() {
        mAdView = findViewById(R.id.adView);
        //basic design of banner ad
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id))
                .build();
        //load banner ad
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen2a);
        showBanner();

        iv_lets_play = (ImageView)findViewById(R.id.iv_lets_play);
        iv_skip = (ImageView) findViewById(R.id.iv_skip);

        iv_lets_play.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Screen2aActivity.this, WordsActivity.class);
                startActivity(intent);
            }
        });

        iv_skip.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Screen2aActivity.this, Screen3Activity.class);
                startActivity(intent);
            }
        });



        layoutFrame = (LinearLayout)findViewById(R.id.layout_frame);
        // Only a left swipe acts. Top, right and bottom swipes have empty bodies, so they do
        // nothing.
        layoutFrame.setOnTouchListener(new OnSwipeTouchListener(Screen2aActivity.this) {
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
            }
            public void onSwipeLeft() {
                Intent intent = new Intent(Screen2aActivity.this, Screen3Activity.class);
                startActivity(intent);
            }
            public void onSwipeBottom() {
            }

        });
    }


}
