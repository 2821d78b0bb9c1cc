/*
 * Carries one grid position, fixed at construction and read back unchanged by getPosition.
 */
package app.common.base.event;

/**
 * A channel of the grid was chosen.
 */
public class TabSelectEvent {
    private final int position;

    public TabSelectEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
