/*
 * Turns an item_fra_step_rp view tree into typed fields. inflate builds the tree and passes its
 * root to bind, which finds the image and the step text by ID and wraps them with the root
 * LinearLayout. Binding is all or nothing: a missing child ends it with an exception naming that
 * ID, so a half-filled binding is never returned.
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
 * ViewBinding for {@code R.layout.item_fra_step_rp}
 */
public final class ItemFraStepRpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rpImage;

  @NonNull
  public final TextView rpStep;

  private ItemFraStepRpBinding(@NonNull LinearLayout rootView, @NonNull ImageView rpImage, @NonNull TextView rpStep) {
    this.rootView = rootView;
    this.rpImage = rpImage;
    this.rpStep = rpStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFraStepRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFraStepRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the root is added only by the
    // addView below. Asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.item_fra_step_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFraStepRpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. The
    // lines after the block turn that ID into the error message.
    missingId: {
      id = R.id.rp_image;
      ImageView rpImage = (ImageView) rootView.findViewById(id);
      if (rpImage == null) {
        break missingId;
      }

      id = R.id.rp_step;
      TextView rpStep = (TextView) rootView.findViewById(id);
      if (rpStep == null) {
        break missingId;
      }

      return new ItemFraStepRpBinding((LinearLayout) rootView, rpImage, rpStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
