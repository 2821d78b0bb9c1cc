package app.main.core.event;

/**
 * A splash ad turned into a reward video; the host drops its ad dialog.
 */
public class KSSplashEvent {
}
