/*
 * Drives the app under Robolectric through a hand-kept back stack of ActivityControllers. The
 * constructor copies the config, starts StubServer, resets static app state and points the
 * app.server property at the server. Time moves only through step: it sleeps briefly for the
 * server threads, advances the main looper, then starts at most one activity the app asked for or
 * else closes finishing ones; pump and until repeat it. start and close keep the platform's
 * lifecycle order and pass results back to callers, while text, screen and dialogTitle read what
 * is visible.
 */
package com.xq.qyad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xq.qyad.ui.LoadingActivity;
import com.xq.qyad.ui.dialog.RewardAdFullActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.data.RuntimeData;
import server.StubServer;

/**
 * Runs the app under Robolectric as a device would, against the stand-in server: the launcher
 * activity first, then every activity the app starts, on a main looper that time moves through.
 * As a test's @Rule it runs on any port with the config as it is, and stops after the test.
 */
public class AppDriver extends ExternalResource {
    public final StubServer server;
    public final File config;
    /**
     * The bottom of the back stack comes first; the last element is the top activity.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * An activity started for a result: its caller and the intent that started it.
     */
    private final java.util.Map<Activity, Object[]> resultTo = new java.util.HashMap<>();
    /**
     * The permission request answered last.
     */
    private Object answered;

