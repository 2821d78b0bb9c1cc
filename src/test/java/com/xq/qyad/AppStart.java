/*
 * Runs the app for a set span of looper time against StubServer on a fixed port, printing each new
 * screen and acting as a user would between pumps. The driver is built first, because its
 * constructor resets the same statics that the -D settings then override. Each round pumps 100 ms,
 * prints the screen with the elapsed app time when its texts change, then calls act.
 */
package com.xq.qyad;

import android.view.View;

import com.xq.qyad.ui.LoadingActivity;
import com.xq.qyad.ui.MainActivity;
import com.xq.qyad.ui.MainStepActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.core.util.AppConfig;
import app.main.core.util.MainType;
import app.project.base.event.WxLoginEvent;
import app.project.base.settings.AdPlatform;
import app.project.base.settings.AdSettings;
import app.util.data.RuntimeData;
import lib.app.core.util.AppState;

/**
 * The start: the stand-in server and the app as a device starts it (ADApplication, then the
 * launcher LoadingActivity), time passing, and every screen it reaches printed. The run answers as
 * a user would: it agrees, allows the permissions, closes pop-ups, with no WeChat here signs in as
 * WeChat's callback would, and earns one reward from a task bubble. Settings (-D): app.port, app.mainType (NEWS, STEP, DRAMA_CSJ, ...), app.tabMode,
 * app.taskTab, app.showDrama, ad.platform (TOPON, GROMORE, TOBID), ad.ecpm, ad.nofill,
 * run.seconds, app.log (the app's log too).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        // Port 8080 is the default, so the printed server address stays the same from run to run.
        AppDriver driver = new AppDriver(Integer.getInteger("app.port", 8080));
        AppConfig.mainType = MainType.valueOf(System.getProperty("app.mainType", "NEWS")).getType();
        AppConfig.isTabMode = Boolean.getBoolean("app.tabMode");
        AppState.taskTabEnabled = Boolean.getBoolean("app.taskTab");
        AdSettings.platform = AdPlatform.valueOf(System.getProperty("ad.platform", "TOPON"));
        // The constructor dropped the RuntimeData singleton, so this sets the flag on the instance
        // the app will go on to use.
        RuntimeData.getInstance().showDrama = Boolean.parseBoolean(System.getProperty("app.showDrama", "true"));
        System.out.println("stub server on http://127.0.0.1:" + driver.server.port() + "/");
        driver.launch();
        String last = "";
        long seconds = Long.getLong("run.seconds", 30);
        // A run.seconds of 30 gives 300 rounds of 100 ms.
        for (long t = 0; t < seconds * 1000; t += 100) {
            driver.pump(100);
            String screen = driver.screen();
            if (!screen.equals(last)) {
                System.out.println(String.format("%6.1fs %s", t / 1000.0, screen));
                last = screen;
            }
            act(driver);
        }
        driver.stop();
    }

    private static boolean rewarded;

    private static void act(AppDriver driver) {
        // Each listed text that is visible is tapped in this order, so several taps can happen in
        // one round.
        for (String tap : new String[]{"同意", "确定", "关闭", "开心收下"}) {
            View view = driver.text(tap);
            if (view != null) {
                System.out.println("        (taps " + tap + ")");
                driver.click(view);
            }
        }
        if (driver.top() instanceof LoadingActivity && driver.text("微信登录") != null) {
            System.out.println("        (signs in with WeChat)");
            EventBus.getDefault().post(new WxLoginEvent("微信用户", "", "union-run", "open-run"));
        }
        driver.answerPermissions(true);
        View bubble = driver.text("点击领取");
        // Only one bubble is ever tapped, and only on a host screen; the click goes to the parent
        // view of the bubble's text.
        if (!rewarded && bubble != null && (driver.top() instanceof MainActivity || driver.top() instanceof MainStepActivity)) {
            System.out.println("        (taps a bubble: 点击领取)");
            rewarded = true;
            driver.click((View) bubble.getParent());
        }
    }
}
