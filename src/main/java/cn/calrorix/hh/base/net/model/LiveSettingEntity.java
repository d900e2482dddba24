package cn.calrorix.hh.base.net.model;

/**
 * Whether the user may open a live room; passType names the missing step.
 */
public class LiveSettingEntity {

    public int passType;
}
