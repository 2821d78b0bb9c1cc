/*
 * Holds one global, unsynchronized flag, which stays false unless something sets it.
 */
package lib.app.core.util;

/**
 * The tab-mode host's layout: with taskTabEnabled its tabs are home, task, withdraw and mine;
 * otherwise home, video, task and mine. A build or a run sets it.
 */
public class AppState {
    public static boolean taskTabEnabled = false;
}
