/*
 * Robolectric tests of DramaFragmentCSJ, the first fragment of MainActivity when mainType is
 * DRAMA_CSJ. open() sets that type, starts the main screen and waits for the drama pages, the
 * red-rain info and the video task, which the later checks read through the fragment's getters.
 * The tests cover the category tabs and their fixed fallback, the sign dialog, the balance
 * figures, bubble countdowns, the box and red-rain rewards, and the pause of a playing drama while
 * a reward video runs.
 */
package com.xq.qyad.ui.v2.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gxnn.qmdz.R;
import com.xq.qyad.AppDriver;
import com.xq.qyad.ui.MainActivity;
import com.xq.qyad.ui.dialog.SignDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.main.core.util.AppConfig;
import app.main.core.util.MainType;
import app.util.data.RuntimeData;

@RunWith(RobolectricTestRunner.class)
public class DramaFragmentTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private MainActivity main;
    private DramaFragmentCSJ drama;

    /**
     * mainType must be set before startMain(). The wait covers the pages, the red-rain info and
     * the video task, each of which arrives after start.
     */
    private void open() {
        AppConfig.mainType = MainType.DRAMA_CSJ.getType();
        main = (MainActivity) driver.startMain();
        drama = (DramaFragmentCSJ) main.fragments.get(0);
        assertTrue(driver.until(() -> drama.getFragmentList() != null && drama.getRedrainInfo() != null
                && drama.getVideoTask() != null, 5000));
    }

    /**
     * Text of the TextView with this id, found anywhere in the fragment's layout.
     */
    private String text(int id) {
        return ((TextView) drama.getBinding().getRoot().findViewById(id)).getText().toString();
    }

    @Test
    public void theSdksCategoriesBecomeTabsAndOnItsErrorTheFixedList() {
        open();
        // Five tabs are the leading 推荐 plus the four categories that DJXSdk's service returns, so
        // tab 1 is the first of those, 都市.
        assertEquals(5, drama.getBinding().tab.getTabCount());
        assertEquals("推荐", drama.getCategories().get(0).getText());
        assertEquals("都市", drama.getBinding().tab.getTabAt(1).getText().toString());
        // a swipe selects its page once; the tab it leaves does not pull the pager back
        List<Integer> pages = new ArrayList<>();
        // Records every page selection, so a second selection driven by the tab would show up as a
        // second entry.
        drama.getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pages.add(position);
            }
        });
        drama.getBinding().viewPager.setCurrentItem(2);
        driver.pump(500);
        assertEquals(Collections.singletonList(2), pages);
        assertEquals(2, drama.getBinding().tab.getSelectedTabPosition());
        // The first host is closed and given time to finish before a fresh MainActivity is started
        // for the failure case.
        main.finish();
        driver.pump(2500);

        // With this property set, the category request is expected to fail. The fragment then
        // shows its fixed list of twelve categories, the last being 其他剧情.
        System.setProperty("content.fail", "true");
        main = driver.start(MainActivity.class, new android.content.Intent(driver.app(), MainActivity.class));
        DramaFragmentCSJ fallback = (DramaFragmentCSJ) main.fragments.get(0);
        assertTrue(driver.until(() -> fallback.getFragmentList() != null, 5000));
        assertEquals(12, fallback.getBinding().tab.getTabCount());
        assertEquals("其他剧情", fallback.getCategories().get(11).getText());
    }

    @Test
    public void aNewUserSeesTheSignDialogAfterTheNewUserAward() {
        open();
        assertTrue(driver.until(() -> ShadowDialog.getLatestDialog() instanceof SignDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    @Test
    public void theFiguresTruncateTheBalance() {
        open();
        // 123456 is shown as 12.34, that is 123456 / 10000 = 12.3456 cut, not rounded, to two
        // places. formatGold turns -15000 and 99 into -1.50 and 0.00 the same way.
        RuntimeData.getInstance().setCashTotalFromString("123456");
        // The withdrawable 99 appears as it is, and in top_new_num next to its yuan value of 0.0.
        RuntimeData.getInstance().setCashWithdrawable(99L);
        drama.refreshData();
        assertEquals("12.34", text(R.id.top_coin_left_num));
        assertEquals("99", text(R.id.top_coin_right_num));
        assertEquals("0.0", text(R.id.top_left_num));
        assertEquals("99≈0.0元", text(R.id.top_new_num));
        assertEquals("-1.50", drama.formatGold(-15000));
        assertEquals("0.00", drama.formatGold(99));
    }

    @Test
    public void theBubblesShowTheirAmountsAndCountDown() {
        open();
        assertEquals("100", text(R.id.point1_num));
        assertEquals("点击领取", text(R.id.point1_time));
        // The first bubble's video pays 100 coins, and then its task gets a countdown in sy_time.
        drama.getBinding().point1Layout.performClick();
        driver.closeReward("+100金币");
        assertTrue(driver.until(() -> drama.getMTaskList().get(0).getSy_time() > 0, 3000));
        driver.pump(2000);
        // Two seconds later, the label shows the task's current sy_time with S, so it follows the
        // countdown.
        assertEquals(drama.getMTaskList().get(0).getSy_time() + "S", text(R.id.point1_time));
    }

    @Test
    public void theBoxAndTheRedRainRewardsReachTheServerAndAreShown() {
        open();
        // The box pays 300 coins through its own video and starts the video task's countdown.
        drama.getBinding().pointLottieLayout.performClick();
        driver.closeReward("+300金币");
        assertTrue(driver.until(() -> drama.getVideoTask().getSy_time() > 0, 3000));

        drama.showRedRain();
        assertEquals(View.VISIBLE, drama.getBinding().rainBgLayout.getVisibility());
        // After 3.1 s the label reads 5 packets left today; one claimed packet brings sy_num to 4.
        driver.pump(3100);
        assertEquals("今日剩5个红包", text(R.id.rp_num));
        drama.getBinding().rpBg.performClick();
        driver.closeReward("+300金币");
        assertEquals(4, drama.getRedrainInfo().getSy_num());
    }

    @Test
    public void thePlayingDramaPausesForARewardVideoAndGoesOnAfter() {
        open();
        DramaFragmentItemCSJ page = drama.getFragmentList().get(0);
        ListView list = page.getView().findViewById(R.id.feed_list);
        assertTrue(driver.until(() -> list.getCount() > 0, 3000));
        // Clicking the first item on the first page starts it, as the state line shows.
        list.performItemClick(list.getChildAt(0), 0, 0);
        TextView state = page.getView().findViewById(R.id.feed_state);
        assertEquals("正在播放：推荐短剧 第1条", state.getText().toString());
        // A reward video requested from the host must pause the playing drama within 2 s, and
        // playback must start again within 6 s.
        main.requestRewardVideo(7, "fra_drama_csj");
        assertTrue(driver.until(() -> state.getText().toString().startsWith("已暂停"), 2000));
        assertTrue(driver.until(() -> state.getText().toString().startsWith("正在播放"), 6000));
    }
}
