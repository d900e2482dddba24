/*
 * Kotlin shorthands that set a view's visibility to VISIBLE or GONE.
 */
package cn.calrorix.hh.base.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
