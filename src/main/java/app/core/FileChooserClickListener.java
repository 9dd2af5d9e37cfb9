/*
 * Handles a click on a file-provider row in a file chooser. It stores the clicked ResolvedIntent
 * on the host activity, and below API 23 it calls the activity's C() directly. On API 23 and later
 * it registers an ActivityBoundCallback for READ_EXTERNAL_STORAGE in the activity's
 * StateSparseArray under a new id. Then exactly one path follows: if permission is already granted
 * it calls C(), if a rationale should be shown it displays a RationaleDialog, and otherwise it
 * requests the permission with the new id as the request code.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.nativebridge.StringDecoder;

import net.melviren.android.vision.internal.fileimport.FileChooserActivity;

import androidx.core.content.ContextCompat;

public class FileChooserClickListener implements View.OnClickListener {
    public final FileProviderAdapter.AppHolder item;
    public final FileProviderAdapter presenter;

    public FileChooserClickListener(FileProviderAdapter presenter, FileProviderAdapter.AppHolder item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The row position comes from the holder at click time, so the item matches the adapter's
        // current list.
        ResolvedIntent selectedUri = (ResolvedIntent) this.presenter.items.get(this.item.getPosition());
        // Throws ClassCastException if the adapter listener is not a FileChooserHost.
        FileChooserActivity activity = ((FileChooserHost) this.presenter.adapterListener).activity;
        activity.A = selectedUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FileChooserActivity.C.b(StringDecoder.decode(881));
            FileChooserPresenter presenter = new FileChooserPresenter(activity);
            StateSparseArray stateSparseArray = activity.z;
            if (stateSparseArray == null) {
                throw null;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // nextId is incremented before use, so each request gets a number one higher than
                // the last. That number is both the map key and the request code sent to
                // requestPermissions.
                stateSparseArray.nextId++;
                // The permission name passed here is what pair.fileName returns on the later
                // check, rationale and request calls.
                PermissionCallback2 pair = new ActivityBoundCallback("android.permission.READ_EXTERNAL_STORAGE", stateSparseArray.nextId, presenter);
                stateSparseArray.entries.put(stateSparseArray.nextId, pair);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ((FileChooserPresenter) pair.chooser).activity.C();
                } else if (ContextCompat.checkSelfPermission(activity, pair.fileName) == PackageManager.PERMISSION_GRANTED) {
                    ((FileChooserPresenter) pair.chooser).activity.C();
                } else if (activity.shouldShowRequestPermissionRationale(pair.fileName)) {
                    FileChooserPresenter chooserPresenter = (FileChooserPresenter) pair.chooser;
                    if (chooserPresenter == null) {
                        throw null;
                    }
                    FileChooserActivity.C.b("Show read storage permission rationale");
                    FileChooserActivity chooserActivity = chooserPresenter.activity;
                    if (chooserActivity == null) {
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    // The dialog reads its message and both button titles as string resource ids
                    // from these arguments.
                    bundle.putInt("ARG_MESSAGE", StringResourceIds2.gv_storage_permission_rationale);
                    bundle.putInt("ARG_POSITIVE_BUTTON_TITLE", StringResourceIds2.gv_storage_permission_rationale_positive_button);
                    bundle.putInt("ARG_NEGATIVE_BUTTON_TITLE", StringResourceIds2.gv_storage_permission_rationale_negative_button);
                    // Dialog id 2 identifies this rationale dialog, and touching outside the
                    // dialog cancels it.
                    bundle.putInt("ARG_DIALOG_ID", 2);
                    bundle.putBoolean("ARG_CANCELED_ON_TOUCH_OUTSIDE", true);
                    RationaleDialog rationaleDialog = new RationaleDialog();
                    rationaleDialog.setArguments(bundle);
                    chooserActivity.a(rationaleDialog);
                } else {
                    // Asks for the single permission; the id stored at the key above travels as
                    // the request code.
                    activity.requestPermissions(new String[]{pair.fileName}, pair.requestCode);
                }
            } else {
                presenter.activity.C();
            }
        } else {
            activity.C();
        }
    }
}
