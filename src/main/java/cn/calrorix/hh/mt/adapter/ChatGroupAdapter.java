package cn.calrorix.hh.mt.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.calrorix.hh.base.net.model.ChatMessage;
import cn.calrorix.hh.base.utils.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdong.chat.app.R;

/**
 * Rows of a chat room: avatar, name and text. A tap on the avatar goes to the item child click
 * listener (the one given here, or one set later); a tap on the name calls onUser.
 */
public abstract class ChatGroupAdapter extends BaseQuickAdapter<ChatMessage, BaseViewHolder> {

    /**
     * HeadlineActivity passes false and no listener. The rows need neither the context nor the
     * flag: they take the context from their views.
     */
    public ChatGroupAdapter(Context context, boolean flag, OnItemChildClickListener listener) {
        super(R.layout.it_chat_group);
        addChildClickViewIds(R.id.chat_group_avatar);
        setOnItemChildClickListener(listener);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatMessage item) {
        ImageLoader.load(item.getAvatar(), (ImageView) holder.getView(R.id.chat_group_avatar));
        holder.setText(R.id.chat_group_name, item.getUserName());
        holder.setText(R.id.chat_group_text, item.getText());
        holder.getView(R.id.chat_group_name).setOnClickListener(
                v -> onUser(getItemPosition(item), item.getUserId()));
    }

    public abstract void onUser(int position, String userId);
}
