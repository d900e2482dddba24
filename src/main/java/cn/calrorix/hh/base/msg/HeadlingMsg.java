package cn.calrorix.hh.base.msg;

/**
 * A new headline put on top.
 */
public class HeadlingMsg {

    private String type;
    private String msgContent;

    public String getType() {
        return type;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
