/*
 * Drives the home news tab: a pager of news channels plus a reward layer of four timed task
 * bubbles, a box task, red rain, sign-in and withdrawal entries, and queued pop-ups. onViewCreated
 * wires the views, builds channels and pages, registers with EventBus and starts the first
 * requests. Each response lands in a separate callback class that writes fields here or in
 * NewsViewModel, whose observers redraw. A one-second CountDownTimer decrements the bubble tasks
 * held in the ViewModel in place. Reward videos start through MainActivity and come back through
 * onVideoResult, and pop-ups pass one by one through dialogQueue, guarded by dialogShowing.
 */
package com.xq.qyad.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gxnn.qmdz.R;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.CBBean;
import com.xq.qyad.bean.CPhoneCollectionBean;
import com.xq.qyad.bean.dt.CTaskBean;
import com.xq.qyad.bean.dt.CTaskRewardLogid;
import com.xq.qyad.bean.home.CRedrainBean;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.bean.task.MTaskBubbleData;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.bean.task.MTaskVideoTxBean;
import com.xq.qyad.databinding.FragmentNewsBinding;
import com.xq.qyad.ui.BaseFragment;
import com.xq.qyad.ui.MainActivity;
import com.xq.qyad.ui.dialog.LoginDialogActivity;

import app.util.data.AppNavigator;
import app.util.data.LogUtils;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

