/*
 * Narrows every tab view before each measure pass. The tab strip is the first child; each of its
 * children loses its minimum width and gets the fixed side padding, while its top and bottom
 * padding are kept.
 */
package com.xq.qyad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.main.core.util.helper.DensityUtils;

/**
 * A TabLayout whose tabs take little room: each tab view has no minimum width and a small padding
 * on both sides, so short channel names sit close together.
 */
public class MinSpacingTabLayout extends TabLayout {
    private static final int TAB_PADDING_DP = 8;

    /**
     * Side padding in pixels, converted from TAB_PADDING_DP once at construction.
     */
    private final int tabPadding;

    public MinSpacingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabPadding = DensityUtils.dp2px(context, TAB_PADDING_DP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // TabLayout gives every tab view its own minimum width and padding whenever tabs are added
        // or the mode changes, so they are narrowed here, just before each measure.
        narrowTabs();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void narrowTabs() {
        // Before any tabs exist, or if the first child is not a ViewGroup, there is nothing to
        // narrow and the measure goes on unchanged.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Only changed values are set: both setters request a new layout.
            if (tab.getMinimumWidth() != 0) {
                tab.setMinimumWidth(0);
            }
            if (tab.getPaddingLeft() != tabPadding || tab.getPaddingRight() != tabPadding) {
                tab.setPadding(tabPadding, tab.getPaddingTop(), tabPadding, tab.getPaddingBottom());
            }
        }
    }
}
