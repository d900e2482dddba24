package cn.calrorix.hh.mt.helper;

/**
 * Holds the app id of the login SDK, set by RoutingActivity from the init config or the cache.
 */
public class WeixinHelper {

    public static String appId = "";
}
