/*
 * A click handler that asks the CloudSync singleton to download one document for a photo fragment.
 */
package app.core;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {
    public final TurnoverPhotoFragment fragment;
    public final DocumentRefDtoImpl document;

    public ItemClickListener3(TurnoverPhotoFragment fragment, DocumentRefDtoImpl document) {
        this.fragment = fragment;
        this.document = document;
    }

    @Override
    public void onClick(View view) {
        // Reads fragment.currentFragment when the click happens, not at construction.
        CloudSync.getInstance().downloadDocument(document, fragment.currentFragment);
    }
}
