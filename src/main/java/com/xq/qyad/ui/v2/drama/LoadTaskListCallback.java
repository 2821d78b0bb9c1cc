/*
 * Filters the task-bubble reply for DramaFragmentCSJ into a fresh list, hands it to the fragment
 * and redraws the video task box; a failed reply is only logged.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskBubbleData;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.ui.BaseFragment;

import java.util.ArrayList;

import app.util.data.LogUtils;

/**
 * The task bubbles: scene 38 and locked scene-8 draw tasks are dropped, the rest fill the slots
 * and the box.
 */
class LoadTaskListCallback extends BaseFragment.SimpleCallback<BaseResultBean<MTaskBubbleData>> {
    private final DramaFragmentCSJ fragment;

    LoadTaskListCallback(DramaFragmentCSJ fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskBubbleData> result) {
        if (result.doesSuccess()) {
            ArrayList<MTaskItem> tasks = new ArrayList<>();
            for (MTaskItem task : result.getData().getTask_list()) {
                // A task is dropped if its scene is 38, or if it is scene 8 with is_draw 1 and
                // vtimes below times. For example, scene 8 with is_draw 1, vtimes 2 and times 5 is
                // dropped; the same task with vtimes 5 is kept, as is any scene 8 task with
                // is_draw 0.
                if (task.getScene() != 38 && !(task.getScene() == 8 && task.getIs_draw() == 1 && task.getVtimes() < task.getTimes())) {
                    tasks.add(task);
                }
            }
            // The list is set before refreshVideoTaskBox, so the box is redrawn after the filtered
            // tasks are stored; the reply's own list is never changed.
            fragment.setMTaskList(tasks);
            fragment.refreshVideoTaskBox();
        } else {
            LogUtils.d("DramaFragment", "getTaskList 失败");
        }
    }
}
