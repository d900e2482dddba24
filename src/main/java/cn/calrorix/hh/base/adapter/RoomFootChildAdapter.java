/*
 * Binds a list of MyRoomEntity room records to item_room_foot_child rows, through
 * BaseQuickAdapter's convert callback. Each row shows the room's name, number, cover and category
 * tag. Rooms with isOpen 1 also show a heat value and an animated live icon loaded with Glide, and
 * the room type picks the tag background.
 */
package cn.calrorix.hh.base.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrorix.hh.base.R;
import cn.calrorix.hh.base.net.model.MyRoomEntity;
import cn.calrorix.hh.base.utils.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.webp.WebPDrawable;

public class RoomFootChildAdapter extends BaseQuickAdapter<MyRoomEntity, BaseViewHolder> {

    public RoomFootChildAdapter() {
        super(R.layout.item_room_foot_child);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, MyRoomEntity item) {
        // Holders are kept out of recycling, so a Glide load started for one row does not show up
        // in another.
        helper.setIsRecyclable(false);
        // Writes the item back into the adapter's data at this holder's layout position, for
        // example position 2 in a list of 5 replaces data[2]. A position outside the list (such as
        // -1) matches no index and changes nothing.
        for (int i = 0; i < getData().size(); i++) {
            if (i == helper.getLayoutPosition()) {
                getData().set(i, item);
                break;
            }
        }
        helper.setText(R.id.tv_room_name, item.getRoomName());
        helper.setText(R.id.tv_room_id, getContext().getString(R.string.room_id_format, item.getRoomNo()));
        ImageLoader.loadImage(item.getRoomCover(), helper.getView(R.id.item_footprint_cover));
        TextView tv_room_tag = helper.getView(R.id.tv_room_tag);
        tv_room_tag.setText(item.getCategoryName());
        // Any isOpen value other than 1 hides both the icon and the heat text.
        if (item.getIsOpen() == 1) {
            helper.setVisible(R.id.iv_status, true);
            helper.setVisible(R.id.tv_heat, true);
            helper.setText(R.id.tv_heat, item.getRoomHeat());

            Glide.with(helper.getView(R.id.iv_status)).load(R.drawable.icon_living_red)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // An animated APNG or WebP result gets a loop limit of 0 and is
                            // started at once; any other drawable is left alone.
                            if (resource instanceof APNGDrawable) {
                                ((APNGDrawable) resource).setLoopLimit(0);
                                ((APNGDrawable) resource).start();
                            } else if (resource instanceof WebPDrawable) {
                                ((WebPDrawable) resource).setLoopLimit(0);
                                ((WebPDrawable) resource).start();
                            }
                            // Returning false lets Glide go on to set the drawable on the
                            // ImageView itself.
                            return false;
                        }
                    }).into((ImageView) helper.getView(R.id.iv_status));
        } else {
            helper.setGone(R.id.iv_status, true);
            helper.setGone(R.id.tv_heat, true);
        }

        // Type 201 gets the focus background; 0 and every other type fall through to red.
        switch (item.getRoomType()) {
            case 201:
                tv_room_tag.setBackgroundResource(R.drawable.shape_c12_focus);
                break;
            case 0:
            default:
                tv_room_tag.setBackgroundResource(R.drawable.shape_c12_red);
                break;
        }
    }
}
