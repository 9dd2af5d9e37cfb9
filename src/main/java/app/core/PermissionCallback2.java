package app.core;

import net.melviren.android.vision.internal.fileimport.FileChooserActivity;

public abstract class PermissionCallback2<T> implements PermissionRequest<T> {
    public final String fileName;
    public final int requestCode;
    public final Tag chooser;

    public PermissionCallback2(String str, int i, Tag tag) {
        this.fileName = str;
        this.requestCode = i;
        this.chooser = tag;
    }

    @Override
    public void onPermissionResult(String[] strArr, int[] iArr) {
        // Counts as granted only for exactly one result equal to 0. An empty array or any other
        // value takes the other branch.
        if (iArr.length == 1 && iArr[0] == 0) {
            // chooser must be a FileChooserPresenter, otherwise the cast throws
            // ClassCastException.
            FileChooserActivity.b(((FileChooserPresenter) this.chooser).activity);
        } else {
            FileChooserActivity.c(((FileChooserPresenter) this.chooser).activity);
        }
    }
}
