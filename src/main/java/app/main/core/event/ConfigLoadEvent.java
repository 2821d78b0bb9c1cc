package app.main.core.event;

/**
 * The interstitial config is missing and should be fetched.
 */
public class ConfigLoadEvent {
}
