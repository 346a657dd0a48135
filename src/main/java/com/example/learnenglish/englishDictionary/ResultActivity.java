/*
 * Shows a quiz score read from intent extras. counter1 is the number of correct answers out of a
 * fixed 20, shown as a percentage and as a red-highlighted count. One button returns RESULT_OK to
 * the caller. The other closes WordsActivity through its static reference and opens
 * WordsToLearnActivity, and the back key also closes WordsActivity.
 */
package com.example.learnenglish.englishDictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;
import com.example.learnenglish.speaktranslate.classes.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultActivity extends AppCompatActivity {
    TextView tv_percentage, tv_result;
    ImageView iv_discover_more, iv_learn;
    AdView mAdView;
    AdRequest adRequest;
    Bundle bundle;
    int counter1, counter2;

    public void showBanner() {
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.admob_banner_id)).build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        showBanner();

        iv_discover_more = (ImageView) findViewById(R.id.iv_discover_more);
        iv_learn = (ImageView) findViewById(R.id.iv_learn);
        tv_percentage = (TextView) findViewById(R.id.tv_percentage);
        tv_result = (TextView) findViewById(R.id.tv_result);

        // The extras bundle must be present; a missing counter key reads as 0.
        bundle = getIntent().getExtras();
        counter1 = bundle.getInt(Constants.BUNDLE_COUNTER1);
        counter2 = bundle.getInt(Constants.BUNDLE_COUNTER2);

        // Each of the 20 questions is worth 5 percent, so 14 correct shows "70 %".
        int percentage = counter1 * 5;
        tv_percentage.setText(percentage + " %");
        String text = "<font color='red'>" + counter1 + "</font> out of 20 Questions were correct";
        // Html.fromHtml turns the font tag into a red span on the correct count.
        tv_result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

        iv_discover_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                // The result intent carries no data; the caller only learns that RESULT_OK was
                // returned.
                setResult(Activity.RESULT_OK,returnIntent);
                finish();

            }
        });

        iv_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The static WordsActivity.activity must already be set when this runs. Both it and
            // this screen are finished, so back from WordsToLearnActivity skips both.
            WordsActivity.activity.finish();
                startActivity(new Intent(ResultActivity.this, WordsToLearnActivity.class));
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Leaving the result screen with back closes WordsActivity as well as this screen.
        WordsActivity.activity.finish();
        super.onBackPressed();
    }
}