import app.common.base.event.HomeRefreshEvent;
import app.common.base.event.HomeTabEvent;
import app.common.base.event.SignResultEvent;
import app.common.base.event.TabSelectEvent;
import app.common.base.util.DeviceInfo;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.util.DialogManager;
import app.main.core.util.ErrorReporter;
import app.project.base.common.ActivityStack;
import app.project.base.common.RequestSigner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class NewsFragment extends BaseFragment {
    public FragmentNewsBinding binding;

    /**
     * Scoped to this fragment; the callback classes write the bubble and my-center data into it,
     * and its LiveData observers redraw the views.
     */
    public NewsViewModel viewModel;
    /**
     * Null whenever no timer exists: stopCountdown clears it, and startCountdown cancels and
     * replaces it.
     */
    public CountDownTimer countDownTimer;
    /**
     * In seconds; every caller multiplies by 1000 before startCountdown, so 45 here runs a 45000
     * ms timer.
     */
    public int maxCountdown;
    /**
     * Current video withdrawal task; null, or a task_id that is empty or "0", counts as no task in
     * updateVideoTxView, openVideoTx and reloadVideoTxIfEmpty.
     */
    public MTaskVideoTxBean videoTxBean;
    /**
     * Red-rain settings from RedRainDataCallback; while null, isRedRainReady returns false.
     * RedRainRewardCallback updates its remaining count in place.
     */
    public CRedrainBean redRainBean;
    /**
     * Sign-in data from SignInfoCallback; passed to the sign dialog and read by
     * updateSevenDaySign.
     */
    public MSignData signData;
    /**
     * Set from the sign info response and from SignResultEvent; while true, refreshDialogQueue
     * queues no sign dialog and updateSevenDaySign clears the cash flag.
     */
    public boolean isSignToday = false;
    /**
     * Days left until the next sign milestone and that milestone's text, both filled by
     * SignInfoCallback; left unchanged when no milestone is ahead.
     */
    public int nextSignDays = 0;
    public String nextSignDesc = "";
    public boolean timerRunning;
    /**
     * The first onResume follows onViewCreated, which already loads the user center and builds the
     * dialog queue through the sign response, so only later resumes repeat those steps.
     */
    public boolean firstResume = true;


    /**
     * Reward figures from the latest reward response. showRewardAndRefresh passes them as strings to
     * the reward ad screen, and reportTaskVideo resets both to 0 before each report.
     */
    public long awardAmount = 0;
    public long awardTxq = 0;

    /**
     * Last scene-7 task in the bubble list, or null. It is the same object as its list entry,
     * which is why updateCountdownViews decrements it once and skips it in the list loop.
     */
    public MTaskItem boxTask;
    /**
     * Bubble slot a type-7 video was started for, read back in onVideoResult; -1 stands for the
     * box task.
     */
    public int selectedTaskIndex;
    /**
     * Built on the first opening of the channel grid and reused after that.
     */
    public MyAdapter channelAdapter;

    /**
     * animationViews, amountTexts and timeTexts are parallel lists indexed 0 to 3 by bubble slot,
     * in the same order as the task list positions.
     */
    public ArrayList<RelativeLayout> animationViews;
    public ArrayList<TextView> amountTexts;
    public ArrayList<TextView> timeTexts;
    /**
     * Order here fixes the tab position, pager page and grid position of each channel.
     */
    public List<ChannelItem> channels = new ArrayList<>();
    /**
     * One page per channel, at the same index as in channels.
     */
    public List<NewsItemFragment> itemFragments;
    /**
     * Updated on each tab selection and read by loadCurrentTabFragment.
     */
    public int currentTabIndex;
    /**
     * Pop-ups waiting to run, first in first out; showNextDialog polls at most one per call.
     */
    public Queue<Runnable> dialogQueue = new LinkedList<>();
    /**
     * True from the first showNextDialog call that finds a non-empty queue until a call finds it
     * empty; while true, enqueueDialogs adds nothing.
     */
    public boolean dialogShowing = false;
    public boolean waitingTaskReturn = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // NewInstanceFactory builds the ViewModel with its no-argument constructor, and the
        // provider keeps one per fragment; the binding is kept so later lifecycle methods reach
        // every view through it.
        viewModel = new ViewModelProvider(this, new  ViewModelProvider.NewInstanceFactory()).get(NewsViewModel.class);
        binding = FragmentNewsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disableEvent("NewsFragment");
        // Stops the pointLayout and taskVideoTxLayout animations, which onPause's clearAnimations
        // leaves alone; the timer and the EventBus registration made in onViewCreated end here
        // too.
        binding.pointLayout.clearAnimation();
        binding.taskVideoTxLayout.clearAnimation();
        stopCountdown();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives TabSelectEvent from the channel grid on the main thread. Selecting the tab runs
     * onTabSelected, which moves the pager and loads that page, and both grid layers are then
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelected(TabSelectEvent event){
        binding.tab.selectTab(binding.tab.getTabAt(event.getPosition()));
        binding.rv.setVisibility(View.GONE);
        binding.rvLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        endEventLog("NewsFragment");
        // The slot animations and the bubble timer stop while the screen is hidden, so task times
        // are not decremented meanwhile; onResume reloads the bubbles and restarts the timer.
        clearAnimations();
        stopCountdown();
    }
    @Override
    public void onResume() {
        super.onResume();
        beginEventLog("NewsFragment");
        if(firstResume){
            firstResume = false;
        }else {
            loadMyCenter();
            LogUtils.d("NewsFragment", "onResume showNextDialog isShowingDialog = " + dialogShowing);
            // After 2 s, resume a pass that is still in progress, or start a new one whose pop-ups
            // are delayed by 500 ms. A fragment no longer added by then does neither.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isAdded()) return;
                    LogUtils.d("NewsFragment", "onResume showNextDialog run showNextDialog ");
                        if (dialogShowing)
                            showNextDialog();
                        else
                            enqueueDialogs(false);
                }
            }, 2 * 1000);
        }
        
        // Draws the cached balances from RuntimeData at once; the loadMyCenter response later
        // redraws them through the ViewModel observer.
        if (binding != null) {
            binding.coin.setText("" + RuntimeData.getInstance().getCashWithdrawable());
            binding.money.setText( RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
            binding.topNewNum.setText(RuntimeData.getInstance().getCashWithdrawable()+"≈"+ RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
        }
        // The bubble response replaces the ViewModel data, and its observer restarts the timer
        // through setupBubbleTasks; until then resumeCountdown below carries on with the tasks
        // already held.
        loadTaskBubbles();
        EventBus.getDefault().post(new HomeTabEvent(false,1));
        loadTaskVideoTx();
        resumeCountdown();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignResult(SignResultEvent e) {
        // Follows sign results posted elsewhere; once today is signed, the cash flag that
        // updateSevenDaySign may have set is cleared.
        isSignToday = e.isSigned();
        if (isSignToday && RuntimeData.getInstance().isCashShown())
        {
            RuntimeData.getInstance().setIsCashShown(false);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        enableEvent("NewsFragment");

        binding.rp.setOnClickListener(this::onRpClick);

        // Both observers use the view lifecycle owner, so they are removed with the view while the
        // fragment's fields stay.
        viewModel.getMyCenter().observe(getViewLifecycleOwner(),this::updateMyCenterUi);
        viewModel.getTaskBubbleData().observe(getViewLifecycleOwner(), this::onTaskBubblesChanged);

        binding.fl.setOnClickListener(this::onChannelToggleClick);
        binding.rvLayout.setOnClickListener(this::hideChannelGrid);
        binding.zz.setOnClickListener(this::onWithdrawClick);
        binding.sign.setOnClickListener(this::onSignClick);
        binding.tx.setOnClickListener(this::onTreasureClick);
        binding.topNewTx.setOnClickListener(this::onRewardClick);
        binding.newHow.setOnClickListener(this::onHelpClick);
        binding.zxydLayout.setOnClickListener(this::onHideGuideClick);
        binding.howClose.setOnClickListener(this::onHelpCloseClick);
        binding.howSure.setOnClickListener(this::onHelpSureClick);
        binding.rpBg.setOnClickListener( this::onRedRainOpen);
        binding.rpClose.setOnClickListener(this::onRedRainTipClose);
        binding.pointLayout.setOnClickListener(this::onSignRulesClick);

        // Slot views are added in order 1 to 4, giving indexes 0 to 3 that match
        // updateCountdownViews and onTaskSlotClicked.
        animationViews = new ArrayList<>();
        animationViews.add(binding.point1Layout);
        animationViews.add(binding.point2Layout);
        animationViews.add(binding.point3Layout);
        animationViews.add(binding.point4Layout);
        amountTexts = new ArrayList<>();
        amountTexts.add(binding.point1Num);
        amountTexts.add(binding.point2Num);
        amountTexts.add(binding.point3Num);
        amountTexts.add(binding.point4Num);
        timeTexts = new ArrayList<>();
        timeTexts.add(binding.point1Time);
        timeTexts.add(binding.point2Time);
        timeTexts.add(binding.point3Time);
        timeTexts.add(binding.point4Time);

        // The slot layout, its icon and its amount text each forward the same slot index, so
        // tapping any of the three starts the same action.
        binding.point1Layout.setOnClickListener(this::onFirstSlotTapped);
        binding.point2Layout.setOnClickListener(this::onSecondSlotTapped);
        binding.point3Layout.setOnClickListener(this::onThirdSlotTapped);
        binding.point4Layout.setOnClickListener(this::onFourthSlotTapped);

        binding.point1.setOnClickListener(this::onFirstSlotClicked);
        binding.point2.setOnClickListener(this::onSecondSlotClicked);
        binding.point3.setOnClickListener(this::onThirdSlotClicked);
        binding.point4.setOnClickListener(this::onFourthSlotClicked);

        binding.point1Num.setOnClickListener(this::onFirstAmountClicked);
        binding.point2Num.setOnClickListener(this::onSecondAmountClicked);
        binding.point3Num.setOnClickListener(this::onThirdAmountClicked);
        binding.point4Num.setOnClickListener(this::onFourthAmountClicked);
        // Channels and their fragments must exist before the pager adapter below takes the two
        // lists.
        initChannels();

        // With a limit of 1 the pager keeps one page on each side of the current one alive.
        binding.vp.setOffscreenPageLimit(1);

        // Registered once per view creation; onDestroy unregisters.
        EventBus.getDefault().register(this);

        binding.vp.setAdapter(new TabFragmentAdapter(itemFragments,channels, getChildFragmentManager(), getContext()));

        binding.tab.setSelectedTabIndicatorHeight(0);

        // The listener gives each tab its custom view on first selection or unselection, then
        // switches the title style and shows the underline only on the selected tab.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vp.setCurrentItem(tab.getPosition());
                currentTabIndex = tab.getPosition();
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_home_tab_item);
                }
                TextView title =  tab.getCustomView().findViewById((R.id.title));
                View line =  tab.getCustomView().findViewById(R.id.line);

                title.setTextAppearance(getContext(), R.style.TabLayoutTextSize);    line.setVisibility(View.VISIBLE);
                // The title is taken from channels by tab position, so tab order and channel order
                // must match.
                title.setText(channels.get(tab.getPosition()).name);
                // Loads the chosen page, using the currentTabIndex set just above.
                loadCurrentTabFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_home_tab_item);
                }
                TextView title =  tab.getCustomView().findViewById((R.id.title));
                View line =  tab.getCustomView().findViewById(R.id.line);

                title.setTextAppearance(getContext(), R.style.TabLayoutTextSizeNormal);
                line.setVisibility(View.INVISIBLE);
                title.setText(channels.get(tab.getPosition()).name);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links tab and pager selection and builds the tabs from the adapter's page titles.
        binding.tab.setupWithViewPager(binding.vp);

        // Selected and unselected text colours are the same, so selection shows only through the
        // text style and the underline.
        binding.tab.setTabTextColors(getResources().getColor(R.color.c_333333), getResources().getColor(R.color.c_333333));


        // First requests for this view. Bubbles and the video withdrawal task are loaded in
        // onResume, which follows; the sign response also builds the first dialog queue.
        loadMyCenter();
        loadSignInfo();
        loadRedRainData();
        loadRewardInfo();
        loadTxData();

    }

    /**
     * Channel name and numeric id; toString returns the name, which the grid cells display.
     */
    public class ChannelItem {
        public ChannelItem(String name, int id) {
            this.name = name;
            this.channelId = id;
        }

        public int getChannelId() {
            return channelId;
        }

        public String name;//栏目名字
        public int channelId;
        public String toString() {
            return name;
        }
    }
    /**
     * Rebuilds the fixed channel list and one new NewsItemFragment per channel at the same index.
     * Each fragment gets its channel id and the app id from RuntimeData as arguments, and calling
     * this again replaces the fragment list.
     */
    public final void initChannels() {
        channels.clear();
        channels.add(new ChannelItem("推荐", 1022));
        channels.add(new ChannelItem("娱乐", 1001));
        channels.add(new ChannelItem("视频", 1057));
        channels.add(new ChannelItem("热讯", 1081));
        channels.add(new ChannelItem("健康", 1043));
        channels.add(new ChannelItem("军事", 1012));
        channels.add(new ChannelItem("母婴", 1042));
        channels.add(new ChannelItem("生活", 1035));
        channels.add(new ChannelItem("游戏", 1040));
        channels.add(new ChannelItem("汽车", 1007));
        channels.add(new ChannelItem("财经", 1006));
        channels.add(new ChannelItem("科技", 1013));
        channels.add(new ChannelItem("热点", 1021));
        channels.add(new ChannelItem("图集", 1068));
        channels.add(new ChannelItem("搞笑", 1025));
        channels.add(new ChannelItem("体育", 1002));
        channels.add(new ChannelItem("时尚", 1009));
        channels.add(new ChannelItem("女人", 1034));
        channels.add(new ChannelItem("本地", 1080));
        channels.add(new ChannelItem("看点", 1047));
        channels.add(new ChannelItem("动漫", 1055));
        channels.add(new ChannelItem("小品", 1062));
        channels.add(new ChannelItem("文化", 1036));
        channels.add(new ChannelItem("手机", 1005));
        channels.add(new ChannelItem("房产", 1008));
        itemFragments = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            NewsItemFragment fragment = new NewsItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channelId", channels.get(i).getChannelId());
            bundle.putString("subChannelId", RuntimeData.getInstance().getAppId());
            fragment.setArguments(bundle);
            itemFragments.add(fragment);
        }

    }
    public void loadCurrentTabFragment() {
        // Indexes outside the fragment list are ignored; for one inside it, that page is told to
        // load.
        if (currentTabIndex < itemFragments.size()) {
            itemFragments.get(currentTabIndex).loadData();
        }
    }

    /**
     * Pages are the pre-built fragments. The count follows channels, so both lists must have the
     * same length or getItem fails.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        public final List<ChannelItem> channels;
        public List<NewsItemFragment> fragments;
        public Context context;

        public TabFragmentAdapter(List<NewsItemFragment> fragmentList, List<ChannelItem> channels,
                                  @NonNull FragmentManager fm, Context ctx) {
            super(fm);
            this.context = ctx;
            fragments = fragmentList;
            this.channels = channels;
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).name;
        }
    }

    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every grid cell gets the same pixel insets: 6 left and right, 10 top, 5 bottom.
            outRect.set(6, 10,6, 5);
        }
    }

    /**
     * Grid of channel names. A tap posts TabSelectEvent with the item position, which
     * onChannelSelected handles.
     */
    public class MyAdapter extends RecyclerView.Adapter<NewsFragment.MyAdapter.ChannelViewHolder> {
        public List<NewsFragment.ChannelItem> channelList;
        public MyAdapter(List<ChannelItem> channelList) {
            this.channelList = channelList;
        }
        @Override
        public void onBindViewHolder(@NonNull NewsFragment.MyAdapter.ChannelViewHolder channelViewHolder, int i) {
            NewsFragment.ChannelItem item = channelList.get(i);
            channelViewHolder.titleView.setText(item.toString());
            // The listener captures the bound position, which equals the channel index and so the
            // tab position that onChannelSelected selects.
            channelViewHolder.titleView.setOnClickListener((v)->{
                EventBus.getDefault().post(new TabSelectEvent(i));
            });
        }

        @NonNull
        @Override
        public NewsFragment.MyAdapter.ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_home_fl, viewGroup, false);
            return new NewsFragment.MyAdapter.ChannelViewHolder(view);
        }

        public void setChannels(List<ChannelItem> channels) {
            // Replaces the list and redraws every cell.
            channelList = channels;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list shows an empty grid.
            return channelList == null ? 0 : channelList.size();
        }

        public class ChannelViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public ChannelViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.content);
            }
        }
    }
    /**
     * Toggles the channel grid. When it is shown, both layers are hidden; otherwise the first
     * opening sets up a 4-column grid with one spacing decoration, and later openings only rebind
     * the list, so decorations are not added twice.
     */
    public final void toggleChannelGrid() {
        {
            if (binding.rvLayout.getVisibility() == View.VISIBLE) {
                binding.rvLayout.setVisibility(View.GONE);
                binding.rv.setVisibility(View.GONE);
            }else{
                if(channelAdapter== null) {
                     binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                     binding.rv.addItemDecoration(new SpacingDecoration());

                    channelAdapter = new MyAdapter(channels);
                     binding.rv.setAdapter(channelAdapter);
                }else{
                   channelAdapter.setChannels(channels);
                }
                binding.rvLayout.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Finds the box task and starts the countdown from the longest remaining seconds of the tasks.
     * maxCountdown is reset to 0 first; with no time left anywhere the timer only draws the slots
     * once.
     */
    public final void setupBubbleTasks() {

        // ===== 宝箱任务 =====
        maxCountdown = 0;
        boxTask = null;
        // Tapping the box area opens the box task.
        binding.pointLottieLayout.setOnClickListener(this::onBoxClick);

        // This is the list just put in the ViewModel, since the method runs from its observer.
        List<MTaskItem> tasks = viewModel.getTaskBubbleData().getValue().getTask_list();
        // Scans from the end, so when several tasks have scene 7 the last one becomes boxTask.
        for(int i = tasks.size()-1;i>=0;i--) {
            MTaskItem task = tasks.get(i);
            if (task.getScene() == 7) {
                boxTask = task;
                break;
            }
        }

        if(boxTask!=null){
            if(boxTask.getSy_time() > 0){
                binding.pointBoxNum.setText(boxTask.getSy_time()+"S");
                maxCountdown = (maxCountdown<boxTask.getSy_time())?boxTask.getSy_time():maxCountdown;
            }else{
                binding.pointBoxNum.setText("开宝箱得金币");
            }
            binding.pointLottieLayout.setVisibility(View.VISIBLE);
        }else{
            binding.pointLottieLayout.setVisibility(View.GONE);
        }
        // The box task is included; for example, remaining times 0, 30 and 12 give maxCountdown 30
        // and a 30000 ms timer.
        for (MTaskItem task : tasks) {
            maxCountdown = Math.max(maxCountdown, task.getSy_time());
        }
        startCountdown(maxCountdown*1000);
    }
    /**
     * Cancels any previous timer and starts one of duration ms ticking every second; each tick and
     * the finish call updateCountdownViews, which does the decrementing.
     */
    public final void startCountdown(long duration) {
        // 若已有计时器先取消
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Android's CountDownTimer calls onFinish straight away for a duration of 0 or less, which
        // gives the single redraw when no time remains.
        countDownTimer = new CountDownTimer(duration, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownViews();
            }

            @Override
            public void onFinish() {
                updateCountdownViews();
            }
        }.start();
    }
    /**
     * maxCountdown is only raised between setupBubbleTasks calls, which reset it, so resuming runs
     * the timer for the largest span seen since then, while each task's sy_time keeps counting
     * down from its current value.
     */
    public final void resumeCountdown() {
         if(maxCountdown>0){
                startCountdown(maxCountdown*1000);
            }
    }
    /**
     * Does nothing when no timer exists; otherwise cancels it and drops the reference, so the next
     * start creates a new timer.
     */
    public final void stopCountdown(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
            countDownTimer = null;
        }
    }
    /**
     * Each call subtracts one second from the task objects held in the ViewModel, the box once,
     * and redraws the box label and the bubble slots.
     */
    public final void updateCountdownViews() {
        // 宝箱
        if(boxTask!=null){
            boxTask.setSy_time(boxTask.getSy_time()-1);
            if(boxTask.getSy_time() >0){
                binding.pointBoxNum.setText(boxTask.getSy_time()+"S");
                maxCountdown = (maxCountdown<boxTask.getSy_time())?boxTask.getSy_time():maxCountdown;
            }else{
                binding.pointBoxNum.setText("开宝箱得金币");
            }
        }
        {

            // Slot i shows task i, so the server's list order decides which slot each task
            // occupies.
            List<MTaskItem> items = viewModel.getTaskBubbleData().getValue().getTask_list();
            for (int i = 0; i < items.size(); i++) {
                MTaskItem item = items.get(i);
                // Amounts of 0 or less show a question mark instead of a number.
                if (item.getAmount() > 0) {
                    amountTexts.get(i).setText(String.valueOf(item.getAmount()));
                } else {
                    amountTexts.get(i).setText("?");
                }

                if (item != boxTask) {
                    item.setSy_time(item.getSy_time() - 1);
                }
                // sy_time keeps falling below 0 on later ticks; every value of 0 or less shows the
                // claim label here and passes the time check in onTaskSlotClicked.
                if (item.getSy_time() > 0) {
                    timeTexts.get(i).setText(item.getSy_time() + "S");
                } else {
                    timeTexts.get(i).setText("点击领取");
                }
            }
        }
    }

    /**
     * Sends an empty BaseBean; TaskBubbleCallback filters the answer and sets it in the ViewModel,
     * whose observer calls setupBubbleTasks.
     */
    public final void loadTaskBubbles() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean bean  = new BaseBean();
        ApiClient.getInstance().request(service.getTaskBubble(toRequestBody(bean)),new TaskBubbleCallback(this));

    }

    /**
     * The argument is unused; setupBubbleTasks rereads the same data from the ViewModel.
     */
    private void onTaskBubblesChanged(MTaskBubbleData data) {
        setupBubbleTasks();
    }
    /**
     * Starts a type-7 reward video for the box; onVideoResult maps type 7 with index -1 to a
     * report for boxTask.
     */
    public final void playBoxTaskVideo() {
        // -1 表示宝箱任务
        selectedTaskIndex = -1;
        waitingTaskReturn = true;
        ((MainActivity)getActivity()).requestRewardVideo(7,"fra_0");
    }
    private void onBoxClick(View v) {
        openBoxTask();
    }
    /**
     * Calls DialogManager's dismiss first, then acts on the box state in this order: status 4
     * shows a done toast, status 3 claims through sendTaskFinish, a positive sy_time shows the
     * seconds left, and anything else starts the box video.
     */
    public final void openBoxTask() {
        DialogManager.from(getActivity()).dismiss();

        if(boxTask == null ) return;

        if(boxTask.getTask_status()==4){
            ToastUtils.show("任务已完成~请明天再来");
        }else if(boxTask.getTask_status()==3){
            sendTaskFinish(boxTask.getId());
        }else if(boxTask.getSy_time() > 0){
            ToastUtils.showTip(boxTask.getSy_time() +"秒后再来领取~");
        }else {
            playBoxTaskVideo();
        }
    }
    /**
     * A slot with no task yet does nothing. Status 4 shows a toast, a positive sy_time is ignored
     * silently, and status 3 shows the limit toast. Otherwise the scene picks the destination;
     * scenes not listed do nothing.
     */
    public final void onTaskSlotClicked(int index) {
        MTaskBubbleData data = viewModel.getTaskBubbleData().getValue();
        // Returns when no bubble data has arrived or the slot has no task, for example slot 3 when
        // only three tasks came back.
        if (data == null || index >= data.getTask_list().size()) return;
        MTaskItem task = viewModel.getTaskBubbleData().getValue().getTask_list().get(index);
        if(task.getTask_status()==4){//已完成
            ToastUtils.show("任务已完成");
            return;
        }

        if(task.getSy_time() > 0){//未开始
            return;
        }else if(task.getTask_status()==3){
            ToastUtils.show("气泡视频已达上限");
            return;
        }
        switch (task.getScene()){
            case 1:
                AppNavigator.startReadTask(getContext(), task.getId());
                break;
            case 2:
                AppNavigator.startWatchTask(getContext(), task.getId());
                break;
            case 3:
                AppNavigator.startPlayTask(getContext(), task.getId());
                break;
            case 6:
                AppNavigator.openSign(getContext());
                break;
            case 7:
                // In a bubble slot, scene 7 plays a video recorded under that slot's index rather
                // than under boxTask's -1.
                startBoxTask(index);
                break;
            case 8:
                handleVideoTask(task);
                break;
            case 9:
                AppNavigator.openAppTask(getContext(), task.getLogid(), task.getPackagename(), String.valueOf(task.getAmount()), String.valueOf(task.getTxq_num()));
                break;
            case 10:
                AppNavigator.openInvite(getContext());
                break;
            case 11:
                AppNavigator.openGameCenter(getContext());
                break;
            case 13:
                openWithdrawAndRefresh();
                break;
            case 14:
                AppNavigator.startTimedTask(getContext(), task.getId(),task.getTimes(),task.getVtimes(),task.getJg_time());
                break;
            case 15:
                AppNavigator.startBrowseTask(getContext(), task.getId());
                break;
            case 17:
                AppNavigator.startRepeatVideoTask(getContext(), task.getId(),task.getTimes(),task.getVtimes(),task.getJg_time());
                break;
            case 18:
                AppNavigator.startRatedVideoTask(getContext(), task.getId(),task.getTimes(),task.getVtimes(),task.getJg_time(),task.getRate_ad_1());
                break;
            case 31:
                AppNavigator.openGameCenter(getContext());
                break;
            case 32:
                AppNavigator.startLinkTask(getContext(),task.getId());
                break;
        }
    }

    /**
     * Opens the draw-video task only once vtimes has reached times; otherwise the toast gives the
     * videos still needed, for example times 5 and vtimes 2 give 3.
     */
    public final void handleVideoTask(MTaskItem item) {

        if(item.getVtimes()>=item.getTimes()){
            AppNavigator.openDrawVideoTask(getContext(), item.getLogid(), String.valueOf(item.getAmount()),
                    String.valueOf(item.getTxq_num()), item.getShow_amount(),
                    item.getShow_txq_num(), item.getTitle(), item.getIs_draw() == 1);
        }else{
            ToastUtils.showTip("还未解锁，继续看"+(item.getTimes()-item.getVtimes())+"个视频进行解锁该任务");
        }
    }

    /**
     * Records the slot first, so onVideoResult reports the right task when the type-7 video comes
     * back.
     */
    public final void playTaskVideo(int index) {
        selectedTaskIndex = index;
        waitingTaskReturn = true;
        ((MainActivity)getActivity()).requestRewardVideo(7,"fra_0");
    }
    public final void startBoxTask(int index){
        playTaskVideo(index);
    }
    public final void openWithdrawAndRefresh() {
        AppNavigator.openWithdraw(getContext());
        // HomeRefreshEvent is posted through a Handler 500 ms after the withdraw screen is opened.
        new Handler().postDelayed(() -> {
            EventBus.getDefault()
                    .post(new HomeRefreshEvent());
        }, 500);
    }

    public View getCoinTargetView(){
        return binding.topNewIcon ;
    }
    /**
     * 28 is the request type openRdVideo starts, so it is reported as red rain. 7, the type the
     * box and bubble tasks start, is a task ad identified by selectedTaskIndex. Another type (the
     * reward pop's) claims nothing here.
     */
    public void onVideoResult(String enterType,int requestType){
        if (requestType == 28) {
            reportRedRainVideo(enterType,requestType);
        } else if (requestType == 7) {
            if(selectedTaskIndex == -1) {
                if (boxTask != null) {
                    reportTaskVideo(boxTask.getId(), enterType, boxTask.getScene());
                }

            }else{
                List<MTaskItem> items = viewModel.getTaskBubbleData().getValue().getTask_list();
                // selectedTaskIndex is resolved against the list held now, not the one shown when
                // the video started.
                MTaskItem item = items.get(selectedTaskIndex);
                reportTaskVideo(item.getId(), enterType, item.getScene());
            }
        }
    }
    /**
     * Reports a watched red-rain video. The same timestamp string goes into signParams, into
     * digest and alongside the signed value; RedRainRewardCallback applies the reward and opens
     * the reward screen.
     */
    public final void reportRedRainVideo(String type,int requestType) {
        LogUtils.d("NewsFragment", "onRedRainVideoBack  = ");
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        String timestamp = "" + System.currentTimeMillis();
        CPhoneCollectionBean params = new CPhoneCollectionBean(RequestSigner.getInstance().signParams(timestamp,type,DeviceInfo.getInstance().getDeviceId(),RequestSigner.getInstance().digest(type, timestamp),""), timestamp);
        ApiClient.getInstance().request(service.sendRedRainVideo(toRequestBody(params)), new RedRainRewardCallback(this, true, requestType));
    }

    /**
     * scene is the task scene. It travels through VideoLookedCallback into showRewardAndRefresh as
     * the reward ad request type.
     */
    public final void reportTaskVideo(long id,String type,int scene) {
        awardAmount = 0;
        awardTxq = 0;
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        String timestamp = "" + System.currentTimeMillis();
        // Built like the red-rain report with the task id added; VideoLookedCallback passes scene
        // on as the reward ad type.
        CTaskBean params = new CTaskBean(RequestSigner.getInstance().signParams(timestamp,type,DeviceInfo.getInstance().getDeviceId(),RequestSigner.getInstance().digest(type, timestamp),""), timestamp, id);
        ApiClient.getInstance().request(service.sendVideoLooked(toRequestBody(params)), new VideoLookedCallback(this,scene));
    }

    /**
     * Claims a task by id; on success TaskFinishCallback adds the coins and reloads the bubbles.
     */
    public final void sendTaskFinish(long id) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        CTaskRewardLogid params = new CTaskRewardLogid(id, 4);
        ApiClient.getInstance().request(service.sendFinish(toRequestBody(params)), new TaskFinishCallback(this));
    }
    /**
     * Starts a type-28 reward video, which onVideoResult sends to reportRedRainVideo, and hides
     * the red-rain tip at once.
     */
    public final void openRdVideo() {
        ((MainActivity)getActivity()).requestRewardVideo(28,"fra_0");
        binding.rpLayout.setVisibility(View.GONE);
    }
    public  void showRewardAndRefresh(int requestType) {
        ((MainActivity)getActivity()).startRewardAd(requestType,String.valueOf(awardAmount),String.valueOf(awardTxq),true);
        // Reloads the video withdrawal task only when none is held.
        reloadVideoTxIfEmpty();
    }
    /**
     * Clears the four slot animations only; other animated views are cleared in onDestroy or
     * setFingerGuide.
     */
    public final void clearAnimations() {
        for (int i = 0; i < animationViews.size(); i++) {
            animationViews.get(i).clearAnimation();
        }
    }

    public final void openWithdrawPage() {
        AppNavigator.openWithdraw(getContext());
    }

    public final void openVideoTx(){
        // Needs a held task whose id is neither empty nor "0", the same test updateVideoTxView
        // uses to show the entry.
        if(videoTxBean!=null && !videoTxBean.getTask_id().isEmpty() && !"0".equals(videoTxBean.getTask_id())) {
            AppNavigator.openVideoWithdraw(getContext(),videoTxBean);
        }
    }
    public final void reloadVideoTxIfEmpty(){
        // The opposite test: asks the server again only when no usable task is held.
        if(videoTxBean == null || videoTxBean.getTask_id().isEmpty() || "0".equals(videoTxBean.getTask_id())) {
            loadTaskVideoTx();
        }
    }

    public final void hideRedRainTip() {
        binding.rpLayout.setVisibility(View.GONE);
    }

    /**
     * Ignores the bean and redraws from RuntimeData, which MyCenterCallback fills before setting
     * the LiveData; onResume draws the same three views.
     */
    private void updateMyCenterUi(MMyCenter bean){
        binding.coin.setText("" + RuntimeData.getInstance().getCashWithdrawable());
        binding.money.setText( RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
        binding.topNewNum.setText(RuntimeData.getInstance().getCashWithdrawable()+"≈"+ RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
    }
    /**
     * Queued by refreshDialogQueue only for a login with is_xs_award 1, and opened as a separate
     * activity from the host.
     */
    private void openLoginDialog() {
        Intent intent = new Intent(getActivity(), LoginDialogActivity.class);
        getActivity().startActivity(intent);
    }
    /**
     * Both sign dialog entries show the same dialog with the current signData; refreshDialogQueue
     * queues one or the other.
     */
    private void showSignRewardDialog(){
        AppNavigator.showSignDialog(getActivity(), signData);
    }
    private void showSignRewardDialogAlt(){
        AppNavigator.showSignDialog(getActivity(), signData);
    }
    /**
     * Runs a first pass, in which the reward and interstitial pops run at once instead of 500 ms
     * after their turn.
     */
    public void showFirstDialogs() {
        refreshDialogQueue(true);
    }
    /**
     * Skipped entirely while getIsUpdateShown is true. Otherwise it clears and rebuilds the queue:
     * login pop-up at most once per flag, then sign, then enqueueDialogs adds the rest and shows
     * the first.
     */
    public final void refreshDialogQueue(boolean isFirst) {
        if (RuntimeData.getInstance().getIsUpdateShown()) return;
        if (dialogQueue != null)
            dialogQueue.clear();
        // needLoginDialog is reset before the login check, so the pop-up is offered at most once
        // even when no login data is present.
        if (viewModel.needLoginDialog.getValue()) {
            viewModel.needLoginDialog.setValue(false);
            MLogin login = RuntimeData.getInstance().getLogin();
            if (login != null && login.getIs_xs_award() == 1) {
                dialogQueue.add(this::openLoginDialog);
            }
        }
        // On a first pass the sign dialog is queued whenever today is unsigned, leaving
        // needSignDialog untouched; otherwise that flag is consumed and the dialog is queued only
        // if today is still unsigned.
        if (isFirst && !isSignToday) {
            dialogQueue.add(this::showSignRewardDialog);
        } else if (viewModel.needSignDialog.getValue()) {
            viewModel.needSignDialog.setValue(false);
            if (!isSignToday)
                dialogQueue.add(this::showSignRewardDialogAlt);
        }
        // While a pass is running, enqueueDialogs returns early, so the queue rebuilt here waits
        // for the next showNextDialog call.
        enqueueDialogs(isFirst);
    }
    /**
     * Appends red rain, the reward pop and the interstitial pop in that order, each only if its
     * condition holds at this moment, then shows the head of the queue.
     */
    public final void enqueueDialogs(boolean immediate) {
        if (dialogShowing) return;
        if (isRedRainReady()) dialogQueue.add(this::showRedRain);
        if (RuntimeData.getInstance().shouldShowRewardPop()) {
            // immediate is captured now; queueRewardPop later runs the pop at once or 500 ms after
            // its turn comes.
            dialogQueue.add(() -> queueRewardPop(immediate));
        }
        if (RuntimeData.getInstance().shouldShowInterstitialPop()) {
            dialogQueue.add(() -> queueInterstitialPop(immediate));
        }
        showNextDialog();
    }
    private void queueRewardPop(boolean immediate) {
        if (immediate) showRewardPopNow();
        else new Handler().postDelayed(this::showRewardPopNow, 500);
    }

    private void queueInterstitialPop(boolean immediate) {
        if (immediate) showInterstitialPopNow();
        else new Handler().postDelayed(this::showInterstitialPopNow, 500);
    }

    private void showRewardPopNow() {
            AppNavigator.showRewardPop(getContext(), "fra_0");
    }
    private void showInterstitialPopNow() {
            AppNavigator.showInterstitialPop(getContext());

    }
    /**
     * Runs at most one queued pop-up per call. None of the queued actions call this again, so the
     * next item waits for another call, such as onResume's delayed check.
     */
    public final void showNextDialog() {
        LogUtils.d("NewsFragment"," showNextDialog getActivity().getClass() = " + getActivity().getClass());
        // An empty queue ends the pass; this is the only place dialogShowing returns to false.
        if (dialogQueue.isEmpty()) {
            dialogShowing = false;
            return;
        }
        dialogShowing = true;
         // When the host activity is not on top, the pass stays marked as running and the item
         // stays queued for a later call.
         if (!ActivityStack.getInstance().isTop(getActivity().getClass())) {
            LogUtils.d("NewsFragment"," isNotTop ");
            return;
         }
        Runnable r = dialogQueue.poll();
        r.run();
    }
    private void hideChannelGrid(View v) {
        binding.rvLayout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
    }
    /**
     * Clears the circle and finger animations before either branch, so hiding also stops them and
     * showing restarts them from the beginning.
     */
    public final void setFingerGuide(boolean show) {
        binding.zxydCircle.clearAnimation();
        binding.zxydFinger.clearAnimation();
        if (show) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.qy_anim_yx_circle);
            binding.zxydCircle.startAnimation(anim);
            Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.qy_anim_yx_finger);
            binding.zxydFinger.startAnimation(anim2);
            binding.zxydLayout.setVisibility(View.VISIBLE);
        } else binding.zxydLayout.setVisibility(View.GONE);
    }
    public final void setHelpVisible(boolean visible) {
        binding.howLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    private void onRedRainOpen(View v) {
        openRdVideo();
    }
    private void onHelpClick(View v) {
        setHelpVisible(true);
    }
    private void onHideGuideClick(View v) {
        setFingerGuide(false);
    }
    private void onHelpCloseClick(View v) {
        setHelpVisible(false);
    }
    private void onHelpSureClick(View v) {
        setHelpVisible(false);
    }
    private void onTreasureClick(View v) {
        AppNavigator.openTreasure(getContext());
        DialogManager.from(getContext()).dismiss();
    }
    private void onRewardClick(View v) {
        AppNavigator.openTreasure(getContext());
        DialogManager.from(getContext()).dismiss();
    }
    private void onSignClick(View v) {
        AppNavigator.openSign(getContext());
    }
    private void onWithdrawClick(View v) {
        openWithdrawPage();
    }
    private void onChannelToggleClick(View v) {
        toggleChannelGrid();
    }
    private void onRedRainTipClose(View v) {
        hideRedRainTip();
    }
    private void onVideoTxClick(View v) {
        openVideoTx();
    }
    private void onSignRulesClick(View v) {
        openRules();
    }
    private void onFirstSlotClicked(View v) {
        onTaskSlotClicked(0);
    }
    private void onSecondSlotClicked(View v) {
        onTaskSlotClicked(1);
    }
    private void onThirdSlotClicked(View v) {
        onTaskSlotClicked(2);
    }
    private void onFourthSlotClicked(View v) {
        onTaskSlotClicked(3);
    }
    private void onFirstSlotTapped(View v) {
        onTaskSlotClicked(0);
    }
    private void onSecondSlotTapped(View v) {
        onTaskSlotClicked(1);
    }
    private void onThirdSlotTapped(View v) {
        onTaskSlotClicked(2);
    }
    private void onFourthSlotTapped(View v) {
        onTaskSlotClicked(3);
    }
    private void onFirstAmountClicked(View v) {
        onTaskSlotClicked(0);
    }
    private void onSecondAmountClicked(View v) {
        onTaskSlotClicked(1);
    }
    private void onThirdAmountClicked(View v) {
        onTaskSlotClicked(2);
    }
    private void onFourthAmountClicked(View v) {
        onTaskSlotClicked(3);
    }
    public final void openRules() {
        AppNavigator.openRules(getContext());
    }

    private void onRpClick(View v) {
        openWithdrawPage();
    }

    public final void loadTaskVideoTx() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean bean = new BaseBean();
        ApiClient.getInstance().request(service.getTaskVideoTx(toRequestBody(bean)),new TaskVideoTxCallback(this));
    }
    /**
     * Ready only when data is loaded, the rain overlay is not showing, rounds remain, and more
     * than cdtime seconds have passed since the show time saved by showRedRainView; for example,
     * cdtime 300 needs over 300000 ms.
     */
    public final boolean isRedRainReady() {
        if (redRainBean == null) return false;
        if (binding.rainBgLayout.getVisibility() == View.VISIBLE) return false;
        long current = System.currentTimeMillis();
        long last = PreferenceStore.getRedRainTime();
        return redRainBean.getSy_num() > 0 && (current - last) > redRainBean.getCdtime() * 1000;
    }
    public final void updateVideoTxView() {
        if (videoTxBean == null||videoTxBean.getTask_id().isEmpty()||"0".equals(videoTxBean.getTask_id())) {
            binding.taskVideoTxLayout.setVisibility(View.GONE);
        } else{
                // Shows the videos left as video_count minus watched_videos; for example, 10 and 4
                // give 6 left and a 4/10 counter.
                binding.taskVideoTxDes.setText("还差" + (videoTxBean.getVideo_count() - videoTxBean.getWatched_videos()) + "个视频\n最多可提现" + videoTxBean.getDesShow_amount());
                binding.taskVideoTxLayout.setOnClickListener(this::onVideoTxClick);
                binding.taskVideoTxNum.setText(videoTxBean.getWatched_videos() + "/" + videoTxBean.getVideo_count());
                // Clearing first restarts the scale animation from the beginning on every redraw.
                binding.taskVideoTxLayout.clearAnimation();
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.qy_anim_video_tx_scale);
                binding.taskVideoTxLayout.startAnimation(anim);
                binding.taskVideoTxLayout.setVisibility(View.VISIBLE);
            }

    }


    /**
     * The form of showRedRainView that enqueueDialogs puts in the queue.
     */
    private void showRedRain() {
        showRedRainView();
    }
    /**
     * Shows the rain overlay, saves the show time, and 3 s later replaces the overlay with the tip
     * listing the rounds left and the round length cdtime / 60; for example, 600 gives 10.
     */
    public final void showRedRainView() {
        ErrorReporter.Holder.getInstance().report("RedRainView","RedRainView","SHOW",-1,"");
        Glide.with(getContext()).load(R.mipmap.ic_hby).dontAnimate().into(binding.rainBg);
        binding.rainBgLayout.setVisibility(View.VISIBLE);
        // Saved before the delay, so isRedRainReady's cooldown counts from the moment the overlay
        // appears.
        PreferenceStore.setRedRainTime( System.currentTimeMillis());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rainBgLayout.setVisibility(View.GONE);
                binding.rpNum.setText("今日剩"+ redRainBean.getSy_num()+"个红包");
                binding.rpDes.setText("每"+redRainBean.getCdtime()/60 +"分钟一轮");
                binding.rpLayout.setVisibility(View.VISIBLE);
            }
        },3 * 1000);

    }
    /**
     * RedRainDataCallback fills redRainBean; until it answers, isRedRainReady returns false.
     */
    public final void loadRedRainData() {

        LogUtils.d("NewsFragment","getRedrainData  = ");
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean bean  = new BaseBean();
        ApiClient.getInstance().request(service.getRedrainData(toRequestBody(bean)),new RedRainDataCallback(this,false));
    }
    /**
     * Sets RuntimeData's cash flag when today is unsigned and the info entry at index
     * sevenSignDays has type 3; every other case clears it. For example, 2 days with info[2] of
     * type 3 set the flag, while 2 days with only two entries clear it.
     */
    public final void updateSevenDaySign() {
        if (isSignToday) {
            RuntimeData.getInstance().setIsCashShown(false);
            return;
        }
        int days = signData.getSign().getUser().getSevenSignDays();
        List<MSignData.Info> infoArray  = signData.getSign().getInfo();
        for (int i = 0; i < infoArray.size(); i++) {
            if (i == days && infoArray.get(i).getType()==3) {
                RuntimeData.getInstance().setIsCashShown(true);
                return;
            }
        }
        RuntimeData.getInstance().setIsCashShown(false);
    }

    public void loadSignInfo() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        // SignInfoCallback stores the result and then rebuilds the dialog queue.
        ApiClient.getInstance().request(service.getSignInfo(toRequestBody(new BaseBean())), new SignInfoCallback(this, false));
    }


    public void loadTxData() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean bean  = new BaseBean();
        // TxDataCallback only writes the withdrawal summaries into RuntimeData.
        ApiClient.getInstance().request(service.getTxData(toRequestBody(bean)),new TxDataCallback(this,false));
    }

    public void loadMyCenter() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        // MyCenterCallback updates RuntimeData and then the ViewModel, whose observer redraws the
        // balances.
        ApiClient.getInstance().request(service.getMyCenter(toRequestBody(new BaseBean())), new MyCenterCallback(this,false));
    }
    public final void loadRewardInfo() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        String timestamp = "" + System.currentTimeMillis();
        // Signs only the timestamp, unlike the video reports; DailyTaskCallback stores the daily
        // task list in RuntimeData.
        CBBean params =  new CBBean(RequestSigner.getInstance().signTime(timestamp), timestamp);
        ApiClient.getInstance().request(service.getTaskList(toRequestBody(params)), new DailyTaskCallback(this,false));
    }
}
