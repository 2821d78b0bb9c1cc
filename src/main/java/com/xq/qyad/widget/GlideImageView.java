/*
 * Adds nothing to AppCompatImageView; it can be created only with an AttributeSet, as layout
 * inflation supplies.
 */
package com.xq.qyad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;


/**
 * The image view of the drama tab's red-packet tip, whose picture Glide may load.
 */
public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
