package com.xq.qyad.bean.fastapp;

import java.util.ArrayList;

public class MFastAppConfig {
    private ArrayList<MFastAppConfigItem> list;

    public ArrayList<MFastAppConfigItem> getList() {
        return list;
    }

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
