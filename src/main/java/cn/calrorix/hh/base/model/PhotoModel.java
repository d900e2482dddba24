package cn.calrorix.hh.base.model;

/**
 * A picked photo; an empty path is the add-photo slot.
 */
public class PhotoModel {

    public String path;
}
