/*
 * Interstitial ad config in two read-only lists: scene_config has entries keyed by an int scene,
 * and tab_config has entries keyed by page_name. Both nested types have interval_count, so the
 * same kind of interval can be set per scene and per page. Thresholds such as min_cpm are kept as
 * Strings, so callers must parse them before comparing them with a numeric cpm. The int flags
 * reward_video_interstitial, pre_popup_interstitial and has_interstitial are compared by callers;
 * nothing here turns them into booleans.
 */
package com.xq.qyad.bean.config;

import java.util.ArrayList;

public class MInterstitialConfig {
    private ArrayList<MInterstitialSceneConfig> scene_config;
    private ArrayList<MInterstitialTabConfig> tab_config;

    public ArrayList<MInterstitialSceneConfig> getScene_config() {
        return scene_config;
    }

    public ArrayList<MInterstitialTabConfig> getTab_config() {
        return tab_config;
    }

    /**
     * One entry per scene. A caller looks up the entry whose scene matches its own.
     */
    public static class MInterstitialSceneConfig {
        private int scene;
        private int reward_video_interstitial;
        /**
         * Text, not a number, so a caller comparing it with a cpm must convert it first.
         */
        private String min_cpm;
        private int interval_count;
        private int pre_popup_interstitial;

        public int getScene() {
            return scene;
        }

        public int getReward_video_interstitial() {
            return reward_video_interstitial;
        }

        public String getMin_cpm() {
            return min_cpm;
        }

        public int getInterval_count() {
            return interval_count;
        }

        public int getPre_popup_interstitial() {
            return pre_popup_interstitial;
        }
    }

    /**
     * One entry per page, matched by the page_name string.
     */
    public static class MInterstitialTabConfig {
        private String page_name;
        private int has_interstitial;
        private int interval_count;

        public String getPage_name() {
            return page_name;
        }

        public int getHas_interstitial() {
            return has_interstitial;
        }

        public int getInterval_count() {
            return interval_count;
        }
    }
}
