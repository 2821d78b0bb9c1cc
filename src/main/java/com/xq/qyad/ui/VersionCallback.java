/*
 * Handles the version check sent by MainStepActivity.fetchVersion. When the reply has need_update
 * equal to 1, it records in RuntimeData that an update is shown and opens the update dialog with
 * the download URL, description and version number.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.MVersion;

import app.util.data.AppNavigator;
import app.util.data.LogUtils;
import app.util.data.RuntimeData;

public class VersionCallback extends BaseActivity.ApiCallback<BaseResultBean<MVersion>> {
    private final MainStepActivity mainActivity;

    public VersionCallback(MainStepActivity mainActivity) {
        mainActivity.super();
        // The activity is kept because the update dialog is opened on it.
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MVersion> response) {
        if (response.doesSuccess()) {
            LogUtils.log("MainStepActivity", "getVersion 成功");
            // Any other need_update value only logs success.
            if (response.getData().getNeed_update() == 1) {
                //有版本更新
                RuntimeData.getInstance().setIsUpdateShown(true);
                MVersion.Version version = response.getData().getVersion();
                AppNavigator.showUpdateDialog(mainActivity, version.getDownload_url(), version.getUpdate_desc(), version.getVersion_num());
            }
        } else {
            LogUtils.log("MainStepActivity", "getVersion 失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtils.log("MainStepActivity", "getVersion 失败");
    }
}
