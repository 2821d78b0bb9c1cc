/*
 * Checks the reward and interstitial flows on MainActivity end to end, against StubServer, with
 * AppDriver as a rule. Each test may edit the server config, signs in through startMain, and waits
 * until the first fragment has a view. It then posts events or calls MainActivity directly, and
 * reads results from visible texts, RuntimeData and MainActivity fields.
 */
package com.xq.qyad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.AppActivity;
import com.xq.qyad.AppDriver;
import com.xq.qyad.ui.dialog.RewardAdFullActivity;
import com.xq.qyad.ui.news.NewsFragment;
import com.xq.qyad.ui.task.NewsPointView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.core.event.ActivityCloseEvent;
import app.main.core.event.ShowPointEvent;
import app.util.data.RuntimeData;

@RunWith(RobolectricTestRunner.class)
public class AdRewardTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private MainActivity main;

    private void open(AppDriver.ConfigEdit edit) throws Exception {
        driver.setConfig(edit);
        main = (MainActivity) driver.startMain();
        // fragments is built only after the host opens, so both it and the first fragment's view
        // are awaited before use.
        assertTrue(driver.until(() -> main.fragments != null && main.fragments.get(0).getView() != null, 5000));
    }

    private static String ball(NewsPointView view) {
        // The ball text is the first child and the reward tag the third; these helpers depend on
        // that child order.
        return ((TextView) view.getChildAt(0)).getText().toString();
    }

    private static String tag(NewsPointView view) {
        return ((TextView) view.getChildAt(2)).getText().toString();
    }

    @Test
    public void anArticleBringsTheBallOnceFetchedPerPageTypeAndItsRedPacketRewardShowsInIt() throws Exception {
        open(json -> json);
        NewsFragment news = (NewsFragment) main.fragments.get(0);
        ListView feed = (ListView) news.itemFragments.get(0).getView();
        assertTrue(driver.until(() -> feed.getCount() > 0, 3000));
        // Tapping the first feed item opens an article page, and the reading ball is expected
        // inside that page's content root.
        feed.performItemClick(feed.getChildAt(0), 0, 0);
        assertTrue(driver.until(() -> main.pointView != null && AppActivity.getActivity() != null, 5000));
        NewsPointView point = main.pointView;
        ViewGroup page = (ViewGroup) ((ViewGroup) AppActivity.getActivity().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.indexOfChild(point) >= 0);
        assertTrue(ball(point).startsWith("阅读奖励"));

        // The middle child is the clickable part. Its reward shows in the tag as +50 coins and
        // adds 50 to the cash total.
        point.getChildAt(1).performClick();
        assertTrue(driver.until(() -> tag(point).equals("+50金币"), 8000));
        assertEquals(50L, (long) RuntimeData.getInstance().getCashTotal());

        // the page closes, the ball goes; the page type's ball is not fetched again
        driver.setConfig(json -> AppDriver.set(json, "ball.1.title", "改过的标题"));
        EventBus.getDefault().post(new ShowPointEvent(false, 1, ""));
        assertNull(main.pointView);
        EventBus.getDefault().post(new ShowPointEvent(true, 1, "再读一篇"));
        driver.pump(500);
        assertTrue(ball(main.pointView).startsWith("阅读奖励"));
        EventBus.getDefault().post(new ShowPointEvent(true, 1, "再读一篇"));
        // On a page where the ball already shows, a second show event only sets the tag to the
        // event's text.
        assertEquals("再读一篇", tag(main.pointView));
    }

    @Test
    public void aTaggedRewardReachesItsTabOnceAndASkippedVideoGivesNothing() throws Exception {
        open(json -> json);
        NewsFragment news = (NewsFragment) main.fragments.get(0);
        // The box task plays a reward video. Its reward screen shows +300, and the reward is
        // tagged to the first tab, "fra_0".
        news.openBoxTask();
        assertTrue(driver.until(() -> driver.text("激励视频") != null, 2000));
        assertTrue(driver.until(() -> driver.has(RewardAdFullActivity.class), 6000));
        assertNotNull(driver.text("+300金币"));
        assertEquals("fra_0", main.fragmentTag);
        long credited = RuntimeData.getInstance().getCashTotal();
        // Closing the ad again must not credit the reward a second time.
        main.onAdClosed();
        driver.pump(1000);
        assertEquals(credited, (long) RuntimeData.getInstance().getCashTotal());
        driver.text("开心收下").performClick();
        driver.pump(500);

        main.requestRewardVideo(28, "fra_0");
        assertTrue(driver.until(() -> driver.text("跳过") != null, 2000));
        // Skipping the video ends with no reward screen and no pending result.
        driver.text("跳过").performClick();
        driver.pump(2000);
        assertFalse(driver.has(RewardAdFullActivity.class));
        assertNull(main.pendingRewardResult);
    }

    @Test
    public void anInterstitialFollowsAClosedPageOnlyWhereTheSceneEnablesIt() throws Exception {
        open(json -> json);
        // Scene 11 brings no interstitial within a second, while scene 10, enabled by the default
        // config, does.
        EventBus.getDefault().post(new ActivityCloseEvent(11));
        driver.pump(1000);
        assertNull(driver.text("插屏广告"));
        EventBus.getDefault().post(new ActivityCloseEvent(10));
        assertTrue(driver.until(() -> driver.text("插屏广告") != null, 2000));
    }

    @Test
    public void aRewardVideoIsFollowedByAnInterstitialOnlyUnderTheScenesCpm() throws Exception {
        open(json -> AppDriver.set(json, "interstitial.scene_config", new org.json.JSONArray(
                "[{\"scene\":28,\"reward_video_interstitial\":1,\"min_cpm\":\"5\",\"interval_count\":1,\"pre_popup_interstitial\":0}]")));
        // With ad.ecpm at 30, the CPM that RuntimeData records for the video reads 30;
        // AppDriver.stop clears the property.
        System.setProperty("ad.ecpm", "30");
        main.requestRewardVideo(28, "fra_0");
        assertTrue(driver.until(() -> driver.has(RewardAdFullActivity.class), 8000));
        assertEquals(30.0, RuntimeData.getInstance().getCpmValue(), 0);
        // 30 is above min_cpm 5, so no interstitial follows the video.
        driver.pump(1000);
        assertNull(driver.text("插屏广告"));
        driver.text("开心收下").performClick();
        driver.pump(500);

        // At 3, below the minimum, the video is followed by an interstitial.
        System.setProperty("ad.ecpm", "3");
        main.requestRewardVideo(28, "fra_0");
        assertTrue(driver.until(() -> driver.text("激励视频") != null, 2000));
        assertTrue(driver.until(() -> driver.text("插屏广告") != null, 6000));
    }
}
