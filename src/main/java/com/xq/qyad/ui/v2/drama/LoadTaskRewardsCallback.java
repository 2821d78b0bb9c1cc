package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.bean.task.MTaskListData;
import com.xq.qyad.ui.BaseFragment;

import java.util.ArrayList;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * The daily task list goes to RuntimeData (which picks the laxin task from it).
 */
class LoadTaskRewardsCallback extends BaseFragment.LoadingCallback<BaseResultBean<MTaskListData>> {

    LoadTaskRewardsCallback(DramaFragmentCSJ fragment) {
        fragment.super(false);
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskListData> result) {
        if (result.doesSuccess()) {
            RuntimeData.getInstance().setTaskList(new ArrayList<MTaskItem>(result.getData().getTask_list().getDaily()));
        } else {
            LogUtils.d("DramaFragment", "getTaskRewards 失败");
        }
    }
}
