/*
 * Checks RuntimeData's gating and persistence rules: interstitial counters per scene and page, the
 * CPM-gated reward interstitial, pop-up cooldowns, truncating rounding, and state that survives
 * rebuilding the singleton. Each test starts from a fresh instance and builds config beans from
 * compact JSON. It then reads counters back through PreferenceStore to see what each call
 * recorded.
 */
package app.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xq.qyad.bean.config.MBaseConfig;
import com.xq.qyad.bean.config.MInterstitialConfig;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.bean.task.MPopConfigBean;
import com.xq.qyad.bean.task.MTaskItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.main.core.event.ConfigLoadEvent;

@RunWith(RobolectricTestRunner.class)
public class RuntimeDataTest {
    private RuntimeData rd;
    private int configLoads;

    @Before
    public void setUp() {
        // Clearing the static singleton makes getInstance build a new RuntimeData, so in-memory
        // state from an earlier test cannot carry over. Later tests repeat this step to prove that
        // a value was persisted and not just kept in memory.
        RuntimeData.instance = null;
        rd = RuntimeData.getInstance();
    }

    private static <T> T json(String json, Class<T> type) {
        // Single quotes become double quotes, so JSON can be written inside Java strings without
        // escapes; a value can therefore never hold a literal apostrophe.
        return GsonUtils.fromJson(json.replace('\'', '"'), type);
    }

    @Subscribe
    public void onConfigLoad(ConfigLoadEvent event) {
        // Counts ConfigLoadEvent posts, but only while this object is registered on the default
        // bus.
        configLoads++;
    }

    @Test
    public void interstitialBySceneAndPageCountPerKeyAndFireOnEveryIntervalth() {
        EventBus.getDefault().register(this);
        // With no interstitial config set, the query answers false and is expected to post exactly
        // one ConfigLoadEvent.
        assertFalse(rd.isInterstitialByScene(5));
        assertEquals(1, configLoads);
        // Unregistering at once keeps the static default bus from holding this test object after
        // the check.
        EventBus.getDefault().unregister(this);

        rd.setInterstitialConfig(json("{'scene_config':[{'scene':5,'pre_popup_interstitial':1,'interval_count':3},"
                + "{'scene':6,'pre_popup_interstitial':1,'interval_count':1},{'scene':7,'pre_popup_interstitial':0}],"
                + "'tab_config':[{'page_name':'TAB','has_interstitial':1,'interval_count':2}]}", MInterstitialConfig.class));
        // Scene 5 has interval_count 3. Every call bumps its counter, and it fires when the count
        // reaches 3 and 6, so six calls read false, false, true, false, false, true.
        assertEquals(Arrays.asList(false, false, true, false, false, true),
                Arrays.asList(rd.isInterstitialByScene(5), rd.isInterstitialByScene(5), rd.isInterstitialByScene(5),
                        rd.isInterstitialByScene(5), rd.isInterstitialByScene(5), rd.isInterstitialByScene(5)));
        // Scene queries count under "close_scene_" plus the scene number; six calls leave the
        // counter at 6.
        assertEquals(6, PreferenceStore.getCount("close_scene_5"));
        // interval_count 1 fires on every call. Scene 7 has pre_popup_interstitial 0 and scene 8
        // has no entry, so both stay false.
        assertTrue(rd.isInterstitialByScene(6));
        assertFalse(rd.isInterstitialByScene(7));
        assertFalse(rd.isInterstitialByScene(8));

        // The tab's interval 2 fires on the 2nd and 4th calls, and its counter key is the page
        // name itself.
        assertEquals(Arrays.asList(false, true, false, true),
                Arrays.asList(rd.isInterstitialByPage("TAB"), rd.isInterstitialByPage("TAB"),
                        rd.isInterstitialByPage("TAB"), rd.isInterstitialByPage("TAB")));
        assertEquals(4, PreferenceStore.getCount("TAB"));
        assertFalse(rd.isInterstitialByPage("SIGN"));
    }

    @Test
    public void rewardInterstitialIsGatedByCpmBeforeItCounts() {
        rd.setInterstitialConfig(json("{'scene_config':[{'scene':9,'reward_video_interstitial':1,'min_cpm':'10','interval_count':2}]}",
                MInterstitialConfig.class));
        rd.setCpmValue(20);
        // CPM 20 is above min_cpm 10, so the gate refuses before counting: the "scene_9" counter
        // stays at 0.
        assertFalse(rd.isRewardInterstitial(9));
        assertEquals(0, PreferenceStore.getCount("scene_9"));
        rd.setCpmValue(10);
        // At CPM 10, which is not above the minimum, calls count: count 1 gives false, and count 2
        // meets interval 2 and gives true.
        assertFalse(rd.isRewardInterstitial(9));
        assertTrue(rd.isRewardInterstitial(9));
        assertEquals(2, PreferenceStore.getCount("scene_9"));
        // The reward path counts under "scene_9", apart from the "close_scene_9" counter used by
        // isInterstitialByScene.
        assertEquals(0, PreferenceStore.getCount("close_scene_9"));
    }

