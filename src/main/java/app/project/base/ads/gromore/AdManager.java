/*
 * A process-wide singleton: init only records that it ran, and isInitialized reports that flag.
 * getNetworkId compares the SDK name case-sensitively, so unknown, differently cased or null names
 * all give 0.
 */
package app.project.base.ads.gromore;

import android.content.Context;

/**
 * The GroMore (CSJ mediation) side: started by the application, and maps a mediated network's
 * SDK name to the app's network id.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private boolean initialized;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 1 CSJ (pangle), 2 GDT, 3 Kuaishou, 4 Baidu, 0 any other.
     */
    public int getNetworkId(String sdkName) {
        // These ids are the same ones AdNetworkMapper returns, so impressions from either
        // mediation report one network numbering.
        if ("pangle".equals(sdkName)) {
            return 1;
        } else if ("gdt".equals(sdkName)) {
            return 2;
        } else if ("ks".equals(sdkName)) {
            return 3;
        } else if ("baidu".equals(sdkName)) {
            return 4;
        }
        return 0;
    }
}
