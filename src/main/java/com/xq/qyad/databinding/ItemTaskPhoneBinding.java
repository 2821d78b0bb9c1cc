/*
 * Binds the item_task_phone layout: an amount text, an icon and a level text held under a
 * LinearLayout root. Both inflate methods build the view tree and delegate to bind, which also
 * works on its own for an existing tree. The fields stay fixed for the binding's life.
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
 * ViewBinding for {@code R.layout.item_task_phone}
 */
public final class ItemTaskPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPhoneAmount;

  @NonNull
  public final ImageView itemPhoneIcon;

  @NonNull
  public final TextView itemPhoneLevel;

  private ItemTaskPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPhoneAmount, @NonNull ImageView itemPhoneIcon, @NonNull TextView itemPhoneLevel) {
    this.rootView = rootView;
    this.itemPhoneAmount = itemPhoneAmount;
    this.itemPhoneIcon = itemPhoneIcon;
    this.itemPhoneLevel = itemPhoneLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The root is then added at most
    // once, by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.item_task_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run amount, icon, level, and any null lookup jumps past the return with id
    // naming that view. For example, a missing icon gives an exception whose message ends in the
    // icon's resource name.
    missingId: {
      id = R.id.item_phone_amount;
      TextView itemPhoneAmount = (TextView) rootView.findViewById(id);
      if (itemPhoneAmount == null) {
        break missingId;
      }

      id = R.id.item_phone_icon;
      ImageView itemPhoneIcon = (ImageView) rootView.findViewById(id);
      if (itemPhoneIcon == null) {
        break missingId;
      }

      id = R.id.item_phone_level;
      TextView itemPhoneLevel = (TextView) rootView.findViewById(id);
      if (itemPhoneLevel == null) {
        break missingId;
      }

      return new ItemTaskPhoneBinding((LinearLayout) rootView, itemPhoneAmount, itemPhoneIcon, itemPhoneLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
