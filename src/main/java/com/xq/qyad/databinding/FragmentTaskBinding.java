/*
 * Gives typed references to the views of the fragment_task layout that carry the ids looked up
 * below, so callers reach them without repeated lookups. inflate builds the view tree and hands it
 * to bind. A caller that already has a tree can pass it straight to bind. bind searches the root
 * for each id in a fixed order, wraps the included rows in their own item bindings, and passes all
 * references to the constructor only when every lookup succeeds. The first id that is not found
 * ends the search with a NullPointerException naming that id's resource name. The resulting object
 * shares the views with the tree and holds no other state.
 */
package com.xq.qyad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gxnn.qmdz.R;
import com.xq.qyad.widget.AutoBlackTextView;

/**
 * ViewBinding for {@code R.layout.fragment_task}
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The root of the bound tree. Every other view field below is a descendant found from it by
   * findViewById. bind casts the view it receives to RelativeLayout, so a layout whose root has
   * another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView changeDay;

  @NonNull
  public final TextView changeDay2;

  @NonNull
  public final TextView changeDay3;

  @NonNull
  public final TextView changeDays;

  @NonNull
  public final ImageView changeGet;

  /**
   * Declared as a plain View, so bind accepts any view class under change_get_bg, and only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View changeGetBg;

  /**
   * This RelativeLayout is the view with id change_layout. It is a different view from the seven
   * included rows, which are bound from change_layout_1 to change_layout_7.
   */
  @NonNull
  public final RelativeLayout changeLayout;

  /**
   * The nested binding is built by ItemTaskChangeBinding.bind from the view with id
   * change_layout_1. changeItem2 to changeItem7 follow the same pattern, with the digit in the
   * field name matching the id suffix. They are separate fields, not an array, so code that
   * touches all seven must name each one.
   */
  @NonNull
  public final ItemTaskChangeBinding changeItem1;

  @NonNull
  public final ItemTaskChangeBinding changeItem2;

  @NonNull
  public final ItemTaskChangeBinding changeItem3;

  @NonNull
  public final ItemTaskChangeBinding changeItem4;

  @NonNull
  public final ItemTaskChangeBinding changeItem5;

  @NonNull
  public final ItemTaskChangeBinding changeItem6;

  @NonNull
  public final ItemTaskChangeBinding changeItem7;

  /**
   * Bound from the id change_layout_sign_layout, not from change_layout, which is the changeLayout
   * field.
   */
  @NonNull
  public final RelativeLayout changeSignLayout;

  @NonNull
  public final TextView chuangguanBtn;

  @NonNull
  public final TextView chuangguanDes;

  @NonNull
  public final RelativeLayout chuangguanLayout;

  @NonNull
  public final TextView chuangguanTitle;

  @NonNull
  public final TextView coinAllCoin;

  @NonNull
  public final RelativeLayout coinAllLayout;

  @NonNull
  public final TextView coinAllMoney;

  /**
   * Read from the id coin_all_money_dw. The field name does not match the id, so search the layout
   * by the id when tracing this view.
   */
  @NonNull
  public final TextView coinAllMoneyUnit;

  /**
   * Typed as LinearLayout, so layout params set on its children must be LinearLayout.LayoutParams.
   * Children of the RelativeLayout fields here need RelativeLayout.LayoutParams instead.
   */
  @NonNull
  public final LinearLayout coinAllMoneyLine;

  /**
   * coinNewIcon1 to coinNewIcon3 are three separate fields bound from coin_new_icon_1 to
   * coin_new_icon_3. No collection groups them.
   */
  @NonNull
  public final ImageView coinNewIcon1;

  @NonNull
  public final ImageView coinNewIcon2;

  @NonNull
  public final ImageView coinNewIcon3;

  @NonNull
  public final ImageView coinNewTx;

  @NonNull
  public final RelativeLayout coinTodayLayout;

  @NonNull
  public final TextView coinTodayShow;

  /**
   * The ItemTaskSignBinding over the view with id day_layout_1. dayItem2 to dayItem7 map to
   * day_layout_2 to day_layout_7 in the same way.
   */
  @NonNull
  public final ItemTaskSignBinding dayItem1;

  @NonNull
  public final ItemTaskSignBinding dayItem2;

  @NonNull
  public final ItemTaskSignBinding dayItem3;

  @NonNull
  public final ItemTaskSignBinding dayItem4;

  @NonNull
  public final ItemTaskSignBinding dayItem5;

  @NonNull
  public final ItemTaskSignBinding dayItem6;

  @NonNull
  public final ItemTaskSignBinding dayItem7;

  @NonNull
  public final TextView hongbaoCoin;

  @NonNull
  public final RelativeLayout hongbaoLayout;

  @NonNull
  public final TextView hongbaoMoney;

  @NonNull
  public final ImageView phoneChuangguan;

  @NonNull
  public final TextView phoneDes;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * The ItemTaskPhoneBinding over the view with id phone_layout_1. phoneItem2 to phoneItem7 follow
   * the same suffix pattern. phoneLayout above is a separate view with id phone_layout.
   */
  @NonNull
  public final ItemTaskPhoneBinding phoneItem1;

  @NonNull
  public final ItemTaskPhoneBinding phoneItem2;

  @NonNull
  public final ItemTaskPhoneBinding phoneItem3;

  @NonNull
  public final ItemTaskPhoneBinding phoneItem4;

  @NonNull
  public final ItemTaskPhoneBinding phoneItem5;

  @NonNull
  public final ItemTaskPhoneBinding phoneItem6;

  @NonNull
  public final ItemTaskPhoneBinding phoneItem7;

  @NonNull
  public final TextView phoneShowDes;

  @NonNull
  public final RelativeLayout phoneShowLayout;

  @NonNull
  public final TextView phoneShowNum;

  /**
   * Read from the id phone_show_num_dw, so the field and id names differ.
   */
  @NonNull
  public final TextView phoneShowNumUnit;

  @NonNull
  public final LinearLayout phoneShowNumLine;

  @NonNull
  public final TextView phoneTitle;

  /**
   * Bound from the lower-case id recyclerview. The binding only stores the reference and
   * configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id refresh. No refresh listener or other setting is applied by this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final TextView signTitleAmount;

  @NonNull
  public final TextView signTitleDay;

  @NonNull
  public final TextView signTitleDes;

  @NonNull
  public final TextView signTitleDes2;

  @NonNull
  public final TextView signTitleDes3;

  @NonNull
  public final LinearLayout signTitleLayout;

  @NonNull
  public final TextView signTitleLayoutBk;

  /**
   * This is the same object as rootView, because bind() casts rootView for both. A change made
   * through either reference affects the one root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The taskVideoTx fields from here to taskVideoTxTitle come from ids with the prefix
   * task_video_tx_. The word order in each id follows the field name, for example
   * task_video_tx_amount_btn.
   */
  @NonNull
  public final TextView taskVideoTxAmountBtn;

  @NonNull
  public final ImageView taskVideoTxAmountFinger;

  @NonNull
  public final RelativeLayout taskVideoTxAmountLayout;

  @NonNull
  public final TextView taskVideoTxAmountShow;

  @NonNull
  public final TextView taskVideoTxCount;

  @NonNull
  public final TextView taskVideoTxDes1;

  @NonNull
  public final TextView taskVideoTxDes2;

  @NonNull
  public final TextView taskVideoTxDes3;

  @NonNull
  public final TextView taskVideoTxDes4;

  @NonNull
  public final TextView taskVideoTxDes5;

  @NonNull
  public final TextView taskVideoTxDesFinish;

  @NonNull
  public final LinearLayout taskVideoTxDesLayout;

  @NonNull
  public final RelativeLayout taskVideoTxLayout;

  /**
   * This class never sets range or progress on this bar, so it starts with whatever values the
   * layout defines.
   */
  @NonNull
  public final ProgressBar taskVideoTxProgress;

  @NonNull
  public final TextView taskVideoTxTitle;

  /**
   * Typed as the app's AutoBlackTextView. If the view under R.id.tips is another class, the typed
   * assignment in bind throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final AutoBlackTextView tips;

  @NonNull
  public final TextView topNewCoin;

  @NonNull
  public final RelativeLayout topNewContentLayout;

  @NonNull
  public final RelativeLayout topNewLayout;

  @NonNull
  public final TextView topNewNum;

  /**
   * Filled from the id spelled top_new_peopel. Renaming this field does not change which id bind
   * reads.
   */
  @NonNull
  public final TextView topNewPeople;

  @NonNull
  public final TextView topNewTitle;

  @NonNull
  public final LinearLayout txCoinAndTxqLayout;

  @NonNull
  public final TextView txCoinOnlyCoin;

  @NonNull
  public final LinearLayout txCoinOnlyLayout;

  @NonNull
  public final TextView txCoinOnlyMoney;

  @NonNull
  public final TextView txCoinOnlySend;

  @NonNull
  public final TextView txqCoin;

  @NonNull
  public final RelativeLayout txqLayout;

  @NonNull
  public final TextView txqMoney;

  /**
   * Read from the id txq_money_dw, so the field and id names differ.
   */
  @NonNull
  public final TextView txqMoneyUnit;

  @NonNull
  public final LinearLayout txqMoneyLine;

  /**
   * Stores each argument in the field of the same name, with no checks and no copies of the views.
   * The argument order must match the call in bind exactly. Many parameters share a type, so
   * swapping two of them still compiles and binds the wrong view.
   */
  public FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeDay,
      @NonNull TextView changeDay2, @NonNull TextView changeDay3, @NonNull TextView changeDays,
      @NonNull ImageView changeGet, @NonNull View changeGetBg, @NonNull RelativeLayout changeLayout,
      @NonNull ItemTaskChangeBinding changeItem1, @NonNull ItemTaskChangeBinding changeItem2,
      @NonNull ItemTaskChangeBinding changeItem3, @NonNull ItemTaskChangeBinding changeItem4,
      @NonNull ItemTaskChangeBinding changeItem5, @NonNull ItemTaskChangeBinding changeItem6,
      @NonNull ItemTaskChangeBinding changeItem7, @NonNull RelativeLayout changeSignLayout,
      @NonNull TextView chuangguanBtn, @NonNull TextView chuangguanDes,
      @NonNull RelativeLayout chuangguanLayout, @NonNull TextView chuangguanTitle,
      @NonNull TextView coinAllCoin, @NonNull RelativeLayout coinAllLayout,
      @NonNull TextView coinAllMoney, @NonNull TextView coinAllMoneyUnit,
      @NonNull LinearLayout coinAllMoneyLine, @NonNull ImageView coinNewIcon1,
      @NonNull ImageView coinNewIcon2, @NonNull ImageView coinNewIcon3,
      @NonNull ImageView coinNewTx, @NonNull RelativeLayout coinTodayLayout,
      @NonNull TextView coinTodayShow, @NonNull ItemTaskSignBinding dayItem1,
      @NonNull ItemTaskSignBinding dayItem2, @NonNull ItemTaskSignBinding dayItem3,
      @NonNull ItemTaskSignBinding dayItem4, @NonNull ItemTaskSignBinding dayItem5,
      @NonNull ItemTaskSignBinding dayItem6, @NonNull ItemTaskSignBinding dayItem7,
      @NonNull TextView hongbaoCoin, @NonNull RelativeLayout hongbaoLayout,
      @NonNull TextView hongbaoMoney, @NonNull ImageView phoneChuangguan,
      @NonNull TextView phoneDes, @NonNull RelativeLayout phoneLayout,
      @NonNull ItemTaskPhoneBinding phoneItem1, @NonNull ItemTaskPhoneBinding phoneItem2,
      @NonNull ItemTaskPhoneBinding phoneItem3, @NonNull ItemTaskPhoneBinding phoneItem4,
      @NonNull ItemTaskPhoneBinding phoneItem5, @NonNull ItemTaskPhoneBinding phoneItem6,
      @NonNull ItemTaskPhoneBinding phoneItem7, @NonNull TextView phoneShowDes,
      @NonNull RelativeLayout phoneShowLayout, @NonNull TextView phoneShowNum,
      @NonNull TextView phoneShowNumUnit, @NonNull LinearLayout phoneShowNumLine,
      @NonNull TextView phoneTitle, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView signBtn,
      @NonNull TextView signDay, @NonNull RelativeLayout signLayout,
      @NonNull TextView signTitleAmount, @NonNull TextView signTitleDay,
      @NonNull TextView signTitleDes, @NonNull TextView signTitleDes2,
      @NonNull TextView signTitleDes3, @NonNull LinearLayout signTitleLayout,
      @NonNull TextView signTitleLayoutBk, @NonNull RelativeLayout rootLayout,
      @NonNull TextView taskVideoTxAmountBtn, @NonNull ImageView taskVideoTxAmountFinger,
      @NonNull RelativeLayout taskVideoTxAmountLayout, @NonNull TextView taskVideoTxAmountShow,
      @NonNull TextView taskVideoTxCount, @NonNull TextView taskVideoTxDes1,
      @NonNull TextView taskVideoTxDes2, @NonNull TextView taskVideoTxDes3,
      @NonNull TextView taskVideoTxDes4, @NonNull TextView taskVideoTxDes5,
      @NonNull TextView taskVideoTxDesFinish, @NonNull LinearLayout taskVideoTxDesLayout,
      @NonNull RelativeLayout taskVideoTxLayout, @NonNull ProgressBar taskVideoTxProgress,
      @NonNull TextView taskVideoTxTitle, @NonNull AutoBlackTextView tips,
      @NonNull TextView topNewCoin, @NonNull RelativeLayout topNewContentLayout,
      @NonNull RelativeLayout topNewLayout, @NonNull TextView topNewNum,
      @NonNull TextView topNewPeople, @NonNull TextView topNewTitle,
      @NonNull LinearLayout txCoinAndTxqLayout, @NonNull TextView txCoinOnlyCoin,
      @NonNull LinearLayout txCoinOnlyLayout, @NonNull TextView txCoinOnlyMoney,
      @NonNull TextView txCoinOnlySend, @NonNull TextView txqCoin,
      @NonNull RelativeLayout txqLayout, @NonNull TextView txqMoney,
      @NonNull TextView txqMoneyUnit, @NonNull LinearLayout txqMoneyLine) {
    this.rootView = rootView;
    this.changeDay = changeDay;
    this.changeDay2 = changeDay2;
    this.changeDay3 = changeDay3;
    this.changeDays = changeDays;
    this.changeGet = changeGet;
    this.changeGetBg = changeGetBg;
    this.changeLayout = changeLayout;
    this.changeItem1 = changeItem1;
    this.changeItem2 = changeItem2;
    this.changeItem3 = changeItem3;
    this.changeItem4 = changeItem4;
    this.changeItem5 = changeItem5;
    this.changeItem6 = changeItem6;
    this.changeItem7 = changeItem7;
    this.changeSignLayout = changeSignLayout;
    this.chuangguanBtn = chuangguanBtn;
    this.chuangguanDes = chuangguanDes;
    this.chuangguanLayout = chuangguanLayout;
    this.chuangguanTitle = chuangguanTitle;
    this.coinAllCoin = coinAllCoin;
    this.coinAllLayout = coinAllLayout;
    this.coinAllMoney = coinAllMoney;
    this.coinAllMoneyUnit = coinAllMoneyUnit;
    this.coinAllMoneyLine = coinAllMoneyLine;
    this.coinNewIcon1 = coinNewIcon1;
    this.coinNewIcon2 = coinNewIcon2;
    this.coinNewIcon3 = coinNewIcon3;
    this.coinNewTx = coinNewTx;
    this.coinTodayLayout = coinTodayLayout;
    this.coinTodayShow = coinTodayShow;
    this.dayItem1 = dayItem1;
    this.dayItem2 = dayItem2;
    this.dayItem3 = dayItem3;
    this.dayItem4 = dayItem4;
    this.dayItem5 = dayItem5;
    this.dayItem6 = dayItem6;
    this.dayItem7 = dayItem7;
    this.hongbaoCoin = hongbaoCoin;
    this.hongbaoLayout = hongbaoLayout;
    this.hongbaoMoney = hongbaoMoney;
    this.phoneChuangguan = phoneChuangguan;
    this.phoneDes = phoneDes;
    this.phoneLayout = phoneLayout;
    this.phoneItem1 = phoneItem1;
    this.phoneItem2 = phoneItem2;
    this.phoneItem3 = phoneItem3;
    this.phoneItem4 = phoneItem4;
    this.phoneItem5 = phoneItem5;
    this.phoneItem6 = phoneItem6;
    this.phoneItem7 = phoneItem7;
    this.phoneShowDes = phoneShowDes;
    this.phoneShowLayout = phoneShowLayout;
    this.phoneShowNum = phoneShowNum;
    this.phoneShowNumUnit = phoneShowNumUnit;
    this.phoneShowNumLine = phoneShowNumLine;
    this.phoneTitle = phoneTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.signBtn = signBtn;
    this.signDay = signDay;
    this.signLayout = signLayout;
    this.signTitleAmount = signTitleAmount;
    this.signTitleDay = signTitleDay;
    this.signTitleDes = signTitleDes;
    this.signTitleDes2 = signTitleDes2;
    this.signTitleDes3 = signTitleDes3;
    this.signTitleLayout = signTitleLayout;
    this.signTitleLayoutBk = signTitleLayoutBk;
    // Nothing in this constructor checks that rootLayout and rootView are the same view. Only bind
    // passes the same object for both.
    this.rootLayout = rootLayout;
    this.taskVideoTxAmountBtn = taskVideoTxAmountBtn;
    this.taskVideoTxAmountFinger = taskVideoTxAmountFinger;
    this.taskVideoTxAmountLayout = taskVideoTxAmountLayout;
    this.taskVideoTxAmountShow = taskVideoTxAmountShow;
    this.taskVideoTxCount = taskVideoTxCount;
    this.taskVideoTxDes1 = taskVideoTxDes1;
    this.taskVideoTxDes2 = taskVideoTxDes2;
    this.taskVideoTxDes3 = taskVideoTxDes3;
    this.taskVideoTxDes4 = taskVideoTxDes4;
    this.taskVideoTxDes5 = taskVideoTxDes5;
    this.taskVideoTxDesFinish = taskVideoTxDesFinish;
    this.taskVideoTxDesLayout = taskVideoTxDesLayout;
    this.taskVideoTxLayout = taskVideoTxLayout;
    this.taskVideoTxProgress = taskVideoTxProgress;
    this.taskVideoTxTitle = taskVideoTxTitle;
    this.tips = tips;
    this.topNewCoin = topNewCoin;
    this.topNewContentLayout = topNewContentLayout;
    this.topNewLayout = topNewLayout;
    this.topNewNum = topNewNum;
    this.topNewPeople = topNewPeople;
    this.topNewTitle = topNewTitle;
    this.txCoinAndTxqLayout = txCoinAndTxqLayout;
    this.txCoinOnlyCoin = txCoinOnlyCoin;
    this.txCoinOnlyLayout = txCoinOnlyLayout;
    this.txCoinOnlyMoney = txCoinOnlyMoney;
    this.txCoinOnlySend = txCoinOnlySend;
    this.txqCoin = txqCoin;
    this.txqLayout = txqLayout;
    this.txqMoney = txqMoney;
    this.txqMoneyUnit = txqMoneyUnit;
    this.txqMoneyLine = txqMoneyLine;
  }

  /**
   * Returns the view that was passed to bind(), the same instance as rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Required by the ViewBinding interface. The return type is narrowed to RelativeLayout, so
    // callers get the concrete type without a cast.
    return rootView;
  }

  /**
   * Creates a fresh tree from R.layout.fragment_task and binds it. parent may be null only when
   * attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root itself rather than parent. A non-null
    // parent still supplies matching layout params for that root, which is standard LayoutInflater
    // behaviour.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // Attaching is done by hand after inflation, so the view passed to bind is the inflated root
    // in both cases. With attachToParent true and parent null, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as bind's exception. By then the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all the ids below, not only one
   * made by inflate. findViewById on the root checks the root and all its descendants, so ids
   * inside nested layouts are found.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the last id tried,
    // which the error path reads.
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor call and
    // landing on the throw after it. Success returns from inside the block, so the throw runs only
    // after a break.
    missingId: {
      // Setting id before each lookup lets the error message name the failing view. The checks run
      // in the order written, so only the first missing id is reported. For example, if sign_day
      // and sign_layout were both absent, id would hold R.id.sign_day at the break, and
      // sign_layout would never be looked up.
      id = R.id.change_day;
      // findViewById is generic, so the result is cast to the declared type at this assignment. A
      // view of the wrong class under this id throws ClassCastException here and never reaches the
      // missing-view path.
      TextView changeDay = rootView.findViewById(id);
      if (changeDay == null) {
        break missingId;
      }

      id = R.id.change_day2;
      TextView changeDay2 = rootView.findViewById(id);
      if (changeDay2 == null) {
        break missingId;
      }

      id = R.id.change_day3;
      TextView changeDay3 = rootView.findViewById(id);
      if (changeDay3 == null) {
        break missingId;
      }

      id = R.id.change_days;
      TextView changeDays = rootView.findViewById(id);
      if (changeDays == null) {
        break missingId;
      }

      id = R.id.change_get;
      ImageView changeGet = rootView.findViewById(id);
      if (changeGet == null) {
        break missingId;
      }

      id = R.id.change_get_bg;
      View changeGetBg = rootView.findViewById(id);
      if (changeGetBg == null) {
        break missingId;
      }

      id = R.id.change_layout;
      RelativeLayout changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.change_layout_1;
      // Included rows are fetched as plain View, and their inner views are looked up by the nested
      // binding's own bind. That call is outside the null check and has no try around it, so
      // anything it throws passes out of this method unchanged and is not reported through id.
      View changeLayout1 = rootView.findViewById(id);
      if (changeLayout1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ItemTaskChangeBinding changeItem1 = ItemTaskChangeBinding.bind(changeLayout1);

      id = R.id.change_layout_2;
      View changeLayout2 = rootView.findViewById(id);
      if (changeLayout2 == null) {
        break missingId;
      }
      ItemTaskChangeBinding changeItem2 = ItemTaskChangeBinding.bind(changeLayout2);

      id = R.id.change_layout_3;
      View changeLayout3 = rootView.findViewById(id);
      if (changeLayout3 == null) {
        break missingId;
      }
      ItemTaskChangeBinding changeItem3 = ItemTaskChangeBinding.bind(changeLayout3);

      id = R.id.change_layout_4;
      View changeLayout4 = rootView.findViewById(id);
      if (changeLayout4 == null) {
        break missingId;
      }
      ItemTaskChangeBinding changeItem4 = ItemTaskChangeBinding.bind(changeLayout4);

      id = R.id.change_layout_5;
      View changeLayout5 = rootView.findViewById(id);
      if (changeLayout5 == null) {
        break missingId;
      }
      ItemTaskChangeBinding changeItem5 = ItemTaskChangeBinding.bind(changeLayout5);

      id = R.id.change_layout_6;
      View changeLayout6 = rootView.findViewById(id);
      if (changeLayout6 == null) {
        break missingId;
      }
      ItemTaskChangeBinding changeItem6 = ItemTaskChangeBinding.bind(changeLayout6);

      id = R.id.change_layout_7;
      View changeLayout7 = rootView.findViewById(id);
      if (changeLayout7 == null) {
        break missingId;
      }
      ItemTaskChangeBinding changeItem7 = ItemTaskChangeBinding.bind(changeLayout7);

      id = R.id.change_layout_sign_layout;
      RelativeLayout changeSignLayout = rootView.findViewById(id);
      if (changeSignLayout == null) {
        break missingId;
      }

      id = R.id.chuangguan_btn;
      TextView chuangguanBtn = rootView.findViewById(id);
      if (chuangguanBtn == null) {
        break missingId;
      }

      id = R.id.chuangguan_des;
      TextView chuangguanDes = rootView.findViewById(id);
      if (chuangguanDes == null) {
        break missingId;
      }

      id = R.id.chuangguan_layout;
      RelativeLayout chuangguanLayout = rootView.findViewById(id);
      if (chuangguanLayout == null) {
        break missingId;
      }

      id = R.id.chuangguan_title;
      TextView chuangguanTitle = rootView.findViewById(id);
      if (chuangguanTitle == null) {
        break missingId;
      }

      id = R.id.coin_all_coin;
      TextView coinAllCoin = rootView.findViewById(id);
      if (coinAllCoin == null) {
        break missingId;
      }

      id = R.id.coin_all_layout;
      RelativeLayout coinAllLayout = rootView.findViewById(id);
      if (coinAllLayout == null) {
        break missingId;
      }

      id = R.id.coin_all_money;
      TextView coinAllMoney = rootView.findViewById(id);
      if (coinAllMoney == null) {
        break missingId;
      }

      // The id coin_all_money_dw is stored in coinAllMoneyUnit.
      id = R.id.coin_all_money_dw;
      TextView coinAllMoneyUnit = rootView.findViewById(id);
      if (coinAllMoneyUnit == null) {
        break missingId;
      }

      id = R.id.coin_all_money_line;
      LinearLayout coinAllMoneyLine = rootView.findViewById(id);
      if (coinAllMoneyLine == null) {
        break missingId;
      }

      id = R.id.coin_new_icon_1;
      ImageView coinNewIcon1 = rootView.findViewById(id);
      if (coinNewIcon1 == null) {
        break missingId;
      }

      id = R.id.coin_new_icon_2;
      ImageView coinNewIcon2 = rootView.findViewById(id);
      if (coinNewIcon2 == null) {
        break missingId;
      }

      id = R.id.coin_new_icon_3;
      ImageView coinNewIcon3 = rootView.findViewById(id);
      if (coinNewIcon3 == null) {
        break missingId;
      }

      id = R.id.coin_new_tx;
      ImageView coinNewTx = rootView.findViewById(id);
      if (coinNewTx == null) {
        break missingId;
      }

      id = R.id.coin_today_layout;
      RelativeLayout coinTodayLayout = rootView.findViewById(id);
      if (coinTodayLayout == null) {
        break missingId;
      }

      id = R.id.coin_today_show;
      TextView coinTodayShow = rootView.findViewById(id);
      if (coinTodayShow == null) {
        break missingId;
      }

      // The seven day_layout views are handled like the change_layout rows: find, null-check, then
      // wrap in ItemTaskSignBinding, in ascending suffix order.
      id = R.id.day_layout_1;
      View dayLayout1 = rootView.findViewById(id);
      if (dayLayout1 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem1 = ItemTaskSignBinding.bind(dayLayout1);

      id = R.id.day_layout_2;
      View dayLayout2 = rootView.findViewById(id);
      if (dayLayout2 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem2 = ItemTaskSignBinding.bind(dayLayout2);

      id = R.id.day_layout_3;
      View dayLayout3 = rootView.findViewById(id);
      if (dayLayout3 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem3 = ItemTaskSignBinding.bind(dayLayout3);

      id = R.id.day_layout_4;
      View dayLayout4 = rootView.findViewById(id);
      if (dayLayout4 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem4 = ItemTaskSignBinding.bind(dayLayout4);

      id = R.id.day_layout_5;
      View dayLayout5 = rootView.findViewById(id);
      if (dayLayout5 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem5 = ItemTaskSignBinding.bind(dayLayout5);

      id = R.id.day_layout_6;
      View dayLayout6 = rootView.findViewById(id);
      if (dayLayout6 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem6 = ItemTaskSignBinding.bind(dayLayout6);

      id = R.id.day_layout_7;
      View dayLayout7 = rootView.findViewById(id);
      if (dayLayout7 == null) {
        break missingId;
      }
      ItemTaskSignBinding dayItem7 = ItemTaskSignBinding.bind(dayLayout7);

      id = R.id.hongbao_coin;
      TextView hongbaoCoin = rootView.findViewById(id);
      if (hongbaoCoin == null) {
        break missingId;
      }

      id = R.id.hongbao_layout;
      RelativeLayout hongbaoLayout = rootView.findViewById(id);
      if (hongbaoLayout == null) {
        break missingId;
      }

      id = R.id.hongbao_money;
      TextView hongbaoMoney = rootView.findViewById(id);
      if (hongbaoMoney == null) {
        break missingId;
      }

      id = R.id.phone_chuangguan;
      ImageView phoneChuangguan = rootView.findViewById(id);
      if (phoneChuangguan == null) {
        break missingId;
      }

      id = R.id.phone_des;
      TextView phoneDes = rootView.findViewById(id);
      if (phoneDes == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The phone_layout rows repeat the same find, check and wrap steps with
      // ItemTaskPhoneBinding, from suffix 1 to 7.
      id = R.id.phone_layout_1;
      View phoneLayout1 = rootView.findViewById(id);
      if (phoneLayout1 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem1 = ItemTaskPhoneBinding.bind(phoneLayout1);

      id = R.id.phone_layout_2;
      View phoneLayout2 = rootView.findViewById(id);
      if (phoneLayout2 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem2 = ItemTaskPhoneBinding.bind(phoneLayout2);

      id = R.id.phone_layout_3;
      View phoneLayout3 = rootView.findViewById(id);
      if (phoneLayout3 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem3 = ItemTaskPhoneBinding.bind(phoneLayout3);

      id = R.id.phone_layout_4;
      View phoneLayout4 = rootView.findViewById(id);
      if (phoneLayout4 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem4 = ItemTaskPhoneBinding.bind(phoneLayout4);

      id = R.id.phone_layout_5;
      View phoneLayout5 = rootView.findViewById(id);
      if (phoneLayout5 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem5 = ItemTaskPhoneBinding.bind(phoneLayout5);

      id = R.id.phone_layout_6;
      View phoneLayout6 = rootView.findViewById(id);
      if (phoneLayout6 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem6 = ItemTaskPhoneBinding.bind(phoneLayout6);

      id = R.id.phone_layout_7;
      View phoneLayout7 = rootView.findViewById(id);
      if (phoneLayout7 == null) {
        break missingId;
      }
      ItemTaskPhoneBinding phoneItem7 = ItemTaskPhoneBinding.bind(phoneLayout7);

      id = R.id.phone_show_des;
      TextView phoneShowDes = rootView.findViewById(id);
      if (phoneShowDes == null) {
        break missingId;
      }

      id = R.id.phone_show_layout;
      RelativeLayout phoneShowLayout = rootView.findViewById(id);
      if (phoneShowLayout == null) {
        break missingId;
      }

      id = R.id.phone_show_num;
      TextView phoneShowNum = rootView.findViewById(id);
      if (phoneShowNum == null) {
        break missingId;
      }

      id = R.id.phone_show_num_dw;
      TextView phoneShowNumUnit = rootView.findViewById(id);
      if (phoneShowNumUnit == null) {
        break missingId;
      }

      id = R.id.phone_show_num_line;
      LinearLayout phoneShowNumLine = rootView.findViewById(id);
      if (phoneShowNumLine == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      // The id is recyclerview, while the local and the field use the name recyclerView.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id refresh fills the field refreshLayout.
      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      TextView signBtn = rootView.findViewById(id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.sign_day;
      TextView signDay = rootView.findViewById(id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      RelativeLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_title_amount;
      TextView signTitleAmount = rootView.findViewById(id);
      if (signTitleAmount == null) {
        break missingId;
      }

      id = R.id.sign_title_day;
      TextView signTitleDay = rootView.findViewById(id);
      if (signTitleDay == null) {
        break missingId;
      }

      id = R.id.sign_title_des;
      TextView signTitleDes = rootView.findViewById(id);
      if (signTitleDes == null) {
        break missingId;
      }

      id = R.id.sign_title_des2;
      TextView signTitleDes2 = rootView.findViewById(id);
      if (signTitleDes2 == null) {
        break missingId;
      }

      id = R.id.sign_title_des3;
      TextView signTitleDes3 = rootView.findViewById(id);
      if (signTitleDes3 == null) {
        break missingId;
      }

      id = R.id.sign_title_layout;
      LinearLayout signTitleLayout = rootView.findViewById(id);
      if (signTitleLayout == null) {
        break missingId;
      }

      id = R.id.sign_title_layout_bk;
      TextView signTitleLayoutBk = rootView.findViewById(id);
      if (signTitleLayoutBk == null) {
        break missingId;
      }

      // This view is not looked up. The root itself is cast, in the middle of the sequence, so a
      // root that is not a RelativeLayout fails with ClassCastException only after every earlier
      // id has been found. It never produces the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.task_video_tx_amount_btn;
      TextView taskVideoTxAmountBtn = rootView.findViewById(id);
      if (taskVideoTxAmountBtn == null) {
        break missingId;
      }

      id = R.id.task_video_tx_amount_finger;
      ImageView taskVideoTxAmountFinger = rootView.findViewById(id);
      if (taskVideoTxAmountFinger == null) {
        break missingId;
      }

      id = R.id.task_video_tx_amount_layout;
      RelativeLayout taskVideoTxAmountLayout = rootView.findViewById(id);
      if (taskVideoTxAmountLayout == null) {
        break missingId;
      }

      id = R.id.task_video_tx_amount_show;
      TextView taskVideoTxAmountShow = rootView.findViewById(id);
      if (taskVideoTxAmountShow == null) {
        break missingId;
      }

      id = R.id.task_video_tx_count;
      TextView taskVideoTxCount = rootView.findViewById(id);
      if (taskVideoTxCount == null) {
        break missingId;
      }

      // The five description views map to task_video_tx_des_1 through task_video_tx_des_5 and are
      // checked in ascending order, before task_video_tx_des_finish.
      id = R.id.task_video_tx_des_1;
      TextView taskVideoTxDes1 = rootView.findViewById(id);
      if (taskVideoTxDes1 == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des_2;
      TextView taskVideoTxDes2 = rootView.findViewById(id);
      if (taskVideoTxDes2 == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des_3;
      TextView taskVideoTxDes3 = rootView.findViewById(id);
      if (taskVideoTxDes3 == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des_4;
      TextView taskVideoTxDes4 = rootView.findViewById(id);
      if (taskVideoTxDes4 == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des_5;
      TextView taskVideoTxDes5 = rootView.findViewById(id);
      if (taskVideoTxDes5 == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des_finish;
      TextView taskVideoTxDesFinish = rootView.findViewById(id);
      if (taskVideoTxDesFinish == null) {
        break missingId;
      }

      id = R.id.task_video_tx_des_layout;
      LinearLayout taskVideoTxDesLayout = rootView.findViewById(id);
      if (taskVideoTxDesLayout == null) {
        break missingId;
      }

      id = R.id.task_video_tx_layout;
      RelativeLayout taskVideoTxLayout = rootView.findViewById(id);
      if (taskVideoTxLayout == null) {
        break missingId;
      }

      id = R.id.task_video_tx_progress;
      ProgressBar taskVideoTxProgress = rootView.findViewById(id);
      if (taskVideoTxProgress == null) {
        break missingId;
      }

      id = R.id.task_video_tx_title;
      TextView taskVideoTxTitle = rootView.findViewById(id);
      if (taskVideoTxTitle == null) {
        break missingId;
      }

      // The declared type AutoBlackTextView is enforced by the cast at this assignment, as for
      // every typed lookup here.
      id = R.id.tips;
      AutoBlackTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_new_coin;
      TextView topNewCoin = rootView.findViewById(id);
      if (topNewCoin == null) {
        break missingId;
      }

      id = R.id.top_new_content_layout;
      RelativeLayout topNewContentLayout = rootView.findViewById(id);
      if (topNewContentLayout == null) {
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

      // The lookup uses the id as spelled in resources, top_new_peopel, and stores the result in
      // topNewPeople.
      id = R.id.top_new_peopel;
      TextView topNewPeople = rootView.findViewById(id);
      if (topNewPeople == null) {
        break missingId;
      }

      id = R.id.top_new_title;
      TextView topNewTitle = rootView.findViewById(id);
      if (topNewTitle == null) {
        break missingId;
      }

      id = R.id.tx_coin_and_txq_layout;
      LinearLayout txCoinAndTxqLayout = rootView.findViewById(id);
      if (txCoinAndTxqLayout == null) {
        break missingId;
      }

      id = R.id.tx_coin_only_coin;
      TextView txCoinOnlyCoin = rootView.findViewById(id);
      if (txCoinOnlyCoin == null) {
        break missingId;
      }

      id = R.id.tx_coin_only_layout;
      LinearLayout txCoinOnlyLayout = rootView.findViewById(id);
      if (txCoinOnlyLayout == null) {
        break missingId;
      }

      id = R.id.tx_coin_only_money;
      TextView txCoinOnlyMoney = rootView.findViewById(id);
      if (txCoinOnlyMoney == null) {
        break missingId;
      }

      id = R.id.tx_coin_only_send;
      TextView txCoinOnlySend = rootView.findViewById(id);
      if (txCoinOnlySend == null) {
        break missingId;
      }

      id = R.id.txq_coin;
      TextView txqCoin = rootView.findViewById(id);
      if (txqCoin == null) {
        break missingId;
      }

      id = R.id.txq_layout;
      RelativeLayout txqLayout = rootView.findViewById(id);
      if (txqLayout == null) {
        break missingId;
      }

      id = R.id.txq_money;
      TextView txqMoney = rootView.findViewById(id);
      if (txqMoney == null) {
        break missingId;
      }

      // The id txq_money_dw is stored in txqMoneyUnit.
      id = R.id.txq_money_dw;
      TextView txqMoneyUnit = rootView.findViewById(id);
      if (txqMoneyUnit == null) {
        break missingId;
      }

      id = R.id.txq_money_line;
      LinearLayout txqMoneyLine = rootView.findViewById(id);
      if (txqMoneyLine == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The argument list must keep the
      // constructor's parameter order. rootView is cast again here, giving the same object already
      // held in rootLayout.
      return new FragmentTaskBinding((RelativeLayout) rootView, changeDay, changeDay2, changeDay3,
          changeDays, changeGet, changeGetBg, changeLayout, changeItem1, changeItem2, changeItem3,
          changeItem4, changeItem5, changeItem6, changeItem7, changeSignLayout, chuangguanBtn,
          chuangguanDes, chuangguanLayout, chuangguanTitle, coinAllCoin, coinAllLayout,
          coinAllMoney, coinAllMoneyUnit, coinAllMoneyLine, coinNewIcon1, coinNewIcon2, coinNewIcon3,
          coinNewTx, coinTodayLayout, coinTodayShow, dayItem1, dayItem2, dayItem3, dayItem4,
          dayItem5, dayItem6, dayItem7, hongbaoCoin, hongbaoLayout, hongbaoMoney, phoneChuangguan,
          phoneDes, phoneLayout, phoneItem1, phoneItem2, phoneItem3, phoneItem4, phoneItem5,
          phoneItem6, phoneItem7, phoneShowDes, phoneShowLayout, phoneShowNum, phoneShowNumUnit,
          phoneShowNumLine, phoneTitle, recyclerView, refreshLayout, signBtn, signDay, signLayout,
          signTitleAmount, signTitleDay, signTitleDes, signTitleDes2, signTitleDes3, signTitleLayout,
          signTitleLayoutBk, rootLayout, taskVideoTxAmountBtn, taskVideoTxAmountFinger,
          taskVideoTxAmountLayout, taskVideoTxAmountShow, taskVideoTxCount, taskVideoTxDes1,
          taskVideoTxDes2, taskVideoTxDes3, taskVideoTxDes4, taskVideoTxDes5, taskVideoTxDesFinish,
          taskVideoTxDesLayout, taskVideoTxLayout, taskVideoTxProgress, taskVideoTxTitle, tips,
          topNewCoin, topNewContentLayout, topNewLayout, topNewNum, topNewPeople, topNewTitle,
          txCoinAndTxqLayout, txCoinOnlyCoin, txCoinOnlyLayout, txCoinOnlyMoney, txCoinOnlySend,
          txqCoin, txqLayout, txqMoney, txqMoneyUnit, txqMoneyLine);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name,
    // giving package, type and entry. If sign_btn were the first missing view, the message would
    // end with a name of the form package:id/sign_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding. Nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
