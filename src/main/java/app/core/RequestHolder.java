/*
 * Callback interface for a request whose hooks do nothing by default; onTaskStart runs attachView,
 * startSyncRequest and showDownloadMessage in that order.
 */
package app.core;

public  interface RequestHolder
  extends ReportCallback
{
  public abstract MarkerInterface3 getRequest();

  /**
   * Called when the request starts, before any result.
   */
  default void attachView() {
  }

  default void onTaskStart() {
    attachView();
    startSyncRequest();
    showDownloadMessage();
  }

  default void startSyncRequest() {
  }

  /**
   * onAttachment and onAccountsUpdated default to each other, as do onMessage and showMessage, so
   * an implementation must override one of each pair or a call recurses until StackOverflowError.
   */
  default void onAttachment(Attachment attachment) {
    onAccountsUpdated(attachment);
  }

  default void onAccountsUpdated(Attachment attachment) {
    onAttachment(attachment);
  }

  default void onMessage(String message) {
    showMessage(message);
  }

  default void showMessage(String message) {
    onMessage(message);
  }

  default void showDownloadMessage() {
  }

  default void onFinished() {
  }
}
