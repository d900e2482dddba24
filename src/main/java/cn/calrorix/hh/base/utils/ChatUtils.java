package cn.calrorix.hh.base.utils;

import config.AppFlags;

public class ChatUtils {

    /** Whether the channel's chat audit is switched on (the init config's audit switch). */
    public static boolean isOpen() {
        return AppFlags.auditSwitchStatus == 1;
    }
}
