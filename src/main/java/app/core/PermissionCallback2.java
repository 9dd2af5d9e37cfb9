/*
 * Handles the result of a permission request by calling one of two FileChooserActivity methods
 * with the activity of the chooser, which must be a FileChooserPresenter.
 */
package app.core;

import net.melviren.android.vision.internal.fileimport.FileChooserActivity;

public abstract class PermissionCallback2<T> implements PermissionRequest<T> {
    public final String fileName;
    public final int requestCode;
    public final Tag chooser;

    public PermissionCallback2(String fileName, int requestCode, Tag chooser) {
        this.fileName = fileName;
        this.requestCode = requestCode;
        this.chooser = chooser;
    }

    @Override
    public void onPermissionResult(String[] permissions, int[] grantResults) {
        // Only a single result equal to 0, Android's granted value, takes the first branch. Any
        // other length or value, including an empty array, takes the second.
        if (grantResults.length == 1 && grantResults[0] == 0) {
            FileChooserActivity.b(((FileChooserPresenter) this.chooser).activity);
        } else {
            FileChooserActivity.c(((FileChooserPresenter) this.chooser).activity);
        }
    }
}
