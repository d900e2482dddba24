/*
 * Holds app-wide settings as mutable static fields, so any code can read or write them without an
 * instance. Nothing here loads, checks or synchronises them; each value keeps its Java default of
 * 0, false or null until other code assigns it, and later writes simply overwrite earlier ones.
 */
package config;

import java.util.List;

import cn.calrorix.hh.base.net.model.UserEntity;

/**
 * App-wide settings, most of them from the init config that RoutingActivity loads.
 */
public class AppFlags {

    /** Set for a newly registered user; cleared once the first hot-room list has loaded. */
    public static boolean isNewUser;

    public static int limitMode;
    public static int minPluginWealthLevel;

    /**
     * Display names for the currency kinds; null until set, so a reader needs a fallback.
     */
    public static String coinName;
    public static String coinBi;
    public static String coinYuan;

    public static String nobilityCustomerId;
    public static String wxAppService;
    public static String wxSalesService;
    public static int honorWallShowAble;
    public static int marketStatus;

    public static int auditSwitchStatus;
    public static int roomSpeakLevelLimit;
    public static int privateSpeakLevelLimit;
    public static int privateSpeakReceiveLevelLimit;
    /**
     * Null, not an empty list, until assigned, so readers must handle a missing list.
     */
    public static List<UserEntity> privateChatUserIds;

    public static String oneKeyLoginAppId;
    public static int fansTeamPrice;

    /**
     * Web page addresses. SHOP and ACTIVITY_RULE are fixed constants; each other field is mutable
     * and stays null until assigned.
     */
    public static class Urls {

        public static final String SHOP = "https://h5.app.example/shop.html";
        public static final String ACTIVITY_RULE = "https://h5.app.example/activity-rule.html";

        public static String safetyNetUrl;
        public static String officialWebsiteUrl;
        public static String rtcRankUrl;
        public static String giftRankUrl;
        public static String giftWallUrl;
        public static String rtcRoomStreamUrl;
        public static String transDiamondUrl;
        public static String musicUrl;
        public static String productDetailsUrl;
        public static String productOrdersUrl;
        public static String rtcHlRankUrl;
        /**
         * Separate from the fixed ACTIVITY_RULE above; nothing here links the two, so one can
         * change without the other.
         */
        public static String activityRuleUrl;
        public static String watchRankUrl;
        public static String loveValueRankUrl;
        public static String nobleUrl;
        public static String niceNoUrl;
        public static String vipUrl;
        public static String levelUrl;
        public static String virtualCoinUrl;
        public static String coinShopUrl;
        public static String rechargeRewardsUrl;
        public static String chatTimeWalletUrl;
        public static String rankAddress;
    }
}
