/*
 * Carries the closed activity's scene number, fixed at construction and read back by getScene.
 */
package app.main.core.event;

/**
 * An activity of a scene was closed; the host may follow it with an interstitial.
 */
public class ActivityCloseEvent {
    private final int scene;

    public ActivityCloseEvent(int scene) {
        this.scene = scene;
    }

    public int getScene() {
        return scene;
    }
}
