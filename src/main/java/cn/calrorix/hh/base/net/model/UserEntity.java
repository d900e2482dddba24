package cn.calrorix.hh.base.net.model;

/**
 * A user's profile. isAuth 1 means real-name authorised; isSecondPwdSet, that the user has a second password.
 */
public class UserEntity {

    public String userId;
    public String nickName;
    public String avatar;
    public int isOfficial;
    public int wealthLevel;
    public int isAuth;
    public boolean isSecondPwdSet;
}
