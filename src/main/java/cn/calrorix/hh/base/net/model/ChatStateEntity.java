package cn.calrorix.hh.base.net.model;

/**
 * Whether the user may chat with a target: state 0 is off, 2 to 6 name a limit; the levels are
 * the wealth levels the limits ask for.
 */
public class ChatStateEntity {

    private int state;
    private int chatWealthLevel;
    private int newTypeWealthLevel;

    public int getState() {
        return state;
    }

    public int getChatWealthLevel() {
        return chatWealthLevel;
    }

    public int getNewTypeWealthLevel() {
        return newTypeWealthLevel;
    }
}
