/*
 * Bundles the scene with three strings for the reward screen: coin, txq and the app name. They are
 * kept as given and returned by the matching getters without checks or parsing.
 */
package app.main.core.event;

/**
 * Show the reward screen with these coins.
 */
public class ShowRewardEvent {
    private final int scene;
    private final String coin;
    private final String txq;
    private final String appName;

    public ShowRewardEvent(int scene, String coin, String txq, String appName) {
        this.scene = scene;
        this.coin = coin;
        this.txq = txq;
        this.appName = appName;
    }

    public int getScene() {
        return scene;
    }

    public String getCoin() {
        return coin;
    }

    public String getTxq() {
        return txq;
    }

    public String getAppName() {
        return appName;
    }
}
