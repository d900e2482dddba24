package cn.calrorix.hh.base.net.model;

import java.util.List;

/**
 * The user's balances, one item per wallet type ({@link WalletTypeEnum#value}).
 */
public class WalletEntity {

    public List<WalletItem> walletItems;

    public static class WalletItem {

        public int walletType;
        public long balance;
    }
}
