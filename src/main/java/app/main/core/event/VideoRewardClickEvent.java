package app.main.core.event;

/**
 * The short-video tab asks for its reward.
 */
public class VideoRewardClickEvent {
}
