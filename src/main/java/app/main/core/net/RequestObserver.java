/*
 * Base observer for ApiClient.request. It can show a loading dialog at subscription, hides it on
 * the first reply, error or completion, and passes replies to the subclass's onSuccess. Errors
 * stop here and are only logged, so subclasses hear nothing on failure.
 */
package app.main.core.net;

import android.app.Activity;

import com.gxnn.qmdz.R;

import app.main.core.util.LoadingDialog;
import app.util.data.LogUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An ApiClient observer that hands the reply to onSuccess, logs errors, and, when asked, shows a
 * LoadingDialog on its activity until the call ends.
 */
public abstract class RequestObserver<T> implements Observer<T> {
    private final Activity activity;
    private final boolean showLoading;
    private LoadingDialog dialog;

    protected RequestObserver(Activity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    /**
     * Whether the screen that asked is gone (its activity destroyed): ApiClient then drops the reply.
     */
    public boolean isGone() {
        // A null activity never counts as gone, so its replies always reach onSuccess.
        return activity != null && activity.isDestroyed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Skips the dialog when the activity is finishing, since its window is going away.
        if (showLoading && activity != null && !activity.isFinishing()) {
            dialog = new LoadingDialog(activity, R.style.CustomDialog);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // hideLoading nulls the field, so the onComplete that follows finds nothing left to
        // dismiss.
        hideLoading();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        LogUtils.error("ApiClient", String.valueOf(e));
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
