/*
 * A plain static field that any code may read or reassign; it starts as TOPON.
 */
package app.project.base.settings;

/**
 * Which ad platform serves the app's ads; a build or a run sets it.
 */
public class AdSettings {
    public static AdPlatform platform = AdPlatform.TOPON;
}
