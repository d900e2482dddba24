/*
 * Static helpers that start a Glide request for a URL and place the result in the given ImageView,
 * with or without extra RequestOptions. loadImage and loadImageWithOptions forward to the two load
 * overloads, and placeholder and getPlaceholder forward to placeholderOptions, so each pair
 * behaves the same.
 */
package cn.calrorix.hh.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide.
 */
public class ImageLoader {

    public static void load(String url, ImageView iv) {
        // Glide.with(iv) ties the request to the lifecycle of the screen that holds the view, so
        // the request stops when that screen is destroyed.
        Glide.with(iv).load(url).into(iv);
    }

    public static void load(String url, ImageView iv, RequestOptions options) {
        Glide.with(iv).load(url).apply(options).into(iv);
    }

    public static void loadImage(String url, ImageView iv) {
        load(url, iv);
    }

    public static void loadImageWithOptions(String url, ImageView iv, RequestOptions options) {
        load(url, iv, options);
    }

    /** Options that show the resource while the image loads. */
    public static RequestOptions placeholderOptions(int res) {
        // Builds a new RequestOptions on every call, so a caller can add to the result without
        // changing options held elsewhere.
        return new RequestOptions().placeholder(res);
    }

    public static RequestOptions placeholder(int res) {
        return placeholderOptions(res);
    }

    public static RequestOptions getPlaceholder(int res) {
        return placeholderOptions(res);
    }
}
