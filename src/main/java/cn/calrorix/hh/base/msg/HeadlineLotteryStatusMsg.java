package cn.calrorix.hh.base.msg;

/**
 * A headline lottery period changed: status 1 is a period that opened; any other status ended it,
 * with the winner and the headline they won.
 */
public class HeadlineLotteryStatusMsg {

    private int periodStatus;
    private String configId;
    private String periodId;
    private Winner winner;
    private String headlineContent;

    public int getPeriodStatus() {
        return periodStatus;
    }

    public String getConfigId() {
        return configId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public Winner getWinner() {
        return winner;
    }

    public String getHeadlineContent() {
        return headlineContent;
    }

    public static class Winner {

        private String userId;
        private String userName;
        private String userAvatar;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
