/*
 * Reply that wraps a list of MTaskItem under task_list.
 */
package com.xq.qyad.bean.task;

import java.util.List;

public class MTaskBubbleData {
    private List<MTaskItem> task_list;

    public List<MTaskItem> getTask_list() {
        return task_list;
    }
}
