package cn.calrorix.hh.room.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title of the room screen (ac_room's roomTitle); RoomActivity shows the room id in it.
 */
public class RoomTitleView extends AppCompatTextView {

    public RoomTitleView(@NonNull Context context) {
        super(context);
    }

    public RoomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
