/*
 * Carries the reward string unchanged from construction to getReward; nothing checks or parses it.
 */
package app.main.core.event;

/**
 * A reward asked for by the short-video tab arrived.
 */
public class ShortVideoRewardEvent {
    private final String reward;

    public ShortVideoRewardEvent(String reward) {
        this.reward = reward;
    }

    public String getReward() {
        return reward;
    }
}
