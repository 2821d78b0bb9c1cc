/*
 * Carries the show flag, the page type and a tag string, all fixed at construction. getText
 * returns the same tag as getTag, so both names read one field.
 */
package app.main.core.event;

/**
 * A page asks the host to show (for its page type) or hide the task ball.
 */
public class ShowPointEvent {
    private final boolean show;
    private final int type;
    private final String tag;

    public ShowPointEvent(boolean show, int type, String tag) {
        this.show = show;
        this.type = type;
        this.tag = tag;
    }

    public boolean isShow() {
        return show;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return getTag();
    }
}
