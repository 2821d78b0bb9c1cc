/*
 * Hosts a tabbed short-drama player under a reward layer made of a balance header, four timed task
 * bubbles, a treasure box, a video-withdraw card, a red-rain popup and a queue of dialogs.
 * onViewCreated wires the clicks and starts the network loads, each handing its result to a
 * callback object built with this fragment; it also polls the drama SDK until it can build the
 * category tabs. mTaskList is shared by the per-second countdown, the slot clicks and the reward
 * claims, and the countdown lowers each task's sy_time in place. Dialogs run one at a time from
 * dialogQueue, and a chain that was interrupted is picked up again on resume. Reward videos are
 * requested through MainActivity and come back through onRewardGranted, which sends a signed
 * claim.
 */
package com.xq.qyad.ui.v2.drama

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.google.android.material.tabs.TabLayout
import com.gxnn.qmdz.R
import com.xq.qyad.bean.BaseBean
import com.xq.qyad.bean.CPhoneCollectionBean
import com.xq.qyad.bean.dt.CTaskBean
import com.xq.qyad.bean.home.CRedrainBean
import com.xq.qyad.bean.sign.MSignData
import com.xq.qyad.bean.task.MTaskItem
import com.xq.qyad.bean.task.MTaskVideoTxBean
import com.xq.qyad.databinding.FraDramaCsjBinding
import com.xq.qyad.ui.BaseFragment
import com.xq.qyad.ui.MainActivity
import com.xq.qyad.ui.dialog.LoginDialogActivity
import app.common.base.event.HomeRefreshEvent
import app.common.base.event.SignResultEvent
import app.common.base.util.DeviceInfo
import app.main.core.net.ApiClient
import app.main.core.net.ApiService
import app.main.core.util.DialogManager
import app.main.core.util.ErrorReporter
import app.project.base.common.ActivityStack
import app.project.base.common.RequestSigner
import app.util.data.AppNavigator
import app.util.data.LogUtils
import app.util.data.PreferenceStore
import app.util.data.RuntimeData
import app.util.data.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

class DramaFragmentCSJ : BaseFragment() {

