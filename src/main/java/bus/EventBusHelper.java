package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: greenrobot's default bus.
 */
public class EventBusHelper {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
