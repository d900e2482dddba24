/*
 * A FrameLayout with no behaviour beyond its parent's; the three constructors let it be made in
 * code, inflated from XML, or inflated with a default style attribute.
 */
package cn.calrorix.hh.room.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The background of the room screen (ac_room's roomBackground).
 */
public class RoomBackgroundView extends FrameLayout {

    public RoomBackgroundView(@NonNull Context context) {
        super(context);
    }

    public RoomBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
