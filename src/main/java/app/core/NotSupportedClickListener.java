package app.core;

import android.view.View;

/**
 * A document whose content is not on the device yet: a tap fetches it from the cloud, and the
 * photos are shown again once it has arrived.
 */
public class NotSupportedClickListener implements View.OnClickListener {
    public final TurnoverPhotoFragment fragment;
    public final DocumentRefDtoImpl document;

    public NotSupportedClickListener(TurnoverPhotoFragment fragment, DocumentRefDtoImpl document) {
        this.fragment = fragment;
        this.document = document;
    }

    @Override
    public void onClick(View view) {
        fragment.showDownloadMessage();
        CloudSync.getInstance().downloadDocument(document, fragment);
    }
}
