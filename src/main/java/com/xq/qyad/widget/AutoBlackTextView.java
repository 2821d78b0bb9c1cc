/*
 * Sets the text colour to black only when the layout tag names no textColor.
 */
package com.xq.qyad.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is black unless the layout gives it an android:textColor.
 */
public class AutoBlackTextView extends AppCompatTextView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public AutoBlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getAttributeValue sees only attributes written on the tag itself, so a colour coming
        // from a style or theme is overridden by black.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(Color.BLACK);
        }
    }
}
