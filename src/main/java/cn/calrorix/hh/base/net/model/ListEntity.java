package cn.calrorix.hh.base.net.model;

import java.util.List;

/**
 * A page of items.
 */
public class ListEntity<T> {

    public List<T> list;
}
