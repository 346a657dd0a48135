/*
 * Adds one flag to ViewPager: once disableScroll(true) is called, both touch hooks return false
 * without calling the superclass, so drags are neither taken from child views nor used to turn
 * pages.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off. setCurrentItem still moves it.
 */
public class CustomViewPager extends ViewPager {
    private boolean disable = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        this.disable = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: while disabled, the superclass never sees the event at all.
        return !disable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !disable && super.onTouchEvent(event);
    }
}