    /**
     * Starts the stand-in server on port (0: any) with a copy of the config, and points the app
     * at it.
     */
    public AppDriver(int port) {
        try {
            // Edits go to this temporary copy, so a test never changes the file under stubs.
            config = File.createTempFile("config", ".json");
            config.deleteOnExit();
            Files.copy(Paths.get("stubs/server/config.json"), config.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        server = StubServer.start(port, config.getPath());
        // The reset runs before app.server and RuntimeData are touched; callers may override the
        // reset statics afterwards.
        resetApp();
        if (Boolean.getBoolean("app.log")) {
            ShadowLog.stream = System.out;
        }
        // The server has to be started first, because with port 0 the real port is known only from
        // server.port().
        System.setProperty("app.server", "http://127.0.0.1:" + server.port() + "/");
        // Dropping the singleton makes the app build RuntimeData anew against this server.
        RuntimeData.instance = null;
    }

    public AppDriver() {
        this(0);
    }

    @Override
    protected void after() {
        stop();
    }

    public interface ConfigEdit {
        String apply(String json) throws Exception;
    }

    /**
     * The config with one value (at a dotted path, like "version.need_update") set.
     */
    public static String set(String json, String path, Object value) {
        try {
            org.json.JSONObject root = new org.json.JSONObject(json);
            org.json.JSONObject node = root;
            String[] keys = path.split("\\.");
            // Every key but the last must name an existing nested object; otherwise getJSONObject
            // throws and the test fails with an AssertionError. For example, "ball.1.title" walks
            // into "ball", then "1", and sets "title". The value may be any JSON value, including
            // a JSONArray.
            for (int i = 0; i < keys.length - 1; i++) {
                node = node.getJSONObject(keys[i]);
            }
            node.put(keys[keys.length - 1], value);
            return root.toString();
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    public void setConfig(ConfigEdit edit) throws Exception {
        // The whole file is read as UTF-8 and passed to edit, and the result replaces the file.
        String json = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        Files.write(config.toPath(), edit.apply(json).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The app's settings as a fresh install has them; the static bus starts empty.
     */
    private static void resetApp() {
        try {
            // Nulling EventBus's static default instance makes the next getDefault build a fresh
            // bus, so subscribers registered in an earlier test are gone.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the ad preloaders keep an ad between shows; a test's ad never reaches the next test
        for (Object preloader : new Object[]{app.main.core.ad.RewardAdPreloader.getInstance(), app.main.core.ad.FullAdPreloader.getInstance(),
                app.main.core.ad.FeedAdPreloader.getInstance(), app.main.core.ad.DrawAdPreloader.getInstance()}) {
            // Walks each preloader's class chain up to Object and nulls every instance field that
            // is neither static nor final.
            for (Class<?> type = preloader.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        try {
                            field.set(preloader, null);
                        } catch (IllegalAccessException e) {
                            throw new AssertionError(e);
                        }
                    }
                }
            }
        }
        // These statics are the defaults a run begins with; AppStart sets its own values after it
        // constructs the driver.
        app.main.core.util.AppConfig.mainType = app.main.core.util.MainType.NEWS.getType();
        app.main.core.util.AppConfig.isTabMode = false;
        lib.app.core.util.AppState.taskTabEnabled = false;
        app.project.base.settings.AdSettings.platform = app.project.base.settings.AdPlatform.TOPON;
    }

    public void stop() {
        // Closing from the top down means each close handles the current top, so the activity
        // below it is resumed before it is closed in turn.
        for (int i = stack.size() - 1; i >= 0; i--) {
            close(i);
        }
        server.stop();
        // a test's ad and content settings never reach the next test
        for (String setting : new String[]{"app.server", "ad.nofill", "ad.ecpm", "content.fail"}) {
            System.clearProperty(setting);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds an ACTION_MAIN intent with CATEGORY_LAUNCHER, the form a launcher sends.
     */
    public LoadingActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), LoadingActivity.class);
        return start(LoadingActivity.class, launcher);
    }

    /**
     * The way a new user reaches the host: the start, a WeChat sign-in, the new-user award (if
     * offered) closed.
     */
    public Activity startMain() {
        // These two flags keep the first-run dialog and the permission dialog from halting the
        // start.
        app.util.data.PreferenceStore.setShowFirstDialog(false);
        app.util.data.PreferenceStore.setPermissionDialogShown(true);
        launch();
        if (!until(() -> text("微信登录") != null, 5000)) {
            throw new AssertionError("no login screen: " + screen());
        }
        // The login event is posted on the bus in the form the sign-in callback posts it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.project.base.event.WxLoginEvent("微信用户", "", "union-1", "open-1"));
        if (!until(() -> has(com.xq.qyad.ui.MainActivity.class) || has(com.xq.qyad.ui.MainStepActivity.class), 5000)) {
            throw new AssertionError("no host: " + screen());
        }
        // One second of app time lets the host load and any post-login screen open; only a
        // LoginDialogActivity on top gets closed.
        pump(1000);
        if (top() instanceof com.xq.qyad.ui.dialog.LoginDialogActivity) {
            text("关闭").performClick();
            pump(500);
        }
        return top();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // a single-task host that runs already gets the intent, and what is above it closes
        if (type == com.xq.qyad.ui.MainActivity.class || type == com.xq.qyad.ui.MainStepActivity.class) {
            for (int i = 0; i < stack.size(); i++) {
                if (type.isInstance(stack.get(i).get())) {
                    while (stack.size() > i + 1) {
                        stack.get(stack.size() - 1).get().finish();
                        close(stack.size() - 1);
                    }
                    stack.get(i).newIntent(intent);
                    return (T) stack.get(i).get();
                }
            }
        }
        // The previous top is paused before the new activity is set up and stopped only
        // afterwards, which matches the platform's order.
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Peeking leaves the shadow's queue untouched unless the next for-result request matches
        // this intent by filterEquals. Only then is the request consumed and the caller recorded
        // for close.
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = previous == null ? null
                : shadowOf(previous.get()).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent.filterEquals(intent)) {
            shadowOf(previous.get()).getNextStartedActivityForResult();
            resultTo.put(controller.get(), new Object[]{previous.get(), intent});
        }
        stack.add(controller);
        if (previous != null) {
            previous.stop();
        }
        return controller.get();
    }

    public boolean has(Class<?> type) {
        for (ActivityController<? extends Activity> controller : stack) {
            // Activities still on the stack but finishing do not count.
            if (type.isInstance(controller.get()) && !controller.get().isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets the given time pass on the main looper, in 50 ms steps with a moment of real time for
     * the server's replies, starting the activities the app starts and closing the finished ones.
     */
    public void pump(long millis) {
        // Steps run while t < millis, so a duration that is not a multiple of 50 rounds up. For
        // example, 120 ms runs three steps, which is 150 ms of looper time.
        for (long t = 0; t < millis; t += 50) {
            step(50);
        }
    }

    /**
     * Lets time pass until done, for at most maxMillis of the app's time; past that, while a slow
     * reply may still come, only real time passes, up to half as long.
     */
    public boolean until(BooleanSupplier done, long maxMillis) {
        long start = System.currentTimeMillis();
        // done is checked before every step. For maxMillis 5000 this gives 100 steps of 50 ms
        // looper time. Then step(0) calls, which only sleep and run due work, continue until 2.5 s
        // of real time have passed since the start, and the method returns false.
        for (long t = 0; !done.getAsBoolean(); t += 50) {
            if (t < maxMillis) {
                step(50);
            } else if (System.currentTimeMillis() - start < maxMillis / 2) {
                step(0);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Waits for the reward screen, checks that it shows the coins, and closes it as a user would.
     */
    public void closeReward(String coins) {
        if (!until(() -> has(RewardAdFullActivity.class), 8000) || text(coins) == null) {
            throw new AssertionError("no reward screen showing " + coins + ":\n" + screen());
        }
        text("开心收下").performClick();
        pump(500);
    }

    @SuppressWarnings("unchecked")
    private void step(long millis) {
        try {
            // Five real milliseconds let the server threads answer before the looper runs.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // idleFor advances the looper clock and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Going from the top down, the first activity start found with an explicit component is
        // launched and the step ends, so at most one activity starts per step. An intent with no
        // component, or whose class is not an Activity, is taken off the queue and dropped.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<?> type = Class.forName(next.getComponent().getClassName());
                    if (Activity.class.isAssignableFrom(type)) {
                        start((Class<Activity>) type, next);
                        return;
                    }
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Starts made through the application context are checked next, and launching one also
        // ends the step.
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            return;
        }
        // Only a step that started nothing closes finishing activities, beginning at the top.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                close(i);
            }
        }
    }

    /**
     * Closes the activity at i; when it is the top, the one below comes back before it stops, and
     * the caller of an activity started for a result gets its result.
     */
    private void close(int i) {
        ActivityController<? extends Activity> controller = stack.remove(i);
        // The result is read from the closing activity's shadow and handed to its recorded caller,
        // unless that caller is already destroyed.
        Object[] caller = resultTo.remove(controller.get());
        if (caller != null && !((Activity) caller[0]).isDestroyed()) {
            shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], shadowOf(controller.get()).getResultCode(),
                    shadowOf(controller.get()).getResultIntent());
        }
        // After the removal, i equals the size only if the closed activity was the top. In that
        // case it pauses, the new top restarts and resumes, and only then does the closed one
        // stop. An activity below the top is just destroyed.
        if (i == stack.size()) {
            controller.pause();
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().resume();
            }
            controller.stop();
        }
        controller.destroy();
    }

    /**
     * Answers the top activity's last permission request, once, as the user would: granted or not.
     */
    public void answerPermissions(boolean grant) {
        Activity activity = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        // Every permission in the request gets the same answer.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            // Granting in the application shadow as well lets later permission checks see the
            // grant, not only this callback.
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public void click(View view) {
        view.performClick();
        // Pumping 100 ms lets work posted by the click handler run.
        pump(100);
    }

    /**
     * How many reports of a kind the server recorded.
     */
    public long reports(String kind) {
        // Counts the server's recorded reports whose "kind" entry equals kind.
        return server.reports().stream().filter(r -> kind.equals(r.get("kind"))).count();
    }

    /**
     * The title of the showing dialog (one on the shared reward layout), or null.
     */
    public String dialogTitle() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it is showing; its title is looked up
        // by the dialog_title id.
        TextView title = dialog != null && dialog.isShowing() ? dialog.findViewById(com.gxnn.qmdz.R.id.dialog_title) : null;
        return title != null ? title.getText().toString() : null;
    }

    /**
     * The visible view of the showing dialog or the top activity that shows exactly this text, or
     * null.
     */
    public View text(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The showing dialog is searched first, then the top activity's window.
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : find(top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A view that is not shown hides its whole subtree. The search is depth first and returns
        // the first view whose entire text matches exactly.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The top activity and the texts it shows.
     */
    public String screen() {
        Activity activity = top();
        if (activity == null) {
            return "(no activity)";
        }
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(":");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // Each non-empty visible text is appended in brackets, in depth-first order, with newlines
        // flattened to spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
