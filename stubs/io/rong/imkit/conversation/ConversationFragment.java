// Stand-in for Rong IM's io.rong.imkit.conversation.ConversationFragment (no registry serves Rong IM).
// Shows the kept messages of the private conversation named by the activity's "targetId" extra in
// mList through mAdapter, and hosts the input bar rc_extension (layout rc_fragment_conversation).
// The list follows the conversation: sends, sent-status changes and received messages reload it.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdong.chat.app.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.actionevent.ClearEvent;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.DownloadEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RecallEvent;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.event.actionevent.SendMediaEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Unlike the real fragment, this stub draws messages through a plain adapter, reloads the whole
 * list for every matching event, and reacts only to sends, sent-status changes and received
 * messages.
 */
public class ConversationFragment extends Fragment {

    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;

    /**
     * The conversation type is fixed to PRIVATE in this stub, whereas the real fragment can also
     * show group and chat room conversations.
     */
    private final Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    private String mTargetId;

    private final MessageEventListener mEventListener = new MessageEventListener() {
        @Override
        public void onSendMessage(SendEvent event) {
            refresh(event.getMessage());
        }

        @Override
        public void onRefreshEvent(RefreshEvent event) {
            refresh(event.getMessage());
        }

        @Override
        public void onSendMediaMessage(SendMediaEvent event) {}

        @Override
        public void onDownloadMessage(DownloadEvent event) {}

        @Override
        public void onDeleteMessage(DeleteEvent event) {}

        @Override
        public void onRecallEvent(RecallEvent event) {}

        @Override
        public void onInsertMessage(InsertEvent event) {}

        @Override
        public void onClearMessages(ClearEvent event) {}
    };

    private final RongIMClient.OnReceiveMessageListener mReceiveListener = this::refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_fragment_conversation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTargetId = getActivity().getIntent().getStringExtra("targetId");
        mList = view.findViewById(R.id.rc_message_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageListAdapter();
        mList.setAdapter(mAdapter);
        IMCenter.getInstance().addMessageEventListener(mEventListener);
        RongIMClient.addOnReceiveMessageListener(mReceiveListener);
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IMCenter.getInstance().removeMessageEventListener(mEventListener);
        RongIMClient.removeOnReceiveMessageListener(mReceiveListener);
    }

    private void refresh(Message message) {
        if (message.getConversationType() == mConversationType && message.getTargetId().equals(mTargetId)) {
            load();
        }
    }

    private void load() {
        List<UiMessage> rows = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getMessages(mConversationType, mTargetId)) {
            rows.add(new UiMessage(message));
        }
        mAdapter.setData(rows);
        mList.scrollToPosition(rows.size() - 1);
    }
}
