/*
 * Binds the views of one inflated layout to typed, final fields, so callers can reach each widget
 * without doing their own lookups. inflate() inflates the layout without attaching it, adds it to
 * the parent if asked, and hands the root to bind(). bind() looks up each required id in a fixed
 * order, casts each view to its expected widget type and passes them all to the constructor. The
 * six row sub-layouts are each wrapped in their own ItemFraStepRpBinding through that class's
 * bind(). If any lookup returns null, bind() stops at that id and throws a NullPointerException
 * that names the resource, so bind() never returns an instance with a missing view.
 */
package com.xq.qyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gxnn.qmdz.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was created for; a fresh inflation needs a new instance from inflate() or bind().
 */
public final class FraStepNewsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than View so that getRoot() can return the narrower type
   * without a cast at the call site.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinFlyIcon;

  @NonNull
  public final RelativeLayout coinFlyLayout;

  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final LottieAnimationView coinLottieIcon;

  /**
   * Looked up by the id fra_step_new_frame, so the field name does not match its id; search by id
   * when editing the layout.
   */
  @NonNull
  public final FrameLayout newFrame;

  /**
   * Comes from the id fra_step_news_step_rp_layout, not step_rp_layout, which belongs to none of
   * the fields here.
   */
  @NonNull
  public final RelativeLayout stepRpLayout;

  /**
   * Comes from the id fra_step_news_top_layout; the field drops the prefix.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final RelativeLayout point1Layout;

  @NonNull
  public final TextView point1Num;

  @NonNull
  public final TextView point1Time;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final RelativeLayout point2Layout;

  @NonNull
  public final TextView point2Num;

  @NonNull
  public final TextView point2Time;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final RelativeLayout point3Layout;

  @NonNull
  public final TextView point3Num;

  @NonNull
  public final TextView point3Time;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final RelativeLayout point4Layout;

  @NonNull
  public final TextView point4Num;

  @NonNull
  public final TextView point4Time;

  @NonNull
  public final ImageView pointBg;

  @NonNull
  public final LottieAnimationView pointBox;

  @NonNull
  public final TextView pointBoxNum;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final RelativeLayout pointLottieLayout;

  @NonNull
  public final TextView pointTitle;

  @NonNull
  public final ImageView rainBg;

  @NonNull
  public final RelativeLayout rainBgLayout;

  /**
   * Holds the same view as rootView when created by bind(), because it is the root itself and
   * not a separate child with its own id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView rpBg;

  @NonNull
  public final ImageView rpClose;

  @NonNull
  public final TextView rpDes;

  @NonNull
  public final RelativeLayout rpLayout;

  @NonNull
  public final TextView rpName;

  @NonNull
  public final TextView rpNum;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final CardView signBtn;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final RelativeLayout stepLayout;

  @NonNull
  public final TextView stepNumCurrent;

  @NonNull
  public final TextView stepNumLeft;

  @NonNull
  public final ProgressBar stepNumProgress;

  @NonNull
  public final TextView stepNumRight;

  @NonNull
  public final LinearLayout stepRpBottomLayout;

  /**
   * This is a nested binding, not a view: it wraps the row found under step_rp_layout_1, and the
   * row's widgets are reached through its own fields; rows 2 to 6 follow the same pattern with
   * their matching id digit.
   */
  @NonNull
  public final ItemFraStepRpBinding stepRpItem1;

  @NonNull
  public final ItemFraStepRpBinding stepRpItem2;

  @NonNull
  public final ItemFraStepRpBinding stepRpItem3;

  @NonNull
  public final ItemFraStepRpBinding stepRpItem4;

  @NonNull
  public final ItemFraStepRpBinding stepRpItem5;

  @NonNull
  public final ItemFraStepRpBinding stepRpItem6;

  @NonNull
  public final TextView stepRpTitle;

  @NonNull
  public final TextView taskVideoTxDes;

  @NonNull
  public final ImageView taskVideoTxIcon;

  @NonNull
  public final RelativeLayout taskVideoTxLayout;

  @NonNull
  public final TextView taskVideoTxNum;

  @NonNull
  public final CardView tixianBtn;

  public FraStepNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView coin,
      @NonNull ImageView coinFlyIcon, @NonNull RelativeLayout coinFlyLayout,
      @NonNull RelativeLayout coinLayout, @NonNull LottieAnimationView coinLottieIcon,
      @NonNull FrameLayout newFrame, @NonNull RelativeLayout stepRpLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView money, @NonNull ImageView point1,
      @NonNull RelativeLayout point1Layout, @NonNull TextView point1Num,
      @NonNull TextView point1Time, @NonNull ImageView point2, @NonNull RelativeLayout point2Layout,
      @NonNull TextView point2Num, @NonNull TextView point2Time, @NonNull ImageView point3,
      @NonNull RelativeLayout point3Layout, @NonNull TextView point3Num,
      @NonNull TextView point3Time, @NonNull ImageView point4, @NonNull RelativeLayout point4Layout,
      @NonNull TextView point4Num, @NonNull TextView point4Time, @NonNull ImageView pointBg,
      @NonNull LottieAnimationView pointBox, @NonNull TextView pointBoxNum,
      @NonNull RelativeLayout pointLayout, @NonNull RelativeLayout pointLottieLayout,
      @NonNull TextView pointTitle, @NonNull ImageView rainBg, @NonNull RelativeLayout rainBgLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView rpBg, @NonNull ImageView rpClose,
      @NonNull TextView rpDes, @NonNull RelativeLayout rpLayout, @NonNull TextView rpName,
      @NonNull TextView rpNum, @NonNull ImageView sign, @NonNull CardView signBtn,
      @NonNull LinearLayout signLayout, @NonNull RelativeLayout stepLayout,
      @NonNull TextView stepNumCurrent, @NonNull TextView stepNumLeft,
      @NonNull ProgressBar stepNumProgress, @NonNull TextView stepNumRight,
      @NonNull LinearLayout stepRpBottomLayout, @NonNull ItemFraStepRpBinding stepRpItem1,
      @NonNull ItemFraStepRpBinding stepRpItem2, @NonNull ItemFraStepRpBinding stepRpItem3,
      @NonNull ItemFraStepRpBinding stepRpItem4, @NonNull ItemFraStepRpBinding stepRpItem5,
      @NonNull ItemFraStepRpBinding stepRpItem6, @NonNull TextView stepRpTitle,
      @NonNull TextView taskVideoTxDes, @NonNull ImageView taskVideoTxIcon,
      @NonNull RelativeLayout taskVideoTxLayout, @NonNull TextView taskVideoTxNum,
      @NonNull CardView tixianBtn) {
    // rootView is what getRoot() returns. When built through bind(), it is the same object as
    // rootLayout.
    this.rootView = rootView;
    this.coin = coin;
    this.coinFlyIcon = coinFlyIcon;
    this.coinFlyLayout = coinFlyLayout;
    this.coinLayout = coinLayout;
    this.coinLottieIcon = coinLottieIcon;
    this.newFrame = newFrame;
    this.stepRpLayout = stepRpLayout;
    this.topLayout = topLayout;
    this.money = money;
    this.point1 = point1;
    this.point1Layout = point1Layout;
    this.point1Num = point1Num;
    this.point1Time = point1Time;
    this.point2 = point2;
    this.point2Layout = point2Layout;
    this.point2Num = point2Num;
    this.point2Time = point2Time;
    this.point3 = point3;
    this.point3Layout = point3Layout;
    this.point3Num = point3Num;
    this.point3Time = point3Time;
    this.point4 = point4;
    this.point4Layout = point4Layout;
    this.point4Num = point4Num;
    this.point4Time = point4Time;
    this.pointBg = pointBg;
    this.pointBox = pointBox;
    this.pointBoxNum = pointBoxNum;
    this.pointLayout = pointLayout;
    this.pointLottieLayout = pointLottieLayout;
    this.pointTitle = pointTitle;
    this.rainBg = rainBg;
    this.rainBgLayout = rainBgLayout;
    this.rootLayout = rootLayout;
    this.rpBg = rpBg;
    this.rpClose = rpClose;
    this.rpDes = rpDes;
    this.rpLayout = rpLayout;
    this.rpName = rpName;
    this.rpNum = rpNum;
    this.sign = sign;
    this.signBtn = signBtn;
    this.signLayout = signLayout;
    this.stepLayout = stepLayout;
    this.stepNumCurrent = stepNumCurrent;
    this.stepNumLeft = stepNumLeft;
    this.stepNumProgress = stepNumProgress;
    this.stepNumRight = stepNumRight;
    this.stepRpBottomLayout = stepRpBottomLayout;
    this.stepRpItem1 = stepRpItem1;
    this.stepRpItem2 = stepRpItem2;
    this.stepRpItem3 = stepRpItem3;
    this.stepRpItem4 = stepRpItem4;
    this.stepRpItem5 = stepRpItem5;
    this.stepRpItem6 = stepRpItem6;
    this.stepRpTitle = stepRpTitle;
    this.taskVideoTxDes = taskVideoTxDes;
    this.taskVideoTxIcon = taskVideoTxIcon;
    this.taskVideoTxLayout = taskVideoTxLayout;
    this.taskVideoTxNum = taskVideoTxNum;
    this.tixianBtn = tixianBtn;
  }

  /**
   * Overrides ViewBinding.getRoot() with a covariant RelativeLayout return type, which Java allows
   * because RelativeLayout is a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object the constructor received; for an instance built by bind(), that is the
    // inflated layout's root, the same object the caller passed to bind().
    return rootView;
  }

  @NonNull
  public static FraStepNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is what makes inflate() return the layout's own root rather than the parent.
    // The parent is still given so that LayoutInflater can build layout params for the root that
    // fit the parent's type.
    View root = inflater.inflate(R.layout.fra_step_news, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is fine and the root is just left detached.
    if (attachToParent) {
      // The root is added before binding, so it is already in the parent even if bind() then
      // throws on a missing view.
      parent.addView(root);
    }
    // Sends every inflation through the same lookups as binding an existing view, so both entry
    // points enforce the same required set of ids.
    return bind(root);
  }

  @NonNull
  public static FraStepNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this labeled block skips to the code just after it, which builds
    // the error; the only way out without an exception is the return at the end of the block.
    missingId: {
      // Each step assigns id before the lookup so that, after a break, id still holds the one that
      // failed. findViewById also checks rootView itself, not only its descendants.
      id = R.id.coin;
      // The cast runs before the null check; a view with this id but of another widget type throws
      // ClassCastException here, which is not turned into the missing-view message.
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_fly_icon;
      ImageView coinFlyIcon = (ImageView) rootView.findViewById(id);
      if (coinFlyIcon == null) {
        break missingId;
      }

      id = R.id.coin_fly_layout;
      RelativeLayout coinFlyLayout = (RelativeLayout) rootView.findViewById(id);
      if (coinFlyLayout == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      RelativeLayout coinLayout = (RelativeLayout) rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_lottie_icon;
      LottieAnimationView coinLottieIcon = (LottieAnimationView) rootView.findViewById(id);
      if (coinLottieIcon == null) {
        break missingId;
      }

      id = R.id.fra_step_new_frame;
      FrameLayout newFrame = (FrameLayout) rootView.findViewById(id);
      if (newFrame == null) {
        break missingId;
      }

      id = R.id.fra_step_news_step_rp_layout;
      RelativeLayout stepRpLayout = (RelativeLayout) rootView.findViewById(id);
      if (stepRpLayout == null) {
        break missingId;
      }

      id = R.id.fra_step_news_top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The four point groups repeat the same four lookups (image, layout, num, time), with ids
      // that differ only in the digit. Lookups run strictly in this order, so if both point2 and
      // rp_bg were absent, the error would name point2, because it comes first.
      id = R.id.point1;
      ImageView point1 = (ImageView) rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point1_layout;
      RelativeLayout point1Layout = (RelativeLayout) rootView.findViewById(id);
      if (point1Layout == null) {
        break missingId;
      }

      id = R.id.point1_num;
      TextView point1Num = (TextView) rootView.findViewById(id);
      if (point1Num == null) {
        break missingId;
      }

      id = R.id.point1_time;
      TextView point1Time = (TextView) rootView.findViewById(id);
      if (point1Time == null) {
        break missingId;
      }

      id = R.id.point2;
      ImageView point2 = (ImageView) rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point2_layout;
      RelativeLayout point2Layout = (RelativeLayout) rootView.findViewById(id);
      if (point2Layout == null) {
        break missingId;
      }

      id = R.id.point2_num;
      TextView point2Num = (TextView) rootView.findViewById(id);
      if (point2Num == null) {
        break missingId;
      }

      id = R.id.point2_time;
      TextView point2Time = (TextView) rootView.findViewById(id);
      if (point2Time == null) {
        break missingId;
      }

      id = R.id.point3;
      ImageView point3 = (ImageView) rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point3_layout;
      RelativeLayout point3Layout = (RelativeLayout) rootView.findViewById(id);
      if (point3Layout == null) {
        break missingId;
      }

      id = R.id.point3_num;
      TextView point3Num = (TextView) rootView.findViewById(id);
      if (point3Num == null) {
        break missingId;
      }

      id = R.id.point3_time;
      TextView point3Time = (TextView) rootView.findViewById(id);
      if (point3Time == null) {
        break missingId;
      }

      id = R.id.point4;
      ImageView point4 = (ImageView) rootView.findViewById(id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point4_layout;
      RelativeLayout point4Layout = (RelativeLayout) rootView.findViewById(id);
      if (point4Layout == null) {
        break missingId;
      }

      id = R.id.point4_num;
      TextView point4Num = (TextView) rootView.findViewById(id);
      if (point4Num == null) {
        break missingId;
      }

      id = R.id.point4_time;
      TextView point4Time = (TextView) rootView.findViewById(id);
      if (point4Time == null) {
        break missingId;
      }

      id = R.id.point_bg;
      ImageView pointBg = (ImageView) rootView.findViewById(id);
      if (pointBg == null) {
        break missingId;
      }

      id = R.id.point_box;
      // Cast to the Lottie view type, so the layout must declare this id as a LottieAnimationView
      // or a subclass of it, or the cast fails.
      LottieAnimationView pointBox = (LottieAnimationView) rootView.findViewById(id);
      if (pointBox == null) {
        break missingId;
      }

      id = R.id.point_box_num;
      TextView pointBoxNum = (TextView) rootView.findViewById(id);
      if (pointBoxNum == null) {
        break missingId;
      }

      id = R.id.point_layout;
      RelativeLayout pointLayout = (RelativeLayout) rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_lottie_layout;
      RelativeLayout pointLottieLayout = (RelativeLayout) rootView.findViewById(id);
      if (pointLottieLayout == null) {
        break missingId;
      }

      id = R.id.point_title;
      TextView pointTitle = (TextView) rootView.findViewById(id);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.rain_bg;
      ImageView rainBg = (ImageView) rootView.findViewById(id);
      if (rainBg == null) {
        break missingId;
      }

      id = R.id.rain_bg_layout;
      RelativeLayout rainBgLayout = (RelativeLayout) rootView.findViewById(id);
      if (rainBgLayout == null) {
        break missingId;
      }

      // rootLayout is not looked up by id. It is rootView itself cast to RelativeLayout, so it
      // and rootView end up as the same object. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Getting here means the root really is a
      // RelativeLayout, which the constructor call at the end relies on.
      id = R.id.rp_bg;
      ImageView rpBg = (ImageView) rootView.findViewById(id);
      if (rpBg == null) {
        break missingId;
      }

      id = R.id.rp_close;
      ImageView rpClose = (ImageView) rootView.findViewById(id);
      if (rpClose == null) {
        break missingId;
      }

      id = R.id.rp_des;
      TextView rpDes = (TextView) rootView.findViewById(id);
      if (rpDes == null) {
        break missingId;
      }

      id = R.id.rp_layout;
      RelativeLayout rpLayout = (RelativeLayout) rootView.findViewById(id);
      if (rpLayout == null) {
        break missingId;
      }

      id = R.id.rp_name;
      TextView rpName = (TextView) rootView.findViewById(id);
      if (rpName == null) {
        break missingId;
      }

      id = R.id.rp_num;
      TextView rpNum = (TextView) rootView.findViewById(id);
      if (rpNum == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = (ImageView) rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      // A CardView is a FrameLayout subclass, so the layout must use CardView or a subclass of it
      // for this id; a plain FrameLayout would fail the cast.
      CardView signBtn = (CardView) rootView.findViewById(id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      // Unlike most containers here, this one is a LinearLayout; changing its type in the layout
      // without changing this cast and the field makes the cast throw.
      LinearLayout signLayout = (LinearLayout) rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.step_layout;
      RelativeLayout stepLayout = (RelativeLayout) rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_num_current;
      TextView stepNumCurrent = (TextView) rootView.findViewById(id);
      if (stepNumCurrent == null) {
        break missingId;
      }

      id = R.id.step_num_left;
      TextView stepNumLeft = (TextView) rootView.findViewById(id);
      if (stepNumLeft == null) {
        break missingId;
      }

      id = R.id.step_num_progress;
      // Accepts any ProgressBar subclass, such as a SeekBar, since the cast checks only that type.
      ProgressBar stepNumProgress = (ProgressBar) rootView.findViewById(id);
      if (stepNumProgress == null) {
        break missingId;
      }

      id = R.id.step_num_right;
      TextView stepNumRight = (TextView) rootView.findViewById(id);
      if (stepNumRight == null) {
        break missingId;
      }

      id = R.id.step_rp_bottom_layout;
      LinearLayout stepRpBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (stepRpBottomLayout == null) {
        break missingId;
      }

      // Row views are kept as plain View with no cast, because ItemFraStepRpBinding.bind takes a
      // View and checks its own children.
      id = R.id.step_rp_layout_1;
      View stepRpItem1 = rootView.findViewById(id);
      if (stepRpItem1 == null) {
        break missingId;
      }
      // Binding the row right after its null check means any exception from the nested bind
      // propagates out of this method uncaught, before the later ids are even looked up.
      ItemFraStepRpBinding binding_stepRpItem1 = ItemFraStepRpBinding.bind(stepRpItem1);

      id = R.id.step_rp_layout_2;
      View stepRpItem2 = rootView.findViewById(id);
      if (stepRpItem2 == null) {
        break missingId;
      }
      ItemFraStepRpBinding binding_stepRpItem2 = ItemFraStepRpBinding.bind(stepRpItem2);

      id = R.id.step_rp_layout_3;
      View stepRpItem3 = rootView.findViewById(id);
      if (stepRpItem3 == null) {
        break missingId;
      }
      ItemFraStepRpBinding binding_stepRpItem3 = ItemFraStepRpBinding.bind(stepRpItem3);

      id = R.id.step_rp_layout_4;
      View stepRpItem4 = rootView.findViewById(id);
      if (stepRpItem4 == null) {
        break missingId;
      }
      ItemFraStepRpBinding binding_stepRpItem4 = ItemFraStepRpBinding.bind(stepRpItem4);

      id = R.id.step_rp_layout_5;
      View stepRpItem5 = rootView.findViewById(id);
      if (stepRpItem5 == null) {
        break missingId;
      }
      ItemFraStepRpBinding binding_stepRpItem5 = ItemFraStepRpBinding.bind(stepRpItem5);

      id = R.id.step_rp_layout_6;
      View stepRpItem6 = rootView.findViewById(id);
      if (stepRpItem6 == null) {
        break missingId;
      }
      // The last nested row; from here on the lookups are plain single views again.
      ItemFraStepRpBinding binding_stepRpItem6 = ItemFraStepRpBinding.bind(stepRpItem6);

      id = R.id.step_rp_title;
      TextView stepRpTitle = (TextView) rootView.findViewById(id);
      if (stepRpTitle == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des;
      TextView taskVideoTxDes = (TextView) rootView.findViewById(id);
      if (taskVideoTxDes == null) {
        break missingId;
      }

      id = R.id.task_video_tx_icon;
      ImageView taskVideoTxIcon = (ImageView) rootView.findViewById(id);
      if (taskVideoTxIcon == null) {
        break missingId;
      }

      id = R.id.task_video_tx_layout;
      RelativeLayout taskVideoTxLayout = (RelativeLayout) rootView.findViewById(id);
      if (taskVideoTxLayout == null) {
        break missingId;
      }

      id = R.id.task_video_tx_num;
      TextView taskVideoTxNum = (TextView) rootView.findViewById(id);
      if (taskVideoTxNum == null) {
        break missingId;
      }

      // The final required lookup; once it passes, every id in the list has been found and the
      // block can return normally.
      id = R.id.tixian_btn;
      CardView tixianBtn = (CardView) rootView.findViewById(id);
      if (tixianBtn == null) {
        break missingId;
      }

      // The root is cast again here; this cann't fail, because the same cast already succeeded for
      // rootLayout, so the first argument and rootLayout are the same object. The nested bindings,
      // not the raw row views, go into the stepRpItem slots.
      return new FraStepNewsBinding((RelativeLayout) rootView, coin, coinFlyIcon, coinFlyLayout,
          coinLayout, coinLottieIcon, newFrame, stepRpLayout, topLayout, money, point1, point1Layout,
          point1Num, point1Time, point2, point2Layout, point2Num, point2Time, point3, point3Layout,
          point3Num, point3Time, point4, point4Layout, point4Num, point4Time, pointBg, pointBox,
          pointBoxNum, pointLayout, pointLottieLayout, pointTitle, rainBg, rainBgLayout,
          rootLayout, rpBg, rpClose, rpDes, rpLayout, rpName, rpNum, sign, signBtn, signLayout,
          stepLayout, stepNumCurrent, stepNumLeft, stepNumProgress, stepNumRight, stepRpBottomLayout,
          binding_stepRpItem1, binding_stepRpItem2, binding_stepRpItem3, binding_stepRpItem4,
          binding_stepRpItem5, binding_stepRpItem6, stepRpTitle, taskVideoTxDes, taskVideoTxIcon,
          taskVideoTxLayout, taskVideoTxNum, tixianBtn);
    }
    // Runs only after a break, so id is the first required view that was missing. getResourceName
    // gives the full package:type/entry form, so a missing point1_num produces a message ending in
    // a name whose entry part is point1_num.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate() and bind() need no throws clause;
    // a layout that lacks a required id fails as soon as it is bound, not later when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
