/*
 * Holds typed references to every view of the fra_drama_csj layout, so callers reach them as
 * fields instead of repeating id lookups. inflate builds the layout from a LayoutInflater and
 * passes its root to bind, and bind can also be called on a view that is already inflated. bind
 * looks up 67 child views by resource id in a fixed order and constructs the binding only when
 * every one is found. The first id that cannot be found ends the search with an exception naming
 * that id. After construction the fields never change, and getRoot returns the layout's
 * RelativeLayout root.
 */
package com.xq.qyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gxnn.qmdz.R;
import com.xq.qyad.widget.GlideImageView;
import com.xq.qyad.widget.MinSpacingTabLayout;
import com.xq.qyad.widget.NoScrollViewPager;

/**
 * Every field is final and set once by the constructor, so a binding always describes the one view
 * tree it was built from. If the views are inflated again, a new binding is needed, because these
 * references still point at the old tree.
 */
public final class FraDramaCsjBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind fills it by casting the view it was
   * given, so that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The four pointN groups share one shape: an ImageView, a RelativeLayout and two TextViews, each
   * found through the snake_case id matching its field name. For example, point3Time comes from
   * R.id.point3_time.
   */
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

  /**
   * The point views after the four numbered groups are looked up in declaration order, with no
   * nesting check. bind only proves that each id exists somewhere under the root, not that it sits
   * inside pointLayout.
   */
  @NonNull
  public final ImageView pointBg;

  /**
   * Declared as a LottieAnimationView, so the view behind R.id.point_box must be that class.
   * Otherwise the assignment in bind fails with a ClassCastException rather than reaching the
   * missing-id path.
   */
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
   * The GlideImageView type is a widget from this project's own widget package. As with the other
   * fields, bind accepts it only if the view with R.id.rp_bg has that runtime type.
   */
  @NonNull
  public final GlideImageView rpBg;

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

  /**
   * search is held as a LinearLayout, while searchSearch is the TextView found separately by
   * R.id.search_search. Neither is looked up relative to the other.
   */
  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchSearch;

  /**
   * MinSpacingTabLayout is another project widget. The view behind R.id.tab must be exactly that
   * type, or a subclass, for bind to succeed.
   */
  @NonNull
  public final MinSpacingTabLayout tab;

  @NonNull
  public final TextView taskVideoTxDes;

  @NonNull
  public final ImageView taskVideoTxIcon;

  @NonNull
  public final RelativeLayout taskVideoTxLayout;

  @NonNull
  public final TextView taskVideoTxNum;

  /**
   * The top_* ids are matched one for one to these fields by converting snake_case to camelCase.
   * For example, topCoinLeftNumYuan comes from R.id.top_coin_left_num_yuan. Renaming an id in the
   * layout without renaming the field makes bind throw for that id.
   */
  @NonNull
  public final LinearLayout topAllLayout;

  @NonNull
  public final RelativeLayout topCoinLayout;

  @NonNull
  public final ImageView topCoinLeftIcon;

  @NonNull
  public final RelativeLayout topCoinLeftLayout;

  @NonNull
  public final TextView topCoinLeftNum;

  @NonNull
  public final TextView topCoinLeftNumYuan;

  @NonNull
  public final TextView topCoinLeftTitle;

  @NonNull
  public final ImageView topCoinRightIcon;

  @NonNull
  public final RelativeLayout topCoinRightLayout;

  @NonNull
  public final TextView topCoinRightNum;

  @NonNull
  public final TextView topCoinRightTitle;

  @NonNull
  public final ImageView topCoinRightTixian;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView topLeftIcon;

  @NonNull
  public final RelativeLayout topLeftLayout;

  @NonNull
  public final TextView topLeftNum;

  @NonNull
  public final TextView topLeftNumYuan;

  @NonNull
  public final TextView topLeftTitle;

  @NonNull
  public final ImageView topLeftTixian;

  @NonNull
  public final LinearLayout topNewBg;

  @NonNull
  public final ImageView topNewIcon;

  @NonNull
  public final RelativeLayout topNewLayout;

  @NonNull
  public final TextView topNewNum;

  @NonNull
  public final TextView topNewTx;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final RelativeLayout topRightLayout;

  @NonNull
  public final TextView topRightNum;

  @NonNull
  public final TextView topRightTitle;

  @NonNull
  public final ImageView topRightTixian;

  /**
   * This field name does not follow its id: bind resolves it with R.id.vp. Searching the layout
   * for a view_pager id will therefore find nothing.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  public FraDramaCsjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView point1,
      @NonNull RelativeLayout point1Layout, @NonNull TextView point1Num,
      @NonNull TextView point1Time, @NonNull ImageView point2,
      @NonNull RelativeLayout point2Layout, @NonNull TextView point2Num,
      @NonNull TextView point2Time, @NonNull ImageView point3,
      @NonNull RelativeLayout point3Layout, @NonNull TextView point3Num,
      @NonNull TextView point3Time, @NonNull ImageView point4,
      @NonNull RelativeLayout point4Layout, @NonNull TextView point4Num,
      @NonNull TextView point4Time, @NonNull ImageView pointBg,
      @NonNull LottieAnimationView pointBox, @NonNull TextView pointBoxNum,
      @NonNull RelativeLayout pointLayout, @NonNull RelativeLayout pointLottieLayout,
      @NonNull TextView pointTitle, @NonNull ImageView rainBg,
      @NonNull RelativeLayout rainBgLayout, @NonNull GlideImageView rpBg,
      @NonNull ImageView rpClose, @NonNull TextView rpDes, @NonNull RelativeLayout rpLayout,
      @NonNull TextView rpName, @NonNull TextView rpNum, @NonNull LinearLayout search,
      @NonNull TextView searchSearch, @NonNull MinSpacingTabLayout tab,
      @NonNull TextView taskVideoTxDes, @NonNull ImageView taskVideoTxIcon,
      @NonNull RelativeLayout taskVideoTxLayout, @NonNull TextView taskVideoTxNum,
      @NonNull LinearLayout topAllLayout, @NonNull RelativeLayout topCoinLayout,
      @NonNull ImageView topCoinLeftIcon, @NonNull RelativeLayout topCoinLeftLayout,
      @NonNull TextView topCoinLeftNum, @NonNull TextView topCoinLeftNumYuan,
      @NonNull TextView topCoinLeftTitle, @NonNull ImageView topCoinRightIcon,
      @NonNull RelativeLayout topCoinRightLayout, @NonNull TextView topCoinRightNum,
      @NonNull TextView topCoinRightTitle, @NonNull ImageView topCoinRightTixian,
      @NonNull RelativeLayout topLayout, @NonNull ImageView topLeftIcon,
      @NonNull RelativeLayout topLeftLayout, @NonNull TextView topLeftNum,
      @NonNull TextView topLeftNumYuan, @NonNull TextView topLeftTitle,
      @NonNull ImageView topLeftTixian, @NonNull LinearLayout topNewBg,
      @NonNull ImageView topNewIcon, @NonNull RelativeLayout topNewLayout,
      @NonNull TextView topNewNum, @NonNull TextView topNewTx, @NonNull ImageView topRightIcon,
      @NonNull RelativeLayout topRightLayout, @NonNull TextView topRightNum,
      @NonNull TextView topRightTitle, @NonNull ImageView topRightTixian,
      @NonNull NoScrollViewPager viewPager) {
    // Assignments follow the parameter order one to one. bind passes all 68 arguments by position,
    // so adding, removing or reordering a view means changing the field list, this parameter list
    // and the call in bind together. Two swapped arguments of the same type would compile and
    // silently bind the wrong view.
    this.rootView = rootView;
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
    this.rpBg = rpBg;
    this.rpClose = rpClose;
    this.rpDes = rpDes;
    this.rpLayout = rpLayout;
    this.rpName = rpName;
    this.rpNum = rpNum;
    this.search = search;
    this.searchSearch = searchSearch;
    this.tab = tab;
    this.taskVideoTxDes = taskVideoTxDes;
    this.taskVideoTxIcon = taskVideoTxIcon;
    this.taskVideoTxLayout = taskVideoTxLayout;
    this.taskVideoTxNum = taskVideoTxNum;
    this.topAllLayout = topAllLayout;
    this.topCoinLayout = topCoinLayout;
    this.topCoinLeftIcon = topCoinLeftIcon;
    this.topCoinLeftLayout = topCoinLeftLayout;
    this.topCoinLeftNum = topCoinLeftNum;
    this.topCoinLeftNumYuan = topCoinLeftNumYuan;
    this.topCoinLeftTitle = topCoinLeftTitle;
    this.topCoinRightIcon = topCoinRightIcon;
    this.topCoinRightLayout = topCoinRightLayout;
    this.topCoinRightNum = topCoinRightNum;
    this.topCoinRightTitle = topCoinRightTitle;
    this.topCoinRightTixian = topCoinRightTixian;
    this.topLayout = topLayout;
    this.topLeftIcon = topLeftIcon;
    this.topLeftLayout = topLeftLayout;
    this.topLeftNum = topLeftNum;
    this.topLeftNumYuan = topLeftNumYuan;
    this.topLeftTitle = topLeftTitle;
    this.topLeftTixian = topLeftTixian;
    this.topNewBg = topNewBg;
    this.topNewIcon = topNewIcon;
    this.topNewLayout = topNewLayout;
    this.topNewNum = topNewNum;
    this.topNewTx = topNewTx;
    this.topRightIcon = topRightIcon;
    this.topRightLayout = topRightLayout;
    this.topRightNum = topRightNum;
    this.topRightTitle = topRightTitle;
    this.topRightTixian = topRightTixian;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
   * RelativeLayout, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and builds its binding. When attachToParent is true, parent must be
   * non-null, because parent.addView is then called directly. With a null parent and true, the
   * call throws before any binding exists.
   */
  @NonNull
  public static FraDramaCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is wanted. The parent still
    // supplies layout parameters for the root, and inflate then returns the new root itself rather
    // than the parent. That gives bind the view whose ids it expects.
    View root = inflater.inflate(R.layout.fra_drama_csj, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the same end result as letting the inflater attach.
      // The root joins parent at the end of its child list.
      parent.addView(root);
    }
    // The root comes from this exact layout, so every lookup in bind is expected to succeed. An
    // exception here means the layout file and this class no longer agree.
    return bind(root);
  }

  /**
   * Resolves all child views under rootView and fails fast. Each findViewById result is
   * null-checked, and the first null jumps out of the labelled block to the throw at the end.
   * Nothing is bound for a partly matching tree. A found view whose class does not match the
   * declared local type throws ClassCastException at its own assignment instead.
   */
  @NonNull
  public static FraDramaCsjBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed. The
    // error message is built from this value, not from the last successful lookup.
    int id;
    // The labelled block replaces 67 separate throw statements. Every break lands just past the
    // block, and the only normal way out of the block is the return once all lookups have
    // succeeded.
    missingId: {
      // Lookups run in field declaration order. If two ids are both absent, the error names only
      // the one checked first. For example, a tree missing both point1 and vp reports point1.
      id = R.id.point1;
      // findViewById checks rootView itself and then searches its descendants. A duplicated id
      // therefore resolves to the first match found in that search, not necessarily the one a
      // caller has in mind.
      ImageView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point1_layout;
      RelativeLayout point1Layout = rootView.findViewById(id);
      if (point1Layout == null) {
        break missingId;
      }

      id = R.id.point1_num;
      TextView point1Num = rootView.findViewById(id);
      if (point1Num == null) {
        break missingId;
      }

      id = R.id.point1_time;
      TextView point1Time = rootView.findViewById(id);
      if (point1Time == null) {
        break missingId;
      }

      id = R.id.point2;
      ImageView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point2_layout;
      RelativeLayout point2Layout = rootView.findViewById(id);
      if (point2Layout == null) {
        break missingId;
      }

      id = R.id.point2_num;
      TextView point2Num = rootView.findViewById(id);
      if (point2Num == null) {
        break missingId;
      }

      id = R.id.point2_time;
      TextView point2Time = rootView.findViewById(id);
      if (point2Time == null) {
        break missingId;
      }

      id = R.id.point3;
      ImageView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point3_layout;
      RelativeLayout point3Layout = rootView.findViewById(id);
      if (point3Layout == null) {
        break missingId;
      }

      id = R.id.point3_num;
      TextView point3Num = rootView.findViewById(id);
      if (point3Num == null) {
        break missingId;
      }

      id = R.id.point3_time;
      TextView point3Time = rootView.findViewById(id);
      if (point3Time == null) {
        break missingId;
      }

      id = R.id.point4;
      ImageView point4 = rootView.findViewById(id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point4_layout;
      RelativeLayout point4Layout = rootView.findViewById(id);
      if (point4Layout == null) {
        break missingId;
      }

      id = R.id.point4_num;
      TextView point4Num = rootView.findViewById(id);
      if (point4Num == null) {
        break missingId;
      }

      id = R.id.point4_time;
      TextView point4Time = rootView.findViewById(id);
      if (point4Time == null) {
        break missingId;
      }

      id = R.id.point_bg;
      ImageView pointBg = rootView.findViewById(id);
      if (pointBg == null) {
        break missingId;
      }

      // The declared local type steers the generic findViewById call. If the view with this id is
      // a plain ImageView, the cast fails here as a ClassCastException and never reaches the null
      // check below.
      id = R.id.point_box;
      LottieAnimationView pointBox = rootView.findViewById(id);
      if (pointBox == null) {
        break missingId;
      }

      id = R.id.point_box_num;
      TextView pointBoxNum = rootView.findViewById(id);
      if (pointBoxNum == null) {
        break missingId;
      }

      id = R.id.point_layout;
      RelativeLayout pointLayout = rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_lottie_layout;
      RelativeLayout pointLottieLayout = rootView.findViewById(id);
      if (pointLottieLayout == null) {
        break missingId;
      }

      id = R.id.point_title;
      TextView pointTitle = rootView.findViewById(id);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.rain_bg;
      ImageView rainBg = rootView.findViewById(id);
      if (rainBg == null) {
        break missingId;
      }

      id = R.id.rain_bg_layout;
      RelativeLayout rainBgLayout = rootView.findViewById(id);
      if (rainBgLayout == null) {
        break missingId;
      }

      id = R.id.rp_bg;
      GlideImageView rpBg = rootView.findViewById(id);
      if (rpBg == null) {
        break missingId;
      }

      id = R.id.rp_close;
      ImageView rpClose = rootView.findViewById(id);
      if (rpClose == null) {
        break missingId;
      }

      id = R.id.rp_des;
      TextView rpDes = rootView.findViewById(id);
      if (rpDes == null) {
        break missingId;
      }

      id = R.id.rp_layout;
      RelativeLayout rpLayout = rootView.findViewById(id);
      if (rpLayout == null) {
        break missingId;
      }

      id = R.id.rp_name;
      TextView rpName = rootView.findViewById(id);
      if (rpName == null) {
        break missingId;
      }

      id = R.id.rp_num;
      TextView rpNum = rootView.findViewById(id);
      if (rpNum == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_search;
      TextView searchSearch = rootView.findViewById(id);
      if (searchSearch == null) {
        break missingId;
      }

      id = R.id.tab;
      MinSpacingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des;
      TextView taskVideoTxDes = rootView.findViewById(id);
      if (taskVideoTxDes == null) {
        break missingId;
      }

      id = R.id.task_video_tx_icon;
      ImageView taskVideoTxIcon = rootView.findViewById(id);
      if (taskVideoTxIcon == null) {
        break missingId;
      }

      id = R.id.task_video_tx_layout;
      RelativeLayout taskVideoTxLayout = rootView.findViewById(id);
      if (taskVideoTxLayout == null) {
        break missingId;
      }

      id = R.id.task_video_tx_num;
      TextView taskVideoTxNum = rootView.findViewById(id);
      if (taskVideoTxNum == null) {
        break missingId;
      }

      id = R.id.top_all_layout;
      LinearLayout topAllLayout = rootView.findViewById(id);
      if (topAllLayout == null) {
        break missingId;
      }

      id = R.id.top_coin_layout;
      RelativeLayout topCoinLayout = rootView.findViewById(id);
      if (topCoinLayout == null) {
        break missingId;
      }

      id = R.id.top_coin_left_icon;
      ImageView topCoinLeftIcon = rootView.findViewById(id);
      if (topCoinLeftIcon == null) {
        break missingId;
      }

      id = R.id.top_coin_left_layout;
      RelativeLayout topCoinLeftLayout = rootView.findViewById(id);
      if (topCoinLeftLayout == null) {
        break missingId;
      }

      id = R.id.top_coin_left_num;
      TextView topCoinLeftNum = rootView.findViewById(id);
      if (topCoinLeftNum == null) {
        break missingId;
      }

      id = R.id.top_coin_left_num_yuan;
      TextView topCoinLeftNumYuan = rootView.findViewById(id);
      if (topCoinLeftNumYuan == null) {
        break missingId;
      }

      id = R.id.top_coin_left_title;
      TextView topCoinLeftTitle = rootView.findViewById(id);
      if (topCoinLeftTitle == null) {
        break missingId;
      }

      id = R.id.top_coin_right_icon;
      ImageView topCoinRightIcon = rootView.findViewById(id);
      if (topCoinRightIcon == null) {
        break missingId;
      }

      id = R.id.top_coin_right_layout;
      RelativeLayout topCoinRightLayout = rootView.findViewById(id);
      if (topCoinRightLayout == null) {
        break missingId;
      }

      id = R.id.top_coin_right_num;
      TextView topCoinRightNum = rootView.findViewById(id);
      if (topCoinRightNum == null) {
        break missingId;
      }

      id = R.id.top_coin_right_title;
      TextView topCoinRightTitle = rootView.findViewById(id);
      if (topCoinRightTitle == null) {
        break missingId;
      }

      id = R.id.top_coin_right_tixian;
      ImageView topCoinRightTixian = rootView.findViewById(id);
      if (topCoinRightTixian == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_left_icon;
      ImageView topLeftIcon = rootView.findViewById(id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.top_left_layout;
      RelativeLayout topLeftLayout = rootView.findViewById(id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.top_left_num;
      TextView topLeftNum = rootView.findViewById(id);
      if (topLeftNum == null) {
        break missingId;
      }

      id = R.id.top_left_num_yuan;
      TextView topLeftNumYuan = rootView.findViewById(id);
      if (topLeftNumYuan == null) {
        break missingId;
      }

      id = R.id.top_left_title;
      TextView topLeftTitle = rootView.findViewById(id);
      if (topLeftTitle == null) {
        break missingId;
      }

      id = R.id.top_left_tixian;
      ImageView topLeftTixian = rootView.findViewById(id);
      if (topLeftTixian == null) {
        break missingId;
      }

      id = R.id.top_new_bg;
      LinearLayout topNewBg = rootView.findViewById(id);
      if (topNewBg == null) {
        break missingId;
      }

      id = R.id.top_new_icon;
      ImageView topNewIcon = rootView.findViewById(id);
      if (topNewIcon == null) {
        break missingId;
      }

      id = R.id.top_new_layout;
      RelativeLayout topNewLayout = rootView.findViewById(id);
      if (topNewLayout == null) {
        break missingId;
      }

      id = R.id.top_new_num;
      TextView topNewNum = rootView.findViewById(id);
      if (topNewNum == null) {
        break missingId;
      }

      id = R.id.top_new_tx;
      TextView topNewTx = rootView.findViewById(id);
      if (topNewTx == null) {
        break missingId;
      }

      id = R.id.top_right_icon;
      ImageView topRightIcon = rootView.findViewById(id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.top_right_layout;
      RelativeLayout topRightLayout = rootView.findViewById(id);
      if (topRightLayout == null) {
        break missingId;
      }

      id = R.id.top_right_num;
      TextView topRightNum = rootView.findViewById(id);
      if (topRightNum == null) {
        break missingId;
      }

      id = R.id.top_right_title;
      TextView topRightTitle = rootView.findViewById(id);
      if (topRightTitle == null) {
        break missingId;
      }

      id = R.id.top_right_tixian;
      ImageView topRightTixian = rootView.findViewById(id);
      if (topRightTixian == null) {
        break missingId;
      }

      // The id here is vp, not view_pager. This is the only lookup whose id does not mirror its
      // field name.
      id = R.id.vp;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 67 lookups returned non-null views. The cast of rootView is checked
      // last, so a non-RelativeLayout root that still contains every id throws ClassCastException
      // here rather than the missing-id exception.
      return new FraDramaCsjBinding((RelativeLayout) rootView, point1, point1Layout, point1Num,
          point1Time, point2, point2Layout, point2Num, point2Time, point3, point3Layout, point3Num,
          point3Time, point4, point4Layout, point4Num, point4Time, pointBg, pointBox, pointBoxNum,
          pointLayout, pointLottieLayout, pointTitle, rainBg, rainBgLayout, rpBg, rpClose, rpDes,
          rpLayout, rpName, rpNum, search, searchSearch, tab, taskVideoTxDes, taskVideoTxIcon,
          taskVideoTxLayout, taskVideoTxNum, topAllLayout, topCoinLayout, topCoinLeftIcon,
          topCoinLeftLayout, topCoinLeftNum, topCoinLeftNumYuan, topCoinLeftTitle, topCoinRightIcon,
          topCoinRightLayout, topCoinRightNum, topCoinRightTitle, topCoinRightTixian, topLayout,
          topLeftIcon, topLeftLayout, topLeftNum, topLeftNumYuan, topLeftTitle, topLeftTixian,
          topNewBg, topNewIcon, topNewLayout, topNewNum, topNewTx, topRightIcon, topRightLayout,
          topRightNum, topRightTitle, topRightTixian, viewPager);
    }
    // Turns the integer id kept from the failed lookup into its full resource name, in the form
    // package:type/entry. For the last lookup the message would end in id/vp. An id unknown to
    // these Resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a view the layout lacks. Because nothing in this
    // method catches it, callers of both bind and inflate receive it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
