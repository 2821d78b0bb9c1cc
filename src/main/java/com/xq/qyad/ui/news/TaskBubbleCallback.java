/*
 * Filters the bubble task list from loadTaskBubbles and stores it in the ViewModel, whose observer
 * on NewsFragment runs setupBubbleTasks and restarts the timer; failures only log.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskBubbleData;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;

class TaskBubbleCallback extends BaseFragment.SimpleCallback<BaseResultBean<MTaskBubbleData>> {
    private final NewsFragment fragment;

    public TaskBubbleCallback(NewsFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskBubbleData> result) {
        if (result.doesSuccess()) {
            LogUtils.d("NewsFragment", "getTaskInfo 成功");
            MTaskBubbleData data = result.getData();
            // Walks backwards so that removing index i does not shift entries still to be visited.
            // Scene-38 tasks are dropped, and so are locked draw videos: scene 8 with is_draw 1
            // and vtimes below times.
            for(int i = data.getTask_list().size()-1;i>=0;i--) {
                MTaskItem task = data.getTask_list().get(i);
                if(task.getScene()==38){
                    data.getTask_list().remove(i);
                }
                if(task.getScene()==8 && task.getIs_draw() == 1&& task.getVtimes()<task.getTimes()){//未解锁
                    data.getTask_list().remove(i);
                }

            }
            // The filtered list keeps the server's order, which decides the slot each task gets.
            fragment.viewModel.setTaskBubbleData(result.getData());
        } else {
            LogUtils.d("NewsFragment", "getTaskInfo 失败");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getTaskInfo 失败");
    }
}
