package cn.calrorix.hh.base.msg;

/**
 * A text (or expression) message; type tells which.
 */
public class LiveTextMsg {

    private String type;
    private String text;

    public LiveTextMsg(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }
}
