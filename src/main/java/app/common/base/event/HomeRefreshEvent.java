package app.common.base.event;

/**
 * The home tab should reload its figures.
 */
public class HomeRefreshEvent {
}
