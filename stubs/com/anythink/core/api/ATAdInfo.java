// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
package com.anythink.core.api;

/**
 * What a shown ad reports: its network, placement and ecpm.
 */
public class ATAdInfo {
    private final int networkFirmId;
    private final String networkPlacementId;
    private final double ecpm;

    public ATAdInfo(int networkFirmId, String networkPlacementId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "ATAdInfo{networkFirmId=" + networkFirmId + ", placement=" + networkPlacementId + ", ecpm=" + ecpm + "}";
    }
}
