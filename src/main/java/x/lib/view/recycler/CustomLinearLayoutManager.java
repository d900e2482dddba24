/*
 * Subclasses LinearLayoutManager only to forward the context, so it keeps the default vertical,
 * non-reversed layout.
 */
package x.lib.view.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's vertical list layout.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
