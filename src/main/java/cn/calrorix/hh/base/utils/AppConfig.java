package cn.calrorix.hh.base.utils;

/**
 * Settings of the running app: whether the user has a second password, and the support account.
 */
public class AppConfig {

    public static boolean isSecondPwdSet;

    public static String customerUserId;
}
