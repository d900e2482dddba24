/*
 * Fetches the chat state for one fixed target and hands successful results to the listener.
 * Context, target and listener are fixed at construction; start only runs the first refresh, and
 * refresh can be called again for each new read. Each call makes its own request and keeps no
 * result.
 */
package presenter;

import android.content.Context;

import api.ChatApi;
import app.rtc.api.ApiServiceFactory;
import app.rtc.api.HttpRequestHelper;
import cn.calrorix.hh.base.net.model.ChatStateEntity;
import x.lib.retrofit.HttpOnNextListener;
import x.lib.retrofit.ProgressSubscriber;
import x.lib.retrofit.ResultEntity;

/**
 * Reads the chat state with one chat target from the backend and reports it to the listener.
 */
public class ChatPresenter {

    private final Context context;
    private final String targetId;
    private final ChatStateListener listener;

    /**
     * Nothing is fetched until start or refresh is called.
     */
    public ChatPresenter(Context context, String targetId, ChatStateListener listener) {
        this.context = context;
        this.targetId = targetId;
        this.listener = listener;
    }

    public void start() {
        refresh();
    }

    /** Reads the state again; a failed read reports nothing. */
    public void refresh() {
        // The ProgressSubscriber is built without a context, so it shows no progress dialog; the
        // request goes through HttpRequestHelper with this presenter's context.
        HttpRequestHelper.request(context, ApiServiceFactory.create(ChatApi.class).getChatState(targetId))
                .subscribe(new ProgressSubscriber<>(new HttpOnNextListener<ResultEntity<ChatStateEntity>>() {
                    @Override
                    public void onNext(ResultEntity<ChatStateEntity> result) {
                        // A reply whose code is not 200 is dropped without notice, so the listener
                        // only sees data from successful replies.
                        if (result.isSuccess()) {
                            listener.onChatStateChanged(result.getData());
                        }
                    }

                    // Errors are swallowed here; ProgressSubscriber has already dismissed any
                    // progress dialog before calling error.
                    @Override
                    public void error(Throwable e) {
                    }
                }));
    }

    public interface ChatStateListener {
        void onChatStateChanged(ChatStateEntity entity);
    }
}
