/*
 * Holds the home tab's account summary and task bubble data in LiveData, so observers get them
 * again after their view is recreated. The setters use setValue, so they must be called on the
 * main thread. The two dialog flags are public and stay true until a caller sets them false.
 */
package com.xq.qyad.ui.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.bean.task.MTaskBubbleData;

/**
 * The home tab's account summary and task bubbles, and whether the new-user award and the sign
 * dialog are still to be offered (both start true).
 */
public class NewsViewModel extends ViewModel {
    private final MutableLiveData<MMyCenter> myCenter = new MutableLiveData<>();
    private final MutableLiveData<MTaskBubbleData> taskBubbleData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> needLoginDialog = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> needSignDialog = new MutableLiveData<>(true);

    public LiveData<MMyCenter> getMyCenter() {
        return myCenter;
    }

    /**
     * setValue delivers to active observers at once and to inactive ones when they become active.
     */
    public void setMyCenter(MMyCenter center) {
        myCenter.setValue(center);
    }

    public LiveData<MTaskBubbleData> getTaskBubbleData() {
        return taskBubbleData;
    }

    public void setTaskBubbleData(MTaskBubbleData data) {
        taskBubbleData.setValue(data);
    }
}
