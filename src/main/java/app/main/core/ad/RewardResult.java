/*
 * Holds one reward string fixed at construction; getRewardText returns the same string as
 * getReward, with no formatting or parsing.
 */
package app.main.core.ad;

/**
 * What a watched reward video gives: its reward value (the ad's ecpm), which the page that asked
 * for the video reports to the server.
 */
public class RewardResult {
    private final String reward;

    public RewardResult(String reward) {
        this.reward = reward;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardText() {
        return getReward();
    }
}
