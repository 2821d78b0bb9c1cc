package app.main.core.event;

/**
 * The page under the task ball scrolled.
 */
public class PointScrollEvent {
}
