/*
 * Mutable record of one task's progress, holding scene, itemid, times and vtimes. Unlike the reply
 * beans, every field has a setter, so callers can fill it in and update it themselves. The fields
 * match those of MTaskItem, from which such a record can be filled.
 */
package com.xq.qyad.bean.task;

public class CTaskLocalData {
    private int scene;
    private int times;
    private int vtimes;
    private long itemid;

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getVtimes() {
        return vtimes;
    }

    public void setVtimes(int vtimes) {
        this.vtimes = vtimes;
    }

    public long getItemid() {
        return itemid;
    }

    public void setItemid(long itemid) {
        this.itemid = itemid;
    }
}
