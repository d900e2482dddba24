/*
 * Checks the generated data binding mappers. Inflating ac_room must give a binding whose fields
 * are the very views found by id under its root. The room module's mapper returns null for a
 * layout it does not bind and refuses a root whose tag names another layout. The app-level mapper
 * fails on a root that has no tag.
 */
package cn.calrorix;

import static androidx.databinding.DataBindingUtil.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import cn.calrorix.hh.room.databinding.AcRoomBinding;
import com.sdong.chat.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void acRoomBinding() {
        AcRoomBinding room = inflate(LayoutInflater.from(activity), R.layout.ac_room, null, false);
        View root = room.getRoot();
        assertSame(root.findViewById(R.id.roomBackground), room.roomBackground);
        assertSame(root.findViewById(R.id.roomTitle), room.roomTitle);
        assertSame(root.findViewById(R.id.viewPager), room.viewPager);
        assertSame(root.findViewById(R.id.llPagerIndex), room.llPagerIndex);
    }

    @Test
    public void otherLayoutsAndBadRootTags() {
        cn.calrorix.hh.room.DataBinderMapperImpl room = new cn.calrorix.hh.room.DataBinderMapperImpl();
        View view = new View(activity);
        view.setTag("layout/room_title_0");
        assertNull(room.getDataBinder(null, view, R.layout.dialog_banned));
        // The tag is for room_title while ac_room is asked for, so the mismatch throws.
        assertThrows(IllegalArgumentException.class, () -> room.getDataBinder(null, view, R.layout.ac_room));
        view.setTag(null);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.it_report_reason)).getMessage());
    }
}
