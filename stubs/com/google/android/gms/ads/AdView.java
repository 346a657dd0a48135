// A plain stand-in for the Google Mobile Ads SDK class AdView, which is not rebuilt here. It shows
// an empty light grey strip whose size comes from the layout, and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFEEEEEE);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEEEE);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
