/*
 * Read-only state of a video task: task_id as a String, video_count and watched_videos as ints,
 * and the text desShow_amount. Comparing watched_videos with video_count is left to callers.
 */
package com.xq.qyad.bean.task;

public class MTaskVideoTxBean {
    private String task_id;
    private int video_count;
    private int watched_videos;
    private String desShow_amount;

    public String getTask_id() {
        return task_id;
    }

    public int getVideo_count() {
        return video_count;
    }

    public int getWatched_videos() {
        return watched_videos;
    }

    public String getDesShow_amount() {
        return desShow_amount;
    }
}
