/*
 * Restores app data from a zip backup on a background thread. Matching database entries are
 * extracted under a suffixed name, and serialized preference maps are read through a class
 * allow-list. Only if nothing failed and at least one database was extracted are the old databases
 * deleted, every shared preference file cleared, the extracted files renamed into place and the
 * preference maps written out. Progress goes to progressHandler as byte counts. The outcome goes
 * to resultHandler as either a success flag or an error ordinal, and settings are reinitialized in
 * every case.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.model.Sicherung;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.nativebridge.___8;

public class RestoreBackupTask extends AsyncTask {
    /**
     * Only these class names may be resolved when a preference map is deserialized. Any other
     * class makes resolveClass throw InvalidClassException, which the outer catch turns into
     * success = false.
     */
    private static final Set<String> PREFERENCE_VALUE_CLASSES = new HashSet<>(Arrays.asList(
            "java.util.HashMap", "java.util.LinkedHashMap", "java.util.TreeMap",
            "java.util.HashSet", "java.util.LinkedHashSet", "java.util.TreeSet",
            "java.lang.String", "java.lang.Boolean", "java.lang.Number", "java.lang.Integer",
            "java.lang.Long", "java.lang.Float", "java.lang.Double"));

    public final Handler progressHandler;
    public final Handler resultHandler;

    /**
     * Set true when restore begins and cleared by any caught failure; onPostExecute reports it
     * only when no HinweisException came back.
     */
    public boolean success = false;

    /**
     * Stays null until the first database entry matches, and restore skips the whole swap step
     * while it is null.
     */
    public List<String> restoredNames = null;

    /**
     * Keyed by the full zip entry name; filled during extraction and applied only after the
     * databases are swapped in.
     */
    public final Map<String, Map<String, Object>> preferenceValues = new HashMap<>();

    public RestoreBackupTask(Handler progressHandler, Handler resultHandler) {
        this.progressHandler = progressHandler;
        this.resultHandler = resultHandler;
    }

    @Override
    public Object doInBackground(Object[] params) {
        Object[] backups = params;
        HinweisException exc = null;
        if (backups != null && backups.length != 0) {
            try {
                this.restore((Sicherung) backups[0]);
            } catch (HinweisException ex) {
                exc = ex;
            }
        }

        return exc;
    }

    @Override
    public void onPostExecute(Object value) {
        // A non-null result means restore threw. The bundle then carries the error code's ordinal
        // instead of the success flag, so receivers must check which key is present.
        HinweisException result = (HinweisException) value;
        super.onPostExecute(result);

        if (this.resultHandler != null) {
            Bundle b = new Bundle();
            if (result == null) {
                b.putBoolean("MSG_SUCCESS", this.success);
            } else {
                b.putInt("MSG_ERROR", result.getHinweisCode().ordinal());
            }

            Message msg = Message.obtain();
            msg.setData(b);
            this.resultHandler.sendMessage(msg);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public void restore(Sicherung backup) throws HinweisException {
        // Appended to each extracted database name so that the live files stay untouched until the
        // swap step.
        String suffix0 = ___8.___66(176);
        // Base names that are extracted as databases. They are matched against the part of the
        // entry name after the last slash, while preference entries are matched by their full
        // name.
        Set names = new HashSet();
        names.addAll(Arrays.asList("data.db"));
        names.addAll(Arrays.asList("StarMoney.db", "StarMoneyPhotos.db", "channel", "docs.db"));
        // Maps a zip entry name to the provider whose preferences receive the deserialized map;
        // only one entry is preset.
        Map providers = new HashMap();
        Map defaultProviders = new HashMap();
        defaultProviders.put("StarMoneyPrefs", new PageTargetProvider());
        providers.putAll(defaultProviders);
        this.success = true;
        byte[] buffer = new byte[1024];

        Context context = AccountSync.appContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(19000);
        }

        ZipInputStream in = null;
        ZipEntry ze;
        int count;
        try {
            InputStream source = backup.inputStream;
            // A stream set on the backup takes precedence; the file is opened only when no stream
            // is set.
            if (source == null) {
                File backupFile = backup.file;
                source = new FileInputStream(backupFile);
            }

            in = new ZipInputStream(source);

            long currentSize = 0L;
            // totalSize is the archive file's length, or 1 for a stream-only backup, while
            // currentSize counts decompressed bytes, so currentSize may exceed totalSize.
            long totalSize = backup.file != null ? backup.file.length() : 1L;

            while ((ze = in.getNextEntry()) != null) {
                if (!ze.isDirectory()) {
                    // Example: for backup/data.db the last slash is at index 6, so msg becomes
                    // data.db. A name without a slash is used as it is.
                    count = ze.getName().lastIndexOf("/");
                    String msg = null;
                    if (count == -1) {
                        msg = ze.getName();
                    } else {
                        msg = ze.getName().substring(count + 1);
                    }

                    boolean shouldReadData;
                    if (names.contains(msg)) {
                        shouldReadData = true;
                    } else {
                        shouldReadData = false;
                    }

                    if (shouldReadData) {
                        if (this.restoredNames == null) {
                            this.restoredNames = new ArrayList();
                        }

                        this.restoredNames.add(msg);

                        try {
                            // Extracts to the name plus suffix0 in the database directory,
                            // creating parent directories first. A failure here only clears
                            // success, and the loop goes on with the next entry.
                            File data = SFApplication.getContext().getDatabasePath(msg + suffix0);
                            data.getParentFile().mkdirs();
                            data.createNewFile();
                            FileOutputStream out = new FileOutputStream(data);
                            try {

                            int c;
                            // read returns bytes of the current entry only and stops at its end;
                            // each buffer of up to 1024 bytes sends one progress message.
                            while ((c = in.read(buffer)) > 0) {
                                out.write(buffer, 0, c);
                                currentSize += (long) c;
                                if (this.progressHandler != null) {
                                    Bundle task = new Bundle();
                                    task.putLong("MSG_TOTALSIZE", totalSize);
                                    task.putLong("MSG_CURRSIZE", currentSize);
                                    Message msgx = Message.obtain();
                                    msgx.setData(task);
                                    this.progressHandler.sendMessage(msgx);
                                }
                            }
                            } finally {
                                out.close();
                            }

                            try {
                                out.close();
                                // closeEntry skips any unread data of this entry, and an
                                // IOException from either close is ignored.
                                in.closeEntry();
                            } catch (IOException ignored) {
                                ;
                            }
                        } catch (Exception ex) {
                            this.success = false;
                        }
                    } else if (providers.containsKey(ze.getName())) {
                        // Reads the preference map straight from the current zip entry. A failure
                        // in readObject or in the cast reaches the outer catch, which ends the
                        // whole loop and sets success to false.
                        ObjectInputStream objectIn = new ObjectInputStream(in) {
                            @Override
                            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                if (!PREFERENCE_VALUE_CLASSES.contains(desc.getName())) {
                                    throw new InvalidClassException(desc.getName(), "Unexpected class in preference backup");
                                }
                                return super.resolveClass(desc);
                            }
                        };
                        Object prefs = objectIn.readObject();
                        this.preferenceValues.put(ze.getName(), (Map) prefs);
                    }
                }
            }

            try {
                in.close();
            } catch (IOException ignored) {
                ;
            }
        } catch (Exception ex) {
            this.success = false;
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    ;
                }
            }
        }

        // The destructive steps below run only when nothing failed and at least one database was
        // extracted; otherwise the live databases and preferences are left as they are.
        if (this.success && this.restoredNames != null) {
            // The database directory is taken as the parent of a dummy path, since getDatabasePath
            // needs a name.
            String databaseDir = SFApplication.getContext().getDatabasePath("ignored").getParentFile().getAbsolutePath();
            File dir = new File(databaseDir);
            if (!dir.isDirectory()) {
                this.success = false;
                return;
            }

            File[] files = dir.listFiles();

            // Deletes the current files whose names are in the set, before the renames below.
            for (File file : files) {
                if (names.contains(file.getName())) {
                    file.delete();
                }
            }

            // Clears every preference file found in shared_prefs, not only the restored ones; each
            // name is the file name with .xml removed.
            dir = new File(SFApplication.getContext().getFilesDir().getParent() + "/shared_prefs/");
            if (dir.isDirectory()) {
                String[] prefFiles = dir.list();

                for (String prefFile : prefFiles) {
                    String xmlName = prefFile.replace(".xml", "");
                    Context ctx = SFApplication.getContext();
                    SharedPreferences prefsafter = ctx.getSharedPreferences(xmlName, Context.MODE_MULTI_PROCESS);
                    android.content.SharedPreferences.Editor editor = prefsafter.edit();
                    editor.clear();
                    editor.commit();
                }
            }

            // Moves each extracted file, named with suffix0, onto its plain name in the database
            // directory.
            for (String restoredName : this.restoredNames) {
                File target = SFApplication.getContext().getDatabasePath(restoredName);
                File extracted = SFApplication.getContext().getDatabasePath(restoredName + suffix0);
                extracted.renameTo(target);
            }

            // Entries without a provider are skipped; the provider's result is cast to
            // AppPreferences to reach its SharedPreferences.
            for (Map.Entry<String, Map<String, Object>> entry : this.preferenceValues.entrySet()) {
                ResultProvider provider = (ResultProvider) providers.get(entry.getKey());
                if (provider != null) {
                    SettingsContract settingsContract = provider.getResult();
                    Map<String, Object> values = entry.getValue();
                    SharedPreferences sharedPreferences = ((AppPreferences) settingsContract).getPreferences();
                    BiometricSupport.writeValues(values, sharedPreferences);
                }
            }
        }

        // Runs whatever the outcome: initialized is set to false before initialize is called with
        // the application context.
        AppPreferences settings = AppState.settings;
        settings.initialized = false;
        settings.initialize(SFApplication.getContext());
    }
}
