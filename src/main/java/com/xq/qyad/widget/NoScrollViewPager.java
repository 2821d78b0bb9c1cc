/*
 * Keeps a ViewPager's paging but blocks every swipe by refusing all touch events.
 */
package com.xq.qyad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user can't swipe: it neither intercepts nor handles touch events, so touches go
 * to the pages themselves and the page changes only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets child views receive every touch.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves unconsumed touches to bubble up to the parent.
        return false;
    }
}
