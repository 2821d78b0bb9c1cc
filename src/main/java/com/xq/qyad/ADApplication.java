/*
 * Starts the app-wide services once in onCreate, then uses the activity lifecycle callbacks to
 * keep the ActivityStack in step and to post an AppBackFrontEvent on the default EventBus when the
 * app goes to the background or comes back. The started counter rises in onActivityStarted and
 * falls in onActivityStopped. inBackground links the two, so a return event is posted only after a
 * background event. onRewardVideoReward is a static hook that moves on two RuntimeData counters,
 * with no instance state involved.
 */
package com.xq.qyad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.sdk.djx.DJXSdk;

import org.greenrobot.eventbus.EventBus;

import app.device.crash.CrashHandler;
import app.main.core.event.AppBackFrontEvent;
import app.project.base.ads.gromore.AdManager;
import app.project.base.common.ActivityStack;
import app.util.data.RuntimeData;

/**
 * The application: runtime data, the crash handler, the activity stack, the background/front
 * event that the hosts listen for, and the ad SDKs.
 */
public class ADApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities now between onStart and onStop; zero means nothing of the app is
     * visible.
     */
    private int started;
    private boolean inBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        RuntimeData.getInstance().init(this);
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        // From here on every activity passes through the callbacks below, which maintain both the
        // started count and the ActivityStack.
        registerActivityLifecycleCallbacks(this);
        AdManager.getInstance().init(this);
        DJXSdk.start(this);
    }

    /**
     * A reward video granted its reward: the reward time and today's video count move on.
     */
    public static void onRewardVideoReward() {
        RuntimeData.getInstance().markRewardTime();
        RuntimeData.getInstance().incrementTodayVideoCount();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment, so the test sees the count from before this start, and only the 0-to-1
        // step can fire. inBackground keeps a cold start, which never posted true, from posting
        // false. Example: in the background with started 0, the user returns; 0 == 0 and
        // inBackground is true, so false is posted and started becomes 1.
        if (started++ == 0 && inBackground) {
            inBackground = false;
            EventBus.getDefault().post(new AppBackFrontEvent(false));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement, so this fires when the last started activity stops (1 to 0). An activity
        // that is finishing is left out, so closing the last screen is not reported as a move to
        // the background.
        if (--started == 0 && !activity.isFinishing()) {
            inBackground = true;
            EventBus.getDefault().post(new AppBackFrontEvent(true));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().remove(activity);
    }
}
