/*
 * Several method names per job lead to the same code. toRequestBody, buildBody and buildRequest
 * all wrap ApiClient.body, and every page-tracking name ends in track with one of four actions.
 * reportTaskReward chains a server report, local balance updates, the host's reward screen and a
 * caller's follow-up. LoadingCallback ties each request's observer to the host activity.
 */
package com.xq.qyad.ui;

import androidx.fragment.app.Fragment;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.dt.CTaskBean;
import com.xq.qyad.bean.task.MAdSuccess;

import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.net.RequestObserver;
import app.main.core.util.ErrorReporter;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;
import okhttp3.RequestBody;

/**
 * Base of the app's tab fragments: request bodies, request callbacks, the task-reward report and
 * page tracking, under the names each fragment uses.
 */
public class BaseFragment extends Fragment {

    public RequestBody toRequestBody(Object bean) {
        return ApiClient.body(bean);
    }

    /**
     * buildBody and buildRequest are aliases of toRequestBody, so any change belongs there.
     */
    public RequestBody buildBody(Object bean) {
        return toRequestBody(bean);
    }

    public RequestBody buildRequest(Object bean) {
        return toRequestBody(bean);
    }

    /**
     * Reports a task's reward video to the server, then shows what it credited through the host
     * and runs after (a page's reload).
     */
    protected void reportTaskReward(String reward, int scene, long taskId, Runnable after) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The report carries the reward and the task ID through CTaskBean.signed, and the callback
        // shows loading while it runs.
        ApiClient.getInstance().request(api.sendVideoLooked(toRequestBody(CTaskBean.signed(reward, taskId))),
                new LoadingCallback<BaseResultBean<MAdSuccess>>(true) {
                    @Override
                    public void onSuccess(BaseResultBean<MAdSuccess> result) {
                        // On success the coins and vouchers go into RuntimeData first, then the
                        // host shows them and after runs. On failure the server message is toasted
                        // and after never runs, so the page keeps its old data.
                        if (result.doesSuccess()) {
                            RuntimeData.getInstance().addCoins(result.getData().getAmount());
                            RuntimeData.getInstance().addCashWithdrawable(result.getData().getTxq_num());
                            ((BaseAdActivity) getActivity()).startRewardAd(scene, String.valueOf(result.getData().getAmount()),
                                    String.valueOf(result.getData().getTxq_num()), true);
                            after.run();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    private void track(String page, String action) {
        // All events share the Page category and the fixed -1 and empty-string arguments; only the
        // page name and action differ.
        ErrorReporter.Holder.getInstance().report("Page", page, action, -1, "");
    }

    public void enableEvent(String page) {
        track(page, "CREATE");
    }

    public void disableEvent(String page) {
        track(page, "DESTROY");
    }

    public void beginEventLog(String page) {
        track(page, "RESUME");
    }

    public void endEventLog(String page) {
        track(page, "PAUSE");
    }

    /**
     * This name set and the onPage set repeat the first one. For example, onPageResumed and
     * trackResume both report RESUME.
     */
    public void trackCreate(String page) {
        enableEvent(page);
    }

    public void trackDestroy(String page) {
        disableEvent(page);
    }

    public void trackResume(String page) {
        beginEventLog(page);
    }

    public void trackPause(String page) {
        endEventLog(page);
    }

    public void onPageCreated(String page) {
        enableEvent(page);
    }

    public void onPageDestroyed(String page) {
        disableEvent(page);
    }

    public void onPageResumed(String page) {
        beginEventLog(page);
    }

    public void onPagePaused(String page) {
        endEventLog(page);
    }

    public abstract class LoadingCallback<T> extends RequestObserver<T> {
        public LoadingCallback() {
            this(false);
        }

        public LoadingCallback(boolean showLoading) {
            // The observer gets whatever getActivity returns when the callback is built, which is
            // null once the fragment has left its activity.
            super(getActivity(), showLoading);
        }

        /**
         * A fragment that is no longer added is gone too.
         */
        @Override
        public boolean isGone() {
            return !isAdded();
        }
    }

    /**
     * Adds nothing: its implicit constructor calls LoadingCallback(), so it runs without the
     * loading indicator.
     */
    public abstract class SimpleCallback<T> extends LoadingCallback<T> {
    }
}
