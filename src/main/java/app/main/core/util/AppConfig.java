/*
 * Plain static fields, written and read without synchronization; by default the home type is NEWS,
 * the video tab is shown and tab mode is off.
 */
package app.main.core.util;

/**
 * The build's app mode: the home type (a MainType), whether the video tab is hidden, and whether
 * the tab-mode host (MainStepActivity) is used. A build or a run sets them.
 */
public class AppConfig {
    public static int mainType = MainType.NEWS.getType();
    public static boolean hideVideoTab = false;
    public static boolean isTabMode = false;
}
