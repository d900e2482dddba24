/*
 * Hosts a chat conversation screen on the RongCloud kit and adds send-permission feedback, a gift
 * entry point and an audit-failure hook. onViewCreated wires everything in order: it registers
 * with the event bus, resolves the target id, builds the presenter and configures the input
 * extension, then initData starts the presenter and attaches the send listener. The presenter
 * pushes a ChatStateEntity back through onChatStateChanged. The send listener and
 * requestSendStatus read that state to choose a toast, a dialog, or whether to report the send to
 * the server. onDestroy detaches the listener and the event bus.
 */
package cn.calrorix.hh.mt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrorix.hh.base.dao.GreenDaoManager;
import cn.calrorix.hh.base.dialog.MainDialog;
import cn.calrorix.hh.base.manager.DialogManager;
import cn.calrorix.hh.base.msg.ChatAuditFailedMsg;
import cn.calrorix.hh.base.net.model.ChatStateEntity;
import cn.calrorix.hh.base.utils.ChatUtils;
import cn.calrorix.hh.base.utils.ResUtils;
import cn.calrorix.hh.mt.activity.RongChatActivity;
import cn.calrorix.hh.mt.im.CustomExtension;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sdong.chat.app.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.ConversationFragment;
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
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.rtc.api.ApiServiceFactory;
import api.ChatApi;
import app.rtc.api.HttpRequestHelper;

import config.AppFlags;

import presenter.ChatPresenter;

import notification.ChatNotifier;

import x.lib.eventbus.XEvent;
import x.lib.retrofit.HttpOnNextListener;
import x.lib.retrofit.ProgressSubscriber;
import x.lib.retrofit.ResultEntity;
import x.lib.task.BackgroundTasks;
import x.lib.toast.XToast;
import x.lib.utils.XKeyboardUtil;
import x.lib.utils.XLog;
import x.lib.utils.XOnClickListener;

import bus.EventBusHelper;

public class RongChatFragment extends ConversationFragment implements ChatPresenter.ChatStateListener {

    /**
     * Set by setTargetId before the view is created; otherwise it is read from the activity intent
     * extra "targetId".
     */
    public String targetId;
    public ChatPresenter presenter;
    public GiftCallback giftCallback;
    /**
     * Stays null until the presenter first calls onChatStateChanged, so every reader checks it for
     * null.
     */
    public ChatStateEntity chatState;
    /**
     * Once a status report succeeds this stays true, blocking further reports for the rest of this
     * fragment's life.
     */
    public boolean sending;

    /**
     * Receives send results for every conversation; the target-id check drops events from other
     * chats.
     */
    public MessageEventListener messageListener = new MessageEventListener() {
        @Override
        public void onSendMessage(SendEvent event) {
            if (event == null) return;
            //非当前聊天会话不观测
            if (!event.getMessage().getTargetId().equals(targetId)) return;
            // A null code means the send succeeded, so the only follow-up is reporting the send
            // status.
            if (event.getCode() == null) {
                requestSendStatus(targetId);
            } else {
                // With a failure code, a wealth level of 1 or below always gets the generic error
                // toast, whatever the code is.
                if (GreenDaoManager.getInstance().getUserDao().getWealthLevel() <= 1) {
                    XToast.showToast(R.string.send_msg_error);
                } else if (event.getCode().getValue() == 33002 || event.getCode().getValue() == 31009 || event.getCode().getValue() == 31011) {
                    XToast.showToast(R.string.send_msg_error_banned);
                }
                // A non-zero chat state picks the toast; for example, state 4 with a chat wealth
                // level of 1 shows 2, because Math.max raises it to at least 2.
                if (chatState != null && chatState.getState() != 0) {
                    if (chatState.getState() == 2) {
                        XToast.showToast(R.string.send_chat_tips_2);
                    } else if (chatState.getState() == 3) {
                        XToast.showToast(R.string.send_chat_tips_3);
                    } else if (chatState.getState() == 4) {
                        int level = chatState.getChatWealthLevel();
                        XToast.showToast(ResUtils.getString(R.string.send_chat_tips, Math.max(level, 2)));
                    } else if (chatState.getState() == 5) {
                        XToast.showToast(ResUtils.getString(R.string.send_chat_tips_4, chatState.getNewTypeWealthLevel()));
                    } else if (chatState.getState() == 6) {
                        // State 6 shows the auth dialog by posting it to the BackgroundTasks
                        // handler rather than calling it inline.
                        BackgroundTasks.getInstance().getHandler().post(this::showAuth);
                    }
                } else {
                    //先检查财富是多少
                    if (GreenDaoManager.getInstance().getUserDao().getWealthLevel() <= 1) {
                        XToast.showToast(ResUtils.getString(R.string.send_chat_tips, 2));
                    } else if (event.getCode().getValue() == 33002 || event.getCode().getValue() == 31009 || event.getCode().getValue() == 31011) {
                        XToast.showToast(R.string.send_msg_error_banned);
                    }
                }
            }
        }

        private void showAuth() {
            showAuthDialog();
        }

        @Override
        public void onDownloadMessage(DownloadEvent event) {}

        @Override
        public void onRecallEvent(RecallEvent event) {}

        @Override
        public void onClearMessages(ClearEvent event) {}

        @Override
        public void onDeleteMessage(DeleteEvent event) {}

        @Override
        public void onInsertMessage(InsertEvent event) {}

        @Override
        public void onRefreshEvent(RefreshEvent event) {}

        @Override
        public void onSendMediaMessage(SendMediaEvent event) {}
    };

