package net.melviren.android.vision.internal.fileimport;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.core.PermissionRequest;
import app.core.RationaleDialog;
import app.core.ResolvedIntent;
import app.core.StateSparseArray;

/**
 * Stand-in for the document-capture library's file chooser screen, whose library is not to be had.
 * Once reading storage is allowed it asks the system for an image or PDF; the picked file is this
 * screen's result. Without the permission it closes with no result. Its screen is a root layout (w)
 * holding the chooser panel (x); runtime permission requests are kept in z by their request code.
 */
public class FileChooserActivity extends AppCompatActivity implements RationaleDialog.Listener {

    /** The app picked in the chooser. */
    public ResolvedIntent A;
    public StateSparseArray z = new StateSparseArray();
    public ViewGroup w;
    public View x;

    public static final int REQUEST_CHOOSE_FILE = 1;

    public static final Logger C = new Logger();

    public static class Logger {
        public void b(String message) {
            Log.d("FileChooserActivity", message);
        }
    }

    /** Reading storage was allowed. */
    public static void b(FileChooserActivity activity) {
        activity.C();
    }

    /** Reading storage was refused. */
    public static void c(FileChooserActivity activity) {
        C.b("Read storage permission denied");
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        x = new RelativeLayout(this);
        root.addView(x, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        w = root;
        setContentView(root);
    }

    public void a(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest request = z.entries.get(requestCode);
        if (request != null) {
            z.entries.remove(requestCode);
            request.onPermissionResult(permissions, grantResults);
        }
    }

    /** The rationale was accepted: the system is asked for the storage permission. */
    @Override
    public void onPositiveButtonClicked(int dialogId) {
        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, z.nextId);
    }

    @Override
    public void onNegativeButtonClicked(int dialogId) {
        c(this);
    }

    public void C() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_FILE) {
            setResult(resultCode, data);
            finish();
        }
    }
}
