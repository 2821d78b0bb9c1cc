/*
 * Holds the base config as read from a reply, with one getter for each field. Flags such as
 * is_black, insert_screen and is_open_tx_reward_txq_dialog arrive as ints, not booleans, so what
 * each value means is settled by the callers' comparisons. today_double_num is the only field with
 * a setter, so a caller can change that count in this object after the reply arrives. baidu_ad is
 * typed as BdConfig, which has no members. fast_app reuses the item type of MFastAppConfig, so the
 * same items can be read from either class.
 */
package com.xq.qyad.bean.config;

import com.xq.qyad.bean.fastapp.MFastAppConfig;

import java.util.ArrayList;

public class MBaseConfig {
    private int is_black;
    private int today_all_video;
    private int today_video;
    private int video_count_show_cp;
    private int is_open_tx_reward_txq_dialog;
    private String wxkf;
    private int insert_screen;
    private int tixian_video_type;
    private int double_limit_num;
    private int today_double_num;
    private BdConfig baidu_ad;
    /**
     * Items of type MFastAppConfigItem, each naming an app_store with its block_cities.
     */
    private ArrayList<MFastAppConfig.MFastAppConfigItem> fast_app;

    public int getIs_black() {
        return is_black;
    }

    public int getToday_all_video() {
        return today_all_video;
    }

    public int getToday_video() {
        return today_video;
    }

    public int getVideo_count_show_cp() {
        return video_count_show_cp;
    }

    public int getIs_open_tx_reward_txq_dialog() {
        return is_open_tx_reward_txq_dialog;
    }

    public String getWxkf() {
        return wxkf;
    }

    public int getInsert_screen() {
        return insert_screen;
    }

    public int getTixian_video_type() {
        return tixian_video_type;
    }

    public int getDouble_limit_num() {
        return double_limit_num;
    }

    public int getToday_double_num() {
        return today_double_num;
    }

    /**
     * The only mutator in this class. It changes the count held in this object only.
     */
    public void setToday_double_num(int today_double_num) {
        this.today_double_num = today_double_num;
    }

    public BdConfig getBaidu_ad() {
        return baidu_ad;
    }

    public ArrayList<MFastAppConfig.MFastAppConfigItem> getFast_app() {
        return fast_app;
    }

    /**
     * Declares no members, so nothing inside baidu_ad can be read through it.
     */
    public static class BdConfig {
    }
}
