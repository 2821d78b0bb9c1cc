/*
 * Reply of one floating task ball. Every field is read-only except sy_time, whose setter lets a
 * caller change the remaining time held in this object after the reply arrives. is_coin is an int
 * that callers compare to choose between the two ways of opening the ball.
 */
package com.xq.qyad.bean.dt;

/**
 * The floating task ball of one page: the task it rewards, its text, the seconds until it can be
 * opened, and whether opening it plays a reward (coin task) or an interstitial.
 */
public class MTaskBall {
    private long id;
    private String title;
    private int sy_time;
    private int is_coin;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getSy_time() {
        return sy_time;
    }

    /**
     * The only setter. It changes this object only, and the value is not sent anywhere from here.
     */
    public void setSy_time(int sy_time) {
        this.sy_time = sy_time;
    }

    public int getIs_coin() {
        return is_coin;
    }
}
