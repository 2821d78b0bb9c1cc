/*
 * Popup config given as a list of items, each with a popup_type. trigger_cpm is text and must be
 * parsed before any cpm comparison. trigger_count, reward_count and cdtime are ints. Nothing has a
 * setter, so the values stay exactly as the reply gave them.
 */
package com.xq.qyad.bean.task;

import java.util.List;

public class MPopConfigBean {
    private List<MPopConfigItemBean> pop_config;

    public List<MPopConfigItemBean> getPop_config() {
        return pop_config;
    }

    public static class MPopConfigItemBean {
        private int popup_type;
        private String trigger_cpm;
        private int trigger_count;
        private int reward_count;
        private int cdtime;

        public int getPopup_type() {
            return popup_type;
        }

        public String getTrigger_cpm() {
            return trigger_cpm;
        }

        public int getTrigger_count() {
            return trigger_count;
        }

        public int getReward_count() {
            return reward_count;
        }

        public int getCdtime() {
            return cdtime;
        }
    }
}
