package cn.calrorix.hh.base.net.model;

/**
 * A report reason and whether it is picked.
 */
public class ReportReasonModel {

    public String reasonValue;
    public boolean check;
}
