/*
 * Formats each report as one space-separated line and writes it through LogUtils.log under
 * ErrorReporter/ plus the caller's tag; nothing is sent elsewhere. Holder and Companion return the
 * same single instance.
 */
package app.main.core.util;

import app.util.data.LogUtils;

/**
 * Reports events and crashes as one log line each: tag, page, action, index, then the details.
 */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static class Holder {
        public static ErrorReporter getInstance() {
            return INSTANCE;
        }
    }

    public static class Companion {
        public static ErrorReporter getInstance() {
            return INSTANCE;
        }
    }

    public void report(String tag, String page, String action, int index, String info, String... details) {
        // For example report("Home", "Main", "CLICK", 2, "ok", "a") logs Main CLICK 2 ok a; page
        // must not be null, since StringBuilder's constructor rejects it.
        StringBuilder line = new StringBuilder(page).append(" ").append(action).append(" ").append(index).append(" ").append(info);
        for (String detail : details) {
            line.append(" ").append(detail);
        }
        LogUtils.log("ErrorReporter/" + tag, line.toString());
    }

    public void reportEvent(String tag, String page, String action, int index, String info) {
        report(tag, page, action, index, info);
    }

    public void logEvent(String tag, String page, String info) {
        // logEvent and logAction pass index -1 and no details.
        report(tag, page, "EVENT", -1, info);
    }

    public void logAction(String tag, String page, String info) {
        report(tag, page, "ACTION", -1, info);
    }
}
