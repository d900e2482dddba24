package cn.calrorix.hh.base.msg;

/**
 * Someone joined the headline lottery with this content.
 */
public class HeadlineLotteryParticipateMsg {

    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