    @Test
    public void popGatesRecordTheFirstCallThenCheckCpmCountsAndCooldown() {
        assertFalse(rd.shouldShowInterstitialPop());
        rd.setInterstitialPopConfig(json("{'popup_type':1,'trigger_cpm':'5','trigger_count':3,'reward_count':1,'cdtime':30}",
                MPopConfigBean.MPopConfigItemBean.class));
        // The first call after a config is set only records the pop time and answers false, so a
        // pop never shows on first sight.
        assertFalse(rd.shouldShowInterstitialPop());
        assertTrue(PreferenceStore.getLastPopTime() > 0);
        // Moving the time 31 s back clears the 30 s cdtime. After that, CPM 4 is below trigger_cpm
        // 5 and is refused, while CPM 5 passes.
        PreferenceStore.setLastPopTime(System.currentTimeMillis() - 31_000);
        rd.setCpmValue(4);
        assertFalse(rd.shouldShowInterstitialPop());
        rd.setCpmValue(5);
        assertTrue(rd.shouldShowInterstitialPop());
        PreferenceStore.setLastPopTime(System.currentTimeMillis() - 29_000);
        // Moving it only 29 s back falls inside the 30 s cooldown again.
        assertFalse(rd.shouldShowInterstitialPop());

        rd.setRewardPopConfig(json("{'popup_type':2,'trigger_count':2,'reward_count':2,'cdtime':0}", MPopConfigBean.MPopConfigItemBean.class));
        assertFalse(rd.shouldShowRewardPop());
        PreferenceStore.setLastRewardPopTime(1);
        assertFalse(rd.shouldShowRewardPop());
        // With reward_count 2, a trigger_count of 2 never lets the reward pop show, while a
        // trigger_count of 3 does.
        rd.setRewardPopConfig(json("{'popup_type':2,'trigger_count':3,'reward_count':2,'cdtime':0}", MPopConfigBean.MPopConfigItemBean.class));
        assertTrue(rd.shouldShowRewardPop());
    }

    @Test
    public void roundDoubleTruncatesTowardZero() {
        assertEquals(1.23, rd.roundDouble(1.239, 2), 0);
        assertEquals(-1.23, rd.roundDouble(-1.239, 2), 0);
        assertEquals(0.0, rd.roundDouble(null, 2), 0);
        rd.setCashWithdrawable(123456L);
        // 123456 / 10000 = 12.3456, and truncating to two places gives "12.34".
        assertEquals("12.34", rd.getCashWithdrawableFormatted());
    }

    @Test
    public void baseConfigIsRestoredAndLimitsTheVideos() {
        rd.setBaseConfig(json("{'today_all_video':3,'today_video':2,'tixian_video_type':7,'insert_screen':0,'is_black':1}", MBaseConfig.class));
        // Rebuilding the singleton makes getInstance read the base config back from storage.
        RuntimeData.instance = null;
        RuntimeData restored = RuntimeData.getInstance();
        assertEquals(7, restored.getTixianVideoType());
        assertTrue(restored.getIsBlacklisted());
        assertFalse(restored.getIsInsertScreen());
        // today_video 2 of today_all_video 3 leaves one video; after the increment, 3 of 3 leaves
        // none.
        assertTrue(restored.isVideoEnabled());
        assertTrue(restored.canWatchMoreVideos());
        restored.incrementTodayVideoCount();
        assertFalse(restored.canWatchMoreVideos());
    }

    @Test
    public void loginIsRestoredFromThePreferenceStore() {
        rd.setLogin(json("{'userid':'42','token':'t','is_wx_bind':1}", MLogin.class));
        RuntimeData.instance = null;
        assertEquals("42", RuntimeData.getInstance().getLogin().getUserid());
        assertEquals(1, RuntimeData.getInstance().getLogin().getIs_wx_bind());
    }

    @Test
    public void setTaskListKeepsTheLastOpenDrawTaskOfScene8AsLaxinTask() {
        // Both scene-8 draw tasks are candidates. The expected pick is the later, open one with
        // task_status 2; the status-0 one is passed over.
        MTaskItem locked = json("{'scene':8,'is_draw':1,'task_status':0,'times':5,'vtimes':1}", MTaskItem.class);
        MTaskItem open = json("{'scene':8,'is_draw':1,'task_status':2,'times':5,'vtimes':2,'itemid':3}", MTaskItem.class);
        MTaskItem other = json("{'scene':7,'is_draw':1,'task_status':1}", MTaskItem.class);
        rd.setTaskList(new ArrayList<>(Arrays.asList(locked, open, other)));
        assertSame(open, rd.getCurrentLaxinTask());
        // laxinRemaining is times minus vtimes of the chosen task: 5 − 2 = 3.
        assertEquals(3, rd.laxinRemaining);
        // The list is stored whole and in order; picking the laxin task removes nothing from it.
        assertEquals(3, rd.getTaskList().size());
        assertEquals(3, rd.getTaskList().get(1).getItemid());

        rd.setTaskList(new ArrayList<>(Arrays.asList(other)));
        // A list with no scene-8 task sets the pick to null instead of keeping the earlier one.
        assertNull(rd.getCurrentLaxinTask());
    }
}