    lateinit var binding: FraDramaCsjBinding
    /**
     * Each showNextDialog call polls and runs one Runnable from this queue; refreshDialogs clears
     * it before refilling, while enqueueDialogs only appends.
     */
    val dialogQueue: Queue<Runnable> = LinkedList()
    /**
     * The last scene-7 entry of mTaskList, picked by refreshVideoTaskBox; it is the same object as
     * in the list, so countdown changes made through it show in the list too.
     */
    var videoTask: MTaskItem? = null
    var categories: ArrayList<CategoryItem> = arrayListOf()
    /**
     * Stays null until setupTabs runs; once it is non-empty it marks the tabs as built, so a
     * second setupTabs call does nothing.
     */
    var fragmentList: ArrayList<DramaFragmentItemCSJ>? = null
    /**
     * Set on each tab selection and used to find the page to pause or resume around reward videos.
     */
    var selectedTabPos = 0
    var firstResume = true
    /**
     * Makes sure the new-user login dialog is considered only in the first refreshDialogs pass.
     */
    var xsAwardPending = true
    /**
     * Counts as absent when it is null or its task_id is empty or "0"; refreshVideoTx,
     * openVideoTxDetail and loadTaskVideoTxIfMissing each test all three cases.
     */
    var mTaskVideoTx: MTaskVideoTxBean? = null
    /**
     * Becomes true when showNextDialog finds a queued item and false only when it finds the queue
     * empty; while it is true, enqueueDialogs adds nothing.
     */
    var isShowingDialog = false
    /**
     * pendingCoin and pendingCash hold amounts until showPendingReward shows them, and both reset to
     * 0 there and in claimTaskReward.
     */
    var pendingCoin = 0L
    var pendingCash = 0L
    /**
     * Lets the non-tab sign dialog be queued at most once, even when the user has not signed.
     */
    var signDialogPending = true
    /**
     * Captured in onCreateView; setupTabs dereferences it with !! to build the adapter.
     */
    private var context: Context? = null
    var redRainHidden = true
    /**
     * Index i in mPointLayout, mPointNum and mPointTime belongs to slot i. mTaskList is never
     * assigned in this class: onTaskSelected checks isInitialized, while refreshVideoTaskBox and
     * onCountdownTick assume it has been set.
     */
    lateinit var mPointLayout: ArrayList<RelativeLayout>
    lateinit var mPointNum: ArrayList<TextView>
    lateinit var mPointTime: ArrayList<TextView>
    lateinit var mTaskList: ArrayList<MTaskItem>
    /**
     * isCountingDown is only ever reset to false here, in stopCountdown.
     */
    var countDownTimer: CountDownTimer? = null
    var isCountingDown = false
    /**
     * Holds the longest remaining time among the tasks. Ticks only raise it and never lower it.
     */
    var countdownSeconds = 0
    /**
     * Stays null until the red-rain data arrives, and canShowRedRain treats null as nothing to
     * show.
     */
    var redrainInfo: CRedrainBean? = null
    /**
     * Set from SignResultEvent; when true, the sign dialogs are left out and checkSignReward
     * clears the cash flag.
     */
    var signResult = false
    var signData: MSignData? = null
    /**
     * The slot whose scene-7 video is playing, or -1 when the treasure box started it;
     * onRewardGranted reads it to pick the task to claim.
     */
    var rewardTaskPos: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created without attaching to the container, because the fragment manager
        // adds the returned root itself.
        binding = FraDramaCsjBinding.inflate(inflater, container, false)
        context = getContext()
        return binding.root
    }

    /**
     * Cancels the timer so later ticks stop writing into views, and unregisters from the EventBus
     * registration made in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        onPageDestroyed("DramaFragment")
        stopCountdown()
        binding.pointLayout.clearAnimation()
        binding.taskVideoTxLayout.clearAnimation()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        onPagePaused("DramaFragment")
    }

    /**
     * The first resume skips the sign reload and dialog pass because onViewCreated has just loaded
     * them. Later resumes wait 2 s, then continue an interrupted chain or start a non-tab pass, if
     * the fragment is still added.
     */
    override fun onResume() {
        super.onResume()
        onPageResumed("DramaFragment")
        if (firstResume) {
            firstResume = false
        } else {
            loadSignConfig()
            LogUtils.d("DramaFragment",
                "onResume showNextDialog isShowingDialog = " + isShowingDialog)
            // GlobalScope is not tied to the fragment's lifecycle, which is why the delayed block
            // checks isAdded before touching views.
            GlobalScope.launch(Dispatchers.Main) {
                delay(2000)
                if (!isAdded) return@launch
                if (isShowingDialog) {
                    showNextDialog()
                } else {
                    enqueueDialogs(false)
                }
            }
        }
        // These calls run on every resume. startCountdown cancels any running timer first, so
        // repeated resumes never stack timers.
        refreshData()
        loadTaskData()
        getTaskVideoTX()
        startCountdownIfNeeded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignResult(message: SignResultEvent) {
        // A successful sign clears the cash-shown flag that checkSignReward may have set.
        signResult = message.getResult()
        if (signResult && RuntimeData.getInstance().isCashShown) {
            RuntimeData.getInstance().setIsCashShown(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPageCreated("DramaFragment")
        EventBus.getDefault().register(this)
        binding.pointLayout.setOnClickListener(View.OnClickListener { onRefreshClick(it) })
        binding.topRightTixian.setOnClickListener(View.OnClickListener { onRuleClick(it) })
        binding.topCoinRightTixian.setOnClickListener(View.OnClickListener { onRecordClick(it) })
        binding.topLeftTixian.setOnClickListener(View.OnClickListener { onWithdrawClick(it) })
        binding.topNewTx.setOnClickListener(View.OnClickListener { onHelpClick(it) })
        binding.search.setOnClickListener(View.OnClickListener { onShareClick(it) })
        binding.rpBg.setOnClickListener(View.OnClickListener { onRedRainWithdrawClick(it) })
        binding.rpClose.setOnClickListener(View.OnClickListener { onRedRainHideClick(it) })
        initTaskViews()
        loadSignConfig()
        reqBalance()
        loadTaskData()
        getUserTaskData()
        getRedrainData()
        getTxData()
        // Runs on the main thread because the SDK callbacks go on to build views in setupTabs.
        GlobalScope.launch(Dispatchers.Main) {
            initDramaCategory()
        }
    }

    fun initTaskViews() {
        mPointLayout = arrayListOf()
        mPointLayout.add(binding.point1Layout)
        mPointLayout.add(binding.point2Layout)
        mPointLayout.add(binding.point3Layout)
        mPointLayout.add(binding.point4Layout)
        mPointNum = arrayListOf()
        mPointNum.add(binding.point1Num)
        mPointNum.add(binding.point2Num)
        mPointNum.add(binding.point3Num)
        mPointNum.add(binding.point4Num)
        mPointTime = arrayListOf()
        mPointTime.add(binding.point1Time)
        mPointTime.add(binding.point2Time)
        mPointTime.add(binding.point3Time)
        mPointTime.add(binding.point4Time)
        binding.point1Layout.setOnClickListener(View.OnClickListener { onTaskSlot0Click(it) })
        binding.point2Layout.setOnClickListener(View.OnClickListener { onTaskSlot1Click(it) })
        binding.point3Layout.setOnClickListener(View.OnClickListener { onTaskSlot2Click(it) })
        binding.point4Layout.setOnClickListener(View.OnClickListener { onTaskSlot3Click(it) })
        binding.point1.setOnClickListener(View.OnClickListener { onTaskPanelSlot0Click(it) })
        binding.point2.setOnClickListener(View.OnClickListener { onTaskPanelSlot1Click(it) })
        binding.point3.setOnClickListener(View.OnClickListener { onTaskPanelSlot2Click(it) })
        binding.point4.setOnClickListener(View.OnClickListener { onTaskPanelSlot3Click(it) })
        binding.point1Num.setOnClickListener(View.OnClickListener { onTaskCornerSlot0Click(it) })
        binding.point2Num.setOnClickListener(View.OnClickListener { onTaskCornerSlot1Click(it) })
        binding.point3Num.setOnClickListener(View.OnClickListener { onTaskCornerSlot2Click(it) })
        binding.point4Num.setOnClickListener(View.OnClickListener { onTaskCornerSlot3Click(it) })
    }

    /**
     * Both SDK outcomes end in setupTabs. An error falls back to a fixed list of 12 categories,
     * and success puts the fixed first tab ahead of the SDK's list. While the SDK has not started,
     * this retries every 300 ms on lifecycleScope, so the retries stop when the fragment is
     * destroyed.
     */
    fun initDramaCategory() {
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXDramaCategoryCallback {
                override fun onError(code: Int, msg: String?) {
                    LogUtils.d("DramaFragment", "getDramaCategoryList onError = " + msg)
                    categories.clear()
                    categories.add(CategoryItem("推荐"))
                    categories.add(CategoryItem("都市"))
                    categories.add(CategoryItem("悬疑"))
                    categories.add(CategoryItem("现言"))
                    categories.add(CategoryItem("古言"))
                    categories.add(CategoryItem("军事"))
                    categories.add(CategoryItem("玄幻"))
                    categories.add(CategoryItem("热血"))
                    categories.add(CategoryItem("历史"))
                    categories.add(CategoryItem("喜剧"))
                    categories.add(CategoryItem("动作"))
                    categories.add(CategoryItem("其他剧情"))
                    setupTabs()
                }

                override fun onSuccess(list: MutableList<String>?) {
                    LogUtils.d("DramaFragment", "getDramaCategoryList onSuccess ")
                    categories.clear()
                    categories.add(CategoryItem("推荐"))
                    if (list != null) {
                        for (category in list) {
                            LogUtils.d("DramaFragment", category)
                            categories.add(CategoryItem(category))
                        }
                    }
                    setupTabs()
                }
            })
        } else {
            LogUtils.d("DramaFragment", "sdk还未初始化")
            // Retry once the SDK has had time to start
            lifecycleScope.launch {
                delay(300)
                initDramaCategory()
            }
        }
    }

    fun setupTabs() {
        // Returns early when there are no categories or the pages already exist, so a late second
        // category result cannot rebuild the pager.
        if (categories.isEmpty() || (fragmentList?.size ?: 0) > 0) {
            return
        }
        fragmentList = arrayListOf()
        // Each page gets its category text under the "category" argument. The list keeps the same
        // order and length as categories, and the adapter relies on that.
        for (i in 0..categories.size - 1) {
            val drama = DramaFragmentItemCSJ()
            val args = Bundle()
            args.putString("category", categories[i].text)
            drama.arguments = args
            fragmentList!!.add(drama)
        }
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = TabFragmentAdapter(
            fragmentList!!,
            categories,
            getChildFragmentManager(),
            context!!
        )
        binding.tab.setSelectedTabIndicatorHeight(0)
        // Tabs get their custom view lazily. A selected tab gets the large text style and a
        // visible underline, an unselected one gets the normal style and an invisible underline,
        // and selection also moves the pager and records selectedTabPos.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
                selectedTabPos = tab.position
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.item_drama_tab_item)
                }
                val customView = tab.customView!!
                val text = customView.findViewById<TextView>(R.id.drama_title)
                val view = customView.findViewById<View>(R.id.drama_line)
                text.setTextAppearance(getContext(), R.style.TabLayoutDramaTextSize)
                view.visibility = View.VISIBLE
                text.setText(categories[tab.position].text)
                updateTabIndicator()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.item_drama_tab_item)
                }
                val customView = tab.customView!!
                val text = customView.findViewById<TextView>(R.id.drama_title)
                val view = customView.findViewById<View>(R.id.drama_line)
                text.setTextAppearance(getContext(), R.style.TabLayoutDramaTextSizeNormal)
                view.visibility = View.INVISIBLE
                text.setText(categories[tab.position].text)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Links the tabs to the pager after the listener is in place, so the pager's adapter
        // titles fill the tabs.
        binding.tab.setupWithViewPager(binding.viewPager)
        binding.tab.setTabTextColors(getResources().getColor(R.color.c_333333),
            getResources().getColor(R.color.c_333333))
    }

    fun updateTabIndicator() {
        val count = fragmentList!!.size
    }

    /**
     * Uses only values cached in RuntimeData and makes no network call; the balance request
     * refreshes those values separately.
     */
    fun refreshData() {
        val myCoin = RuntimeData.getInstance().getCashTotal()
        val myTxq = RuntimeData.getInstance().getCashWithdrawable()
        LogUtils.d("DramaFragment", "refreshData myCoin = " + myCoin)
        LogUtils.d("DramaFragment", "refreshData myTxq = " + myTxq)
        binding.topCoinLeftNum.setText(formatGold(myCoin))
        binding.topCoinRightNum.setText(myTxq.toString())
        binding.topRightNum.setText("" + RuntimeData.getInstance().getCashWithdrawable())
        binding.topLeftNum.setText(RuntimeData.getInstance().getCashWithdrawableFormatted() + "")
        binding.topNewNum.setText(RuntimeData.getInstance().getCashWithdrawable().toString() + "≈" + RuntimeData.getInstance().getCashWithdrawableFormatted() + "元")
    }

    /**
     * Divides by 10000 and truncates to two decimals: 123456 becomes 12.3456, which gives "12.34".
     * Going through the double's string form keeps BigDecimal from picking up the double's binary
     * expansion.
     */
    fun formatGold(gold: Long): String {
        val money = BigDecimal((gold / 10000.0).toString()).setScale(2, BigDecimal.ROUND_DOWN)
        return money.toString()
    }

    /**
     * The task bubble list comes back through LoadTaskListCallback.
     */
    fun loadTaskData() {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        ApiClient.getInstance().execute(service.getTaskBubble(buildRequest(body)), LoadTaskListCallback(this))
    }

    /**
     * Clears countdownSeconds and videoTask first, so a task that has disappeared hides the box.
     * With sy_time 30 the label reads "30S"; the countdown runs for the longest remaining time of
     * the tasks, and with none left it only draws the slots once.
     */
    fun refreshVideoTaskBox() {
        countdownSeconds = 0
        videoTask = null
        binding.pointLottieLayout.setOnClickListener(View.OnClickListener { onRewardClick(it) })
        // The last task with scene 7 drives the treasure box
        for (i in mTaskList.size - 1 downTo 0) {
            val item = mTaskList[i]
            if (item.scene == 7) {
                videoTask = item
                break
            }
        }
        if (videoTask != null) {
            if (videoTask!!.sy_time > 0) {
                binding.pointBoxNum.setText(videoTask!!.sy_time.toString() + "S")
                // countdownSeconds was just reset to 0, so this simply takes the box task's
                // sy_time.
                countdownSeconds = if (countdownSeconds < videoTask!!.sy_time) videoTask!!.sy_time else countdownSeconds
            } else {
                binding.pointBoxNum.setText("开宝箱得金币")
            }
            binding.pointLottieLayout.visibility = View.VISIBLE
        } else {
            binding.pointLottieLayout.visibility = View.GONE
        }
        // The box task is included here as well. For example, tasks with sy_time 12, 30 and 0 give
        // a 30 s countdown.
        for (task in mTaskList) {
            countdownSeconds = Math.max(countdownSeconds, task.sy_time)
        }
        startCountdown((countdownSeconds * 1000).toLong())
    }

    /**
     * Restarts from countdownSeconds, which is the longest span first seen, not what is left of
     * it. Each task's own sy_time carries on from its current value.
     */
    fun startCountdownIfNeeded() {
        if (countdownSeconds > 0) {
            startCountdown((countdownSeconds * 1000).toLong())
        }
    }

    /**
     * Ticks come every second, and the finish callback also runs one tick, so the slots get a last
     * redraw when the time runs out.
     */
    fun startCountdown(millis: Long) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onCountdownTick()
            }

            override fun onFinish() {
                onCountdownTick()
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Does nothing if no timer exists, so it is harmless to call twice.
     */
    fun stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            isCountingDown = false
            countDownTimer = null
        }
    }

    /**
     * Decrements sy_time on the task objects themselves, so onTaskSelected and onClaimReward see
     * the live remaining seconds; the box once, and the four slots are redrawn.
     */
    fun onCountdownTick() {
        // The box task is counted down here, once per tick.
        if (videoTask != null) {
            videoTask!!.sy_time = videoTask!!.sy_time - 1
            if (videoTask!!.sy_time > 0) {
                binding.pointBoxNum.setText(videoTask!!.sy_time.toString() + "S")
                if (countdownSeconds < videoTask!!.sy_time) {
                    countdownSeconds = videoTask!!.sy_time
                }
            } else {
                binding.pointBoxNum.setText("开宝箱得金币")
            }
        }
        // Writes each task's amount, or "?" when it has none, and its seconds left, or "点击领取" once
        // sy_time is 0 or below.
        run {
            for (index in 0..mTaskList.size - 1) {
                val task = mTaskList[index]
                if (task.amount > 0) {
                    mPointNum[index].setText(task.amount.toString())
                } else {
                    mPointNum[index].setText("?")
                }
                // The identity check skips the box task, which was already counted down above, so
                // it loses only one second per tick.
                if (task !== videoTask) {
                    task.sy_time = task.sy_time - 1
                }
                if (task.sy_time > 0) {
                    mPointTime[index].setText(task.sy_time.toString() + "S")
                } else {
                    mPointTime[index].setText("点击领取")
                }
            }
        }
    }

    /**
     * Every click handler below that calls DialogManager.onViewClick does so before its own
     * action, except the red-rain hide click, which calls it after.
     */
    fun onRewardClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        onClaimReward()
    }

    fun onVideoTxClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        openVideoTxDetail()
    }

    fun onRefreshClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        openEntryPage()
    }

    fun onRedRainWithdrawClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        openRedRainVideo()
    }

    fun onRedRainHideClick(view: View?) {
        hideRedRainBox()
        DialogManager.getInstance(getContext()).onViewClick()
    }

    /**
     * The twelve slot handlers map the layout, panel and corner view of each of the four slots to
     * the same onTaskSelected index.
     */
    fun onTaskSlot0Click(view: View?) {
        onTaskSelected(0)
    }

    fun onTaskSlot1Click(view: View?) {
        onTaskSelected(1)
    }

    fun onTaskSlot2Click(view: View?) {
        onTaskSelected(2)
    }

    fun onTaskSlot3Click(view: View?) {
        onTaskSelected(3)
    }

    fun onTaskPanelSlot0Click(view: View?) {
        onTaskSelected(0)
    }

    fun onTaskPanelSlot1Click(view: View?) {
        onTaskSelected(1)
    }

    fun onTaskPanelSlot2Click(view: View?) {
        onTaskSelected(2)
    }

    fun onTaskPanelSlot3Click(view: View?) {
        onTaskSelected(3)
    }

    fun onTaskCornerSlot0Click(view: View?) {
        onTaskSelected(0)
    }

    fun onTaskCornerSlot1Click(view: View?) {
        onTaskSelected(1)
    }

    fun onTaskCornerSlot2Click(view: View?) {
        onTaskSelected(2)
    }

    fun onTaskCornerSlot3Click(view: View?) {
        onTaskSelected(3)
    }

    /**
     * All four header handlers open the same withdraw page.
     */
    fun onRuleClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        AppNavigator.openWithdraw(getContext())
    }

    fun onRecordClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        AppNavigator.openWithdraw(getContext())
    }

    fun onWithdrawClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        AppNavigator.openWithdraw(getContext())
    }

    fun onHelpClick(view: View?) {
        DialogManager.getInstance(getContext()).onViewClick()
        AppNavigator.openWithdraw(getContext())
    }

    fun onShareClick(view: View?) {
        AppNavigator.openInvite(getContext())
    }

    fun openEntryPage() {
        AppNavigator.openRules(getContext())
    }

    /**
     * Asks for reward video scene 28, which onRewardGranted sends to reportRedRainVideo, and hides
     * the red-rain box at once.
     */
    fun openRedRainVideo() {
        (getActivity() as MainActivity?)!!.requestRewardVideo(28, "fra_drama_csj")
        binding.rpLayout.visibility = View.GONE
    }

    fun hideRedRainBox() {
        binding.rpLayout.visibility = View.GONE
    }

    fun openRewardVideo() {
        // -1 marks the treasure box as the source, so onRewardGranted claims videoTask instead of
        // a slot.
        rewardTaskPos = -1
        (getActivity() as MainActivity?)!!.requestRewardVideo(7, "fra_drama_csj")
    }

    /**
     * Checks run in order. A slot with no task yet does nothing. A completed task (status 4) shows
     * a toast, a task still cooling (sy_time > 0) is ignored silently, and a capped task (status 3)
     * shows a toast. Only then does the scene decide the target, and unknown scenes do nothing.
     */
    fun onTaskSelected(slot: Int) {
        if (!this::mTaskList.isInitialized || slot >= mTaskList.size) return
        val task = mTaskList[slot]
        if (task.task_status == 4) {
            ToastUtils.showTip("任务已完成")
            return
        }
        if (task.sy_time > 0) {
            return
        }
        if (task.task_status == 3) {
            ToastUtils.showTip("气泡视频已达上限")
            return
        }
        // Scene 13 opens the sign page and then posts a refresh event, scene 7 plays a reward
        // video for this slot, scene 8 is gated by watched videos, and the other scenes open their
        // pages with the task's fields.
        when (task.scene) {
            1 -> AppNavigator.startReadTask(getContext(), task.id)
            2 -> AppNavigator.startWatchTask(getContext(), task.id)
            3 -> AppNavigator.startPlayTask(getContext(), task.id)
            13 -> {
                openSignPageDelayed()
            }

            17 -> AppNavigator.startRepeatVideoTask(getContext(), task.id, task.times, task.vtimes, task.jg_time)
            18 -> AppNavigator.startRatedVideoTask(getContext(), task.id, task.times, task.vtimes, task.jg_time, task.rate_ad_1)
            32 -> AppNavigator.startLinkTask(getContext(), task.id)
            6 -> AppNavigator.openSign(getContext())
            7 -> onVideoTaskClick(slot)
            31 -> AppNavigator.openGameCenter(getContext())
            8 -> handleAdTask(task)
            9 -> AppNavigator.openAppTask(getContext(), task.logid, task.packagename, task.amount.toString(), task.txq_num.toString())
            10 -> AppNavigator.openInvite(getContext())
            11 -> AppNavigator.openGameCenter(getContext())

            14 -> AppNavigator.startTimedTask(getContext(), task.id, task.times, task.vtimes, task.jg_time)
            15 -> AppNavigator.startBrowseTask(getContext(), task.id)
            else -> {
            }
        }
    }

    /**
     * The reward data comes back through LoadTaskRewardsCallback.
     */
    fun getUserTaskData() {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        ApiClient.getInstance().execute(service.getTaskRewards(buildRequest(body)), LoadTaskRewardsCallback(this))
    }

    fun onVideoTaskClick(slot: Int) {
        openVideoTask(slot)
    }

    fun openVideoTask(slot: Int) {
        // The slot is recorded before the video is requested, so the grant can find the task again
        // by index.
        rewardTaskPos = slot
        (getActivity() as MainActivity?)!!.requestRewardVideo(7, "fra_drama_csj")
    }

    fun handleAdTask(task: MTaskItem) {
        // The task unlocks once vtimes reaches times. For example, times 5 and vtimes 3 give a
        // toast asking for 2 more videos.
        if (task.vtimes >= task.times) {
            AppNavigator.openDrawVideoTask(getContext(), task.logid, task.amount.toString(), task.txq_num.toString(), task.show_amount, task.show_txq_num, task.title, task.is_draw == 1)
        } else {
            ToastUtils.show("还未解锁，继续看" + (task.times - task.vtimes) + "个视频进行解锁该任务")
        }
    }

    /**
     * The balance comes back through LoadBalanceCallback. refreshData only shows the values cached
     * in RuntimeData.
     */
    fun reqBalance() {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        ApiClient.getInstance().execute(service.getBalance(buildRequest(body)), LoadBalanceCallback(this))
    }

    fun getRedrainData() {
        LogUtils.d("DramaFragment", "getRedrainData  = ")
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        // The red-rain data comes back through LoadRedrainCallback.
        ApiClient.getInstance().execute(service.getRedrainInfo(buildRequest(body)), LoadRedrainCallback(this))
    }

    /**
     * Called after each pending reward so that a withdraw card missing earlier gets another fetch.
     */
    fun loadTaskVideoTxIfMissing() {
        if (mTaskVideoTx == null || mTaskVideoTx!!.task_id.length == 0 || mTaskVideoTx!!.task_id == "0") {
            getTaskVideoTX()
        }
    }

    fun getTaskVideoTX() {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        ApiClient.getInstance().execute(service.getTaskVideoTx(buildRequest(body)), LoadTaskVideoTxCallback(this))
    }

    /**
     * With video_count 10 and watched_videos 7, the text asks for 3 more videos and the counter
     * reads "7/10". trimIndent strips the spaces shared by the built lines. The scale animation is
     * cleared before it restarts, so refreshes do not stack animations.
     */
    fun refreshVideoTx() {
        if (mTaskVideoTx == null || mTaskVideoTx!!.task_id.length == 0 || mTaskVideoTx!!.task_id == ("0")) {
            binding.taskVideoTxLayout.visibility = View.GONE
            return
        }
        if (mTaskVideoTx!!.video_count - mTaskVideoTx!!.watched_videos > 0) {
            val remaining = mTaskVideoTx!!.video_count - mTaskVideoTx!!.watched_videos
            binding.taskVideoTxDes.text = java.lang.StringBuilder()
                .append("\n             还差")
                .append(remaining)
                .append("个视频\n             最多可提现")
                .append(mTaskVideoTx!!.desShow_amount)
                .append("\n             ")
                .toString()
                .trimIndent()
        } else {
            binding.taskVideoTxDes.text = "点击即可抽奖"
        }
        binding.taskVideoTxLayout.setOnClickListener(View.OnClickListener { onVideoTxClick(it) })
        binding.taskVideoTxNum.setText("" + mTaskVideoTx!!.watched_videos + "/" + mTaskVideoTx!!.video_count)
        binding.taskVideoTxLayout.clearAnimation()
        val animation = AnimationUtils.loadAnimation(getContext(), R.anim.qy_anim_video_tx_scale)
        binding.taskVideoTxLayout.startAnimation(animation)
        binding.taskVideoTxLayout.visibility = View.VISIBLE
    }

    /**
     * Opens the withdraw detail only when a withdraw task is present.
     */
    fun openVideoTxDetail() {
        if (mTaskVideoTx == null || mTaskVideoTx!!.task_id.length == 0 || mTaskVideoTx!!.task_id == ("0")) {
            return
        }
        AppNavigator.openVideoWithdraw(getContext(), mTaskVideoTx)
    }

    /**
     * Returns the view next to the header's new-withdraw amount, for callers that need a screen
     * anchor.
     */
    fun getAnchorView(): View {
        return binding.topNewIcon
    }

    /**
     * Appends red rain, then the reward pop, then the interstitial, behind anything refreshDialogs
     * queued, and starts the chain. A tab pass shows the pops at once, and other passes delay them
     * by 500 ms. Nothing is added while a chain is running.
     */
    fun enqueueDialogs(isTab: Boolean) {
        if (isShowingDialog) {
            return
        }
        if (canShowRedRain()) {
            dialogQueue.add(Runnable { showRedRain() })
        }
        if (RuntimeData.getInstance().shouldShowRewardPop()) {
            dialogQueue.add(Runnable {
                if (isTab) {
                    AppNavigator.showRewardPop(getContext(), "fra_drama_csj")
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        AppNavigator.showRewardPop(getContext(), "fra_drama_csj")
                    }
                }
            })
        }
        if (RuntimeData.getInstance().shouldShowInterstitialPop()) {
            dialogQueue.add(Runnable {
                if (isTab) {
                    AppNavigator.showInterstitialPop(getContext());
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        AppNavigator.showInterstitialPop(getContext())
                    }
                }
            })
        }
        showNextDialog()
    }

    /**
     * Red rain may show only when its data exists, its overlay is hidden, some rounds are left and
     * the cooldown has passed. For example, cdtime 600 needs more than 600000 ms since the last
     * show.
     */
    fun canShowRedRain(): Boolean {
        if (redrainInfo == null || binding.rainBgLayout.visibility == View.VISIBLE) {
            return false
        }
        val now = System.currentTimeMillis()
        val lastShow = PreferenceStore.getRedRainTime()
        if (redrainInfo!!.sy_num <= 0) {
            return false
        }
        return now - lastShow > redrainInfo!!.cdtime * 1000
    }

    /**
     * The show time is saved at display, so the cooldown starts now and not after the 3 s overlay.
     * The Handler is bound to the main looper this runs on.
     */
    fun showRedRain() {
        ErrorReporter.Holder.getInstance().reportEvent("RedRainView", "RedRainView", "SHOW", -1, "")
        Glide.with(requireContext()).load(R.mipmap.ic_hby).dontAnimate().into(binding.rainBg)
        binding.rainBgLayout.visibility = View.VISIBLE
        PreferenceStore.setRedRainTime(System.currentTimeMillis())
        Handler().postDelayed({ onRedRainTimeout() }, 3000)
    }

    /**
     * Turns the overlay into the small red-rain box. Minutes come from integer division, so cdtime
     * 600 reads 10.
     */
    fun onRedRainTimeout() {
        binding.rainBgLayout.visibility = View.GONE
        binding.rpNum.setText("今日剩" + redrainInfo!!.sy_num + "个红包")
        binding.rpDes.setText("每" + redrainInfo!!.cdtime / 60 + "分钟一轮")
        binding.rpLayout.visibility = View.VISIBLE
    }

    /**
     * The withdraw data comes back through LoadTxDataCallback.
     */
    fun getTxData() {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        ApiClient.getInstance().execute(service.getTxData(buildRequest(body)), LoadTxDataCallback(this))
    }

    /**
     * The sign data comes back through LoadSignConfigCallback; signData and the sign dialogs
     * depend on it.
     */
    fun loadSignConfig() {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val body = BaseBean<Any>()
        ApiClient.getInstance().execute(service.getSignInfo(buildRequest(body)), LoadSignConfigCallback(this))
    }

    /**
     * Checks run in order: no box task, completed task (status 4), then seconds still left, which
     * shows a toast with the number. Only then is the video requested.
     */
    fun onClaimReward() {
        if (videoTask == null) {
            return
        }
        if (videoTask!!.task_status == 4) {
            ToastUtils.showTip("任务已完成~请明天再来")
            return
        }
        if (videoTask!!.sy_time > 0) {
            ToastUtils.show(videoTask!!.sy_time.toString() + "秒后再来领取~")
            return
        }
        openRewardVideo()
    }

    fun onStartCountdown() {
    }

    fun onRewardShow() {
    }

    /**
     * Launched from the activity, so the login screen opens on top of it.
     */
    fun startLoginDialog() {
        val intent = Intent(getActivity(), LoginDialogActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Runs at most one queued item per call. When the host activity is not on top, it returns with
     * isShowingDialog still true and the item still queued, so onResume later calls this again
     * instead of starting a new pass.
     */
    fun showNextDialog() {
        if (dialogQueue.isEmpty()) {
            isShowingDialog = false
            return
        }
        isShowingDialog = true
        LogUtils.d("DramaFragment",
            " showNextDialog getActivity().getClass() = " + requireActivity().javaClass)
        if (!ActivityStack.getInstance().isTop(requireActivity().javaClass)) {
            LogUtils.d("DramaFragment", "showNextDialog isNotTop ")
            return
        }
        dialogQueue.poll().run()
    }

    fun onTabShow() {
        // Showing the tab runs a full tab pass, which rebuilds the queue.
        refreshDialogs(true)
    }

    /**
     * A reward video starts over the tab: the drama page on show pauses until it ends.
     */
    fun onRewardVideoStart(scene: Int) {
        // Pauses only the page at selectedTabPos, and does nothing if the pages are not built yet.
        fragmentList?.getOrNull(selectedTabPos)?.pauseVideo()
    }

    fun onRewardVideoEnd() {
        resumeVideo()
    }

    fun resumeVideo() {
        fragmentList?.getOrNull(selectedTabPos)?.resumeVideo()
    }

    /**
     * Skips everything while the update dialog is shown. The queue is cleared, then the login
     * dialog may go in on the first pass only. A tab pass queues the sign dialog every time the
     * user has not signed, while other passes queue it at most once. enqueueDialogs then adds the
     * rest and starts the chain.
     */
    fun refreshDialogs(isTab: Boolean) {
        val showUpdate = RuntimeData.getInstance().getIsUpdateShown()
        if (showUpdate) {
            return
        }
        dialogQueue.clear()
        if (xsAwardPending) {
            xsAwardPending = false
            val user = RuntimeData.getInstance().getLogin()
            if (user != null && user.getIs_xs_award() == 1) {
                dialogQueue.add(Runnable { startLoginDialog() })
            }
        }
        if (isTab && !signResult) {
            dialogQueue.add(Runnable { showTabSignDialog() })
        } else if (signDialogPending) {
            signDialogPending = false
            if (!signResult) {
                dialogQueue.add(Runnable { showSignDialog() })
            }
        }
        enqueueDialogs(isTab)
    }

    fun showSignDialog() {
        // showSignDialog and showTabSignDialog both open the same sign dialog with the current
        // signData.
        AppNavigator.showSignDialog(getActivity(), signData)
    }

    fun showTabSignDialog() {
        AppNavigator.showSignDialog(getActivity(), signData)
    }

    /**
     * Shows the held amounts through MainActivity's reward ad and then clears them, so the same
     * reward is not shown twice. With both at 0, no ad is shown.
     */
    fun showPendingReward(scene: Int) {
        if (pendingCoin > 0 || pendingCash > 0) {
            (getActivity() as MainActivity?)!!.startRewardAd(scene, pendingCoin.toString(), pendingCash.toString(), true)
            pendingCoin = 0
            pendingCash = 0
        }
        loadTaskVideoTxIfMissing()
    }

    /**
     * Scene 7 claims either the box task (rewardTaskPos == -1) or the slot recorded in
     * openVideoTask; a box whose task a reload has cleared claims nothing. Scene 28 is the red-rain
     * video. The ecpm string is what gets signed and sent.
     */
    fun onRewardGranted(ecpm: String, scene: Int) {
        LogUtils.d("DramaFragment", "onRewardBack scene = " + scene)
        if (scene == 7) {
            // A box reward whose task was cleared by a reload is dropped.
            if (rewardTaskPos == -1 && videoTask == null) return
            val taskId: Long
            val taskScene: Int
            if (rewardTaskPos == -1 && videoTask != null) {
                taskId = videoTask!!.id
                taskScene = videoTask!!.scene
            } else {
                // The slot index is read against mTaskList as it is now, at grant time.
                taskId = mTaskList[rewardTaskPos].id
                taskScene = mTaskList[rewardTaskPos].scene
            }
            claimTaskReward(taskId, ecpm, taskScene)
        }
        if (scene == 28) {
            reportRedRainVideo(ecpm, scene)
        }
    }

    fun onRewardCancelled(scene: Int) {
        LogUtils.d("DramaFragment", "onRewardCancel scene = " + scene)
    }

    /**
     * The refresh event is posted 500 ms after the sign page opens, on the main looper.
     */
    fun openSignPageDelayed() {
        AppNavigator.openSign(getContext())
        Handler().postDelayed({ postRefreshEvent() }, 500)
    }

    fun postRefreshEvent() {
        val event = HomeRefreshEvent()
        EventBus.getDefault().post(event)
    }

    /**
     * The nonce is the current time in ms. The same value must go into both sign() and encode()
     * and into the request. Pending amounts are zeroed before each claim.
     */
    fun claimTaskReward(taskId: Long, ecpm: String, scene: Int) {
        pendingCoin = 0
        pendingCash = 0
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val nonce = System.currentTimeMillis().toString()
        val signature = RequestSigner.getInstance().sign(ecpm, nonce)
        val card = RequestSigner.getInstance().encode(nonce, ecpm, DeviceInfo.getInstance().getDeviceId(), signature, "")
        val request = CTaskBean(card, nonce, taskId)
        // The callback gets the task's scene so the result can be handled per task type.
        ApiClient.getInstance().execute(service.claimTaskReward(buildRequest(request)), TaskRewardCallback(this, scene))
    }

    /**
     * Uses the same nonce and signature scheme as claimTaskReward but sends no task id, and the
     * callback gets scene 28.
     */
    fun reportRedRainVideo(ecpm: String, scene: Int) {
        LogUtils.d("DramaFragment", "onRedRainVideoBack  = ")
        val service = ApiClient.getInstance().create(ApiService::class.java)
        val nonce = System.currentTimeMillis().toString()
        val deviceId = DeviceInfo.getInstance().getDeviceId()
        val signature = RequestSigner.getInstance().sign(ecpm, nonce)!!
        val card = RequestSigner.getInstance().encode(nonce, ecpm, deviceId, signature, "")
        val request = CPhoneCollectionBean(card, nonce)
        ApiClient.getInstance().execute(service.reportRedRainReward(buildRequest(request)), VideoRewardCallback(this, scene))
    }

    /**
     * Sets the cash-shown flag only when today's entry in the seven-day sign list has type 3. For
     * example, sevenSignDays 2 checks days[2]. If the user has signed, or the index is outside the
     * list, the flag is cleared.
     */
    fun checkSignReward() {
        if (signResult) {
            RuntimeData.getInstance().setIsCashShown(false)
            return
        }
        val currentDay = signData!!.getSign().getUser().getSevenSignDays()
        val days = signData!!.getSign().getInfo()
        for (i in 0..days.size - 1) {
            if (i == currentDay) {
                val day = days[i]
                if (day.type == 3) {
                    RuntimeData.getInstance().setIsCashShown(true)
                    return
                }
            }
        }
        RuntimeData.getInstance().setIsCashShown(false)
    }

    /**
     * toString returns the text, so a CategoryItem prints as its tab label.
     */
    class CategoryItem(text: String) {
        var text: String = text

        override fun toString(): String {
            return text
        }
    }

    /**
     * A fixed-page adapter that hands out the fragments prebuilt in setupTabs. The count comes
     * from titles, so it relies on both lists having the same length, as setupTabs builds them.
     */
    class TabFragmentAdapter(fragments: MutableList<DramaFragmentItemCSJ>, titles: MutableList<CategoryItem>,
        fm: FragmentManager?, context: Context) : FragmentPagerAdapter(fm!!) {
        val fragments: MutableList<DramaFragmentItemCSJ>
        val titles: MutableList<CategoryItem>
        val context: Context

        init {
            this.fragments = fragments
            this.titles = titles
            this.context = context
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position].text
        }
    }
}
