/*
 * Binds the item_task_sign layout to its amount text, day text and icon, with a LinearLayout as
 * root. inflate creates the tree and adds it to parent only on request. bind resolves the three
 * views by ID and throws if any is missing, so every public field is non-null once the binding is
 * constructed.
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
 * ViewBinding for {@code R.layout.item_task_sign}
 */
public final class ItemTaskSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSignAmount;

  @NonNull
  public final TextView itemSignDay;

  @NonNull
  public final ImageView itemSignIcon;

  private ItemTaskSignBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSignAmount, @NonNull TextView itemSignDay, @NonNull ImageView itemSignIcon) {
    this.rootView = rootView;
    this.itemSignAmount = itemSignAmount;
    this.itemSignDay = itemSignDay;
    this.itemSignIcon = itemSignIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so one path serves both values of attachToParent. With
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_sign_amount;
      TextView itemSignAmount = (TextView) rootView.findViewById(id);
      if (itemSignAmount == null) {
        break missingId;
      }

      id = R.id.item_sign_day;
      TextView itemSignDay = (TextView) rootView.findViewById(id);
      if (itemSignDay == null) {
        break missingId;
      }

      id = R.id.item_sign_icon;
      ImageView itemSignIcon = (ImageView) rootView.findViewById(id);
      if (itemSignIcon == null) {
        break missingId;
      }

      return new ItemTaskSignBinding((LinearLayout) rootView, itemSignAmount, itemSignDay, itemSignIcon);
    }
    // This is reached only after a break. The ID left in id becomes its resource name for the
    // message, and a NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
