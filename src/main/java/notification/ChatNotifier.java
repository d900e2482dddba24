package notification;

import android.app.NotificationManager;
import android.content.Context;

import cn.calrorix.hh.base.BaseApp;

/**
 * The notification for incoming chat messages.
 */
public class ChatNotifier {

    /** The id the chat notification is posted under. */
    public static final int CHAT_NOTIFICATION_ID = 1001;

    private static final ChatNotifier INSTANCE = new ChatNotifier();

    public static ChatNotifier getInstance() {
        return INSTANCE;
    }

    /** Cancels the chat notification. */
    public void clearNotification() {
        NotificationManager manager = (NotificationManager) BaseApp.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(CHAT_NOTIFICATION_ID);
    }
}
