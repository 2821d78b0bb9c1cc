/*
 * One shared instance whose exit asks ActivityStack to finish every activity it tracks; it does
 * nothing else to end the app.
 */
package app.main.core.ad;

import app.project.base.common.ActivityStack;

/**
 * Leaves the app: every open activity is finished.
 */
public class ExitManager {
    private static final ExitManager INSTANCE = new ExitManager();

    public static ExitManager getInstance() {
        return INSTANCE;
    }

    public void exit() {
        ActivityStack.getInstance().finishAll();
    }
}
