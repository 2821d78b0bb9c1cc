/*
 * Robolectric tests of StepFragmentNews, the step fragment, hosted by MainActivity or, when
 * AppConfig.isTabMode is set, by MainStepActivity. open() picks the host through static AppConfig
 * fields, takes the host's first fragment, waits for its data and pins the step count at 2300, so
 * every packet's state is known before a test acts. The tests cover the step figures, claiming a
 * packet through its prompt and reward video, the day's claim status across launches, red rain and
 * the box, an empty bubble slot and the fragment after its host closes.
 */
package com.xq.qyad.ui.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gxnn.qmdz.R;
import com.xq.qyad.AppDriver;
import com.xq.qyad.databinding.ItemFraStepRpBinding;
import com.xq.qyad.ui.BaseAdActivity;
import com.xq.qyad.ui.MainActivity;
import com.xq.qyad.ui.MainStepActivity;
import com.xq.qyad.ui.tixian.TixianActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.main.core.util.AppConfig;
import app.main.core.util.MainType;
import app.util.data.PreferenceStore;
import app.util.data.SpStorage;

@RunWith(RobolectricTestRunner.class)
public class StepFragmentTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Host of the fragment under test; its class depends on the tab mode open() was called with.
     */
    private BaseAdActivity host;
    private StepFragmentNews step;

    private void open(boolean tabMode) {
        // These static fields must be set before startMain(), because the cast two lines down
        // expects the host class they select.
        AppConfig.mainType = MainType.STEP.getType();
        AppConfig.isTabMode = tabMode;
        host = (BaseAdActivity) driver.startMain();
        step = (StepFragmentNews) (tabMode ? ((MainStepActivity) host).fragments : ((MainActivity) host).fragments).get(0);
        // Waits up to 5 s for the task bubbles and red-rain data, which the bubble, box and
        // red-rain checks read.
        assertTrue(driver.until(() -> step.viewModel.getTaskBubbleData().getValue() != null && step.redRainBean != null, 5000));
        // a morning clock: 2300 steps
        step.startMinute = 24 * 60;
        step.baseSteps = 2300;
        // Redraws steps, progress and packet images from the pinned values, so every test starts
        // from 2300 steps.
        step.updateStepView();
    }

    /**
     * Resource id that the background of the packet at this 0-based index was created from, read
     * through Robolectric's shadow, so it can be compared with R.mipmap ids.
     */
    private int image(int packet) {
        return shadowOf(step.rpBindings.get(packet).rpImage.getBackground()).getCreatedFromResId();
    }

    /**
     * Packet 2 (2000 steps) claimed: the offer, its video, the award from the server.
     */
    private void claimSecondPacket() {
        // Index 1 is the second packet, the 2000-step one, which 2300 steps have already reached.
        ItemFraStepRpBinding packet = step.rpBindings.get(1);
        driver.click(packet.rpImage);
        // Waits up to 2 s for the claim prompt before clicking it.
        assertTrue(driver.until(() -> driver.text("点击领取奖励！") != null, 2000));
        driver.text("点击领取奖励！").performClick();
        // The reward video's close is checked against the award text of 200 coins.
        driver.closeReward("+200金币");
    }

    @Test
    public void theStepsComeFromTheClockAndAPacketOverItsThresholdIsClaimedForTheDay() {
        open(false);
        assertEquals("2300步", step.binding.stepNumCurrent.getText().toString());
        assertEquals(38, step.binding.stepNumProgress.getProgress());
        // At 2300 steps, packet index 1 shows the claimable image and index 2 the unclaimable one.
        assertEquals(R.mipmap.ic_step_fra_rp_sign, image(1));
        assertEquals(R.mipmap.ic_step_fra_rp_unsign, image(2));

        // Packet index 3 lies above the step count, so its click must bring no claim prompt.
        driver.click(step.rpBindings.get(3).rpImage);
        driver.pump(500);
        assertNull(driver.text("点击领取奖励！"));

        claimSecondPacket();
        // After the claim, the packet shows the done image, isStepRewardDone reports it, and a
        // second click brings no prompt.
        assertEquals(R.mipmap.ic_step_fra_rp_do, image(1));
        assertTrue(step.isStepRewardDone(1));
        driver.click(step.rpBindings.get(1).rpImage);
        driver.pump(500);
        assertNull(driver.text("点击领取奖励！"));

        // the next start of the same day keeps it; a new day clears it
        SpStorage storage = new SpStorage(driver.app());
        // The claim is stored for the day as status 2.
        assertEquals(2, storage.getInt("qy_open_day_status", 0));
        // Moving the stored day back by one makes the next launch see a new day.
        storage.putInt("qy_open_day", PreferenceStore.today() - 1);
        host.finish();
        driver.pump(200);
        driver.launch();
        assertTrue(driver.until(() -> driver.has(MainActivity.class), 8000));
        // The -1 default proves that 0 was written, not that the key is missing.
        assertEquals(0, storage.getInt("qy_open_day_status", -1));
    }

    @Test
    public void redRainTipOpensItsVideoAndTheBoxPlaysItsOwn() {
        open(false);
        step.showRedRain();
        assertEquals(View.VISIBLE, step.binding.rainBgLayout.getVisibility());
        driver.pump(3100);
        assertEquals("今日剩5个红包", step.binding.rpNum.getText().toString());
        driver.click(step.binding.rpBg);
        driver.closeReward("+300金币");
        assertEquals(4, step.redRainBean.getSy_num());

        step.onBubbleTaskClick();
        driver.closeReward("+300金币");
        assertTrue(driver.until(() -> step.currentTask.getSy_time() > 0, 3000));
        assertFalse(step.binding.pointBoxNum.getText().toString().equals("开宝箱得金币"));
    }

    @Test
    public void aBubbleSlotWithNoTaskDoesNothing() throws Exception {
        driver.setConfig(json -> {
            org.json.JSONObject root = new org.json.JSONObject(json);
            root.getJSONArray("tasks").remove(1);
            return root.toString();
        });
        open(false);
        driver.click(step.binding.point4Layout);
        driver.pump(500);
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void theDialogPassAfterAResumeIsDroppedOnceTheHostHasClosed() {
        open(false);
        driver.start(TixianActivity.class, new Intent(host, TixianActivity.class));
        driver.top().finish();
        driver.pump(200);
        PreferenceStore.setLastRewardPopTime(1);
        host.finish();
        driver.pump(2500);
        assertFalse(step.isAdded());
    }

    @Test
    public void inTheTabModeHostAPacketRewardTakesTheSamePath() {
        open(true);
        claimSecondPacket();
        assertEquals(R.mipmap.ic_step_fra_rp_do, image(1));
    }
}
