/*
 * Carries one flag fixed at construction: true for background, false for front again.
 */
package app.main.core.event;

/**
 * The app went to the background (back) or came to the front again.
 */
public class AppBackFrontEvent {
    private final boolean back;

    public AppBackFrontEvent(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }
}
