/*
 * Drives a step-reward home screen: a step count computed from the time of day, six step
 * red-packet slots, four timed task-bubble slots plus a treasure box, a red-rain banner, a
 * video-withdraw tile and a nested news list. Server requests go through ApiClient and ApiService.
 * Each inner callback writes its result into fields here, into the shared RuntimeData singleton or
 * into NewsViewModel, whose LiveData observers redraw the balance and the bubbles. Startup pop-ups
 * are queued as Runnables in pendingActions and run one per runNextAction call, with actionRunning
 * keeping a second chain from starting. Reward flows start an ad through the host BaseAdActivity;
 * onVideoAdFinished then picks the claim request by ad type, and pendingTaskPos carries the
 * clicked slot across that round trip.
 */
package com.xq.qyad.ui.step;

import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gxnn.qmdz.R;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.CAdAwardCreate;
import com.xq.qyad.bean.CPhoneCollectionBean;
import com.xq.qyad.bean.MAdAwardCreate;
import com.xq.qyad.bean.dt.CTaskBean;
import com.xq.qyad.bean.dt.CTaskRewardLogid;
import com.xq.qyad.bean.dt.MTaskSuccess;
import com.xq.qyad.bean.home.CRedrainBean;
import com.xq.qyad.bean.home.CRedrainDataBean;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.bean.home.MRedrainSuccessBean;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.bean.task.MAdSuccess;
import com.xq.qyad.bean.task.MTaskBubbleData;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.bean.task.MTaskListData;
import com.xq.qyad.bean.task.MTaskVideoTxBean;
import com.xq.qyad.bean.tx.MTXData;
import com.xq.qyad.bean.tx.MTXDataCash;
import com.xq.qyad.databinding.FraStepNewsBinding;
import com.xq.qyad.databinding.ItemFraStepRpBinding;
import com.xq.qyad.ui.BaseFragment;
import com.xq.qyad.ui.BaseAdActivity;
import com.xq.qyad.ui.dialog.LoginDialogActivity;
import com.xq.qyad.ui.news.NewsItemFragment;
import com.xq.qyad.ui.news.NewsViewModel;

import app.util.data.AppNavigator;
import app.util.data.LogUtils;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;
import app.util.data.SpStorage;
import app.util.data.ToastUtils;

import app.common.base.event.HomeRefreshEvent;
import app.common.base.event.SignResultEvent;
import app.common.base.util.DeviceInfo;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.util.DialogManager;
import app.main.core.util.ErrorReporter;
import app.model.step.StepCountBean;
import app.project.base.common.ActivityStack;
import app.project.base.common.RequestSigner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must be a BaseAdActivity, because every reward path casts getActivity() to it
 * before requesting an ad or a lottery dialog.
 */
public class StepFragmentNews extends BaseFragment {
    public NewsItemFragment newsFragment;
    public NewsViewModel viewModel;
    /**
     * Reward amounts of the last claim. They are zeroed before each claim request and set by its
     * success callback, and showRewardAndRefresh passes them as strings to the reward display.
     */
    public long goldAmount = 0;
    public long txqAmount = 0;
    /**
     * The only timer for the bubble countdown. startCountdown cancels any earlier instance before
     * replacing it, and stopCountdown cancels it and drops the reference.
     */
    public CountDownTimer countDownTimer;
    public boolean timerRunning;
    public FraStepNewsBinding binding;

    // 步数相关
    public int currentStep = 1100;
    /**
     * Together with startMinute (minutes since midnight) and stepsPerMinute, this defines the
     * displayed count: baseSteps until 06:00, then 8 more steps for every minute after it.
     */
    public int baseSteps = 1100;
    public int startMinute = 6 * 60; // 早上6点
    public int stepsPerMinute = 8;
    /**
     * The scene-7 bubble task shown as the treasure box, or null. updateTaskBubbles picks it, and
     * the box click and the task-video branch of onVideoAdFinished read it.
     */
    public MTaskItem currentTask;
    /**
     * The longest remaining countdown, in seconds, among the bubble tasks as of the last
     * updateTaskBubbles. resumeCountdown restarts the timer from it.
     */
    public int maxSyTime;
    /**
     * Comes from the sign-info response and from SignResultEvent. It decides whether the sign
     * dialog is queued and whether the cash shortcut stays on.
     */
    public boolean signedToday = false;
    /**
     * The last sign-info response. updateSignState and both sign-dialog openers read it, and it
     * stays null until fetchSignInfo succeeds.
     */
    public MSignData signData;
    // 签到任务剩余天数
    public int signDaysLeft = 0;
    /**
     * Description of the first sign task whose day target is still above the signed days. It is
     * paired with signDaysLeft.
     */
    public String signTaskDesc = "";

    /**
     * Opened flags of the six step red packets, loaded lazily from the storage key
     * qy_open_day_status. Slot pos uses flag pos + 1.
     */
    public StepCountBean stepSignBean;
    /**
     * Red-rain quota and cooldown from the server. It stays null until fetchRedRainData succeeds,
     * and while null canShowRedRain returns false.
     */
    public CRedrainBean redRainBean;
    /**
     * The slot remembered across an ad round trip: a step-packet index, a bubble-list index, or -1
     * for the treasure box.
     */
    public int pendingTaskPos;
    /**
     * Video-withdraw task. Null or a task id of "0" or empty means no active task, and then the
     * tile is hidden.
     */
    public MTaskVideoTxBean videoTxBean;
    /**
     * Four bubble slots. Index i in this list and in rewardTimeViews and bubbleLayouts shows the
     * task at index i of the bubble task list.
     */
    public ArrayList<TextView> rewardTextViews;
    public ArrayList<TextView> rewardTimeViews;
    public ArrayList<RelativeLayout> bubbleLayouts;
    /**
     * Six step red-packet items, where item i stands for (i + 1) * 1000 steps.
     */
    public ArrayList<ItemFraStepRpBinding> rpBindings;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain NewInstanceFactory scoped to this fragment makes one NewsViewModel per fragment
        // instance. The binding is kept for all later view access.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(NewsViewModel.class);
        binding = FraStepNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Observers and click listeners are wired before any request starts, so every response
        // finds its observer in place. initRewardViews must run before updateStepView, which loops
        // over rpBindings.
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        trackCreate(StepFragmentNews.class.getSimpleName());
        viewModel.getMyCenter().observe(getViewLifecycleOwner(), this::updateMyCenterView);
        viewModel.getTaskBubbleData().observe(getViewLifecycleOwner(), this::onTaskBubbleChanged);
        binding.rpBg.setOnClickListener(this::onRedRainRewardClick);
        binding.rpClose.setOnClickListener(this::onHideRewardTipClick);
        binding.signBtn.setOnClickListener(this::onTaskCenterClick);
        binding.sign.setOnClickListener(this::onSignRewardClick);
        binding.tixianBtn.setOnClickListener(this::onTixianClick);
        binding.pointLayout.setOnClickListener(this::onRewardRuleClick);


