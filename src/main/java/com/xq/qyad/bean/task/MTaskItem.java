/*
 * One task as the task replies describe it; both MTaskListData and MTaskBubbleData hold lists of
 * this type. It carries three separate ids (id, itemid, logid), the scene, the counters times and
 * vtimes, the int states is_draw and task_status, the packagename, reward values both as longs and
 * as show_ strings, the timings sy_time and jg_time, and rate_ad_1. Only sy_time has a setter, so
 * it is the one value a caller may change in place after the reply.
 */
package com.xq.qyad.bean.task;

public class MTaskItem {
    /**
     * Three distinct longs. Callers must pick the one a given request needs, since they are not
     * interchangeable.
     */
    private long id;
    private long itemid;
    private long logid;
    private int scene;
    private String title;
    private int times;
    private int vtimes;
    private int is_draw;
    private int task_status;
    private int sy_time;
    private String packagename;
    private long amount;
    private long txq_num;
    private int jg_time;
    private int rate_ad_1;
    /**
     * Text forms held beside amount and txq_num. Nothing here derives one from the other, so the
     * two may differ.
     */
    private String show_amount;
    private String show_txq_num;

    public long getId() {
        return id;
    }

    public long getItemid() {
        return itemid;
    }

    public long getLogid() {
        return logid;
    }

    public int getScene() {
        return scene;
    }

    public String getTitle() {
        return title;
    }

    public int getTimes() {
        return times;
    }

    public int getVtimes() {
        return vtimes;
    }

    public int getIs_draw() {
        return is_draw;
    }

    public int getTask_status() {
        return task_status;
    }

    public int getSy_time() {
        return sy_time;
    }

    /**
     * Changes only this object's copy. Other lists holding the same task are not touched.
     */
    public void setSy_time(int sy_time) {
        this.sy_time = sy_time;
    }

    public String getPackagename() {
        return packagename;
    }

    public long getAmount() {
        return amount;
    }

    public long getTxq_num() {
        return txq_num;
    }

    public int getJg_time() {
        return jg_time;
    }

    public int getRate_ad_1() {
        return rate_ad_1;
    }

    public String getShow_amount() {
        return show_amount;
    }

    public String getShow_txq_num() {
        return show_txq_num;
    }
}
