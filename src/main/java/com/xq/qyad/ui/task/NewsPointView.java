/*
 * Draws a ball, a red packet button and a tag line in a vertical column, and runs a per-second
 * countdown on the main Handler. setListener must be called before setData. setData stores the
 * ball, remembers its starting seconds and starts countDown, which reposts tick each second until
 * sy_time reaches 0. At 0 it tells the listener and turns on the pulsing claim state. A successful
 * reward report resets sy_time to the saved seconds and starts the count again. release drops
 * every pending callback and the pulse.
 */
package com.xq.qyad.ui.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.dt.CTaskBean;
import com.xq.qyad.bean.dt.MTaskBall;
import com.xq.qyad.bean.task.MAdSuccess;

import org.greenrobot.eventbus.EventBus;

import app.main.core.event.PointViewEvent;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.net.RequestObserver;
import app.main.core.util.ErrorReporter;
import app.main.core.util.helper.DensityUtils;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * The floating task ball of a page: it counts down the ball's seconds, then offers its reward.
 * Tapping the ready ball posts PointViewEvent; tapping its red packet asks the listener for the
 * red-packet reward, which showReward reports to the server and shows.
 */
public class NewsPointView extends LinearLayout {
    /**
     * Main-looper handler, so tick and the scroll fade run on the UI thread and release can cancel
     * both.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView ball;
    private final TextView tag;
    private PointViewListener listener;
    private MTaskBall taskBall;
    private int pageType;
    /**
     * The ball's sy_time as setData first received it, used to restart the count after each
     * reward.
     */
    private int seconds;
    /**
     * True while the ball is in its claim state; only then does tapping the ball post
     * PointViewEvent.
     */
    private boolean rewardAnim;

    public interface PointViewListener {
        void onBallStart(MTaskBall taskBall);

        void onBallEnd(MTaskBall taskBall);

        void onRedPacketClick();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements the model's own sy_time, so the remaining time lives in taskBall, not in
            // this view.
            taskBall.setSy_time(taskBall.getSy_time() - 1);
            countDown();
        }
    };

    public NewsPointView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ball = new TextView(context);
        ball.setGravity(Gravity.CENTER);
        ball.setTextColor(Color.WHITE);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(0xFF, 0x5A, 0x36));
        ball.setBackground(circle);
        ball.setOnClickListener(v -> {
            if (rewardAnim) {
                // An is_coin value of 1 becomes the event's boolean, sent alongside the page's
                // scene.
                EventBus.getDefault().post(new PointViewEvent(scene(), taskBall.getIs_coin() == 1));
            }
        });
        int size = DensityUtils.dp2px(context, 72);
        addView(ball, new LayoutParams(size, size));
        TextView redPacket = new TextView(context);
        redPacket.setText("红包");
        redPacket.setTextColor(Color.rgb(0xFF, 0xE0, 0x8A));
        redPacket.setBackgroundColor(Color.rgb(0xD9, 0x2B, 0x2B));
        redPacket.setPadding(16, 6, 16, 6);
        // listener is dereferenced without a check, so it must be set before the packet can be
        // tapped.
        redPacket.setOnClickListener(v -> listener.onRedPacketClick());
        addView(redPacket);
        tag = new TextView(context);
        tag.setTextColor(Color.DKGRAY);
        tag.setTextSize(11);
        addView(tag);
    }

    public void setListener(PointViewListener listener) {
        this.listener = listener;
    }

    private int scene() {
        // Page type 3 gives scene 12, page type 2 gives 11, and any other value (1, for example)
        // gives 10.
        return pageType == 3 ? 12 : pageType == 2 ? 11 : 10;
    }

    public void setData(int pageType, MTaskBall taskBall) {
        this.pageType = pageType;
        this.taskBall = taskBall;
        // Saved before counting starts, so each reward restarts from the full time; a ball that
        // arrives with 30 restarts at 30.
        seconds = taskBall.getSy_time();
        // listener is called without a null check, so setListener must come first.
        listener.onBallStart(taskBall);
        countDown();
    }

    private void countDown() {
        // Removing first keeps at most one tick pending, even when countDown is reentered from
        // setData or showReward.
        handler.removeCallbacks(tick);
        // With sy_time 3 the ball shows "…3秒", then ticks to 2 and 1, and 0 takes the else branch.
        // A ball that arrives at 0 goes straight to the claim state.
        if (taskBall.getSy_time() > 0) {
            ball.setText(taskBall.getTitle() + "\n" + taskBall.getSy_time() + "秒");
            handler.postDelayed(tick, 1000);
        } else {
            listener.onBallEnd(taskBall);
            setRewardAnim(true);
        }
    }

    public void updateTag(String text) {
        tag.setText(text);
    }

    /**
     * The page under the ball scrolled: the ball fades for a moment to keep out of the way.
     */
    public void onScroll() {
        setAlpha(0.4f);
        // Each scroll posts its own restore, so during repeated scrolls several are pending, and
        // the last one sets full opacity 800 ms after the final scroll.
        handler.postDelayed(() -> setAlpha(1f), 800);
    }

    public void setRewardAnim(boolean on) {
        rewardAnim = on;
        // Clears any running pulse, so turning the state on twice does not stack animations and
        // turning it off stops the pulse.
        ball.clearAnimation();
        if (on) {
            ball.setText(taskBall.getTitle() + "\n领取");
            // Scales from 1 to 1.1 around the ball's centre, reversing every 500 ms, until the
            // animation is cleared.
            ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            pulse.setDuration(500);
            pulse.setRepeatCount(Animation.INFINITE);
            pulse.setRepeatMode(Animation.REVERSE);
            ball.startAnimation(pulse);
        }
    }

    /**
     * Reports the reward video's result for this ball to the server, shows what was credited and
     * starts the ball's count again.
     */
    public void showReward(String reward, int scene) {
        // Reported before the empty check, so even an empty result is recorded with its scene.
        ErrorReporter.Holder.getInstance().report("NewsPointView", "Ball", "REWARD", scene, reward);
        // An empty reward makes no server call and leaves the ball in its claim state.
        if (reward.isEmpty()) {
            return;
        }
        // Signed with the reward string and this ball's id; taskBall must already be set by
        // setData.
        CTaskBean body = CTaskBean.signed(reward, taskBall.getId());
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.sendVideoLooked(ApiClient.body(body)),
                new RequestObserver<BaseResultBean<MAdSuccess>>(null, false) {
                    @Override
                    public void onSuccess(BaseResultBean<MAdSuccess> result) {
                        // On success RuntimeData gains the coins and vouchers, the tag shows, for
                        // example, "+50金币", and the count restarts from seconds.
                        if (result.doesSuccess()) {
                            RuntimeData.getInstance().addCoins(result.getData().getAmount());
                            RuntimeData.getInstance().addCashWithdrawable(result.getData().getTxq_num());
                            tag.setText("+" + result.getData().getAmount() + "金币");
                            taskBall.setSy_time(seconds);
                            setRewardAnim(false);
                            countDown();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    public void release() {
        // A null token removes every tick and every pending fade restore, so nothing runs on the
        // view after release.
        handler.removeCallbacksAndMessages(null);
        ball.clearAnimation();
    }
}
