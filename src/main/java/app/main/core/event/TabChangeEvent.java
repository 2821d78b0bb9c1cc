/*
 * Carries the new and the previous bottom-tab index, both fixed at construction.
 */
package app.main.core.event;

/**
 * The bottom tab changed from old to index.
 */
public class TabChangeEvent {
    private final int index;
    private final int old;

    public TabChangeEvent(int index, int old) {
        this.index = index;
        this.old = old;
    }
}
