/*
 * The class has static helpers only. Web pages open in an external viewer with the new-task flag.
 * Tab and task targets relaunch the current host activity with index, task_id and scene extras.
 * Dialogs are built on the shared reward layout. Every task helper ends in openTab with
 * TaskFragment and a fixed scene number. Tab navigation needs the context to be a MainActivity or
 * MainStepActivity; from any other context it does nothing.
 */
package app.util.data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gxnn.qmdz.R;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.bean.task.MTaskVideoTxBean;
import com.xq.qyad.ui.BaseAdActivity;
import com.xq.qyad.ui.LoadingActivity;
import com.xq.qyad.ui.MainActivity;
import com.xq.qyad.ui.MainStepActivity;
import com.xq.qyad.ui.RewardDialogAdActivity;
import com.xq.qyad.ui.dialog.SignDialog;
import com.xq.qyad.ui.task.TaskFragment;
import com.xq.qyad.ui.tixian.TixianActivity;

import java.util.List;

import app.main.core.net.ApiClient;

/**
 * Opens the screens the app navigates to. The hosts' tabs are reached through the "index" extra
 * their onNewIntent reads; a task whose screen the app doesn't hold opens the task centre with the
 * task's id and scene.
 */
public class AppNavigator {
    /**
     * Scenes of the pops the home tabs queue.
     */
    public static final int SCENE_REWARD_POP = 50;
    /**
     * The scene passed to BaseAdActivity.showInterstitialAd when an interstitial pop is shown.
     */
    public static final int SCENE_INTERSTITIAL_POP = 51;

