/*
 * Each home-tab kind carries a fixed int code, 1 to 8 in declaration order, which getType returns.
 */
package app.main.core.util;

/**
 * What the home tab of the host is: news, steps, a short-video feed or a drama feed.
 */
public enum MainType {
    NEWS(1), STEP(2), VIDEO_BD(3), VIDEO_KS(4), VIDEO_CSJ(5), BAIDU_DRAMA(6), KS_DRAMA(7), DRAMA_CSJ(8);

    private final int type;

    MainType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
