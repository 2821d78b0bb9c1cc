/*
 * Handles the blacklist response for LoadingActivity. It turns the comma-separated package list
 * into a map for isAppBlack, and on an empty list, a failure response or an error it sets
 * isGetBlackappBack itself, so that goToMainActivity is no longer held back by this check.
 */
package com.xq.qyad.ui;

import android.text.TextUtils;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MBlackApp;

import app.util.data.LogUtils;

import java.util.HashMap;

public class BlackAppListCallback extends BaseActivity.ApiCallback<BaseResultBean<MBlackApp>> {
    private final LoadingActivity loadingActivity;

    public BlackAppListCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.loadingActivity = loadingActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MBlackApp> responseBean) {
        if (responseBean.doesSuccess()) {
            LogUtils.info("LoadingActivity", "sendGetBlackApp 成功");
            MBlackApp blackApps = responseBean.getData();
            String packagename = blackApps.getPackagename();
            // An empty or null list means there is nothing to match. Setting the flag here is what
            // lets goToMainActivity go past its blacklist check.
            if (TextUtils.isEmpty(packagename)) {
                loadingActivity.isGetBlackappBack = true;
                return;
            }
            // "a.b,c.d" gives the keys "a.b" and "c.d". Entries are not trimmed, so "a.b, c.d"
            // gives the key " c.d". A repeated name collapses to one key, and String.split drops
            // trailing empty entries, so "a.b," gives only "a.b".
            String[] blackList = packagename.split(",");
            HashMap<String, Boolean> blackPackages = new HashMap<>();
            for (int i = 0; i < blackList.length; i++) {
                blackPackages.put(blackList[i], true);
            }
            // isAppBlack sets isGetBlackappBack itself when nothing matches. On a match it reports
            // the package instead and leaves the flag false.
            loadingActivity.isAppBlack(blackPackages);
        } else {
            LogUtils.info("LoadingActivity", "sendGetBlackApp 失败");
            loadingActivity.isGetBlackappBack = true;
        }
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        loadingActivity.isGetBlackappBack = true;
        LogUtils.info("LoadingActivity", "sendGetBlackApp 失败");
    }
}
