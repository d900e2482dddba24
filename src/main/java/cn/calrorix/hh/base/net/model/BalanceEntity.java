package cn.calrorix.hh.base.net.model;

/**
 * The balance after a paid action; below 0 means it was not enough.
 */
public class BalanceEntity {

    private long balance;

    public long getBalance() {
        return balance;
    }
}
