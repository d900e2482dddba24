/*
 * Declares an empty model type; it has no fields or methods.
 */
package cn.calrorix.hh.base.net.model;

public class FirsrtRechargeConfig {
}
