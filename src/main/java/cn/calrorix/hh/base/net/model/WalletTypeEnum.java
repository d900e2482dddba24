package cn.calrorix.hh.base.net.model;

/**
 * Wallet types as the server numbers them.
 */
public enum WalletTypeEnum {
    STAR_DIAMOND(1),
    STAR_COIN(2),
    STAR_YUAN(3),
    PINK_DIAMOND_FREEZE(4),
    GOLD_COINS_FREEZE(5);

    public final int value;

    WalletTypeEnum(int value) {
        this.value = value;
    }
}