    private static void openUrl(Context context, String url) {
        // Every url goes through ApiClient.url before it is parsed, including the update url.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiClient.url(url)));
        // NEW_TASK lets a non-activity context start the viewer; without it, such a start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openServiceAgreement(Context context) {
        openUrl(context, ApiClient.BASE_URL + "h5/service.html");
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, ApiClient.BASE_URL + "h5/privacy.html");
    }

    public static void openRules(Context context) {
        openUrl(context, ApiClient.BASE_URL + "h5/rules.html");
    }

    /**
     * Selects the host's tab that holds a fragment of this type (the home tab for null), with the
     * task's id and scene when there is one.
     */
    private static void openTab(Context context, Class<? extends Fragment> type, long taskId, int scene) {
        // The fragment list is read from the host's own field, so an index is a position in the
        // tab order the host built.
        List<Fragment> fragments = context instanceof MainActivity ? ((MainActivity) context).fragments
                : context instanceof MainStepActivity ? ((MainStepActivity) context).fragments : null;
        // Any other context, an application context included, makes navigation a no-op.
        if (fragments == null) {
            return;
        }
        int index = 0;
        // The loop keeps the last matching index. With a null type it doesn't run, so the home
        // tab, index 0, is used; a type that no tab holds also falls back to 0.
        for (int i = 0; i < fragments.size() && type != null; i++) {
            if (type.isInstance(fragments.get(i))) {
                index = i;
            }
        }
        // Starts the host's own class, so a MainStepActivity context reopens MainStepActivity
        // rather than MainActivity.
        context.startActivity(new Intent(context, context.getClass()).putExtra("index", index)
                .putExtra("task_id", taskId).putExtra("scene", scene));
    }

    public static void openHome(Context context) {
        // The home tab is opened with id 0 and scene 0.
        openTab(context, null, 0, 0);
    }

    public static void openTaskCenter(Context context) {
        openTab(context, TaskFragment.class, 0, 0);
    }

    private static void openTask(Context context, long id, int scene) {
        // The scene numbers each public helper passes: read 1, watch 2, play 3, sign 6, draw video
        // 8, app 9, invite 10, game centre 11, timed 14, browse 15, repeat video 17, rated video
        // 18, link 32.
        openTab(context, TaskFragment.class, id, scene);
    }

    public static void startReadTask(Context context, long id) {
        openTask(context, id, 1);
    }

    public static void startWatchTask(Context context, long id) {
        openTask(context, id, 2);
    }

    public static void startPlayTask(Context context, long id) {
        openTask(context, id, 3);
    }

    public static void openSign(Context context) {
        // Sign, invite and game centre send task id 0.
        openTask(context, 0, 6);
    }

    public static void openDrawVideoTask(Context context, long logid, String amount, String txq, String showAmount,
                                         String showTxq, String title, boolean isDraw) {
        openTask(context, logid, 8);
    }

    public static void openAppTask(Context context, long logid, String packageName, String amount, String txq) {
        openTask(context, logid, 9);
    }

    public static void openInvite(Context context) {
        openTask(context, 0, 10);
    }

    public static void openGameCenter(Context context) {
        openTask(context, 0, 11);
    }

    public static void startTimedTask(Context context, long id, int times, int vtimes, int interval) {
        openTask(context, id, 14);
    }

    public static void startBrowseTask(Context context, long id) {
        openTask(context, id, 15);
    }

    public static void startRepeatVideoTask(Context context, long id, int times, int vtimes, int interval) {
        openTask(context, id, 17);
    }

    public static void startRatedVideoTask(Context context, long id, int times, int vtimes, int interval, int rate) {
        openTask(context, id, 18);
    }

    public static void startLinkTask(Context context, long id) {
        openTask(context, id, 32);
    }

    public static void openTreasure(Context context) {
        // Treasure has no tab of its own and opens the task centre with no task.
        openTaskCenter(context);
    }

    public static void openWithdraw(Context context) {
        context.startActivity(new Intent(context, TixianActivity.class));
    }

    /**
     * The video-withdraw task is a withdrawal that unlocks after its videos.
     */
    public static void openVideoWithdraw(Context context, MTaskVideoTxBean task) {
        openWithdraw(context);
    }

    public static void showSignDialog(Activity activity, MSignData signData) {
        // A null signData shows nothing.
        if (signData != null) {
            new SignDialog(activity, signData).show();
        }
    }

    /**
     * A pop offering a video: accepting plays it for the pop's scene (request 10081), and its
     * reward goes back to the tab of the tag, the one that showed the pop.
     */
    public static void showRewardPop(Context context, String tag) {
        // Only an activity can receive the result for request 10081, so from any other context no
        // pop opens.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, RewardDialogAdActivity.class)
                    .putExtra("title", "看视频领额外奖励").putExtra("scene", SCENE_REWARD_POP).putExtra("tag", tag), 10081);
        }
    }

    public static void showInterstitialPop(Context context) {
        // Only a BaseAdActivity can show the interstitial; any other context does nothing.
        if (context instanceof BaseAdActivity) {
            ((BaseAdActivity) context).showInterstitialAd(SCENE_INTERSTITIAL_POP);
        }
    }

    /**
     * A dialog on the shared reward layout with its title, text and button; the caller sets what
     * its buttons do and shows it.
     */
    public static Dialog rewardDialog(Activity activity, String title, String text, String button) {
        // The views are looked up right after setContentView, before show, which is why the dialog
        // can return fully filled in but not yet visible.
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_reward);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_text)).setText(text);
        ((TextView) dialog.findViewById(R.id.dialog_ok)).setText(button);
        return dialog;
    }

    public static void showUpdateDialog(Activity activity, String url, String desc, String versionNum) {
        Dialog dialog = rewardDialog(activity, "发现新版本 " + versionNum, desc, "立即更新");
        // Dismisses first, then opens the update url through openUrl.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            dialog.dismiss();
            openUrl(activity, url);
        });
        // The close button only dismisses, so the update can be skipped.
        dialog.findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Back on another day: the app starts again, so the new day's counters and login are set up.
     */
    public static void onReturnNewDay(Activity activity) {
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task before
        // LoadingActivity starts, so no old screen is left under it.
        activity.startActivity(new Intent(activity, LoadingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void showSettingGuide(Activity activity) {
        // The setting guide takes the same restart path as a new day.
        onReturnNewDay(activity);
    }
}
