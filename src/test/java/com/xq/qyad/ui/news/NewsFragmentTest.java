/*
 * Tests NewsFragment, MainActivity's first tab: the channel tabs and grid, the three task bubbles
 * and their scenes, the box task's states, the reward pop, the red rain, the video withdraw entry,
 * the sign dialog, and the dialog queue that shows one pop per showNextDialog call. open() waits
 * until the view model's bubble data and the red rain, sign and video withdraw data have all
 * arrived, since most tests read them at once. setBox edits the config's last task, which the
 * fragment uses as its box, and slot(i) reads bubble i.
 */
package com.xq.qyad.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.gxnn.qmdz.R;
import com.xq.qyad.AppDriver;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.ui.MainActivity;
import com.xq.qyad.ui.RewardDialogAdActivity;
import com.xq.qyad.ui.dialog.RewardAdFullActivity;
import com.xq.qyad.ui.dialog.SignDialog;
import com.xq.qyad.ui.task.TaskFragment;
import com.xq.qyad.ui.tixian.TixianActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private MainActivity main;
    private NewsFragment news;

    private void open() {
        main = (MainActivity) driver.startMain();
        news = (NewsFragment) main.fragments.get(0);
        // Each of these comes from its own request, so all four are polled together.
        assertTrue(driver.until(() -> news.viewModel.getTaskBubbleData().getValue() != null && news.redRainBean != null
                && news.signData != null && news.videoTxBean != null, 5000));
    }

    /**
     * A value of the box task (the config's last task).
     */
    private void setBox(String key, int value) throws Exception {
        driver.setConfig(json -> {
            org.json.JSONObject root = new org.json.JSONObject(json);
            org.json.JSONArray tasks = root.getJSONArray("tasks");
            // Only the last entry of tasks changes; tests call this before open() so the fragment
            // loads the edited config.
            tasks.getJSONObject(tasks.length() - 1).put(key, value);
            return root.toString();
        });
    }

    /**
     * Would throw if the bubble data had not arrived, which open() has already ruled out.
     */
    private MTaskItem slot(int i) {
        return news.viewModel.getTaskBubbleData().getValue().getTask_list().get(i);
    }

    @Test
    public void theChannelTabsAndTheGridSelectTheSamePage() {
        open();
        // Selecting tab 3 moves the pager and currentTabIndex to 3 as well.
        news.binding.tab.getTabAt(3).select();
        driver.pump(500);
        assertEquals(3, news.binding.vp.getCurrentItem());
        assertEquals(3, news.currentTabIndex);

        // Clicking fl opens the channel grid; binding position 5 by hand and clicking its title
        // selects tab 5 in both the tab bar and the pager, closes the grid, and that tab's title
        // is 军事.
        driver.click(news.binding.fl);
        assertEquals(View.VISIBLE, news.binding.rvLayout.getVisibility());
        NewsFragment.MyAdapter grid = (NewsFragment.MyAdapter) news.binding.rv.getAdapter();
        NewsFragment.MyAdapter.ChannelViewHolder holder = grid.onCreateViewHolder(news.binding.rv, 0);
        grid.onBindViewHolder(holder, 5);
        holder.titleView.performClick();
        driver.pump(200);
        assertEquals(5, news.binding.tab.getSelectedTabPosition());
        assertEquals(5, news.binding.vp.getCurrentItem());
        assertEquals(View.GONE, news.binding.rvLayout.getVisibility());
        assertEquals("军事", ((TextView) news.binding.tab.getTabAt(5).getCustomView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aBubbleCountsDownAndWhenDueRoutesByScene() {
        open();
        // Bubble 0 is the scene 7 box and starts claimable; after its reward, sy_time counts down,
        // so 2 s later it lies between 20 and 30 and the label shows it, e.g. 28 as "28S".
        // Clicking the bubble while it counts down opens no RewardAdFullActivity.
        assertEquals(7, slot(0).getScene());
        assertEquals("点击领取", news.binding.point1Time.getText().toString());
        driver.click(news.binding.point1Layout);
        driver.closeReward("+100金币");
        assertTrue(driver.until(() -> slot(0).getSy_time() > 0, 3000));
        driver.pump(2000);
        int left = slot(0).getSy_time();
        assertTrue(left < 30 && left > 20);
        assertEquals(left + "S", news.binding.point1Time.getText().toString());
        driver.click(news.binding.point1);
        driver.pump(3000);
        assertFalse(driver.has(RewardAdFullActivity.class));

        // A scene 6 bubble switches MainActivity to the task tab, and a scene 13 bubble opens
        // TixianActivity.
        assertEquals(6, slot(1).getScene());
        driver.click(news.binding.point2Layout);
        assertTrue(driver.until(() -> main.fragments.get(main.mChoseIndex) instanceof TaskFragment, 2000));
        assertEquals(13, slot(2).getScene());
        driver.click(news.binding.point3Num);
        assertTrue(driver.until(() -> driver.has(TixianActivity.class), 2000));
    }

    @Test
    public void withNoBoxTaskTheBubblesStillShowTheirAmounts() throws Exception {
        // Rewriting every scene 7 task to scene 1 leaves no box: the lottie layout is hidden, yet
        // bubble 1 still shows its amount 100 and the claim label.
        driver.setConfig(json -> {
            org.json.JSONObject root = new org.json.JSONObject(json);
            org.json.JSONArray tasks = root.getJSONArray("tasks");
            for (int i = 0; i < tasks.length(); i++) {
                if (tasks.getJSONObject(i).getInt("scene") == 7) {
                    tasks.getJSONObject(i).put("scene", 1);
                }
            }
            return root.toString();
        });
        open();
        assertEquals(View.GONE, news.binding.pointLottieLayout.getVisibility());
        assertEquals("100", news.binding.point1Num.getText().toString());
        assertEquals("点击领取", news.binding.point1Time.getText().toString());
    }

    @Test
    public void theBoxIsAnAdThenWaitingThenClaimableThenDone() throws Exception {
        // With times 1 the box has one round: its ad moves it to status 3, where opening it claims
        // even with sy_time 20, adds 1000 to the cash total and moves it to status 4, where
        // opening only toasts that it is done. Bubble 0 with sy_time 42 toasts the 42 seconds
        // left.
        setBox("times", 1);
        open();
        assertEquals(7, news.boxTask.getScene());
        news.openBoxTask();
        driver.closeReward("+300金币");
        assertTrue(driver.until(() -> news.boxTask.getTask_status() == 3, 3000));
        news.boxTask.setSy_time(20);
        long before = RuntimeData.getInstance().getCashTotal();
        news.openBoxTask();
        assertTrue(driver.until(() -> "成功完成任务，奖励已发放".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(before + 1000, (long) RuntimeData.getInstance().getCashTotal());
        assertTrue(driver.until(() -> news.boxTask.getTask_status() == 4, 3000));
        news.openBoxTask();
        assertEquals("任务已完成~请明天再来", ShadowToast.getTextOfLatestToast());

        news.boxTask = slot(0);
        news.boxTask.setSy_time(42);
        news.openBoxTask();
        assertEquals("42秒后再来领取~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRewardPopsVideoGoesBackToTheTabWithItsSceneAndPaysNoOtherTask() throws Exception {
        // the box could be claimed again at once
        setBox("cooldown", 0);
        open();
        news.openBoxTask();
        driver.closeReward("+300金币");
        long credited = RuntimeData.getInstance().getCashTotal();
        // The red rain time is set to now and the last reward pop time to 1, then the queue is
        // cleared and dialogShowing reset so enqueueDialogs(true) starts a fresh queue at once.
        PreferenceStore.setRedRainTime(System.currentTimeMillis());
        PreferenceStore.setLastRewardPopTime(1);
        driver.pump(2500);
        news.dialogQueue.clear();
        news.dialogShowing = false;
        news.enqueueDialogs(true);
        assertTrue(driver.until(() -> driver.has(RewardDialogAdActivity.class), 2000));
        // The pop's video closes by itself within 6 s; no RewardAdFullActivity follows, and the
        // cash total stays where the box's reward left it.
        driver.click(driver.text("看视频领取"));
        assertTrue(driver.until(() -> driver.text("激励视频") != null, 2000));
        assertTrue(driver.until(() -> driver.text("激励视频") == null, 6000));
        driver.pump(2000);
        assertFalse(driver.has(RewardAdFullActivity.class));
        assertEquals(credited, (long) RuntimeData.getInstance().getCashTotal());
    }

    @Test
    public void redRainShowsThenItsTipAndOpeningItBringsARewardFromTheServer() {
        open();
        // The rain is not ready while it falls; 3.1 s later it is gone and the tip shows 5 packets
        // left, one round every 10 minutes. Opening it hides the tip, and the +300 reward leaves 4
        // and sets awardAmount to 300.
        news.showRedRainView();
        assertEquals(View.VISIBLE, news.binding.rainBgLayout.getVisibility());
        assertFalse(news.isRedRainReady());
        driver.pump(3100);
        assertEquals(View.GONE, news.binding.rainBgLayout.getVisibility());
        assertEquals(View.VISIBLE, news.binding.rpLayout.getVisibility());
        assertEquals("今日剩5个红包", news.binding.rpNum.getText().toString());
        assertEquals("每10分钟一轮", news.binding.rpDes.getText().toString());
        driver.click(news.binding.rpBg);
        assertEquals(View.GONE, news.binding.rpLayout.getVisibility());
        driver.closeReward("+300金币");
        assertEquals(4, news.redRainBean.getSy_num());
        assertEquals(300, news.awardAmount);
    }

    @Test
    public void theVideoWithdrawEntryShowsWhileThereIsATaskAndOpensTheWithdrawal() throws Exception {
        open();
        // The entry shows 0/10 while a video withdraw task exists and opens TixianActivity; after
        // task_id becomes "0" and loadTaskVideoTx runs, it is hidden.
        assertEquals(View.VISIBLE, news.binding.taskVideoTxLayout.getVisibility());
        assertEquals("0/10", news.binding.taskVideoTxNum.getText().toString());
        driver.click(news.binding.taskVideoTxLayout);
        assertTrue(driver.until(() -> driver.has(TixianActivity.class), 2000));
        driver.top().finish();
        driver.pump(200);
        driver.setConfig(json -> AppDriver.set(json, "video_tx.task_id", "0"));
        news.loadTaskVideoTx();
        assertTrue(driver.until(() -> news.binding.taskVideoTxLayout.getVisibility() == View.GONE, 3000));
    }

    @Test
    public void signingInTheSignDialogShowsTheAwardAndMarksTheDaySigned() {
        open();
        // Signing from the dialog opens RewardAdFullActivity with the first day's +100 and sets
        // isSignToday.
        assertFalse(news.isSignToday);
        app.util.data.AppNavigator.showSignDialog(main, news.signData);
        assertNotNull(driver.text("第1天\n金币"));
        driver.click(driver.text("立即签到"));
        assertTrue(driver.until(() -> driver.has(RewardAdFullActivity.class), 3000));
        assertNotNull(driver.text("+100金币"));
        assertNotNull(driver.text("奖励已到账\n签到奖励"));
        assertTrue(news.isSignToday);
    }

    @Test
    public void theDialogQueueRunsInOrderOnePerCallAndWaitsWhileAnotherActivityIsOnTop() {
        open();
        // Drains whatever start-up queued by clearing the queue and calling showNextDialog until
        // nothing shows; the bound of 10 rounds keeps a stuck flag from looping forever.
        driver.pump(2500);
        for (int i = 0; i < 10 && (news.dialogShowing || !news.dialogQueue.isEmpty()); i++) {
            news.dialogQueue.clear();
            news.showNextDialog();
        }
        // Old pop times and a CPM of 100 let refreshDialogQueue(true) queue every pop: the sign
        // dialog shows at once and three more wait.
        PreferenceStore.setLastPopTime(1);
        PreferenceStore.setLastRewardPopTime(1);
        RuntimeData.getInstance().setCpmValue(100);
        news.refreshDialogQueue(true);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign instanceof SignDialog && sign.isShowing());
        assertEquals(3, news.dialogQueue.size());
        sign.dismiss();

        // Each call shows exactly one pop: first the red rain.
        news.showNextDialog();
        assertEquals(View.VISIBLE, news.binding.rainBgLayout.getVisibility());

        // With TixianActivity on top a call takes nothing, so the queue stays at 2 and
        // dialogShowing stays true until the host is on top again.
        driver.start(TixianActivity.class, new android.content.Intent(main, TixianActivity.class));
        news.showNextDialog();
        assertEquals(2, news.dialogQueue.size());
        assertTrue(news.dialogShowing);
        driver.top().finish();
        driver.pump(200);

        // Then come the reward pop activity and the interstitial; the call after them finds the
        // queue empty and clears dialogShowing.
        news.showNextDialog();
        assertTrue(driver.until(() -> driver.has(RewardDialogAdActivity.class), 2000));
        driver.top().finish();
        driver.pump(200);
        news.showNextDialog();
        assertTrue(driver.until(() -> driver.text("插屏广告") != null, 2000));
        news.showNextDialog();
        assertFalse(news.dialogShowing);

        // the pass 2 s after a resume is dropped once the host has closed
        driver.start(TixianActivity.class, new android.content.Intent(main, TixianActivity.class));
        driver.top().finish();
        driver.pump(200);
        // After MainActivity finishes, the fragment is no longer added, and the pump past 2 s lets
        // that dropped pass come due without reaching it.
        main.finish();
        driver.pump(2500);
        assertFalse(news.isAdded());
    }
}
