/*
 * Task list reply nested two levels deep: task_list wraps a TaskList, whose daily list holds
 * MTaskItem entries.
 */
package com.xq.qyad.bean.task;

import java.util.List;

public class MTaskListData {
    private TaskList task_list;

    public TaskList getTask_list() {
        return task_list;
    }

    public static class TaskList {
        private List<MTaskItem> daily;

        public List<MTaskItem> getDaily() {
            return daily;
        }
    }
}
