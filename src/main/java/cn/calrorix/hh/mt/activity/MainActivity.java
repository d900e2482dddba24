/*
 * Builds the home layout in code as a vertical stack: the headline line, a wallet text that opens
 * WalletActivity, and two room lists that share the remaining height equally. IndexViewModel's
 * LiveData is observed with this activity as owner, and then the headline, hot-room and voice-room
 * loads start. Each headline result sets the line and asks for the lottery; each lottery end time
 * switches the line into headline mode and starts its timer. roomList gives both lists the same
 * tap handler. It enters rooms without a password at once, and for a locked room it first sends
 * the typed password in a room info request.
 */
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

import app.rtc.api.ApiServiceFactory;
import app.rtc.api.HttpRequestHelper;
import app.rtc.api.RtcRoomApi;
import cn.calrorix.hh.base.manager.RoomEnterHelper;
import cn.calrorix.hh.base.net.State;
import cn.calrorix.hh.base.net.model.RoomInfoEntity;
import cn.calrorix.hh.base.net.model.RoomPageEntity;
import cn.calrorix.hh.room.dialog.InputRoomPwdDialog;
import x.lib.retrofit.HttpOnNextListener;
import x.lib.retrofit.ProgressSubscriber;
import x.lib.retrofit.ResultEntity;
import x.lib.toast.XToast;
import x.lib.view.recycler.CustomLinearLayoutManager;

/**
 * The home screen: the headline line, the wallet entry, the hot rooms and the voice rooms, all loaded through
 * IndexViewModel. A tapped room is entered through RoomEnterHelper; a locked one only once the server takes the
 * password typed into InputRoomPwdDialog.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept as a field, not a local, so onDestroy can stop its timer.
     */
    private IndexTopLineView topLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexViewModel viewModel = new IndexViewModel(this);
        topLine = new IndexTopLineView(this);
        // Reads the current info when tapped rather than at setup, so HeadlineActivity receives
        // the newest headline.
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
        // -1 is MATCH_PARENT; a height of 0 with weight 1 gives each list half of the height left
        // after the headline line and the wallet text.
        root.addView(roomList(hotRooms), new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(roomList(voiceRooms), new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);

        // The lottery is asked for once the headline is shown, so a running period's look is never overwritten.
        viewModel.getTopLineData().observe(this, info -> {
            topLine.setCurrentTopLineInfo(info);
            viewModel.getHeadlineLotteryActivity(null, null);
        });
        viewModel.getTopLineTimeData().observe(this, overTime -> {
            topLine.setHeadlineMode(true);
            topLine.startTimer(overTime);
        });
        viewModel.getHotRoomData().observe(this, state -> {
            // Only a success fills the list; any other state leaves the rows shown before
            // untouched.
            if (state instanceof State.Success) {
                // The cast is unchecked, so a success carrying anything other than a room list
                // fails only later, when the rows are read.
                hotRooms.setList(((State.Success<List<RoomPageEntity>>) state).getData());
            }
        });
        // Unlike the hot rooms, this LiveData carries the room list itself, with no State wrapper.
        viewModel.getVoiceRoomData().observe(this, voiceRooms::setList);
        viewModel.getHeadline();
        viewModel.getHotRoomList();
        viewModel.getRtcLiveRoomList();
    }

    @Override
    protected void onDestroy() {
        // Stops the headline timer before the screen is destroyed, so it does not keep running for
        // a screen that is gone.
        topLine.stopTimer();
        super.onDestroy();
    }

    /**
     * One builder serves both lists because both adapters hold RoomPageEntity rows; it wires the
     * tap handler and a linear layout manager, and returns the list for the caller to add.
     */
    private RecyclerView roomList(BaseQuickAdapter<RoomPageEntity, ?> adapter) {
        adapter.setOnItemClickListener((a, view, position) -> {
            RoomPageEntity room = adapter.getItem(position);
            // Any value other than 1, including 0 for a field left unset, enters directly with no
            // password prompt.
            if (room.needPass != 1) {
                RoomEnterHelper.enterRoom(this, room.roomId, room.roomType);
                return;
            }
            // The typed password is checked by asking the server for the room's info with it; a
            // successful result enters the room, and any other result shows the server's message
            // as a toast.
            new InputRoomPwdDialog(this).setConfirmListener((dialog, pass) -> HttpRequestHelper.request(this,
                    ApiServiceFactory.create(RtcRoomApi.class).getRoomInfo(room.roomId, pass))
                    .subscribe(new ProgressSubscriber<>(this, new HttpOnNextListener<ResultEntity<RoomInfoEntity>>() {
                        @Override
                        public void onNext(ResultEntity<RoomInfoEntity> result) {
                            if (result.isSuccess()) {
                                // MainActivity.this is needed here because inside the anonymous
                                // listener, this refers to the listener.
                                RoomEnterHelper.enterRoom(MainActivity.this, room.roomId, room.roomType);
                            } else {
                                XToast.showToast(result.getMsg());
                            }
                        }

                        // A failed request neither enters the room nor shows anything from this
                        // listener.
                        @Override
                        public void error(Throwable e) {
                        }
                    }))).show();
        });
        RecyclerView list = new RecyclerView(this);
        // Each list gets its own layout manager; a RecyclerView cannot share one with another
        // list.
        list.setLayoutManager(new CustomLinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }
}
