// Stand-in for Rong IM's io.rong.imkit.event.actionevent.RecallEvent (no registry serves Rong IM).
// The in-process IM never reports this event; the app only names it in MessageEventListener.
package io.rong.imkit.event.actionevent;

public class RecallEvent {
}
