package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The number of new messages shown on the account list's message badge.
 */
public class SyncRequest extends ViewModel {

    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);

    /**
     * The listener of a push registration started without a screen: the downloaded notifications
     * reach the message store, so its results need no handling here.
     */
    public static class Builder implements ReportCallback {
        @Override
        public void onAttachment(Attachment attachment) {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onMessage(String message) {
        }
    }
}
