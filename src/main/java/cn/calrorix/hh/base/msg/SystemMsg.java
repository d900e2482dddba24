/*
 * Write-only holder: each of its five fields has a setter, and the class has no getters.
 */
package cn.calrorix.hh.base.msg;

/**
 * A system notice in the message list.
 */
public class SystemMsg {

    private String title;
    private String body;
    /**
     * actionType and _unreadCount are ints, so an unset one reads 0.
     */
    private int actionType;
    private String image;
    private int _unreadCount;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void set_unreadCount(int _unreadCount) {
        this._unreadCount = _unreadCount;
    }
}
