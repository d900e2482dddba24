// Stand-in for Rong IM's io.rong.imkit.conversation.MessageListAdapter (no registry serves Rong IM):
// the rows of a conversation, one text row per message (the user's own on the right,
// received ones on the left, a failed send marked as not sent).
package io.rong.imkit.conversation;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sdong.chat.app.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private final List<UiMessage> data = new ArrayList<>();

    public List<UiMessage> getData() {
        return data;
    }

    public void setData(List<UiMessage> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message message = data.get(position).getMessage();
        TextView textView = (TextView) holder.itemView;
        // Only text messages show their text here, and any other content gives an empty row,
        // whereas the real adapter draws each message type through its own provider.
        String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
        if (message.getSentStatus() == Message.SentStatus.FAILED) {
            text = textView.getContext().getString(R.string.rc_msg_send_failed, text);
        }
        textView.setText(text);
        textView.setGravity(message.getSentStatus() == Message.SentStatus.RECEIVED ? Gravity.START : Gravity.END);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
