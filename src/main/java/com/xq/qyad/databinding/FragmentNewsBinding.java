/*
 * Holds typed references to the views of the fragment_news layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which delegates
 * to bind, or passes an already inflated tree straight to bind. bind resolves each required view
 * id under the root in a fixed order and, only if every lookup succeeds, hands all of them to the
 * constructor, which stores them in final fields. If any id is absent, no binding is built and a
 * NullPointerException naming that id is thrown instead. Once constructed, the instance holds no
 * other state and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gxnn.qmdz.R;
import com.xq.qyad.widget.MinSpacingTabLayout;
import com.xq.qyad.widget.NoScrollViewPager;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field below is
 * public and final and refers to a view inside the tree whose root is rootView.
 */
public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a layout whose root is another type fails with ClassCastException and no
   * binding is built.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields follow the alphabetical order of their layout ids, and the constructor's parameters and
   * bind's lookups use the same order. The constructor takes its arguments by position, so adding
   * a view means inserting it at the same position in all three places.
   */
  @NonNull
  public final ImageView bottomCoin;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinFlyIcon;

  @NonNull
  public final RelativeLayout coinFlyLayout;

  @NonNull
  public final LottieAnimationView coinLottieIcon;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView fl;

  @NonNull
  public final TextView get;

  @NonNull
  public final ImageView howBg;

  @NonNull
  public final ImageView howClose;

  @NonNull
  public final RelativeLayout howLayout;

  @NonNull
  public final ImageView howSure;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView newHow;

  /**
   * point1 through point4 form four parallel sets, each an ImageView, a RelativeLayout, a num
   * TextView and a time TextView. The sets differ only in their ids, so renaming an id in one set
   * needs the matching change here, in the constructor and in bind.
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

  @NonNull
  public final ImageView pointBg;

  /**
   * Typed as LottieAnimationView, like coinLottieIcon. The cast in bind requires the layout
   * element with id point_box to be that class or a subclass.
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

  /**
   * Declared as a TextView, so the layout element with id progress must be a TextView or subclass
   * for bind's cast to succeed.
   */
  @NonNull
  public final TextView progress;

  @NonNull
  public final ImageView rainBg;

  @NonNull
  public final RelativeLayout rainBgLayout;

  @NonNull
  public final ImageView rp;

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

  /**
   * Only the view reference is held here. Neither bind nor the constructor configures any view, so
   * an adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout rvLayout;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final ImageView signMoney;

  @NonNull
  public final TextView signTitle;

  /**
   * Declared with the project's own MinSpacingTabLayout type, so the element with id tab must
   * inflate to that class or a subclass. Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MinSpacingTabLayout tab;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final TextView taskVideoTxDes;

  @NonNull
  public final ImageView taskVideoTxIcon;

  @NonNull
  public final RelativeLayout taskVideoTxLayout;

  @NonNull
  public final TextView taskVideoTxNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLastLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The only LinearLayout among the fields. Changing this element's type in the layout requires
   * changing this declaration, the constructor parameter and the cast in bind together.
   */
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
  public final TextView tx;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Like tab, this uses a project class, so the element with id vp must inflate to
   * NoScrollViewPager or a subclass.
   */
  @NonNull
  public final NoScrollViewPager vp;

  /**
   * zxydBg, zxydCircle, zxydFinger and zxydLayout are looked up by ids sharing one prefix. bind
   * requires all four, so removing any one from the layout makes every bind fail.
   */
  @NonNull
  public final ImageView zxydBg;

  @NonNull
  public final ImageView zxydCircle;

  @NonNull
  public final ImageView zxydFinger;

  @NonNull
  public final RelativeLayout zxydLayout;

  @NonNull
  public final ImageView zz;

  @NonNull
  public final TextView zzTitle;

  /**
   * Stores each argument in its field without checking it. The NonNull annotations are only hints
   * to tools, so a direct caller passing null gets a binding with a null field. bind is the path
   * that verifies every view before calling this.
   */
  public FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomCoin,
      @NonNull TextView coin, @NonNull ImageView coinFlyIcon,
      @NonNull RelativeLayout coinFlyLayout, @NonNull LottieAnimationView coinLottieIcon,
      @NonNull TextView coinNum, @NonNull TextView content, @NonNull ImageView fl,
      @NonNull TextView get, @NonNull ImageView howBg, @NonNull ImageView howClose,
      @NonNull RelativeLayout howLayout, @NonNull ImageView howSure, @NonNull ImageView icon,
      @NonNull TextView money, @NonNull ImageView newHow, @NonNull ImageView point1,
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
      @NonNull TextView pointTitle, @NonNull TextView progress, @NonNull ImageView rainBg,
      @NonNull RelativeLayout rainBgLayout, @NonNull ImageView rp, @NonNull ImageView rpBg,
      @NonNull ImageView rpClose, @NonNull TextView rpDes, @NonNull RelativeLayout rpLayout,
      @NonNull TextView rpName, @NonNull TextView rpNum, @NonNull RecyclerView rv,
      @NonNull RelativeLayout rvLayout, @NonNull ImageView sign, @NonNull ImageView signMoney,
      @NonNull TextView signTitle, @NonNull MinSpacingTabLayout tab,
      @NonNull RelativeLayout taskLayout, @NonNull TextView taskVideoTxDes,
      @NonNull ImageView taskVideoTxIcon, @NonNull RelativeLayout taskVideoTxLayout,
      @NonNull TextView taskVideoTxNum, @NonNull TextView title,
      @NonNull RelativeLayout topLastLayout, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout topNewBg, @NonNull ImageView topNewIcon,
      @NonNull RelativeLayout topNewLayout, @NonNull TextView topNewNum,
      @NonNull TextView topNewTx, @NonNull TextView tx, @NonNull TextView voiceTitle,
      @NonNull NoScrollViewPager vp, @NonNull ImageView zxydBg, @NonNull ImageView zxydCircle,
      @NonNull ImageView zxydFinger, @NonNull RelativeLayout zxydLayout, @NonNull ImageView zz,
      @NonNull TextView zzTitle) {
    this.rootView = rootView;
    this.bottomCoin = bottomCoin;
    this.coin = coin;
    this.coinFlyIcon = coinFlyIcon;
    this.coinFlyLayout = coinFlyLayout;
    this.coinLottieIcon = coinLottieIcon;
    this.coinNum = coinNum;
    this.content = content;
    this.fl = fl;
    this.get = get;
    this.howBg = howBg;
    this.howClose = howClose;
    this.howLayout = howLayout;
    this.howSure = howSure;
    this.icon = icon;
    this.money = money;
    this.newHow = newHow;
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
    this.progress = progress;
    this.rainBg = rainBg;
    this.rainBgLayout = rainBgLayout;
    this.rp = rp;
    this.rpBg = rpBg;
    this.rpClose = rpClose;
    this.rpDes = rpDes;
    this.rpLayout = rpLayout;
    this.rpName = rpName;
    this.rpNum = rpNum;
    this.rv = rv;
    this.rvLayout = rvLayout;
    this.sign = sign;
    this.signMoney = signMoney;
    this.signTitle = signTitle;
    this.tab = tab;
    this.taskLayout = taskLayout;
    this.taskVideoTxDes = taskVideoTxDes;
    this.taskVideoTxIcon = taskVideoTxIcon;
    this.taskVideoTxLayout = taskVideoTxLayout;
    this.taskVideoTxNum = taskVideoTxNum;
    this.title = title;
    this.topLastLayout = topLastLayout;
    this.topLayout = topLayout;
    this.topNewBg = topNewBg;
    this.topNewIcon = topNewIcon;
    this.topNewLayout = topNewLayout;
    this.topNewNum = topNewNum;
    this.topNewTx = topNewTx;
    this.tx = tx;
    this.voiceTitle = voiceTitle;
    this.vp = vp;
    this.zxydBg = zxydBg;
    this.zxydCircle = zxydCircle;
    this.zxydFinger = zxydFinger;
    this.zxydLayout = zxydLayout;
    this.zz = zz;
    this.zzTitle = zzTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   * It returns the same instance bind received, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_news and binds it in one step. The inflater is always called with
   * attachToRoot false, so it returns the layout's own root rather than parent. parent is still
   * passed so the inflater can build layout params from it. When attachToParent is true, the root
   * is added to parent by hand, so parent must be non-null in that case or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // Attaching after inflation keeps the returned view as the layout root, which bind must cast
    // to RelativeLayout. Had the inflater attached it, it would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view below rootView by id and builds the binding only if all are
   * found. rootView may come from inflate or from any caller that already holds the inflated
   * fragment_news tree.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, ready to be turned into a name for the error.
    int id;
    // Each lookup breaks out of this block on null instead of returning. Success returns from
    // inside, so the code after the block runs only on failure. Lookups run in a fixed order, so
    // when several ids are absent only the first is reported. If both coin and zz_title are
    // missing, the message names coin.
    missingId: {
      id = R.id.bottom_coin;
      // findViewById searches rootView and all its descendants and returns a single match, so with
      // duplicate ids only one of them is bound. A found view of the wrong class throws
      // ClassCastException here rather than taking the missing-id path.
      ImageView bottomCoin = (ImageView) rootView.findViewById(id);
      if (bottomCoin == null) {
        break missingId;
      }

      id = R.id.coin;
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

      id = R.id.coin_lottie_icon;
      LottieAnimationView coinLottieIcon = (LottieAnimationView) rootView.findViewById(id);
      if (coinLottieIcon == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = (TextView) rootView.findViewById(id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl;
      ImageView fl = (ImageView) rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = (TextView) rootView.findViewById(id);
      if (get == null) {
        break missingId;
      }

      id = R.id.how_bg;
      ImageView howBg = (ImageView) rootView.findViewById(id);
      if (howBg == null) {
        break missingId;
      }

      id = R.id.how_close;
      ImageView howClose = (ImageView) rootView.findViewById(id);
      if (howClose == null) {
        break missingId;
      }

      id = R.id.how_layout;
      RelativeLayout howLayout = (RelativeLayout) rootView.findViewById(id);
      if (howLayout == null) {
        break missingId;
      }

      id = R.id.how_sure;
      ImageView howSure = (ImageView) rootView.findViewById(id);
      if (howSure == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.new_how;
      ImageView newHow = (ImageView) rootView.findViewById(id);
      if (newHow == null) {
        break missingId;
      }

      // The point sets are checked one set at a time, in the order image, layout, num, time. If
      // point2's whole set is absent, the error names point2 itself rather than point2_layout.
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

      id = R.id.progress;
      TextView progress = (TextView) rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.rp;
      ImageView rp = (ImageView) rootView.findViewById(id);
      if (rp == null) {
        break missingId;
      }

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

      // Lookups check only that each id exists somewhere under rootView. Nothing verifies nesting,
      // such as whether rv sits inside rv_layout.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RelativeLayout rvLayout = (RelativeLayout) rootView.findViewById(id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = (ImageView) rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_money;
      ImageView signMoney = (ImageView) rootView.findViewById(id);
      if (signMoney == null) {
        break missingId;
      }

      id = R.id.sign_title;
      TextView signTitle = (TextView) rootView.findViewById(id);
      if (signTitle == null) {
        break missingId;
      }

      // The cast to the custom tab class happens at lookup. A plain element with this id fails
      // with ClassCastException, not with the missing-id exception.
      id = R.id.tab;
      MinSpacingTabLayout tab = (MinSpacingTabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.task_layout;
      RelativeLayout taskLayout = (RelativeLayout) rootView.findViewById(id);
      if (taskLayout == null) {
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

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_last_layout;
      RelativeLayout topLastLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLastLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_new_bg;
      LinearLayout topNewBg = (LinearLayout) rootView.findViewById(id);
      if (topNewBg == null) {
        break missingId;
      }

      id = R.id.top_new_icon;
      ImageView topNewIcon = (ImageView) rootView.findViewById(id);
      if (topNewIcon == null) {
        break missingId;
      }

      id = R.id.top_new_layout;
      RelativeLayout topNewLayout = (RelativeLayout) rootView.findViewById(id);
      if (topNewLayout == null) {
        break missingId;
      }

      id = R.id.top_new_num;
      TextView topNewNum = (TextView) rootView.findViewById(id);
      if (topNewNum == null) {
        break missingId;
      }

      id = R.id.top_new_tx;
      TextView topNewTx = (TextView) rootView.findViewById(id);
      if (topNewTx == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = (TextView) rootView.findViewById(id);
      if (tx == null) {
        break missingId;
      }

      id = R.id.voice_title;
      TextView voiceTitle = (TextView) rootView.findViewById(id);
      if (voiceTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = (NoScrollViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.zxyd_bg;
      ImageView zxydBg = (ImageView) rootView.findViewById(id);
      if (zxydBg == null) {
        break missingId;
      }

      id = R.id.zxyd_circle;
      ImageView zxydCircle = (ImageView) rootView.findViewById(id);
      if (zxydCircle == null) {
        break missingId;
      }

      id = R.id.zxyd_finger;
      ImageView zxydFinger = (ImageView) rootView.findViewById(id);
      if (zxydFinger == null) {
        break missingId;
      }

      id = R.id.zxyd_layout;
      RelativeLayout zxydLayout = (RelativeLayout) rootView.findViewById(id);
      if (zxydLayout == null) {
        break missingId;
      }

      id = R.id.zz;
      ImageView zz = (ImageView) rootView.findViewById(id);
      if (zz == null) {
        break missingId;
      }

      // zz_title is the final check. Reaching the return below means every lookup matched.
      id = R.id.zz_title;
      TextView zzTitle = (TextView) rootView.findViewById(id);
      if (zzTitle == null) {
        break missingId;
      }

      // rootView itself is cast only now, after every child lookup has succeeded. A layout that
      // lacks an id therefore reports that id even if its root is also of another type.
      return new FragmentNewsBinding((RelativeLayout) rootView, bottomCoin, coin, coinFlyIcon,
          coinFlyLayout, coinLottieIcon, coinNum, content, fl, get, howBg, howClose, howLayout,
          howSure, icon, money, newHow, point1, point1Layout, point1Num, point1Time, point2,
          point2Layout, point2Num, point2Time, point3, point3Layout, point3Num, point3Time, point4,
          point4Layout, point4Num, point4Time, pointBg, pointBox, pointBoxNum, pointLayout,
          pointLottieLayout, pointTitle, progress, rainBg, rainBgLayout, rp, rpBg, rpClose, rpDes,
          rpLayout, rpName, rpNum, rv, rvLayout, sign, signMoney, signTitle, tab, taskLayout,
          taskVideoTxDes, taskVideoTxIcon, taskVideoTxLayout, taskVideoTxNum, title, topLastLayout,
          topLayout, topNewBg, topNewIcon, topNewLayout, topNewNum, topNewTx, tx, voiceTitle, vp,
          zxydBg, zxydCircle, zxydFinger, zxydLayout, zz, zzTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message identifies the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind need no throws clause, and the
    // exception propagates to the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
