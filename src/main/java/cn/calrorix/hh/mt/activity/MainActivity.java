package cn.calrorix.hh.mt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privobex.chat.activity.WalletActivity;
import com.privobex.chat.adpter.IndexVoiceAdapter;
import com.privobex.chat.adpter.RoomAdapter;
import com.privobex.chat.vm.IndexViewModel;
import com.privobex.chat.weight.IndexTopLineView;
import com.sdong.chat.app.R;

import java.util.List;

import cn.calrorix.hh.base.manager.RoomEnterHelper;
import cn.calrorix.hh.base.net.State;
import cn.calrorix.hh.base.net.model.RoomPageEntity;
import x.lib.view.recycler.CustomLinearLayoutManager;

/**
 * The home screen: the headline line, the wallet entry, the hot rooms and the voice rooms, all loaded through
 * IndexViewModel. A tapped room is entered through RoomEnterHelper.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexViewModel viewModel = new IndexViewModel(this);
        IndexTopLineView topLine = new IndexTopLineView(this);
        topLine.setOnClickListener(v -> startActivity(new Intent(this, HeadlineActivity.class)
                .putExtra("HEADLINE_INFO", topLine.getCurrentTopLineInfo())));
        TextView wallet = new TextView(this);
        wallet.setText(R.string.mt_wallet);
        wallet.setOnClickListener(v -> startActivity(new Intent(this, WalletActivity.class)));
        RoomAdapter hotRooms = new RoomAdapter();
        IndexVoiceAdapter voiceRooms = new IndexVoiceAdapter();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(topLine);
        root.addView(wallet);
        root.addView(roomList(hotRooms), new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(roomList(voiceRooms), new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);

        viewModel.getTopLineData().observe(this, topLine::setCurrentTopLineInfo);
        viewModel.getTopLineTimeData().observe(this, overTime -> {
            topLine.setHeadlineMode(true);
            topLine.startTimer(overTime);
        });
        viewModel.getHotRoomData().observe(this, state -> {
            if (state instanceof State.Success) {
                hotRooms.setList(((State.Success<List<RoomPageEntity>>) state).getData());
            }
        });
        viewModel.getVoiceRoomData().observe(this, voiceRooms::setList);
        viewModel.getHeadline();
        viewModel.getHeadlineLotteryActivity(null, null);
        viewModel.getHotRoomList();
        viewModel.getRtcLiveRoomList();
    }

    private RecyclerView roomList(BaseQuickAdapter<RoomPageEntity, ?> adapter) {
        adapter.setOnItemClickListener((a, view, position) -> {
            RoomPageEntity room = adapter.getItem(position);
            RoomEnterHelper.enterRoom(this, room.roomId, room.roomType);
        });
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new CustomLinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }
}
