/*
 * Joins the impression's network id, placement, ad type and ecpm into one comma-separated
 * key=value line; an unset placement is written as the text null.
 */
package app.project.base.ads;

import app.project.base.common.AdShowInfo;

/**
 * The text an ad impression is reported with.
 */
public class AdEventFormatter {

    public static String format(AdShowInfo info) {
        return "network=" + info.getNetworkId() + ",placement=" + info.getPlacementId()
                + ",type=" + info.getAdType() + ",ecpm=" + info.getEcpm();
    }
}
