/*
 * Renders room rows from three adapters in a real RecyclerView and checks their text and
 * backgrounds. roomRows loads hot rooms through IndexViewModel from BackendStub and shows them
 * with RoomAdapter and with IndexVoiceAdapter. The latter gives each of the first three rows its
 * own background. It then builds single RoomFootChildAdapter rows from JSON to check the "ID: "
 * prefix and the open and closed states. type201Tag checks that the foot row's tag background
 * follows roomType.
 */
package com.privobex.chat.adpter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.*;
import backend.BackendStub;
import cn.calrorix.hh.base.adapter.RoomFootChildAdapter;
import cn.calrorix.hh.base.net.State;
import cn.calrorix.hh.base.net.model.MyRoomEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privobex.chat.vm.IndexViewModel;
import com.sdong.chat.app.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import x.lib.utils.XJSONUtils;

@RunWith(RobolectricTestRunner.class)
public class RoomAdapterTest {
    BackendStub backend;

    @Before
    public void setUp() { backend = BackendStub.start(); }

    @After
    public void tearDown() { backend.stop(); }

    /**
     * Each call builds its own activity and list, so rows from one adapter never share a list with
     * another.
     */
    RecyclerView show(BaseQuickAdapter adapter, List<?> rows) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(rows);
        // 1 << 30 is MeasureSpec.EXACTLY, so the list is measured at exactly 1080 by 4000 and laid
        // out right away. Rows are bound in this pass, so getChildAt can be read as soon as this
        // returns.
        list.measure(1080 | 1 << 30, 4000 | 1 << 30);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    View footRow(String json) {
        // Parses one room from lenient JSON, with unquoted keys and single quotes, and returns its
        // only row.
        return show(new RoomFootChildAdapter(), Arrays.asList(XJSONUtils.<MyRoomEntity>fromJson(json, MyRoomEntity.class))).getChildAt(0);
    }

    String text(View row, int... ids) {
        String s = "";
        // Puts a comma after each text, so three ids give "a,b,c,".
        for (int id : ids) s += ((TextView) row.findViewById(id)).getText() + ",";
        return s;
    }

    @Test
    public void roomRows() {
        IndexViewModel vm = new IndexViewModel(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        vm.getHotRoomList();
        Wait.until(() -> vm.getHotRoomData().getValue() instanceof State.Success);
        List rooms = (List) ((State.Success) vm.getHotRoomData().getValue()).getData();
        // For the same first room, heat 15400 shows as "1.54w" in RoomAdapter but whole in
        // IndexVoiceAdapter below.
        assertEquals("Piano Bar,Music,1.54w,", text(show(new RoomAdapter(), rooms).getChildAt(0), R.id.tvRoomName, R.id.tvCategory, R.id.tvHeat));
        RecyclerView voice = show(new IndexVoiceAdapter(), rooms);
        assertEquals("Leo,Piano Bar,15400,", text(voice.getChildAt(0), R.id.tvUserName, R.id.tvRoomName, R.id.tvHeat));
        int[] backgrounds = {R.drawable.shape_voice_1, R.drawable.shape_voice_2, R.drawable.shape_voice_3};
        // The first three rows each use their own shape, in the order listed.
        for (int i = 0; i < 3; i++) assertEquals(backgrounds[i], shadowOf(voice.getChildAt(i).getBackground()).getCreatedFromResId());

        View foot = footRow("{roomName:'Night Talk',roomNo:'501',categoryName:'Chat',isOpen:1,roomHeat:'9200'}");
        assertEquals("Night Talk,ID: 501,Chat,9200,", text(foot, R.id.tv_room_name, R.id.tv_room_id, R.id.tv_room_tag, R.id.tv_heat));
        assertTrue(foot.findViewById(R.id.iv_status).isShown());
        // isOpen 0 hides the heat. isShown also checks every ancestor, so a hidden parent would
        // fail it too.
        assertFalse(footRow("{isOpen:0}").findViewById(R.id.tv_heat).isShown());
    }

    @Test
    public void type201Tag() {
        assertEquals(R.drawable.shape_c12_focus, tag("{roomType:201}"));
        assertEquals(R.drawable.shape_c12_red, tag("{roomType:0}"));
    }

    int tag(String json) {
        // Returns the resource id the tag's background was created from.
        return shadowOf(footRow(json).findViewById(R.id.tv_room_tag).getBackground()).getCreatedFromResId();
    }
}
