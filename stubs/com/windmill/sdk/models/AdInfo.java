// Stand-in for the ToBid (WindMill) ad SDK, which can't be had here: the members the app calls.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;
    private final String ecpm;

    public AdInfo(String placementId, String ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId=" + placementId + ", ecpm=" + ecpm + "}";
    }
}
