package app.main.core.event;

/**
 * The task ball was opened on the short-video tab.
 */
public class ShortVideoPointEvent {
}
