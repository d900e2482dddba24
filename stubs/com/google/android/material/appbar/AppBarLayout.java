// Stand-in for Material Components' AppBarLayout (com.google.android.material:material, not served
// here). SmartRefreshLayout's kernel links against it to look for one inside a CoordinatorLayout; no
// layout of this app has one.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This stand-in never scrolls, so its offset never changes and the listener is never called. */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
