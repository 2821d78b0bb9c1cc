/*
 * Binds the views of the loading layout so callers reach them through typed final fields instead
 * of repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each id in turn and builds the binding only when every view is found. The first missing
 * id ends the lookup and is reported by its resource name in a NullPointerException. getRoot
 * returns the top RelativeLayout, which is the type that the cast in bind requires. All fields are
 * set once in the private constructor and never change.
 */
package com.xq.qyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gxnn.qmdz.R;
import com.xq.qyad.widget.SpanTouchTextView;

/**
 * ViewBinding for {@code R.layout.activity_loading}
 */
public final class ActivityLoadingBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Buttons, dialog containers and masks are typed as plain View. bind looks them up without a
   * cast, so any view class in the layout fits under these ids.
   */
  @NonNull
  public final View btnAgree;

  @NonNull
  public final View btnAgreeCancel;

  @NonNull
  public final View btnAgreeSure;

  @NonNull
  public final View btnFirstAgree;

  @NonNull
  public final View btnFirstRefuse;

  @NonNull
  public final View btnLogin;

  @NonNull
  public final View btnPermissionCancel;

  @NonNull
  public final View btnPermissionSure;

  /**
   * Typed ImageView, so the cast in bind requires iv_agree to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final View layoutAgreeDialog;

  @NonNull
  public final View layoutFirstDialog;

  @NonNull
  public final View layoutLogin;

  @NonNull
  public final View layoutPermissionDialog;

  @NonNull
  public final View layoutProgress;

  /**
   * Typed ProgressBar, so progress_bar in the layout must be that class or a subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed FrameLayout, so splash_container must be that class or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout splashContainer;

  /**
   * The app's own SpanTouchTextView rather than a plain TextView, so tv_first_content must be
   * declared with that class.
   */
  @NonNull
  public final SpanTouchTextView tvFirstContent;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicyLink;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserAgreementLink;

  @NonNull
  public final View viewAgreeMask;

  @NonNull
  public final View viewDialogMask;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityLoadingBinding(@NonNull RelativeLayout rootView, @NonNull View btnAgree, @NonNull View btnAgreeCancel, @NonNull View btnAgreeSure, @NonNull View btnFirstAgree, @NonNull View btnFirstRefuse, @NonNull View btnLogin, @NonNull View btnPermissionCancel, @NonNull View btnPermissionSure, @NonNull ImageView ivAgree, @NonNull View layoutAgreeDialog, @NonNull View layoutFirstDialog, @NonNull View layoutLogin, @NonNull View layoutPermissionDialog, @NonNull View layoutProgress, @NonNull ProgressBar progressBar, @NonNull FrameLayout splashContainer, @NonNull SpanTouchTextView tvFirstContent, @NonNull TextView tvPermissionContent, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPrivacyPolicyLink, @NonNull TextView tvProgress, @NonNull TextView tvUserAgreement, @NonNull TextView tvUserAgreementLink, @NonNull View viewAgreeMask, @NonNull View viewDialogMask) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeCancel = btnAgreeCancel;
    this.btnAgreeSure = btnAgreeSure;
    this.btnFirstAgree = btnFirstAgree;
    this.btnFirstRefuse = btnFirstRefuse;
    this.btnLogin = btnLogin;
    this.btnPermissionCancel = btnPermissionCancel;
    this.btnPermissionSure = btnPermissionSure;
    this.ivAgree = ivAgree;
    this.layoutAgreeDialog = layoutAgreeDialog;
    this.layoutFirstDialog = layoutFirstDialog;
    this.layoutLogin = layoutLogin;
    this.layoutPermissionDialog = layoutPermissionDialog;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
    this.tvFirstContent = tvFirstContent;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvProgress = tvProgress;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserAgreementLink = tvUserAgreementLink;
    this.viewAgreeMask = viewAgreeMask;
    this.viewDialogMask = viewDialogMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so a given parent is used only to build
    // the root's layout params before the add.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: any break jumps past the constructor call straight to the error after the
    // block.
    missingId: {
      // Each findViewById searches rootView and its descendants. The checks run in the order of
      // the constructor parameters, so only the first missing view is ever reported.
      id = R.id.btn_agree;
      View btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_agree_cancel;
      View btnAgreeCancel = rootView.findViewById(id);
      if (btnAgreeCancel == null) {
        break missingId;
      }

      id = R.id.btn_agree_sure;
      View btnAgreeSure = rootView.findViewById(id);
      if (btnAgreeSure == null) {
        break missingId;
      }

      id = R.id.btn_first_agree;
      View btnFirstAgree = rootView.findViewById(id);
      if (btnFirstAgree == null) {
        break missingId;
      }

      id = R.id.btn_first_refuse;
      View btnFirstRefuse = rootView.findViewById(id);
      if (btnFirstRefuse == null) {
        break missingId;
      }

      id = R.id.btn_login;
      View btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_permission_cancel;
      View btnPermissionCancel = rootView.findViewById(id);
      if (btnPermissionCancel == null) {
        break missingId;
      }

      id = R.id.btn_permission_sure;
      View btnPermissionSure = rootView.findViewById(id);
      if (btnPermissionSure == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException rather than the missing-id error.
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.layout_agree_dialog;
      View layoutAgreeDialog = rootView.findViewById(id);
      if (layoutAgreeDialog == null) {
        break missingId;
      }

      id = R.id.layout_first_dialog;
      View layoutFirstDialog = rootView.findViewById(id);
      if (layoutFirstDialog == null) {
        break missingId;
      }

      id = R.id.layout_login;
      View layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_permission_dialog;
      View layoutPermissionDialog = rootView.findViewById(id);
      if (layoutPermissionDialog == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      // Same cast-before-check order: a plain TextView under tv_first_content fails with
      // ClassCastException.
      SpanTouchTextView tvFirstContent = (SpanTouchTextView) rootView.findViewById(id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = (TextView) rootView.findViewById(id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_link;
      TextView tvPrivacyPolicyLink = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_link;
      TextView tvUserAgreementLink = (TextView) rootView.findViewById(id);
      if (tvUserAgreementLink == null) {
        break missingId;
      }

      id = R.id.view_agree_mask;
      View viewAgreeMask = rootView.findViewById(id);
      if (viewAgreeMask == null) {
        break missingId;
      }

      id = R.id.view_dialog_mask;
      View viewDialogMask = rootView.findViewById(id);
      if (viewDialogMask == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast of rootView to RelativeLayout throws if
      // the layout's root is of another type.
      return new ActivityLoadingBinding((RelativeLayout) rootView, btnAgree, btnAgreeCancel, btnAgreeSure, btnFirstAgree, btnFirstRefuse, btnLogin, btnPermissionCancel, btnPermissionSure, ivAgree, layoutAgreeDialog, layoutFirstDialog, layoutLogin, layoutPermissionDialog, layoutProgress, progressBar, splashContainer, tvFirstContent, tvPermissionContent, tvPrivacyPolicy, tvPrivacyPolicyLink, tvProgress, tvUserAgreement, tvUserAgreementLink, viewAgreeMask, viewDialogMask);
    }
    // getResourceName turns the int id into its full name, for example one ending in id/btn_login
    // when that view is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on every field: no binding with a missing view is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
