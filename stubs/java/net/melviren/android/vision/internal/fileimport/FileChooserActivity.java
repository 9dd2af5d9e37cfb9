package net.melviren.android.vision.internal.fileimport;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the document-capture library's file chooser screen, whose library is not to be had.
 * Once reading storage is allowed it asks the system for an image or PDF; the picked file is this
 * screen's result. Without the permission it closes with no result.
 */
public class FileChooserActivity extends AppCompatActivity {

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
