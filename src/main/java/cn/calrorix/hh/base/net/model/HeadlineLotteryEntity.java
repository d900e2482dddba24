/*
 * Holds one headline lottery period for reading only: its activity, config and period ids, its end
 * time, the price and price type of an entry, the current heat, and the reward tiers as
 * RewardEntity items. Each tier carries its own minHeat, a long like heat here. No setters exist,
 * so every value stays as it was filled in.
 */
package cn.calrorix.hh.base.net.model;

import java.util.List;

/**
 * The running headline lottery period. overTime is its end in epoch milliseconds; price and
 * priceType are what one entry costs.
 */
public class HeadlineLotteryEntity {

    private long overTime;
    private String activityId;
    private String activityName;
    private String configId;
    private String periodId;
    private long price;
    private int priceType;
    private long heat;
    private List<RewardEntity> rewardItems;

    public long getOverTime() {
        return overTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getConfigId() {
        return configId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public long getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getHeat() {
        return heat;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows in this
     * entity; the field is null if it was never filled.
     */
    public List<RewardEntity> getRewardItems() {
        return rewardItems;
    }
}
