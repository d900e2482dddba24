/*
 * Sends the enter request for roomId through HttpRequestHelper and subscribes with a
 * ProgressSubscriber. When the result succeeds it starts RoomActivity with the room id and room
 * type as extras. Otherwise it toasts the message the server returned.
 */
package cn.calrorix.hh.base.manager;

import android.content.Context;
import android.content.Intent;

import app.rtc.api.ApiServiceFactory;
import app.rtc.api.HttpRequestHelper;
import app.rtc.api.RtcRoomApi;
import cn.calrorix.hh.room.RoomActivity;
import x.lib.retrofit.HttpOnNextListener;
import x.lib.retrofit.ProgressSubscriber;
import x.lib.retrofit.ResultEntity;
import x.lib.toast.XToast;

/**
 * Enters a room: asks the server, and once it agrees opens the room screen.
 */
public class RoomEnterHelper {

    public static void enterRoom(Context context, String roomId, int roomType) {
        HttpRequestHelper.request(context, ApiServiceFactory.create(RtcRoomApi.class).enterRoom(roomId))
                .subscribe(new ProgressSubscriber<>(context, new HttpOnNextListener<ResultEntity>() {
                    @Override
                    public void onNext(ResultEntity result) {
                        // ResultEntity.isSuccess decides the branch. On a rejected reply the room
                        // screen does not open, and only result.getMsg() is shown.
                        if (result.isSuccess()) {
                            Intent intent = new Intent(context, RoomActivity.class);
                            // The extra keys are "roomId" and "roomType". The screen that reads
                            // them has to use the same strings.
                            intent.putExtra("roomId", roomId);
                            intent.putExtra("roomType", roomType);
                            context.startActivity(intent);
                        } else {
                            XToast.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                }));
    }
}
