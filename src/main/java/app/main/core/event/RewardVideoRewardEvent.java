package app.main.core.event;

/**
 * A reward video granted its reward.
 */
public class RewardVideoRewardEvent {
}
