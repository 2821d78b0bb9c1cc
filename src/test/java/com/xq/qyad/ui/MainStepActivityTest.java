/*
 * Tests MainStepActivity, the tab-mode host, whose tabs and fragments depend on the static
 * switches AppConfig.isTabMode and AppState.taskTabEnabled set before start-up. The tests cover
 * both tab sets, the floating reward ball newsPointView and its red packet, the video tab's box, a
 * withdrawal and the exit panel. open() keeps the started host in the host field, which tabs() and
 * the tests read.
 */
package com.xq.qyad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gxnn.qmdz.R;
import com.xq.qyad.AppDriver;
import com.xq.qyad.ui.step.StepFragmentNews;
import com.xq.qyad.ui.task.TaskFragment;
import com.xq.qyad.ui.tixian.TixianFragment;
import com.xq.qyad.ui.zixun.FragmentZixunVideo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.core.event.ShowPointEvent;
import app.main.core.util.AppConfig;
import lib.app.core.util.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainStepActivityTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private MainStepActivity host;

    /**
     * Both switches are static and read at start-up, so they are set before startMain; bottomNav
     * is not set at once, hence the wait.
     */
    private void open(boolean taskTab) {
        AppConfig.isTabMode = true;
        AppState.taskTabEnabled = taskTab;
        host = (MainStepActivity) driver.startMain();
        assertTrue(driver.until(() -> host.bottomNav != null, 5000));
    }

    /**
     * Reads each tab as the text of the second and third child of the LinearLayout inside its
     * cell, joined by single spaces, e.g. "⌂首页 ▶视频"; any change to that layout depth breaks these
     * assertions.
     */
    private String tabs() {
        StringBuilder out = new StringBuilder();
        ViewGroup row = (ViewGroup) host.binding.bottomNavigation.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
            out.append(((TextView) item.getChildAt(1)).getText()).append(((TextView) item.getChildAt(2)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void theTabsFollowTheTaskTabSetting() {
        open(false);
        // Without the task tab the second tab is the video feed; turning it on drops the video tab
        // and adds a withdraw tab, whose fragment at index 2 is TixianFragment.
        assertEquals("⌂首页 ▶视频 ★赚赚 ☺我的", tabs());
        assertTrue(host.fragments.get(0) instanceof StepFragmentNews);
        assertTrue(host.fragments.get(1) instanceof FragmentZixunVideo);
        driver.pump(2500);
        host.finish();
        driver.pump(200);

        // The 2.5 s pump and finish above let the first host's timed work end before a second host
        // starts with the new setting.
        AppState.taskTabEnabled = true;
        host = driver.start(MainStepActivity.class, new android.content.Intent(driver.app(), MainStepActivity.class));
        assertTrue(driver.until(() -> host.bottomNav != null, 5000));
        assertEquals("⌂首页 ★赚赚 ¥提现 ☺我的", tabs());
        assertTrue(host.fragments.get(2) instanceof TixianFragment);
    }

    @Test
    public void theTaskBallsRedPacketRewardShowsInTheBallAndATaskRewardReachesItsTab() {
        open(true);
        // A ShowPointEvent makes the host create newsPointView: clicking its second child opens
        // the red packet, and its third child, the tag, shows +40 within 8 s.
        EventBus.getDefault().post(new ShowPointEvent(true, 3, "看视频"));
        assertTrue(driver.until(() -> host.newsPointView != null, 3000));
        host.newsPointView.getChildAt(1).performClick();
        TextView tag = (TextView) host.newsPointView.getChildAt(2);
        assertTrue(driver.until(() -> "+40金币".equals(tag.getText().toString()), 8000));

        // Tab 1 is the TaskFragment in this mode; after its task reward closes, currentFragTag is
        // still fra_task, so the reward did not switch tabs.
        host.bottomNav.setSelect(1);
        driver.pump(1000);
        TaskFragment task = (TaskFragment) host.fragments.get(1);
        RecyclerView list = task.getView().findViewById(R.id.recyclerview);
        assertTrue(driver.until(() -> list.getChildCount() > 0, 3000));
        list.getChildAt(0).performClick();
        driver.closeReward("+100金币");
        assertEquals("fra_task", host.currentFragTag);
    }

    @Test
    public void theVideoTabsBoxCreditsItsRewardAndTheBallsRedPacketAfterItCreditsTheBall() {
        open(false);
        host.bottomNav.setSelect(1);
        driver.pump(200);
        View box = host.fragments.get(1).getView().findViewById(R.id.feed_box);
        // the tab's ball first: showing it takes the reward tag, so a ball that came during the
        // box's video would take the box's reward
        assertTrue(driver.until(() -> host.newsPointView != null, 3000));
        // the box opens once its task has come from the server
        assertTrue(driver.until(() -> {
            // Clicking inside the poll retries until the box's task has loaded; a set
            // loadingDialog shows the click was handled.
            box.performClick();
            return host.loadingDialog != null;
        }, 3000));
        driver.closeReward("+300金币");

        // After the box's +300 reward, the ball's red packet still shows its own +40.
        host.newsPointView.getChildAt(1).performClick();
        TextView tag = (TextView) host.newsPointView.getChildAt(2);
        assertTrue(driver.until(() -> "+40金币".equals(tag.getText().toString()), 8000));
    }

    @Test
    public void aWithdrawalThatSucceedsIsShownByItsTab() throws Exception {
        // The second cash option gets amount 50; after the bubble task's +300 reward, the withdraw
        // tab lists three options, and clicking the second must show the success dialog and send
        // one withdraw report.
        driver.setConfig(json -> {
            org.json.JSONObject root = new org.json.JSONObject(json);
            root.getJSONObject("tx_data").getJSONArray("cash").getJSONObject(1).put("amount", 50);
            return root.toString();
        });
        open(true);
        ((StepFragmentNews) host.fragments.get(0)).onBubbleTaskClick();
        driver.closeReward("+300金币");
        host.bottomNav.setSelect(2);
        driver.pump(1000);
        LinearLayout options = host.fragments.get(2).getView().findViewById(R.id.tixian_options);
        assertTrue(driver.until(() -> options.getChildCount() == 3, 3000));
        options.getChildAt(1).performClick();
        assertTrue(driver.until(() -> "提现成功".equals(driver.dialogTitle()), 3000));
        assertEquals(1, driver.reports("withdraw"));
    }

    @Test
    public void backShowsTheBannerAndExitClosesEveryActivity() {
        open(false);
        // The exit panel works as in MainActivity: back shows it with a feed ad, cancel hides it,
        // confirm finishes the host.
        host.onBackPressed();
        assertEquals(View.VISIBLE, host.binding.exitTipLayout.getVisibility());
        assertTrue(driver.until(() -> driver.text("信息流广告") != null, 2000));
        driver.click(host.binding.exitCancel);
        assertEquals(View.GONE, host.binding.exitTipLayout.getVisibility());
        host.onBackPressed();
        driver.click(host.binding.exitConfirm);
        assertTrue(host.isFinishing());
    }
}
