// Stand-in for Rong IM's io.rong.imkit.event.actionevent.MessageEventListener (no registry serves
// Rong IM): what IMCenter reports about messages. The in-process IM reports SendEvent and RefreshEvent.
package io.rong.imkit.event.actionevent;

public interface MessageEventListener {

    void onSendMessage(SendEvent event);

    void onSendMediaMessage(SendMediaEvent event);

    void onDownloadMessage(DownloadEvent event);

    void onDeleteMessage(DeleteEvent event);

    void onRecallEvent(RecallEvent event);

    void onRefreshEvent(RefreshEvent event);

    void onInsertMessage(InsertEvent event);

    void onClearMessages(ClearEvent event);
}
