package x.lib.eventbus;

/**
 * An event posted on the app's event bus: a type string and its payload.
 */
public class XEvent {

    public final String eventType;
    public final Object eventObject;

    public XEvent(String eventType, Object eventObject) {
        this.eventType = eventType;
        this.eventObject = eventObject;
    }
}
