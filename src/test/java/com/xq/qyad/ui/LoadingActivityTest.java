/*
 * Drives LoadingActivity under Robolectric through every branch of a start: the first-run
 * agreement dialog, the permission dialog, the guest login and its configs, the listed-app check,
 * the splash for each AdPlatform, the fallback timer, the WeChat login screen and the USB
 * debugging screen. PreferenceStore flags decide which dialogs a launch shows, so tests set them
 * before driver.launch(). skipDialogs() clears both dialogs, and bindWeChat() leaves a bound user
 * behind for the splash tests. closeAll() ends one launch before the next, so each launch starts
 * with an empty ActivityStack.
 */
package com.xq.qyad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.gxnn.qmdz.R;
import com.xq.qyad.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.project.base.common.ActivityStack;
import app.project.base.event.WxLoginEvent;
import app.project.base.settings.AdPlatform;
import app.project.base.settings.AdSettings;
import app.uikit.core.span.TouchableSpan;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Asserting first, with the text as the message, makes a missing label fail with that label
     * rather than with an error inside click.
     */
    private void tap(String text) {
        View view = driver.text(text);
        assertNotNull(text, view);
        driver.click(view);
    }

    /**
     * Polls for up to 5000 ms because dialogs and screens appear after asynchronous replies; it
     * returns false on timeout, so callers wrap it in assertTrue.
     */
    private boolean shows(String text) {
        return driver.until(() -> driver.text(text) != null, 5000);
    }

    /**
     * Marks the agreement as accepted and the permission dialog as already shown, so a launch goes
     * straight to the guest login and the login screen.
     */
    private void skipDialogs() {
        PreferenceStore.setShowFirstDialog(false);
        PreferenceStore.setPermissionDialogShown(true);
    }

    /**
     * The 100 ms pump lets the finishes run before the next launch, so a new launch never shares
     * the stack with an old one.
     */
    private void closeAll() {
        ActivityStack.getInstance().finishAll();
        driver.pump(100);
    }

    /**
     * A first start that binds WeChat, so later starts go the bound user's way (splash, main).
     */
    private void bindWeChat() {
        skipDialogs();
        driver.launch();
        assertTrue(shows("微信登录"));
        // Posting WxLoginEvent on the default EventBus is what moves the login screen on; the
        // helper fails unless MainActivity appears within 5 s.
        EventBus.getDefault().post(new WxLoginEvent("微信用户", "", "union-1", "open-1"));
        assertTrue(driver.until(() -> driver.has(MainActivity.class), 5000));
        closeAll();
    }

    @Test
    public void firstRunRefuseClosesAndAsksAgainAgreeGoesOnAndTheAgreementsOpen() {
        // With fresh preferences the first launch shows the agreement dialog, whose text holds
        // exactly two TouchableSpans: the first opens the service page and the second the privacy
        // page, each checked through the next started activity's data URI.
        LoadingActivity first = driver.launch();
        TextView content = first.findViewById(R.id.tv_first_content);
        TouchableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), TouchableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(content);
        assertTrue(shadowOf(first).getNextStartedActivity().getData().toString().endsWith("h5/service.html"));
        spans[1].onClick(content);
        assertTrue(shadowOf(first).getNextStartedActivity().getData().toString().endsWith("h5/privacy.html"));

        // Refusing shows a toast, finishes the activity and leaves the first-dialog flag set, so
        // the launch after the 100 ms pump asks again.
        tap("不同意");
        assertEquals("请您允许授权，我们才能继续为您提供服务", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());
        assertTrue(PreferenceStore.isShowFirstDialog());

        driver.pump(100);
        driver.launch();
        // Agreeing clears the flag and goes straight on to the permission dialog.
        tap("同意");
        assertFalse(PreferenceStore.isShowFirstDialog());
        assertNotNull(driver.text("QMDZ需要申请访问以下权限："));
    }

    @Test
    public void permissionSureRequestsCancelGoesOnAndLaterStartsSkipTheDialog() {
        // Only the agreement is skipped here, so this launch shows the permission dialog.
        PreferenceStore.setShowFirstDialog(false);
        LoadingActivity sure = driver.launch();
        tap("确定");
        // Confirming requests permissions with request code 1024; a denial shows a toast, yet the
        // start still reaches the login screen.
        assertEquals(1024, shadowOf(sure).getLastRequestedPermission().requestCode);
        driver.answerPermissions(false);
        assertEquals("应用缺少必要的权限！请打开所需要的权限以便正常使用。", ShadowToast.getTextOfLatestToast());
        assertTrue(shows("微信登录"));
        closeAll();

        // The dialog-shown flag is now set, so a later launch shows no dialog and makes no
        // permission request.
        LoadingActivity later = driver.launch();
        assertNull(driver.text("确定"));
        assertTrue(shows("微信登录"));
        assertNull(shadowOf(later).getLastRequestedPermission());
        closeAll();

        // Resetting both flags brings the dialog back; cancelling requests nothing but still sets
        // hasRequestedPermission, and the start goes on to the login screen.
        PreferenceStore.setPermissionDialogShown(false);
        PreferenceStore.setRequestedPermission(false);
        LoadingActivity cancel = driver.launch();
        tap("取消");
        assertNull(shadowOf(cancel).getLastRequestedPermission());
        assertTrue(PreferenceStore.hasRequestedPermission());
        assertTrue(shows("微信登录"));
    }

    @Test
    public void guestLoginStoresTheUserAndConfigsAndAFailureClosesWithAToast() {
        skipDialogs();
        driver.launch();
        assertTrue(shows("微信登录"));
        // By the time the login screen shows, the guest login has stored a user id; the base and
        // interstitial configs may come later, so they are polled, and a non-empty OAID must be
        // stored.
        assertNotNull(RuntimeData.getInstance().getLogin().getUserid());
        assertTrue(driver.until(() -> RuntimeData.getInstance().getBaseConfig() != null
                && RuntimeData.getInstance().getInterstitialConfig() != null, 5000));
        assertFalse(PreferenceStore.getOaid().isEmpty());
        closeAll();

        // With the server stopped the guest login fails: the activity finishes within 5 s and
        // shows a generic error toast.
        driver.server.stop();
        LoadingActivity failed = driver.launch();
        assertTrue(driver.until(failed::isFinishing, 5000));
        assertEquals("系统异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListedAppIsReportedOnTheFirstStartAndClosesEverythingAnUnlistedOneGoesOn() throws Exception {
        // The config's black_apps value is rewritten from empty to a comma-separated pair, and one
        // of those packages is installed in the shadow package manager.
        driver.setConfig(json -> json.replace("\"black_apps\": \"\"", "\"black_apps\": \"com.evil.app,com.other.app\""));
        skipDialogs();
        PackageInfo evil = new PackageInfo();
        evil.packageName = "com.evil.app";
        evil.applicationInfo = new ApplicationInfo();
        evil.applicationInfo.packageName = "com.evil.app";
        shadowOf(driver.app().getPackageManager()).installPackage(evil);
        LoadingActivity blocked = driver.launch();
        // An installed listed package finishes the activity and sends exactly one "blackapp"
        // report naming it; 2 s later MainActivity still has not been started.
        assertTrue(driver.until(blocked::isFinishing, 5000));
        assertTrue(driver.until(() -> driver.reports("blackapp") == 1, 5000));
        Map<String, Object> report = driver.server.reports().stream().filter(r -> "blackapp".equals(r.get("kind"))).findFirst().get();
        assertEquals("com.evil.app", report.get("packagename"));
        driver.pump(2000);
        assertFalse(driver.has(MainActivity.class));

        // Once the package is removed the next start reaches the login screen, and the count stays
        // at 1, so no report goes out without a match.
        shadowOf(driver.app().getPackageManager()).removePackage("com.evil.app");
        driver.launch();
        assertTrue(shows("微信登录"));
        assertEquals(1, driver.reports("blackapp"));
    }

    @Test
    public void eachSplashPlatformShowsReportsAndClosesIntoTheMainScreen() {
        bindWeChat();
        driver.pump(5000);
        // Both this array and impressions are indexed by AdPlatform ordinal, so their order must
        // follow the enum's declaration order, and a new platform needs an entry in each.
        String[] words = {"TopOn 开屏广告", "穿山甲开屏广告", "ToBid 开屏广告"};
        // TopOn and GroMore report their impression (signed) to the server, once a start
        long[] impressions = {1, 1, 0};
        // For each platform the splash text must show while MainActivity is absent, then
        // MainActivity must open within 5 s. The "video" count must reach before plus the expected
        // impressions and stay there a second later, so a second report fails the test; with
        // before = 3 the first platform expects 4.
        for (AdPlatform platform : AdPlatform.values()) {
            long before = driver.reports("video");
            AdSettings.platform = platform;
            driver.launch();
            assertTrue(platform.name(), shows(words[platform.ordinal()]));
            assertFalse(driver.has(MainActivity.class));
            assertTrue(platform.name(), driver.until(() -> driver.has(MainActivity.class), 5000));
            assertTrue(platform.name(), driver.until(() -> driver.reports("video") == before + impressions[platform.ordinal()], 3000));
            driver.pump(1000);
            assertEquals(platform.name(), before + impressions[platform.ordinal()], driver.reports("video"));
            closeAll();
        }
    }

    @Test
    public void withoutASplashTheFallbackTimerOpensTheMainScreen() {
        bindWeChat();
        // With ad.nofill set, the splash gets no ad and only the fallback timer can open
        // MainActivity.
        AdSettings.platform = AdPlatform.GROMORE;
        System.setProperty("ad.nofill", "true");
        LoadingActivity loading = driver.launch();
        // the fallback wait starts with the guest login's reply
        assertTrue(driver.until(() -> loading.isLogined, 5000));
        // MainActivity must still be absent 4 s after isLogined and present within the next 2 s,
        // which pins the fallback delay to between 4 and 6 s after the guest login's reply.
        driver.pump(4000);
        assertFalse(driver.has(MainActivity.class));
        assertTrue(driver.until(() -> driver.has(MainActivity.class), 2000));
    }

    @Test
    public void theLoginScreenAsksForTheAgreementAndAWeChatLoginBindsAndOpensMain() {
        skipDialogs();
        LoadingActivity loading = driver.launch();
        assertTrue(shows("微信登录"));
        // The tick's background resource carries the agreement state, and it starts unchosen.
        View tick = loading.findViewById(R.id.iv_agree);
        assertEquals(R.mipmap.ic_act_login_unchose, shadowOf(tick.getBackground()).getCreatedFromResId());

        // Logging in without agreement asks for it in a dialog; cancelling closes that dialog.
        tap("微信登录");
        assertTrue(shows("请先阅读并同意《用户协议》和《隐私政策》"));
        tap("取消");
        assertNull(driver.text("请先阅读并同意《用户协议》和《隐私政策》"));
        // Ticking and logging in reaches the WeChat check, which toasts that the client is
        // missing; unticking and logging in shows the dialog again, and its confirm button ticks
        // the box as well.
        driver.click(loading.findViewById(R.id.btn_agree));
        assertEquals(R.mipmap.ic_act_login_chose, shadowOf(tick.getBackground()).getCreatedFromResId());
        tap("微信登录");
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        driver.click(loading.findViewById(R.id.btn_agree));
        tap("微信登录");
        tap("同意并登录");
        assertEquals(R.mipmap.ic_act_login_chose, shadowOf(tick.getBackground()).getCreatedFromResId());

        // After the login event the stored login has is_wx_bind 1 and the event's nickname.
        EventBus.getDefault().post(new WxLoginEvent("微信用户", "https://img/a.png", "union-1", "open-1"));
        assertTrue(driver.until(() -> driver.has(MainActivity.class), 5000));
        assertEquals(1, RuntimeData.getInstance().getLogin().getIs_wx_bind());
        assertEquals("微信用户", RuntimeData.getInstance().getLogin().getNickname());

        // the server bound the user: the next start skips the login screen
        closeAll();
        driver.launch();
        // The wait is 8 s because a bound user's start goes through the splash before
        // MainActivity.
        assertTrue(driver.until(() -> driver.has(MainActivity.class), 8000));
    }

    @Test
    public void withUsbDebuggingOnTheUsbScreenOpensInsteadOfTheMainScreen() {
        bindWeChat();
        // With ADB_ENABLED set to 1 a bound user's start opens USBActivity, with its "去关闭" button,
        // and MainActivity is not started.
        Settings.Global.putInt(driver.app().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        driver.launch();
        assertTrue(driver.until(() -> driver.has(USBActivity.class), 8000));
        assertFalse(driver.has(MainActivity.class));
        assertNotNull(driver.text("去关闭"));
    }
}
