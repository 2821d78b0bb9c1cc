/*
 * A stateless singleton that translates TopOn firm ids into the same app network ids the GroMore
 * side uses.
 */
package app.project.base.ads.topon;

/**
 * Maps a TopOn network firm id to the app's network id (1 CSJ, 2 GDT, 3 Kuaishou, 4 Baidu, 0
 * other).
 */
public class AdNetworkMapper {
    private static final AdNetworkMapper INSTANCE = new AdNetworkMapper();

    public static AdNetworkMapper getInstance() {
        return INSTANCE;
    }

    public int getNetworkId(int networkFirmId) {
        // Only the four listed firm ids are recognised; any other id, including 0 and negatives,
        // reports 0.
        switch (networkFirmId) {
            case 15:
                return 1;
            case 8:
                return 2;
            case 28:
                return 3;
            case 22:
                return 4;
            default:
                return 0;
        }
    }
}
