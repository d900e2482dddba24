package cn.calrorix.hh.room;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.calrorix.hh.room.databinding.AcRoomBinding;

/**
 * The room screen RoomEnterHelper opens; it shows the "roomId" extra in the title.
 */
public class RoomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcRoomBinding binding = DataBindingUtil.setContentView(this, R.layout.ac_room);
        binding.roomTitle.setText(getIntent().getStringExtra("roomId"));
    }
}
