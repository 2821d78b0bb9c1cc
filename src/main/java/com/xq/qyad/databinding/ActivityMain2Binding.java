/*
 * Binds the main layout's seven views to typed fields. bind looks up each id in turn, stops at the
 * first missing one and throws a NullPointerException naming it; otherwise it builds the binding
 * around the root RelativeLayout. inflate always inflates detached and adds the root to parent
 * itself when asked. Several fields are typed as library views (PageNavigationView,
 * ATNativeAdView, LottieAnimationView), so the layout must declare those classes under the
 * matching ids or the casts in bind throw ClassCastException.
 */
package com.xq.qyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeAdView;
import com.gxnn.qmdz.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * ViewBinding for {@code R.layout.activity_main2}
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageNavigationView bottomNavigation;

  /**
   * Cast to RelativeLayout in bind, so coin_layout must be that type or a subclass.
   */
  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final ATNativeAdView exitAdView;

  /**
   * exit_cancel, exit_confirm and exit_tip_layout are plain Views, so they are looked up without a
   * cast.
   */
  @NonNull
  public final View exitCancel;

  @NonNull
  public final View exitConfirm;

  @NonNull
  public final View exitTipLayout;

  @NonNull
  public final LottieAnimationView rewardAnimView;

  /**
   * Private, so only bind creates instances, after every view has passed its null check.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull PageNavigationView bottomNavigation, @NonNull RelativeLayout coinLayout, @NonNull ATNativeAdView exitAdView, @NonNull View exitCancel, @NonNull View exitConfirm, @NonNull View exitTipLayout, @NonNull LottieAnimationView rewardAnimView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coinLayout = coinLayout;
    this.exitAdView = exitAdView;
    this.exitCancel = exitCancel;
    this.exitConfirm = exitConfirm;
    this.exitTipLayout = exitTipLayout;
    this.rewardAnimView = rewardAnimView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the manual addView below is the only attach, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error after the block names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // Cast before the null check: a view of another class under bottom_navigation throws
      // ClassCastException instead.
      PageNavigationView bottomNavigation = (PageNavigationView) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      RelativeLayout coinLayout = (RelativeLayout) rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.exit_ad_view;
      ATNativeAdView exitAdView = (ATNativeAdView) rootView.findViewById(id);
      if (exitAdView == null) {
        break missingId;
      }

      id = R.id.exit_cancel;
      View exitCancel = rootView.findViewById(id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.exit_confirm;
      View exitConfirm = rootView.findViewById(id);
      if (exitConfirm == null) {
        break missingId;
      }

      id = R.id.exit_tip_layout;
      View exitTipLayout = rootView.findViewById(id);
      if (exitTipLayout == null) {
        break missingId;
      }

      id = R.id.reward_anim_view;
      LottieAnimationView rewardAnimView = (LottieAnimationView) rootView.findViewById(id);
      if (rewardAnimView == null) {
        break missingId;
      }

      // Reached only when all seven views are found, and the root must be a RelativeLayout for
      // this cast.
      return new ActivityMain2Binding((RelativeLayout) rootView, bottomNavigation, coinLayout, exitAdView, exitCancel, exitConfirm, exitTipLayout, rewardAnimView);
    }
    // Resolves the int id to its resource name so the exception text names the missing view, for
    // example one ending in id/exit_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
