/*
 * Tests MainActivity and its bottom tabs under Robolectric: the start-up requests (configs, daily
 * report, shortcuts, update dialog), tab switching with the tab interstitial, tab building for
 * every MainType and without a base config, the exit panel, the background mask and day-change
 * restart, the location-based store config, and rewards on the task and mine tabs. main() starts
 * the screen through the driver and waits until bottomTabView is set, since the tabs are not built
 * at once. Only the tab test registers this class on EventBus, to collect TabChangeEvents.
 */
package com.xq.qyad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gxnn.qmdz.R;
import com.xq.qyad.AppDriver;
import com.xq.qyad.ui.mine.MineFragment;
import com.xq.qyad.ui.news.NewsFragment;
import com.xq.qyad.ui.task.TaskFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import app.main.core.event.TabChangeEvent;
import app.main.core.util.AppConfig;
import app.main.core.util.MainType;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Filled only after the test registers itself on the default EventBus, so it stays empty in
     * tests that do not register.
     */
    private final List<TabChangeEvent> tabChanges = new ArrayList<>();

    /**
     * EventBus calls this with the default POSTING mode, on the thread that posts, so the list is
     * filled before post returns.
     */
    @Subscribe
    public void onTabChange(TabChangeEvent event) {
        tabChanges.add(event);
    }

    private MainActivity main() {
        MainActivity main = (MainActivity) driver.startMain();
        assertTrue(driver.until(() -> main.bottomTabView != null, 5000));
        return main;
    }

    /**
     * Builds a one-entry tab_config for page TAB with has_interstitial 1 or 0 and interval_count
     * 1; the checked JSONException is rethrown as AssertionError so callers need not declare it.
     */
    private static org.json.JSONArray tabConfig(int hasInterstitial) {
        try {
            return new org.json.JSONArray("[{\"page_name\":\"TAB\",\"has_interstitial\":" + hasInterstitial + ",\"interval_count\":1}]");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts the children of the bottom navigation's first child, the row that holds one view per
     * tab.
     */
    private static int tabCount(MainActivity main) {
        return ((ViewGroup) main.binding.bottomNavigation.getChildAt(0)).getChildCount();
    }

    @Test
    public void startUpFetchesConfigsReportsTheDayCreatesShortcutsAndOffersTheUpdate() throws Exception {
        // need_update 1 makes start-up show the update dialog with the new version in its title
        // and record it as shown.
        driver.setConfig(json -> AppDriver.set(json, "version.need_update", 1));
        MainActivity main = main();
        assertTrue(driver.until(() -> "发现新版本 1.0.1".equals(driver.dialogTitle()), 5000));
        assertTrue(RuntimeData.getInstance().getIsUpdateShown());
        // The pop, reward pop and double configs and the tip JSON load in the background, so they
        // are polled together.
        assertTrue(driver.until(() -> RuntimeData.getInstance().getInterstitialPopConfig() != null
                && RuntimeData.getInstance().getRewardPopConfig() != null && RuntimeData.getInstance().doubleConfig != null
                && !PreferenceStore.getTipJson().isEmpty(), 5000));
        // The daily report is awaited, then must still be exactly 1 after 500 ms more, so start-up
        // reports the day once; two dynamic shortcuts are created and the shortcut flag is
        // cleared.
        assertTrue(driver.until(() -> driver.reports("daily") > 0, 5000));
        driver.pump(500);
        assertEquals(1, driver.reports("daily"));
        assertEquals(2, ShortcutManagerCompat.getDynamicShortcuts(main).size());
        assertFalse(PreferenceStore.needCreateShortcut());
    }

    @Test
    public void tabsSwitchFragmentsPostTheChangeAndShowTheTabInterstitialWhenEnabled() throws Exception {
        driver.setConfig(json -> AppDriver.set(json, "interstitial.tab_config", tabConfig(1)));
        MainActivity main = main();
        // Registering after main() leaves start-up events uncounted, so selecting tab 1 must post
        // exactly one TabChangeEvent.
        EventBus.getDefault().register(this);
        assertTrue(main.fragments.get(0) instanceof NewsFragment);
        // 发现, shown for the first time
        main.bottomTabView.setSelect(1);
        driver.pump(200);
        // Switching hides and shows fragments rather than removing them: the chosen one is added
        // and visible and the first is hidden.
        assertTrue(main.fragments.get(1).isAdded() && !main.fragments.get(1).isHidden());
        assertTrue(main.fragments.get(0).isHidden());
        assertEquals(1, tabChanges.size());
        assertTrue(driver.until(() -> driver.text("插屏广告") != null, 2000));
        driver.pump(4000);

        // Turning the interstitial off takes a new tab_config, a cleared cached config and a fresh
        // getInterstitialConfig; after that, switching back to tab 0 shows no interstitial.
        driver.setConfig(json -> AppDriver.set(json, "interstitial.tab_config", tabConfig(0)));
        RuntimeData.getInstance().setInterstitialConfig(null);
        main.getInterstitialConfig();
        assertTrue(driver.until(() -> RuntimeData.getInstance().getInterstitialConfig() != null, 5000));
        main.bottomTabView.setSelect(0);
        driver.pump(1000);
        assertNull(driver.text("插屏广告"));
        assertFalse(main.fragments.get(0).isHidden());
    }

    @Test
    public void tabsAndFragmentsLineUpForEveryMainType() {
        // The first startMain sets the app up; each later MainActivity is started directly after
        // the static AppConfig.mainType and RuntimeData.showDrama change, covering every MainType
        // with drama on and off. The fragment list and the tab row must have the same length, and
        // the 2.5 s pump lets the start's timed work run before finish.
        driver.startMain();
        for (MainType type : MainType.values()) {
            for (boolean showDrama : new boolean[]{true, false}) {
                AppConfig.mainType = type.getType();
                RuntimeData.getInstance().showDrama = showDrama;
                MainActivity main = driver.start(MainActivity.class, new Intent(driver.app(), MainActivity.class));
                assertTrue(driver.until(() -> main.bottomTabView != null, 5000));
                assertEquals(type + " " + showDrama, main.fragments.size(), tabCount(main));
                driver.pump(2500);
                main.finish();
                driver.pump(100);
            }
        }
    }

    @Test
    public void tabsAreBuiltOnABaseConfigErrorToo() {
        // An empty stored base config, a cleared RuntimeData singleton and a stopped server leave
        // no base config at all, yet four tabs must still be built.
        driver.startMain();
        PreferenceStore.saveBaseConfig("");
        RuntimeData.instance = null;
        driver.server.stop();
        MainActivity main = driver.start(MainActivity.class, new Intent(driver.app(), MainActivity.class));
        assertTrue(driver.until(() -> main.bottomTabView != null, 5000));
        assertEquals(4, tabCount(main));
    }

    @Test
    public void backShowsTheExitPanelWithItsAdCancelHidesItAndExitClosesTheApp() {
        MainActivity main = main();
        // Back opens the exit panel with a feed ad instead of closing; cancel hides it, and a
        // second back followed by confirm finishes the activity.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.binding.exitTipLayout.getVisibility());
        assertTrue(driver.until(() -> driver.text("信息流广告") != null, 2000));
        driver.click(main.binding.exitCancel);
        assertEquals(View.GONE, main.binding.exitTipLayout.getVisibility());
        main.onBackPressed();
        driver.click(main.binding.exitConfirm);
        assertTrue(main.isFinishing());
    }

    @Test
    public void inTheBackgroundAMaskCoversTheAppAndBackOnAnotherDayTheAppStartsAgain() {
        MainActivity main = main();
        // Stopping the top activity puts backMaskView in the view tree; coming back the same day
        // removes it, sets it to null and starts no LoadingActivity.
        driver.stack.get(driver.stack.size() - 1).pause().stop();
        assertNotNull(main.backMaskView);
        assertNotNull(main.backMaskView.getParent());
        driver.stack.get(driver.stack.size() - 1).restart().resume();
        assertNull(main.backMaskView);
        driver.pump(100);
        assertFalse(driver.has(LoadingActivity.class));

        // With the stored open day moved to today() - 1, the next return from the background
        // starts LoadingActivity again.
        PreferenceStore.setOpenDay(PreferenceStore.today() - 1);
        driver.stack.get(driver.stack.size() - 1).pause().stop();
        driver.stack.get(driver.stack.size() - 1).restart().resume();
        driver.pump(100);
        assertTrue(driver.has(LoadingActivity.class));
    }

    @Test
    public void theLocationGivesTheCityWhoseBrandConfigIsChosenUnlessTheCityIsBlocked() {
        // The HUAWEI brand selects the huawei store config. MainActivity requests location with
        // code 1980; after the grant and with the network provider on, a point at (30.27, 120.15)
        // resolves the city and stores the matching FastAppConfig.
        ShadowBuild.setBrand("HUAWEI");
        MainActivity main = main();
        assertEquals(1980, shadowOf(main).getLastRequestedPermission().requestCode);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        driver.answerPermissions(true);
        Location hangzhou = new Location(LocationManager.NETWORK_PROVIDER);
        hangzhou.setLatitude(30.27);
        hangzhou.setLongitude(120.15);
        shadowOf(locations).simulateLocation(hangzhou);
        assertTrue(driver.until(() -> RuntimeData.getInstance().getFastAppConfig() != null, 5000));
        assertEquals("huawei", RuntimeData.getInstance().getFastAppConfig().getApp_store());
        assertEquals("杭州市", main.city);

        // The city at (39.90, 116.40) is blocked: city still updates, but FastAppConfig becomes
        // null.
        main.requestCityByCoordinates(39.90, 116.40);
        assertTrue(driver.until(() -> RuntimeData.getInstance().getFastAppConfig() == null, 5000));
        assertEquals("北京市", main.city);
    }

    @Test
    public void theOtherTabsShowTheBalanceTakeARoutedRewardAndTheWithdrawSuccess() {
        // Tab 2 is the TaskFragment; its first task starts a reward video, and closing it with
        // +100 must show 100 on the coin target.
        MainActivity main = main();
        main.bottomTabView.setSelect(2);
        driver.pump(1000);
        TaskFragment task = (TaskFragment) main.fragments.get(2);
        RecyclerView list = task.getView().findViewById(R.id.recyclerview);
        assertTrue(driver.until(() -> list.getChildCount() > 0, 3000));
        list.getChildAt(0).performClick();
        assertTrue(driver.until(() -> driver.text("激励视频") != null, 2000));
        driver.closeReward("+100金币");
        // the coin target shows what the server credited
        assertTrue(driver.until(() -> "100".equals(((TextView) task.getCoinTargetView()).getText().toString()), 3000));
        // The withdraw-success dialog is shown by calling the method directly, with no withdrawal.
        main.showTxSuccessAndTxqSendDialog();
        assertEquals("提现成功", driver.dialogTitle());

        // Tab 3 is the MineFragment, whose coin target shows the balance ending in 元.
        main.bottomTabView.setSelect(3);
        driver.pump(500);
        assertTrue(main.fragments.get(3) instanceof MineFragment);
        assertNotNull(((MineFragment) main.fragments.get(3)).getCoinTargetView());
        assertTrue(((TextView) ((MineFragment) main.fragments.get(3)).getCoinTargetView()).getText().toString().endsWith("元"));
    }
}
