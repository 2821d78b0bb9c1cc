/*
 * Version check reply. need_update is an int flag, and version holds the download_url, update_desc
 * and version_num of that version. version_num is a String, so any comparison with the installed
 * version must parse it first.
 */
package com.xq.qyad.bean.home;

public class MVersion {
    private int need_update;
    private Version version;

    public int getNeed_update() {
        return need_update;
    }

    public Version getVersion() {
        return version;
    }

    public static class Version {
        private String download_url;
        private String update_desc;
        private String version_num;

        public String getDownload_url() {
            return download_url;
        }

        public String getUpdate_desc() {
            return update_desc;
        }

        public String getVersion_num() {
            return version_num;
        }
    }
}
