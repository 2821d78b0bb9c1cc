/*
 * There are three platform choices; AdSettings.platform holds the active one, which is TOPON by
 * default.
 */
package app.project.base.settings;

/**
 * The ad networks the splash can come from.
 */
public enum AdPlatform {
    TOPON, GROMORE, TOBID
}