    /**
     * This must run after onViewCreated builds the presenter, or presenter is still null here.
     */
    public final void initData() {
        presenter.start();
        IMCenter.getInstance().addMessageEventListener(messageListener);
    }

    public final void requestSendStatus(String targetId) {
        // State 0 skips the report entirely.
        if (chatState != null && chatState.getState() == 0) {
            XLog.e("setSendStatus 功能未开启");
            return;
        }

        // Skips the call while an earlier report succeeded, so repeated sends report only once.
        if (sending) return;
        HttpRequestHelper.request(getContext(), ApiServiceFactory.create(ChatApi.class).sendStatus(targetId))
                .subscribe(new ProgressSubscriber<>(new HttpOnNextListener<ResultEntity<Object>>() {
                    @Override
                    public void onNext(ResultEntity<Object> resultEntity) {
                        // A failed result leaves this false, so the next successful send tries
                        // again.
                        sending = resultEntity.isSuccess();
                    }

                    @Override
                    public void error(Throwable e) {
                        // Clearing the flag on a network error lets the next send retry the
                        // report.
                        sending = false;
                    }
                }));
    }

    public final void showAuthDialog() {
        // The confirm button routes to the auth screen without dismissing the dialog; only cancel
        // dismisses it.
        final MainDialog dialog = DialogManager.showDialog(getContext(), getString(R.string.hint), getString(R.string.gotoauth_tips),
                getString(R.string.gotoauth), new MainDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(MainDialog dlg) {
                        ARouter.getInstance().build("/auth/AuthActivity").navigation();
                    }
                }, getString(R.string.cancel), new MainDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(MainDialog dlg) {
                        dlg.dismiss();
                    }
                });
        dialog.setConfirmBtnBg(ResUtils.getDrawable(R.drawable.shape_confirm_bg));
        dialog.setCancelBtnBg(ResUtils.getDrawable(R.drawable.shape_cancel_btn_bg));
        dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the kit stops calling a destroyed fragment.
        IMCenter.getInstance().removeMessageEventListener(messageListener);
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XEvent event) {
        // Only audit-failure events are handled; the payload is cast to ChatAuditFailedMsg without
        // a type check.
        if (event.eventType.equals("chat:audit:failed")) {
            ChatAuditFailedMsg msg = (ChatAuditFailedMsg) event.eventObject;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                UiMessage uiMsg = (UiMessage) mAdapter.getData().get(i);
                Message message = uiMsg.getMessage();
                // Matches on the message UId against the failed message id from the event.
                if (message.getUId().equals(msg.getMsgId())) {
                    // The local copy is marked failed first, then the same status is saved through
                    // IMCenter; both callbacks ignore the result.
                    message.setSentStatus(Message.SentStatus.FAILED);
                    IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });
                    // Stops at the first match, so only one message per event is marked.
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears chat notifications each time the conversation comes back to the front.
        ChatNotifier.getInstance().clearNotification();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessage(Message message) {
        // Only private-conversation messages posted on the event bus trigger a presenter refresh.
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) presenter.refresh();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the extension board height as the keyboard height for the current orientation
        // before the kit lays out its input area.
        RongUtils.saveKeyboardHeight(getContext(),  getContext().getResources().getConfiguration().orientation, getContext().getResources().getDimensionPixelSize(R.dimen.rc_extension_board_height));
        // The guard keeps a recreated view from registering the same subscriber twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        Intent intent = getActivity().getIntent();
        // A target id set through setTargetId wins over the intent extra.
        if (targetId == null) {
            targetId = intent.getStringExtra("targetId");
        }
        presenter = new ChatPresenter(getContext(), targetId, this);

        // In limit mode 1, when ChatUtils.isOpen() is true, the message list gets no adapter, so
        // no messages are shown.
        if (AppFlags.limitMode == 1 && ChatUtils.isOpen()) {
            mList.setAdapter(null);
        }
        CustomExtension extension = view.findViewById(R.id.rc_extension);
        // In limit mode 1, users below the minimum plugin wealth level get an error toast instead
        // of the plugin panel.
        if (AppFlags.limitMode == 1 && GreenDaoManager.getInstance().getUserDao().getWealthLevel() < AppFlags.minPluginWealthLevel) {
            extension.setPluginToggleClick(RongChatFragment::showSendError);
        }
        extension.setUserId(targetId);
        extension.setInitializationCallback(new CustomExtension.Callback() {
            @Override
            public void onGiftToggle() {
                // Double taps are dropped before any keyboard or dialog work.
                if (XOnClickListener.isFastDoubleClick()) return;

                // When hosted in RongChatActivity its gift dialog is used; otherwise the optional
                // callback is used, and with neither the tap does nothing.
                if (getContext() instanceof RongChatActivity) {
                    XKeyboardUtil.hideKeyboard(getActivity());
                    ((RongChatActivity) getActivity()).showGiftDialog();
                } else if (giftCallback != null) {
                    XKeyboardUtil.hideKeyboard(getActivity());
                    giftCallback.onGiftClick();
                }
            }
        });
        initData();
    }

    public static void showSendError(View v) {
        XToast.showToast(R.string.send_msg_error);
    }

    @Override
    public void onChatStateChanged(ChatStateEntity entity) {
        chatState = entity;
    }

    public void setGiftCallback(GiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }

    /**
     * Gives hosts other than RongChatActivity a way to handle the gift button.
     */
    public interface GiftCallback {
        void onGiftClick();
    }

    /**
     * Has effect only if called before onViewCreated, since the presenter and extension take the
     * id there.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }


}
