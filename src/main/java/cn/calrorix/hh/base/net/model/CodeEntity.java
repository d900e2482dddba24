package cn.calrorix.hh.base.net.model;

/**
 * The reply to an SMS code request.
 */
public class CodeEntity {

    public String code;
}
