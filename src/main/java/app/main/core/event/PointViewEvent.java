/*
 * Carries a scene and whether the ball's task is a coin task; isRewardPop answers the same flag as
 * isCoinTask, so either name picks reward or interstitial.
 */
package app.main.core.event;

/**
 * The task ball was opened: a coin task plays a reward, any other an interstitial.
 */
public class PointViewEvent {
    private final int scene;
    private final boolean coinTask;

    public PointViewEvent(int scene, boolean coinTask) {
        this.scene = scene;
        this.coinTask = coinTask;
    }

    public int getScene() {
        return scene;
    }

    public boolean isCoinTask() {
        return coinTask;
    }

    public boolean isRewardPop() {
        return isCoinTask();
    }
}
