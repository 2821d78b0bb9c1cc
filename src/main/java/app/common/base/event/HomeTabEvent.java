/*
 * Carries whether the home tab is shown and a type number, both fixed at construction.
 */
package app.common.base.event;

/**
 * The home tab came to the front (type 1: news).
 */
public class HomeTabEvent {
    private final boolean show;
    private final int type;

    public HomeTabEvent(boolean show, int type) {
        this.show = show;
        this.type = type;
    }
}
