package cn.calrorix.hh.base.msg;

/**
 * The sender of a message as shown in the chat. Role 99 marks an official account.
 */
public class LiveUserProfile {

    private String userId;
    private String userName;
    private String userAvatar;
    private int userRole;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
