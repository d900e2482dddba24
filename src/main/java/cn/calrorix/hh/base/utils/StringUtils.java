package cn.calrorix.hh.base.utils;

public class StringUtils {

    /** The text with every whitespace character removed. */
    public static String clean(String text) {
        return text.replaceAll("\\s", "");
    }
}
