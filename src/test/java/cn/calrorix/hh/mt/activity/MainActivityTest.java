package cn.calrorix.hh.mt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privobex.chat.activity.WalletActivity;
import com.sdong.chat.app.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendStub;
import cn.calrorix.hh.base.net.model.HeadlineEntity;
import cn.calrorix.hh.room.RoomActivity;
import com.privobex.chat.weight.IndexTopLineView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = BackendStub.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup home = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        IndexTopLineView topLine = (IndexTopLineView) home.getChildAt(0);
        RecyclerView hotRooms = (RecyclerView) home.getChildAt(2);
        Wait.until(() -> topLine.getCurrentTopLineInfo() != null && hotRooms.getChildCount() > 0);

        topLine.performClick();
        Intent headline = shadowOf(main).getNextStartedActivity();
        assertEquals(HeadlineActivity.class.getName(), headline.getComponent().getClassName());
        assertEquals("1003", ((HeadlineEntity) headline.getSerializableExtra("HEADLINE_INFO")).getSenderId());

        home.getChildAt(1).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        hotRooms.getChildAt(0).performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.singletonList("502"), backend.visits());
    }
}
