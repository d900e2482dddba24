package cn.calrorix.hh.base.net.model;

/**
 * The bound phone, Base64-encoded.
 */
public class PhoneEntity {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
