/*
 * Implements Tag and only keeps a reference to a FileChooserActivity.
 */
package app.core;

import net.melviren.android.vision.internal.fileimport.FileChooserActivity;

public class FileChooserPresenter implements Tag {
    public final FileChooserActivity activity;

    public FileChooserPresenter(FileChooserActivity activity) {
        this.activity = activity;
    }
}
