/*
 * Binds the item_task_change layout: an amount text, a day text and an icon under a LinearLayout
 * root. Callers get a binding through inflate, which creates the views and passes them to bind, or
 * they call bind directly on a tree inflated elsewhere. getRoot then returns that root for the
 * caller to place.
 */
package com.xq.qyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gxnn.qmdz.R;

/**
 * ViewBinding for {@code R.layout.item_task_change}
 */
public final class ItemTaskChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChangeAmount;

  @NonNull
  public final TextView itemChangeDay;

  @NonNull
  public final ImageView itemChangeIcon;

  private ItemTaskChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemChangeAmount, @NonNull TextView itemChangeDay, @NonNull ImageView itemChangeIcon) {
    this.rootView = rootView;
    this.itemChangeAmount = itemChangeAmount;
    this.itemChangeDay = itemChangeDay;
    this.itemChangeIcon = itemChangeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true the root is added
    // to parent afterwards, so a null parent only works with false.
    View root = inflater.inflate(R.layout.item_task_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskChangeBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order amount, day, icon, and the first one absent leaves its ID in
    // id. For example, a layout missing both day and icon reports day.
    missingId: {
      id = R.id.item_change_amount;
      TextView itemChangeAmount = (TextView) rootView.findViewById(id);
      if (itemChangeAmount == null) {
        break missingId;
      }

      id = R.id.item_change_day;
      TextView itemChangeDay = (TextView) rootView.findViewById(id);
      if (itemChangeDay == null) {
        break missingId;
      }

      id = R.id.item_change_icon;
      ImageView itemChangeIcon = (ImageView) rootView.findViewById(id);
      if (itemChangeIcon == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ItemTaskChangeBinding((LinearLayout) rootView, itemChangeAmount, itemChangeDay, itemChangeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
