/*
 * Holds one reward tier for reading only: the heat it needs, plus its image, name and value.
 * minHeat is a long, like HeadlineLotteryEntity's heat.
 */
package cn.calrorix.hh.base.net.model;

/**
 * A prize of the headline lottery, reached at minHeat.
 */
public class RewardEntity {

    private long minHeat;
    private String rewardImage;
    private String rewardName;
    private String rewardValue;

    public long getMinHeat() {
        return minHeat;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardValue() {
        return rewardValue;
    }
}
