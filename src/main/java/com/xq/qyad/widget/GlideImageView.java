package com.xq.qyad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView that loads its picture with Glide: an image URL, a resource id, a file or anything
 * else Glide accepts as a model.
 */
public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Object model) {
        Glide.with(this).load(model).into(this);
    }
}
