/*
 * Only the nested item type holds data. The outer class has no members and serves as the name
 * under which MFastAppConfigItem is reached, including from MBaseConfig. Each item has an
 * app_store string and a block_cities list of strings.
 */
package com.xq.qyad.bean.fastapp;

import java.util.ArrayList;

/**
 * Fast-app (app store) configs, one item per device brand, as the base config carries them.
 */
public class MFastAppConfig {

    public static class MFastAppConfigItem {
        private String app_store;
        private ArrayList<String> block_cities;

        public String getApp_store() {
            return app_store;
        }

        public ArrayList<String> getBlock_cities() {
            return block_cities;
        }
    }
}
