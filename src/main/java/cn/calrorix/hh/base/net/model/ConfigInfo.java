/*
 * Public-field data holder for the init config. Nested static classes cover the channel settings,
 * the device SDK settings, the audit switches, third-party logins, one-key login and prices.
 * ShumeiConfig is the type that ShuMeiManager.init takes, reached here through
 * channelConfig.shumei.
 */
package cn.calrorix.hh.base.net.model;

import java.util.List;

/**
 * The app's init config: links, the channel's settings and prices.
 */
public class ConfigInfo {

    /**
     * channelConfig and priceConfig are nested objects, so they stay null until set, and a caller
     * has to check them before reading their fields.
     */
    public ChannelConfig channelConfig;
    public String nobilityCustomerId;
    public String safetyNetUrl;
    public String officialWebsiteUrl;
    public String rtcRankUrl;
    public String giftRankUrl;
    public String giftWallUrl;
    public String rtcRoomStreamUrl;
    public String transDiamondUrl;
    public String musicUrl;
    public String productDetailsUrl;
    public String productOrdersUrl;
    public String rtcHlRankUrl;
    public String activityRuleUrl;
    public String watchRankUrl;
    public String loveValueRankUrl;
    /**
     * An int flag that reads 0 when it is unset.
     */
    public int honorWallShowAble;
    public PriceConfig priceConfig;
    /**
     * These lists hold plain Object elements, so their items expose no typed fields.
     */
    public List<Object> liveRates;
    public List<Object> forbiddenWordOptions;

    public static class ChannelConfig {

        public ShumeiConfig shumei;
        public String customerUserId;
        public String wxAppService;
        public String wxSalesService;
        public String coinName;
        public String urlNoble;
        public String urlNiceNo;
        public String urlVip;
        public String urlLevel;
        public String urlVirtualCoin;
        public String urlCoinShop;
        public String urlRechargeRewards;
        public String urlChatTimeWallet;
        public String rankAddress;
        /**
         * An int that reads 0 when it is unset, like every int field in these classes.
         */
        public int marketStatus;
        public AuditInfo auditInfo;
        public List<Oauth> oauths;
        public OneKeyLogin oneKeyLogin;
        public List<Object> liveCategories;
        public List<Object> singleChatCategories;
        public List<Object> rtcRoomCategories;
        public List<Object> singleRtcRoomCategories;
        public String liveTips;
        public String liveMsgServer;
    }

    /** The ShuMei device SDK's settings for this channel. */
    public static class ShumeiConfig {

        /**
         * All three values are passed unchanged to SmAntiFraud.create by ShuMeiManager.init.
         */
        public String organization;
        public String appId;
        public String publicKey;
    }

    /** switchStatus 1 turns the speak limits and the private-chat list on. */
    public static class AuditInfo {

        /**
         * Each limit is a plain int, and each reads 0 when it is unset.
         */
        public int switchStatus;
        public int roomSpeakLevelLimit;
        public int privateSpeakLevelLimit;
        public int privateSpeakReceiveLevelLimit;
        /** A JSON list of users. */
        public String privateChatUserIdsLimit;
    }

    /** A third-party login: type 21 WeChat, 31 QQ, 41 Weibo. */
    public static class Oauth {

        /**
         * An int code, 0 when unset; appId is the matching login's app id for the channel.
         */
        public int type;
        public String appId;
    }

    public static class OneKeyLogin {

        public String appId;
    }

    public static class PriceConfig {

        /**
         * A plain int, 0 when the config gives no price.
         */
        public int fansTeamPrice;
    }
}
