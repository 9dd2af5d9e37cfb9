/*
 * Implements FileChooserCallback by holding a reference to a FileChooserActivity, and declares no
 * methods of its own.
 */
package app.core;

import net.melviren.android.vision.internal.fileimport.FileChooserActivity;

public class FileChooserHost implements FileChooserCallback {
    public final FileChooserActivity activity;

    public FileChooserHost(FileChooserActivity activity) {
        this.activity = activity;
    }
}
