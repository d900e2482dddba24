package cn.calrorix.hh.base.net.model;

/**
 * Today's sign-in; haveSignIn 0 means not signed in yet.
 */
public class SignInEntity {

    public int haveSignIn;
}
