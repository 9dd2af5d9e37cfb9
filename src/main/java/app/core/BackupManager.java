package app.core;

import android.content.Context;
import android.os.Environment;

import com.jaldavik.smob.android.model.Sicherung;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The backups in the app's external files folder, where BackupTask writes them, and the backup
 * task that runs at the moment.
 */
public class BackupManager {
    public static BackupTask runningTask;
    public static boolean refreshNeeded;

    /**
     * Returns the backup archives, newest first, or null when there is no external storage.
     */
    public static ArrayList<Sicherung> loadBackups(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return null;
        }
        ArrayList<Sicherung> backups = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".zip")) {
                    backups.add(new Sicherung(file));
                }
            }
        }
        Collections.sort(backups, Collections.reverseOrder());
        return backups;
    }

    public static void setRefreshNeeded(boolean needed) {
        refreshNeeded = needed;
    }
}