        // 初始化红包列表
        initRewardViews();
        // 初始化资讯栏目
        initNewsFragment();

        // 初始化步数显示
        updateStepView();
        // The five requests are independent, and their callbacks fill the balance, red rain, daily
        // tasks, withdraw data and sign state in whatever order they return. The sign-info
        // callback ends in refreshDialogs, which queues the startup pop-ups.
        fetchMyCenter();
        // 初始化刷新红包信息
        fetchRedRainData();
        // 获取任务信息
        fetchDailyTasks();
        // 初始化提现
        fetchTxData();
        // 获取签到信息
        fetchSignInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackDestroy(StepFragmentNews.class.getSimpleName());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackPause(StepFragmentNews.class.getSimpleName());
        // Pausing cancels the bubble timer; onResume starts it again from maxSyTime.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackResume(StepFragmentNews.class.getSimpleName());
        // The first resume directly follows onViewCreated, which has already fetched everything.
        // Only later resumes refetch the balance and retry the pop-up chain.
        if (firstResume) {
            firstResume = false;
        } else {
            fetchMyCenter();
            // The 2000 ms delay applies on every later resume. If a dialog chain is running it
            // moves to the next action; otherwise the whole dialog check starts over without
            // forcing the interstitial path. A fragment no longer added by then does neither.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    LogUtils.d("StepFragmentNews", "onResume showNextDialog run showNextDialog " );
                    if (actionRunning) {
                        runNextAction();
                    } else {
                        queueDialogs(false);
                    }
                }
            }, 2000);
        }
        // The balance is redrawn from RuntimeData at once instead of waiting for the balance
        // request. The step view is also recomputed, because the count depends on the current
        // minute.
        if (binding != null) {
            binding.coin.setText(RuntimeData.getInstance().getCashWithdrawable() + "");
            binding.money.setText("≈ " + RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
            updateStepView();
        }
        // Bubble tasks, video-withdraw data and the countdown are refreshed on every resume, the
        // first one included.
        getTaskInfo();
        fetchTaskVideoTx();
        resumeCountdown();

    }

    /**
     * Cleared by the first onResume so that only later resumes run the refetch and the delayed
     * pop-up retry.
     */
    public boolean firstResume = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignResult(SignResultEvent event) {
        this.signedToday = event.isSigned();
        if (this.signedToday && RuntimeData.getInstance().isCashShown()) {
            //签到完成了，关闭快捷入口
            RuntimeData.getInstance().setIsCashShown(false);
        }

    }

    /**
     * 更新余额显示
     */
    private void updateMyCenterView(MMyCenter data) {
        binding.coin.setText(RuntimeData.getInstance().getCashWithdrawable() + "");
        binding.money.setText("≈ " + RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
    }


    /**
     * Each new bubble data value rebuilds the box and restarts the countdown.
     */
    private void onTaskBubbleChanged(MTaskBubbleData data) {
        updateTaskBubbles();
    }

    /**
     * Steps of the pop-up chain. The next one runs only when runNextAction is called again;
     * onResume does this 2 s after a later resume while actionRunning is set.
     */
    public Queue<Runnable> pendingActions = new LinkedList<>();
    public boolean actionRunning = false;

    /**
     * 入队所有需要展示的弹窗
     */
    public final void queueDialogs(boolean needShowInter) {
        if (actionRunning) return;

        // Conditions are checked now, while queuing, not when each step later runs.
        if (canShowRedRain()) {
            pendingActions.add(() -> {
                runShowRedRain();
            });
        }
        if (RuntimeData.getInstance().shouldShowRewardPop()) {
            pendingActions.add(() -> {
                queueRewardPop(needShowInter);
            });
        }
        if (RuntimeData.getInstance().shouldShowInterstitialPop()) {
            pendingActions.add(() -> {
                queueInterstitialPop(needShowInter);
            });
        }
        runNextAction();
    }

    /**
     * Takes one step off the queue and runs it, leaving actionRunning set. If the host activity
     * class is not in ActivityStack, it returns with the step still queued, so a later call
     * retries it. With an empty queue it clears actionRunning, which lets queueDialogs build a new
     * chain.
     */
    public final void runNextAction() {
        if (!pendingActions.isEmpty()) {
            actionRunning = true;

            // 获取当前 Activity 的 Class 对象
            Class<?> currentActivityClass = getActivity().getClass();

            // 判断当前 Activity 是否在 ActivityStack 中
            if (!ActivityStack.getInstance().contains(currentActivityClass)) {
                return;
            }

            pendingActions.poll().run();
        } else {
            actionRunning = false;
        }
    }

    /**
     * 统一刷新（弹窗 + Fragment）
     */
    public void refreshAll() {
        // 刷新弹窗
        refreshDialogs(true);
        if (newsFragment != null) {
            // 刷新fragment
            newsFragment.loadData();
        }
    }


    /**
     * Computed from the wall clock, not from a sensor. Example: at 09:30, nowMinute = 570 and
     * elapsed = 570 - 360 = 210, giving 1100 + 210 * 8 = 2780 steps. Any time before 06:00 gives
     * 1100, and 23:59 gives the day's highest value, 1100 + 1079 * 8 = 9732.
     */
    public int calcCurrentStep() {
        Calendar calendar = Calendar.getInstance();
        int nowMinute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int dayStep;

        if (nowMinute < startMinute) {
            dayStep = baseSteps;
        } else {
            int elapsed = nowMinute - startMinute;
            dayStep = baseSteps + elapsed * stepsPerMinute;
        }
        return dayStep;
    }

    public void fetchTxData() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // TxDataCallback handles the response and writes only to RuntimeData; nothing here is
        // redrawn.
        ApiClient.getInstance().subscribe(apiService.getTxData(buildBody(new BaseBean<>())), new TxDataCallback(this, false));
    }

    public void fetchMyCenter() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // MyCenterCallback stores the balances in RuntimeData and then publishes the data through
        // the ViewModel, whose observer redraws the balance text.
        ApiClient.getInstance().subscribe(apiService.getMyCenter(buildBody(new BaseBean<>())), new MyCenterCallback(this, false));
    }

    /**
     * Hands the balance TextView to callers outside this fragment.
     */
    public View getBalanceView() {
        return binding.coin;
    }


    public final void fetchRedRainData() {
        LogUtils.d("StepFragmentNews", "getRedrainData  = ");
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // RedRainDataCallback only stores the red-rain data. Whether the rain shows is decided
        // later, in canShowRedRain, when the pop-up chain is built.
        ApiClient.getInstance().subscribe(apiService.getRedrainData(buildBody(new BaseBean<>())), new RedRainDataCallback(this, false));
    }

    public final void initNewsFragment() {
        openNewsFragment();
    }

    /**
     * Creates a new NewsItemFragment on each call and replaces whatever occupies
     * fra_step_new_frame. It passes channel 1022 and the app id as arguments.
     * commitAllowingStateLoss lets the commit proceed even after the state is saved, though the
     * change may then be lost on restore.
     */
    public final void openNewsFragment() {
        newsFragment = new NewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", 1022);
        bundle.putString("subChannelId", RuntimeData.getInstance().getAppId());
        newsFragment.setArguments(bundle);

        // 使用getChildFragmentManager() 管理嵌套 Fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 替换占位View为 NewsItemFragment
        transaction.replace(R.id.fra_step_new_frame, newsFragment);

        // 提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * The tile is shown only when a task id exists and is not "0". Example: video_count 10 and
     * watched_videos 3 show 7 videos still needed and 3/10. Clearing the animation first makes the
     * scale animation restart from its beginning on each update.
     */
    public final void updateVideoTxView() {
        if (videoTxBean != null && !videoTxBean.getTask_id().isEmpty() && !"0".equals(videoTxBean.getTask_id())) {
            binding.taskVideoTxDes.setText("还差" + (videoTxBean.getVideo_count() - videoTxBean.getWatched_videos()) + "个视频\n最多可提现" + videoTxBean.getDesShow_amount());
            binding.taskVideoTxLayout.setOnClickListener(this::onVideoTxClick);
            binding.taskVideoTxNum.setText(videoTxBean.getWatched_videos() + "/" + videoTxBean.getVideo_count());
            binding.taskVideoTxLayout.clearAnimation();
            Animation scale = AnimationUtils.loadAnimation(getContext(), R.anim.qy_anim_video_tx_scale);
            binding.taskVideoTxLayout.startAnimation(scale);
            binding.taskVideoTxLayout.setVisibility(View.VISIBLE);
        } else {
            binding.taskVideoTxLayout.setVisibility(View.GONE);
        }

    }

    public final void openVideoTxPage() {
        // Uses the same guard as updateVideoTxView, so a click while no task is active opens
        // nothing.
        if (videoTxBean != null && !videoTxBean.getTask_id().isEmpty() && !"0".equals(videoTxBean.getTask_id())) {
            AppNavigator.openVideoWithdraw(getContext(), videoTxBean);
        }
    }

    /**
     * Builds the index-aligned view lists that updateStepView, updateCountdownTexts and the click
     * handlers rely on.
     */
    public final void initRewardViews() {
        bubbleLayouts = new ArrayList<>();
        bubbleLayouts.add(binding.point1Layout);
        bubbleLayouts.add(binding.point2Layout);
        bubbleLayouts.add(binding.point3Layout);
        bubbleLayouts.add(binding.point4Layout);

        rewardTextViews = new ArrayList<>();
        rewardTextViews.add(binding.point1Num);
        rewardTextViews.add(binding.point2Num);
        rewardTextViews.add(binding.point3Num);
        rewardTextViews.add(binding.point4Num);
        rewardTimeViews = new ArrayList<>();
        rewardTimeViews.add(binding.point1Time);
        rewardTimeViews.add(binding.point2Time);
        rewardTimeViews.add(binding.point3Time);
        rewardTimeViews.add(binding.point4Time);

        rpBindings = new ArrayList<>();
        rpBindings.add(binding.stepRpItem1);
        rpBindings.add(binding.stepRpItem2);
        rpBindings.add(binding.stepRpItem3);
        rpBindings.add(binding.stepRpItem4);
        rpBindings.add(binding.stepRpItem5);
        rpBindings.add(binding.stepRpItem6);

        // Each lambda captures its own final copy of the loop index, so every slot reports its own
        // position.
        for (int k = 0; k < bubbleLayouts.size(); k++) {
            final int pos = k;
            bubbleLayouts.get(k).setOnClickListener(view -> onRewardItemClick(pos, view));
        }
        for (int l = 0; l < rpBindings.size(); l++) {
            final int pos = l;
            rpBindings.get(l).rpImage.setOnClickListener(view -> onStepRewardClick(pos, view));
        }
    }

    /**
     * Progress example: 2780 steps gives 2780 * 100 / 6000 = 46 after integer division, and any
     * count of 6000 or more pins the bar at 100.
     */
    public final void updateStepView() {
        // The opened-state is read from storage only once per fragment instance. After that,
        // markPacketOpened updates it in memory and in storage together.
        if (stepSignBean == null) {
            stepSignBean = new StepCountBean();
            SpStorage spStorage = new SpStorage(getContext());
            int openedBits = spStorage.getInt("qy_open_day_status", 0);
            LogUtils.d("StepFragmentNews", "dayCount = " + openedBits);
            stepSignBean.setValue(openedBits);

        }
        LogUtils.d("StepFragmentNews", "countBean = " + stepSignBean.describe());
        currentStep = calcCurrentStep();

        binding.stepNumCurrent.setText(currentStep + "步");
        if (currentStep >= 6000) {
            binding.stepNumProgress.setProgress(100);
        } else {
            int progress = currentStep * 100 / 6000;
            binding.stepNumProgress.setProgress(progress);
        }

        // Slot i shows the reached image once currentStep is above (i + 1) * 1000. For example,
        // 2780 steps lights slots 0 and 1.
        for (int i = 0; i < rpBindings.size(); i++) {
            int t = (i + 1) * 1000;
            rpBindings.get(i).rpStep.setText(t + "步");
            if (t < currentStep) {
                rpBindings.get(i).rpImage.setBackgroundResource(R.mipmap.ic_step_fra_rp_sign);

            } else {
                rpBindings.get(i).rpImage.setBackgroundResource(R.mipmap.ic_step_fra_rp_unsign);
            }

        }
        // An opened slot always gets the opened image, whatever its step state. The bound 6
        // matches the six rpBindings.
        for (int j = 0; j < 6; j++) {
            if (isStepRewardDone(j)) {
                rpBindings.get(j).rpImage.setBackgroundResource(R.mipmap.ic_step_fra_rp_do);
            }
        }
    }

    private void onSignRewardClick(View view) {
        AppNavigator.openTaskCenter(getContext());
    }

    private void onTixianClick(View view) {
        AppNavigator.openWithdraw(getContext());
    }

    private void onRewardRuleClick(View view) {
        openRewardRule();
    }

    private void onVideoTxClick(View view) {
        openVideoTxPage();
    }

    /**
     * Reports a SHOW event, then records the start time at once, so the cooldown in canShowRedRain
     * counts from the animation start. After 3 s the animation layer is hidden and the banner
     * appears with the remaining count and the interval in whole minutes; for example, cdtime 600
     * shows 10.
     */
    public final void showRedRain() {
        ErrorReporter.Holder.getInstance()
                .report("RedRainView", "RedRainView", "SHOW", -1, "");
        Glide.with(getContext())
                .load(R.mipmap.ic_hby)
                .dontAnimate()
                .into(binding.rainBg);


        binding.rainBgLayout.setVisibility(View.VISIBLE);
        PreferenceStore.setRedRainTime(System.currentTimeMillis());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rainBgLayout.setVisibility(View.GONE);
                binding.rpNum.setText("今日剩" + redRainBean.getSy_num() + "个红包");
                binding.rpDes.setText("每" + redRainBean.getCdtime() / 60 + "分钟一轮");
                binding.rpLayout.setVisibility(View.VISIBLE);
            }
        }, 3000);
    }

    /**
     * Requests ad type 28 and hides the banner at once. The reward is claimed later, in
     * onVideoAdFinished, through sendRedRainVideoBack.
     */
    public final void openRedRainReward() {
        ((BaseAdActivity) getActivity()).requestRewardVideo(28, "fra_0");
        binding.rpLayout.setVisibility(View.GONE);

    }

    /**
     * Runs as a step of the pop-up chain. Neither this method nor the pop it shows calls
     * runNextAction here, so the chain advances only on a later runNextAction call.
     */
    private void queueRewardPop(boolean immediate) {
        if (immediate) {
            showRewardPopNow();
        } else {
            new Handler().postDelayed(() -> showRewardPopNow(), 500);
        }
    }

    private void showRewardPopNow() {
        AppNavigator.showRewardPop(getContext(), "fra_0");
    }

    /**
     * Same as queueRewardPop, but for the interstitial pop.
     */
    private void queueInterstitialPop(boolean immediate) {
        if (immediate) {
            showInterstitialPopNow();
        } else {
            new Handler().postDelayed(() -> showInterstitialPopNow(), 500);
        }
    }

    private void showInterstitialPopNow() {
        AppNavigator.showInterstitialPop(getContext());
    }


    private void onRewardItemClick(int pos, View view) {
        claimRewardItem(pos);

    }

    private void onStepRewardClick(int pos, View view) {
        claimStepReward(pos);

    }

    private void onHideRewardTipClick(View view) {
        hideRewardTip();
    }

    private void onRedRainRewardClick(View view) {
        openRedRainReward();
    }

    private void onTaskCenterClick(View view) {
        AppNavigator.openTaskCenter(getContext());
    }

    /**
     * Set as the box click listener in updateTaskBubbles.
     */
    private void onBubbleClick(View view) {
        onBubbleTaskClick();
    }

    /**
     * Slots 0 to 5 map to flags 1 to 6 in StepCountBean.
     */
    public final boolean isStepRewardDone(int pos) {
        return stepSignBean.isOpened(pos + 1);
    }

    /**
     * toValue packs every flag into the single stored int, so the whole set is written back after
     * each change.
     */
    public final void markPacketOpened(int pos) {
        stepSignBean.setOpened(pos + 1, true);
        SpStorage spStorage = new SpStorage(getContext());
        spStorage.putInt("qy_open_day_status", stepSignBean.toValue());
    }

    /**
     * Example at 2780 steps: slots 0 and 1 pass (1000 and 2000 are not above 2780), while slot 2
     * (3000) returns at once.
     */
    public final void claimStepReward(int pos) {
        LogUtils.d("StepFragmentNews", "onStepRpClick pos =" + pos);
        LogUtils.d("StepFragmentNews", "onStepRpClick mCurremtStep =" + currentStep);
        if ((pos +1) * 1000 > currentStep) {
            //当前步数不够的时候就不执行点击监听啦
            return;
        }
        // An already-opened slot does nothing. Any exception from the flag lookup or the dialog
        // request is printed and then swallowed.
        try {
            if (!isStepRewardDone(pos)) {
                showStepRedPacket(30, pos, "步数红包", "恭喜获得步数红包", "点击领取奖励！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideRewardTip() {
        binding.rpLayout.setVisibility(View.GONE);
    }

    public final void openRewardRule() {
        AppNavigator.openRules(getContext());

    }

    /**
     * Reads the bubble list from the ViewModel at click time. pos is the slot index, so when fewer
     * tasks than slots exist, a click on an empty slot returns.
     */
    public final void claimRewardItem(int pos) {
        if (viewModel.getTaskBubbleData().getValue() == null) {
            return;
        }
        List<MTaskItem> tasks = viewModel.getTaskBubbleData().getValue().getTask_list();
        if (pos >= tasks.size()) {
            return;
        }

        MTaskItem task = tasks.get(pos);
        // Checks run in order (a slot with no task yet does nothing): a finished task (4) shows a
        // toast, a task still counting down is ignored silently, and status 3 shows the limit
        // message. Scenes not listed below do nothing.
        if (task.getTask_status() == 4) {
            ToastUtils.show("任务已完成");
            return;
        }
        if (task.getSy_time() > 0) {
            return;
        }

        if (task.getTask_status() == 3) {
            ToastUtils.show("气泡视频已达上限");
            return;
        }
        int scene = task.getScene();
        // Scenes 31 and 11 both open the game center. Scene 7 plays a reward video whose claim
        // uses pos as the list index, and scene 13 goes to the home screen and posts a refresh.
        switch (task.getScene()) {
            case 15:
                AppNavigator.startBrowseTask(getContext(), task.getId());
                break;
            case 31:
                AppNavigator.openGameCenter(getContext());
                break;
            case 32:
                AppNavigator.startLinkTask(getContext(), task.getId());
                break;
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
                AppNavigator.openTaskCenter(getContext());
                break;
            case 7:
                openSceneFromTask(scene, pos);
                break;
            case 8:
                openDrawVideoTask(task);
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
                dispatchHomeRefresh();
                break;
            case 14:
                AppNavigator.startTimedTask(getContext(), task.getId(), task.getTimes(), task.getVtimes(), task.getJg_time());
                break;
            case 17:
                AppNavigator.startRepeatVideoTask(getContext(), task.getId(), task.getTimes(), task.getVtimes(), task.getJg_time());
                break;
            case 18:
                //红包点击事件
                AppNavigator.startRatedVideoTask(getContext(), task.getId(), task.getTimes(), task.getVtimes(), task.getJg_time(), task.getRate_ad_1());
                break;

        }

    }

    /**
     * The scene number is passed as the ad type. claimRewardItem calls this only for scene 7,
     * which onVideoAdFinished handles as a task video for list index pos.
     */
    public final void openSceneFromTask(int scene, int pos) {
        pendingTaskPos = pos;
        ((BaseAdActivity) getActivity()).requestRewardVideo(scene, "fra_0");

    }

    /**
     * pos is stored before the request, so onVideoAdFinished can hand it to sendAdAward.
     * claimStepReward uses ad type 30 here.
     */
    public final void showStepRedPacket(int adType, int pos, String title, String content, String button) {
        pendingTaskPos = pos;
        ((BaseAdActivity) getActivity()).requestLotteryDialog(adType, "fra_0", title, content, button);

    }

    /**
     * Resets the shown amounts before the request. The signature combines the millisecond
     * timestamp t, the ad key, the device id and a digest of key and t, and the same t also goes
     * into the body. AdRewardCallback receives pos so it can mark that slot opened.
     */
    public final void sendAdAward(String key, int type, int pos) {
        goldAmount = 0;
        txqAmount = 0;
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        String t = String.valueOf(System.currentTimeMillis());
        String sign = RequestSigner.getInstance().sign(t, key, DeviceInfo.getInstance().getDeviceId(),
                RequestSigner.getInstance().digest(key, t), "");
        CAdAwardCreate body = new CAdAwardCreate(sign, t, type);
        ApiClient.getInstance().subscribe(apiService.createAdAward(buildBody(body)), new AdRewardCallback(this, type, pos));
    }

    /**
     * type is the task's scene. VideoLookedCallback passes it to showRewardAndRefresh as the ad
     * type for the reward display. The signing works as in sendAdAward.
     */
    public final void sendTaskVideoLooked(long id, String key, int type) {
        goldAmount = 0;
        txqAmount = 0;
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        String t = String.valueOf(System.currentTimeMillis());
        String sign = RequestSigner.getInstance().sign(t, key, DeviceInfo.getInstance().getDeviceId(),
                RequestSigner.getInstance().digest(key, t), "");
        CTaskBean body = new CTaskBean(sign, t, id);
        ApiClient.getInstance().subscribe(apiService.sendVideoLooked(buildBody(body)), new VideoLookedCallback(this, type));
    }


    public void fetchSignInfo() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // SignInfoCallback stores the data, sets signedToday and the sign-task fields, and then
        // calls refreshDialogs.
        ApiClient.getInstance().subscribe(apiService.getSignInfo(buildBody(new BaseBean<>())), new SignInfoCallback(this, false));
    }

    /**
     * Turns the cash shortcut on only when today is unsigned and the seven-day entry at index
     * sevenSignDays has type 3. Every other case, including an index beyond the list, turns it
     * off. Example: 2 days signed in the cycle checks entry 2.
     */
    public final void updateSignState() {
        if (!this.signedToday) {
            int todaySign = this.signData.getSign().getUser().getSevenSignDays();
            List<MSignData.Info> signList = this.signData.getSign().getInfo();
            for (int i = 0; i < signList.size(); i++) {
                if (i == todaySign) {
                    int signType = signList.get(i).getType();
                    if (signType == 3) {
                        RuntimeData.getInstance().setIsCashShown(true);
                        return;
                    }
                }
            }

        }
        RuntimeData.getInstance().setIsCashShown(false);
    }

    private void runShowRedRain() {
        showRedRain();
    }

    /**
     * Called on every tick and once more at finish. Each call takes one second off every task's
     * sy_time, in place on the ViewModel's list, and draws task i into slot i, showing ? when the
     * amount is 0 or less. Example: sy_time 5 shows 4S after one call and switches to the claim
     * label once it reaches 0.
     */
    public final void updateCountdownTexts() {
        List<MTaskItem> tasks = viewModel.getTaskBubbleData().getValue().getTask_list();
        for (int i = 0; i < tasks.size(); i++) {
            MTaskItem task = tasks.get(i);
            if (task.getAmount() > 0) {
                rewardTextViews.get(i).setText(String.valueOf(task.getAmount()));
            } else {
                rewardTextViews.get(i).setText("?");
            }
            task.setSy_time(task.getSy_time() - 1);
            if (task.getSy_time() > 0) {
                rewardTimeViews.get(i).setText(task.getSy_time() + "S");
            } else {
                rewardTimeViews.get(i).setText("点击领取");
            }
        }
        // currentTask is one of the listed items, so its box text follows the same decrement.
        if (currentTask != null) {
            binding.pointBoxNum.setText(currentTask.getSy_time() > 0 ? currentTask.getSy_time() + "S" : "开宝箱得金币");
        }
    }

    /**
     * The task unlocks once vtimes reaches times. Example: times 5 and vtimes 3 show a toast
     * saying 2 more videos are needed.
     */
    public final void openDrawVideoTask(MTaskItem bean) {
        if (bean.getVtimes() >= bean.getTimes()) {
            AppNavigator.openDrawVideoTask(getContext(),
                    bean.getLogid(),
                    String.valueOf(bean.getAmount()),
                    String.valueOf(bean.getTxq_num()),
                    bean.getShow_amount(),
                    bean.getShow_txq_num(),
                    bean.getTitle(),
                    bean.getIs_draw() == 1);
        } else {
            int needLookTime = bean.getTimes() - bean.getVtimes();
            ToastUtils.showLong("还未解锁，继续看" + needLookTime + "个视频进行解锁该任务");
        }
    }

    //    开宝箱得金币
    public final void playBoxTaskVideo() {
        // Ad type 7 leads to the task-video branch of onVideoAdFinished, where -1 selects
        // currentTask.
        pendingTaskPos = -1;
        ((BaseAdActivity) getActivity()).requestRewardVideo(7, "fra_0");
    }

    /**
     * Opens the home screen first and posts HomeRefreshEvent 500 ms later.
     */
    public final void dispatchHomeRefresh() {
        AppNavigator.openHome(getContext());
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new HomeRefreshEvent());
        }, 500);
    }

    /**
     * Ticks every 1000 ms until millis runs out. With millis 0, CountDownTimer finishes at once,
     * and onFinish still draws the slots one time.
     */
    public final void startCountdown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownTexts();
            }

            @Override
            public void onFinish() {
                updateCountdownTexts();
            }
        };
        countDownTimer.start();
    }

    /**
     * Restarts from maxSyTime as last computed. The ticks lower each task's sy_time but leave
     * maxSyTime unchanged, and a value of 0 leaves the timer stopped.
     */
    public final void resumeCountdown() {

        if (maxSyTime > 0) {
            startCountdown(maxSyTime * 1000);
        }
    }

    public final void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
            countDownTimer = null;
        }
    }

    /**
     * 领取气泡任务
     */
    public final void claimTaskReward(long id) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().subscribe(apiService.finishTask(buildBody(new CTaskRewardLogid(id, 4))), new TaskFinishCallback(this));
    }

    public final void fetchDailyTasks() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // DailyTaskCallback stores only the daily list in RuntimeData.
        ApiClient.getInstance().subscribe(apiService.getTaskList(buildBody(new BaseBean<>())), new DailyTaskCallback(this, false));

    }

    public final void getTaskInfo() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // TaskBubbleCallback filters the list and sets it on the ViewModel, whose observer runs
        // updateTaskBubbles.
        ApiClient.getInstance().subscribe(apiService.getTaskBubble(buildBody(new BaseBean<>())), new TaskBubbleCallback(this));
    }

    /**
     * Dismisses the current dialog first. The checks run in order: status 4 blocks, status 3
     * claims the reward directly without a video, a running countdown shows the seconds left, and
     * otherwise the box video starts.
     */
    public final void onBubbleTaskClick() {
        DialogManager.with(getActivity()).dismiss();
        if (currentTask == null) return;
        if (currentTask.getTask_status() == 4) {
            ToastUtils.show("任务已完成~请明天再来");
            return;
        }
        if (currentTask.getTask_status() == 3) {
            claimTaskReward(currentTask.getId());
            return;
        }
        if (currentTask.getSy_time() > 0) {
            ToastUtils.showLong(currentTask.getSy_time() + "秒后再来领取~");
            return;
        }
        playBoxTaskVideo();
    }

    /**
     * Resets the box and the timer length before each rebuild, so a task that has vanished from
     * the new list stops driving them.
     */
    public final void updateTaskBubbles() {
        maxSyTime = 0;
        currentTask = null;
        binding.pointLottieLayout.setOnClickListener(this::onBubbleClick);
        List<MTaskItem> tasks = viewModel.getTaskBubbleData().getValue().getTask_list();
        // The list is scanned from the end, so when several scene-7 tasks exist, the last one
        // becomes the box.
        for (int k = tasks.size() - 1; k >= 0; k--) {
            MTaskItem task = tasks.get(k);
            if (task.getScene() == 7) {
                currentTask = task;
                break;
            }
        }
        if (currentTask != null) {
            if (currentTask.getSy_time() > 0) {
                binding.pointBoxNum.setText(currentTask.getSy_time() + "S");
                maxSyTime = maxSyTime < currentTask.getSy_time() ? currentTask.getSy_time() : maxSyTime;

            } else {
                binding.pointBoxNum.setText("开宝箱得金币");

            }

            binding.pointLottieLayout.setVisibility(View.VISIBLE);

        } else {
            binding.pointLottieLayout.setVisibility(View.GONE);
        }
        // The countdown runs for the longest remaining time of the tasks and restarts on every
        // bubble update, which cancels any timer already running; it draws the slots at once.
        for (MTaskItem task : tasks) {
            // Example: remaining times of 30, 0 and 45 s give maxSyTime 45 and a 45000 ms timer.
            maxSyTime = Math.max(maxSyTime, task.getSy_time());
        }
        startCountdown(maxSyTime * 1000);
    }


    public final void fetchTaskVideoTx() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().subscribe(apiService.getTaskVideoTx(buildBody(new BaseBean<>())), new TaskVideoTxCallback(this));
    }

    /**
     * Refetches only while no usable task is known (null, empty or "0" id); an active task keeps
     * its cached data.
     */
    public final void fetchTaskVideoTxIfNeeded() {
        if (videoTxBean == null ||
                videoTxBean.getTask_id().isEmpty() ||
                "0".equals(videoTxBean.getTask_id())) {
            fetchTaskVideoTx();
        }
    }

    /**
     * Called with type 28. RedRainSuccessCallback sets the remaining count on redRainBean to the
     * server's value and credits the reward. The signing works as in sendAdAward.
     */
    public final void sendRedRainVideoBack(String key, int type) {
        LogUtils.d("StepFragmentNews", "onRedRainVideoBack  = ");
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        String t = String.valueOf(System.currentTimeMillis());
        String sign = RequestSigner.getInstance().sign(t, key, DeviceInfo.getInstance().getDeviceId(),
                RequestSigner.getInstance().digest(key, t), "");
        CPhoneCollectionBean body = new CPhoneCollectionBean(sign, t);
        ApiClient.getInstance().subscribe(apiService.sendRedRainAward(buildBody(body)), new RedRainSuccessCallback(this, true, type));
    }

    /**
     * 展示奖励，并在需要时重新获取视频提现任务
     */
    public void showRewardAndRefresh(int adType) {
        ((BaseAdActivity) getActivity()).startRewardAd(adType, String.valueOf(goldAmount), String.valueOf(txqAmount), true);
        fetchTaskVideoTxIfNeeded();
    }

    /**
     * A visible animation blocks a second start. Example: cdtime 600 and a last show 660000 ms ago
     * gives 660000 > 600000, so the rain shows if sy_num is above 0.
     */
    public final boolean canShowRedRain() {
        if (redRainBean == null) {
            return false;
        }
        if (binding.rainBgLayout.getVisibility() == View.VISIBLE) {
            return false;
        }
        final long current = System.currentTimeMillis();
        final long timeOld = PreferenceStore.getRedRainTime();

        return redRainBean.getSy_num() > 0 && current - timeOld > redRainBean.getCdtime() * 1000;
    }

    /**
     * Both sign openers show the same dialog with the current signData; only the branch that
     * queues them in refreshDialogs differs.
     */
    private void openSignRewardDialog() {
        AppNavigator.showSignDialog(getActivity(), signData);
    }

    private void openSignRewardDialogNow() {
        AppNavigator.showSignDialog(getActivity(), signData);
    }

    private void openLoginDialog() {
        Intent showIntent = new Intent(getActivity(), LoginDialogActivity.class);
        getActivity().startActivity(showIntent);
    }

    /**
     * Does nothing while the update prompt is flagged as shown. Otherwise it clears the queue and
     * puts login first, then sign, ahead of the steps queueDialogs adds. needLoginDialog and
     * needSignDialog are one-shot flags, reset to false when consumed. With enforceSignShow and an
     * unsigned day, the sign dialog is always queued and needSignDialog is left as it is.
     */
    public final void refreshDialogs(boolean enforceSignShow) {
        if (RuntimeData.getInstance().getIsUpdateShown()) {
            return;
        }
        if (pendingActions != null) {
            pendingActions.clear();
        }
        if (viewModel.needLoginDialog.getValue()) {
            viewModel.needLoginDialog.setValue(false);
            MLogin bean = RuntimeData.getInstance().getLogin();
            // The login dialog is queued only when the stored login has is_xs_award equal to 1.
            // The flag is consumed even when it is not queued.
            if (bean != null && bean.getIs_xs_award() == 1) {
                pendingActions.add(() -> {
                    openLoginDialog();
                });
            }
        }
        if (enforceSignShow && !signedToday) {
            pendingActions.add(() -> {
                openSignRewardDialog();
            });
        } else if (viewModel.needSignDialog.getValue()) {
            viewModel.needSignDialog.setValue(false);
            if (!signedToday) {
                pendingActions.add(() -> {
                    openSignRewardDialogNow();
                });
            }
        }
        queueDialogs(enforceSignShow);

    }


    /**
     * Stores only the red_rain part of the response. A failure leaves the earlier value in place.
     */
    public class RedRainDataCallback extends LoadingCallback<BaseResultBean<CRedrainDataBean>> {
        private final StepFragmentNews fragment;

        public RedRainDataCallback(StepFragmentNews fragment, boolean showLoading) {
            super(showLoading);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<CRedrainDataBean> t) {
            if (t.doesSuccess()) {
                fragment.redRainBean = t.getData().getRed_rain();
            } else {
                LogUtils.d("StepFragmentNews", "getRedrainData 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getRedrainData 失败");
        }
    }

    public class RedRainSuccessCallback extends LoadingCallback<BaseResultBean<MRedrainSuccessBean>> {
        private final StepFragmentNews fragment;
        private final int type;

        public RedRainSuccessCallback(StepFragmentNews fragment, boolean showLoading, int type) {
            super(showLoading);
            this.fragment = fragment;
            this.type = type;
        }

        @Override
        public void onSuccess(BaseResultBean<MRedrainSuccessBean> t) {
            // Sets the remaining count to the server's value, credits coins and withdrawable cash
            // locally, and shows the reward for the ad type that triggered it.
            if (t.doesSuccess()) {
                fragment.redRainBean.setSy_num(t.getData().getSy_num());
                fragment.goldAmount = t.getData().getAward();
                fragment.txqAmount = t.getData().getTxq_num();
                RuntimeData.getInstance().addCoins(t.getData().getAward());
                RuntimeData.getInstance().addCashWithdrawable(t.getData().getTxq_num());
                fragment.showRewardAndRefresh(type);
            } else {
                LogUtils.d("StepFragmentNews", "getRedrainData 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getRedrainData 失败");
        }
    }

    public class SignInfoCallback extends LoadingCallback<BaseResultBean<MSignData>> {
        private final StepFragmentNews fragment;

        public SignInfoCallback(StepFragmentNews fragment, boolean showLoading) {
            super(showLoading);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MSignData> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "getSignInfo 成功");
                fragment.signData = t.getData();
                fragment.signedToday = t.getData().getSign().getUser().getIsSignToday() == 1;
                fragment.updateSignState();
                // 获取签到任务剩余天数
                int isSignDays = t.getData().getSign().getUser().getIsSignDays();
                // Takes the first task, in list order, whose target is above the signed days.
                // Example: 3 signed days and targets 2, 7 and 15 give 7 - 3 = 4 days left and that
                // task's description. If no target is above, the earlier values remain.
                for (int k = 0; k < t.getData().getTask_list().size(); k++) {
                    MSignData.TaskListItem task = t.getData().getTask_list().get(k);
                    if (isSignDays < task.getNum()) {
                        fragment.signDaysLeft = task.getNum() - isSignDays;
                        fragment.signTaskDesc = task.getDesc();
                        break;
                    }

                }
                // Resolves to the enclosing fragment's refreshDialogs. With false, the sign dialog
                // is queued only if needSignDialog asks for it.
                refreshDialogs(false);
            } else {
                LogUtils.d("StepFragmentNews", "getSignInfo 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getSignInfo 失败");
        }
    }

    /**
     * Daily tasks go only to RuntimeData; nothing on this screen is redrawn from them.
     */
    public class DailyTaskCallback extends LoadingCallback<BaseResultBean<MTaskListData>> {
        private final StepFragmentNews fragment;

        public DailyTaskCallback(StepFragmentNews fragment, boolean showLoading) {
            super(showLoading);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MTaskListData> t) {
            if (t.doesSuccess()) {
                // Only the daily list is stored. The setter takes ArrayList<MTaskItem>, so the list
                // is passed with a raw ArrayList cast.
                RuntimeData.getInstance().setTaskList((ArrayList) t.getData().getTask_list().getDaily());
            } else {
                LogUtils.d("StepFragmentNews", "getTaskInfo 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getTaskInfo 失败");
        }
    }

    public class MyCenterCallback extends LoadingCallback<BaseResultBean<MMyCenter>> {
        private final StepFragmentNews fragment;

        public MyCenterCallback(StepFragmentNews fragment, boolean showLoading) {
            super(showLoading);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MMyCenter> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "getMyCenter 成功");
                // RuntimeData is filled before setMyCenter, because the observer reads the
                // balances from RuntimeData rather than from the data it receives.
                RuntimeData.getInstance().setTotalCoinsFromString(t.getData().getTodaycoin());
                RuntimeData.getInstance().setCashTotalFromString(t.getData().getCredits());
                RuntimeData.getInstance().setWelfare(t.getData().getWelfare());
                RuntimeData.getInstance().setCashWithdrawable(t.getData().getTxq_num());
                RuntimeData.getInstance().setBonusTotal(t.getData().getFragment());
                fragment.viewModel.setMyCenter(t.getData());
            } else {
                LogUtils.d("StepFragmentNews", "getMyCenter 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getMyCenter 失败");
        }
    }

    public class TaskBubbleCallback extends SimpleCallback<BaseResultBean<MTaskBubbleData>> {
        private final StepFragmentNews fragment;

        public TaskBubbleCallback(StepFragmentNews fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MTaskBubbleData> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "getTaskInfo 成功");
                MTaskBubbleData bean = t.getData();
                // Walks backwards so that remove(k) never shifts an item not yet visited. It drops
                // scene-38 tasks and scene-8 draw tasks that are still locked (vtimes below
                // times), editing the list in place before publishing it.
                for (int k = bean.getTask_list().size() - 1; k >= 0; k--) {
                    MTaskItem task = bean.getTask_list().get(k);
                    if (task.getScene() == 38) {
                        bean.getTask_list().remove(k);
                    }
                    if (task.getScene() == 8 && task.getIs_draw() == 1 && task.getVtimes() < task.getTimes()) {
                        bean.getTask_list().remove(k);
                    }
                }
                fragment.viewModel.setTaskBubbleData(t.getData());
            } else {
                LogUtils.d("StepFragmentNews", "getTaskInfo 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getTaskInfo 失败");
        }
    }

    public class TxDataCallback extends LoadingCallback<BaseResultBean<MTXData>> {
        private final StepFragmentNews fragment;

        public TxDataCallback(StepFragmentNews fragment, boolean showLoading) {
            super(showLoading);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MTXData> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "getTxData 成功");
                // Sorts the cash options by cash_type: 1 goes to rmbList, 3 to txqList, and only
                // the first 2 is kept. A null is stored when no type-2 option exists.
                List<MTXDataCash> list = t.getData().getCash();
                List<MTXDataCash> txqList = new ArrayList<>();
                List<MTXDataCash> rmbList = new ArrayList<>();
                MTXDataCash useLaterReward = null;
                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).getCash_type() == 1) {
                        rmbList.add(list.get(k));
                    } else if (list.get(k).getCash_type() == 3) {
                        txqList.add(list.get(k));
                    } else if (list.get(k).getCash_type() == 2 && useLaterReward == null) {
                        useLaterReward = list.get(k);
                    }
                }
                RuntimeData.getInstance().setCashData(useLaterReward);
                // Example: txflag 3 and today_txflag 1 store 2 remaining.
                int leftNum = t.getData().getTxflag() - t.getData().getToday_txflag();
                RuntimeData.getInstance().setLaxinCount(leftNum);
                // Uses the task count of the first type-3 option, and only when that option
                // carries a task.
                if (txqList.size() > 0 && txqList.get(0).getTxq_task() != null) {
                    RuntimeData.getInstance().setTxqTaskNum(txqList.get(0).getTxq_task().getNum());
                }
                // The first rmb option with an amount of at least 300000 (3000 * 100) sets the
                // stored rmb amount. If none qualifies, the stored value is left unchanged.
                for (int k = 0; k < rmbList.size(); k++) {
                    if (rmbList.get(k).getAmount() >= 3000 * 100) {
                        // 找到提现项
                        RuntimeData.getInstance().setLaxinAmountRmb(rmbList.get(k).getAmount_rmb());
                        break;
                    }
                }
            } else {
                LogUtils.d("StepFragmentNews", "getTxData 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getTxData 失败");
        }
    }

    public class TaskVideoTxCallback extends SimpleCallback<BaseResultBean<MTaskVideoTxBean>> {
        private final StepFragmentNews fragment;

        public TaskVideoTxCallback(StepFragmentNews fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MTaskVideoTxBean> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "getTaskVideoTx 成功");
                fragment.videoTxBean = t.getData();
                fragment.updateVideoTxView();
            } else {
                LogUtils.d("StepFragmentNews", "getTaskVideoTx 失败");
                // Every failure clears videoTxBean and hides the tile, so the next
                // showRewardAndRefresh fetches it again.
                fragment.videoTxBean = null;
                fragment.updateVideoTxView();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "getTaskVideoTx 失败");
            fragment.videoTxBean = null;
            fragment.updateVideoTxView();
        }
    }

    public class TaskFinishCallback extends LoadingCallback<BaseResultBean<MTaskSuccess>> {
        private final StepFragmentNews fragment;

        public TaskFinishCallback(StepFragmentNews fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BaseResultBean<MTaskSuccess> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "sendFinish 成功");
                // Credits coins only, with no withdrawable cash, and reloads the bubbles. A
                // rejected request shows the server's message as a toast.
                RuntimeData.getInstance().addCoins(t.getData().getAmount());
                fragment.getTaskInfo();
                ToastUtils.show("成功完成任务，奖励已发放");
            } else {
                LogUtils.d("StepFragmentNews", "sendFinish 失败");
                ToastUtils.show(t.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "sendFinish 失败");
        }
    }

    public class VideoLookedCallback extends LoadingCallback<BaseResultBean<MAdSuccess>> {
        private final StepFragmentNews fragment;
        private final int type;

        public VideoLookedCallback(StepFragmentNews fragment, int type) {
            this.fragment = fragment;
            this.type = type;
        }

        @Override
        public void onSuccess(BaseResultBean<MAdSuccess> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "sendVideoLooked 成功");
                // Credits both currencies, reloads the bubbles and shows the reward. type is the
                // task scene passed from onVideoAdFinished.
                fragment.goldAmount = t.getData().getAmount();
                fragment.txqAmount = t.getData().getTxq_num();
                RuntimeData.getInstance().addCoins(t.getData().getAmount());
                RuntimeData.getInstance().addCashWithdrawable(t.getData().getTxq_num());
                fragment.getTaskInfo();
                fragment.showRewardAndRefresh(type);
            } else {
                LogUtils.d("StepFragmentNews", "sendVideoLooked 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "sendVideoLooked 失败");
        }
    }

    /**
     * 步数红包视频奖励回调
     */
    public class AdRewardCallback extends LoadingCallback<BaseResultBean<MAdAwardCreate>> {
        private final StepFragmentNews fragment;
        private final int type;
        private final int pos;

        public AdRewardCallback(StepFragmentNews fragment, int type, int pos) {
            this.fragment = fragment;
            this.type = type;
            this.pos = pos;
        }

        @Override
        public void onSuccess(BaseResultBean<MAdAwardCreate> t) {
            if (t.doesSuccess()) {
                LogUtils.d("StepFragmentNews", "onStepVideoBack 成功");
                // This response carries the coin reward as gold rather than amount.
                fragment.goldAmount = t.getData().getGold();
                fragment.txqAmount = t.getData().getTxq_num();
                RuntimeData.getInstance().addCoins(t.getData().getGold());
                RuntimeData.getInstance().addCashWithdrawable(t.getData().getTxq_num());
                fragment.showRewardAndRefresh(type);
                // The slot is marked opened only after the server grants the reward, and
                // updateStepView then switches the image. pos is the pendingTaskPos captured when
                // the request was sent.
                fragment.markPacketOpened(pos);
                fragment.updateStepView();
            } else {
                LogUtils.d("StepFragmentNews", "onStepVideoBack 失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtils.d("StepFragmentNews", "sendVideoLooked 失败");
        }
    }

    /**
     * 视频广告播放完成后的回调，按类型上报领取奖励
     */
    public void onVideoAdFinished(String key, int type) {
        // The ad type selects the reward request: 30 is the step red packet from
        // showStepRedPacket, 28 is the red rain from openRedRainReward and 7 is a task video.
        // Another scene (the reward pop's) claims nothing here.
        if (type == 30) {
            sendAdAward(key, type, pendingTaskPos);
        } else if (type == 28) {
            sendRedRainVideoBack(key, type);
        } else if (type == 7) {
            // A pendingTaskPos of -1 is set by playBoxTaskVideo (the treasure box) and means the
            // bubble task in currentTask. Any other value is the bubble-list index saved by
            // openSceneFromTask. A box whose task a reload has cleared claims nothing.
            if (pendingTaskPos == -1 && currentTask != null) {
                sendTaskVideoLooked(currentTask.getId(), key, currentTask.getScene());
            } else if (pendingTaskPos != -1) {
                // Looks the task up when the ad ends, in the bubble list held at that moment,
                // using the index saved by openSceneFromTask.
                MTaskItem task = viewModel.getTaskBubbleData().getValue().getTask_list().get(pendingTaskPos);
                sendTaskVideoLooked(task.getId(), key, task.getScene());
            }
        }
    }
}
