/*
 * Handles any exception that escapes a thread it is installed on: it joins the throwable's text
 * and each stack frame into one string, logs it, passes it to the error reporter under a CRASH tag
 * with code -1, then kills the process.
 */
package app.device.crash;

import app.main.core.util.ErrorReporter;

import app.util.data.LogUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(final Thread thread, Throwable throwable) {

        StackTraceElement[] stackTrace = throwable.getStackTrace();
        StringBuilder stringBuilder = new StringBuilder(throwable.toString());

        if (stackTrace != null && stackTrace.length > 0) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                stringBuilder.append("\n");
                stringBuilder.append(stackTraceElement.toString());
            }
        }
        LogUtils.error("OwnUncaughtExceptionHandler",stringBuilder.toString());
        ErrorReporter.Companion.getInstance().report("OwnUncaughtExceptionHandler",
                "OwnUncaughtExceptionHandler", "CRASH", -1,
                "", stringBuilder.toString());
        // Killing the process ends the app here, so nothing after the report runs and no other
        // handler is called.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
