/*
 * Handles the sign-in info response. It stores the data on NewsFragment, derives isSignToday and
 * the cash flag, finds the next sign milestone, and finally rebuilds the dialog queue so that the
 * queue sees the fresh sign state.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;

class SignInfoCallback extends BaseFragment.LoadingCallback<BaseResultBean<MSignData>> {
    private final NewsFragment fragment;

    public SignInfoCallback(NewsFragment fragment, boolean showLoading) {
        fragment.super(showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MSignData> result) {
        if(result.doesSuccess()) {
            LogUtils.d("NewsFragment", "getSignInfo 成功");
            fragment.signData = result.getData();
            fragment.isSignToday = result.getData().getSign().getUser().getIsSignToday() == 1;
            fragment.updateSevenDaySign();
            int numDays = result.getData().getSign().getUser().getIsSignDays();
            // Takes the first milestone in list order whose num exceeds the signed days; for
            // example, 3 days signed with milestones 2, 5 and 7 give nextSignDays 2.
            for(int i = 0;i<result.getData().getTask_list().size();i++){
                MSignData.TaskListItem task = result.getData().getTask_list().get(i);
                if(numDays < task.getNum()){
                    fragment.nextSignDays = task.getNum() - numDays;
                    fragment.nextSignDesc = task.getDesc();
                    break;
                }
            }
            // Called as a non-first pass, so the sign dialog depends on needSignDialog.
            fragment.refreshDialogQueue(false);
        } else {
            LogUtils.d("NewsFragment", "getSignInfo 失败");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getSignInfo 失败");
    }
}
