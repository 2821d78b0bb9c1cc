// Stand-in for the CSJ (Pangle) / GroMore ad SDK, which can't be had here: the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationSplashManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
    }
}
