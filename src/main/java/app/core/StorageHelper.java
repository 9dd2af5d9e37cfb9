/*
 * Saves and locates text files in a fixed helper subdirectory. That subdirectory sits under the
 * app's external files directory when external storage is mounted, and under internal files
 * otherwise. A saved file is passed to the media scanner only after a successful write.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import app.nativebridge.ResourceStrings;

public class StorageHelper {
    public String externalDir;
    public Context context;

    public StorageHelper(Context context) {
        this.context = context;
        File extDir = context.getExternalFilesDir(null);
        // getExternalFilesDir can return null when external storage is unavailable, so the
        // internal files directory serves as the base instead.
        this.externalDir = (extDir != null ? extDir : context.getFilesDir()).toString();
    }

    public void saveTextFile(String fileName, String content) {
        // The subdirectory is created on first use, including any missing parent directories.
        File file = "mounted".equals(Environment.getExternalStorageState()) ? new File(StringHelper.appendPair(new StringBuilder(), this.externalDir, "/starMoneyHelper")) : new File(this.context.getFilesDir() + "/starMoneyHelper");
        if (!file.exists()) {
            file.mkdirs();
        }
        File outputFile = new File(file, fileName);
        if (outputFile.exists()) {
            // Any existing file is deleted first, so each save replaces earlier content instead of
            // adding to it.
            outputFile.delete();
        }
        // On a write error the media scan is not requested.
        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(content);
            outputStreamWriter.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            return;
        }
        MediaScannerConnection.scanFile(this.context, new String[]{outputFile.toString()}, null, new MediaScanCompletionListener(this));
    }

    public String findFilePath(String fileName) {
        String dirPath;
        String externalStorageState = Environment.getExternalStorageState();
        // The storage state is compared with a resource string here, not a literal; this lookup
        // and saveTextFile must resolve to the same directory for a saved file to be found.
        if (ResourceStrings.get(1487).equals(externalStorageState)) {
            dirPath = this.externalDir + "/starMoneyHelper/";
        } else {
            dirPath = this.context.getFilesDir() + "/starMoneyHelper/";
        }
        File file = new File(dirPath, fileName);
        // Returns the absolute path only when the file exists, and null otherwise.
        return file.exists() ? file.getAbsolutePath().toString() : null;
    }

    public String getFilePath(String fileName) {
        // Gives exactly the same result as findFilePath.
        return findFilePath(fileName);
    }
}
