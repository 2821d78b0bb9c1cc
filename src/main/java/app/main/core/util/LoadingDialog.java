/*
 * A plain dialog whose only content is a progress spinner built in code on the given theme; no
 * layout file is inflated.
 */
package app.main.core.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A spinner shown while a request or an ad loads; back closes it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setContentView(new ProgressBar(activity));
    }
}
