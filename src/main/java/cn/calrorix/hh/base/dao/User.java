/*
 * Plain holder for the signed-in user's profile fields and balances, read and written through
 * getters and setters. GreenDaoManager turns it to and from JSON with Gson, which fills the fields
 * by name. Because the class keeps the implicit no-argument constructor, a stored record that
 * lacks a balance key still reads that balance as 0.
 */
package cn.calrorix.hh.base.dao;

/**
 * The signed-in user as stored on the device. Balances start at 0 until the wallet loads.
 */
public class User {

    private String userId;
    private String nickName;
    private String avatar;
    /**
     * Both are plain ints that GreenDaoManager.updateUser copies from the loaded profile, so an
     * unset one reads 0.
     */
    private int isOfficial;
    private int wealthLevel;
    private String familyId;
    /**
     * Each balance is a boxed Long. A getter returns whatever was last set, so a caller that
     * unboxes has to handle null if a setter was ever given one.
     */
    private Long coin = 0L;
    private Long starCoin = 0L;
    private Long starYuan = 0L;
    private Long starChen = 0L;
    private Long goldBalance = 0L;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    /**
     * familyId can be set and goes into the stored JSON, but this class has no getter for it.
     */
    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public Long getStarCoin() {
        return starCoin;
    }

    public void setStarCoin(Long starCoin) {
        this.starCoin = starCoin;
    }

    public Long getStarYuan() {
        return starYuan;
    }

    public void setStarYuan(Long starYuan) {
        this.starYuan = starYuan;
    }

    public Long getStarChen() {
        return starChen;
    }

    public void setStarChen(Long starChen) {
        this.starChen = starChen;
    }

    public Long getGoldBalance() {
        return goldBalance;
    }

    public void setGoldBalance(Long goldBalance) {
        this.goldBalance = goldBalance;
    }
}
