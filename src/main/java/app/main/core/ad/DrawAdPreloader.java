/*
 * A second FeedAdPreloader with its own placement, loaded ad, request and waiting callback, so it
 * never shares an ad with the feed instance.
 */
package app.main.core.ad;

/**
 * Keeps one draw (full-screen feed) ad loaded ahead for the drama feed.
 */
public class DrawAdPreloader extends FeedAdPreloader {
    private static final DrawAdPreloader INSTANCE = new DrawAdPreloader();

    private DrawAdPreloader() {
        super("YOUR_TOPON_DRAW_PLACEMENT_ID");
    }

    public static DrawAdPreloader getInstance() {
        return INSTANCE;
    }
}
