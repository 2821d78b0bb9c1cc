/*
 * The ecpm and ad type are fixed at construction; the placement and network id are filled in later
 * through setters, so until then they read as null and 0.
 */
package app.project.base.common;

/**
 * One ad impression: its ecpm, ad type, placement and the app's network id.
 */
public class AdShowInfo {
    /**
     * Kept as a string and never parsed into a number here.
     */
    private final String ecpm;
    private final int adType;
    private String placementId;
    private int networkId;

    public AdShowInfo(String ecpm, int adType) {
        this.ecpm = ecpm;
        this.adType = adType;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getAdType() {
        return adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }
}
