/*
 * Makes a zip backup of app data on a background thread. doInBackground checks the requested type,
 * the settings and the context, then calls createBackup. createBackup sums the size of the app's
 * data directory tree and writes a temporary archive on external app storage. The archive holds
 * the matching files, added by addDirectory, and one serialized preference map. The temporary file
 * is then renamed or copied to its final .zip name, and old automatic backups are pruned. Counters
 * and flags are filled in during the run, and onPostExecute sends them to resultHandler. They
 * start at zero only in their initialisers, so each backup needs a new task, which AsyncTask's
 * single execution also requires.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.model.Sicherung;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.nativebridge.StringDecoder;

/**
 * Every return in doInBackground is null, so onPostExecute gets a null HinweisException and never
 * adds the error entry.
 */
public class BackupTask extends AsyncTask<Sicherung.Type, Object, HinweisException>
{
    
    /**
     * Copy chunk size in bytes; addDirectory sends one progress message for each read of up to
     * this many bytes.
     */
    private static final int BUFFER = 1024;
    /**
     * Held weakly so a running backup does not keep the context alive. doInBackground stops if it
     * has been collected, and onPostExecute then reports brokenUpdate.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Both handlers are optional; when one is null, its messages are skipped.
     */
    public Handler progressHandler = null;
    public Handler resultHandler = null;
    public boolean brokenUpdate;
    
    /**
     * bytesDone adds up across every addDirectory call. totalBytes counts all files under the data
     * directory, not only the zipped ones, so progress can end below the total. For example, if
     * the tree holds 10 MB and the matching file holds 2 MB, the last message reports 2 MB of 10
     * MB.
     */
    public long bytesDone = 0L;
    public long totalBytes = 0L;
    
    /**
     * When set, the prefix takes the place of the version code at the start of the backup name.
     */
    public String prefix;
    /**
     * Lets an automatic backup run even when automatic backups are switched off in the settings.
     */
    public boolean forced = false;
    public boolean success = false;
    public boolean noStorage = false;
    /**
     * Number of files fully written to the archive; if it stays 0, the temporary archive is
     * deleted and no .zip is created.
     */
    public int fileCount = 0;
    
    /**
     * Without handlers no messages are sent, and with prefix null the name starts with the version
     * code.
     */
    public BackupTask(final Context context) {
        super();
        this.contextRef = new WeakReference<Context>(context);
    }
    
    public BackupTask(final Handler progressHandler,
            final Handler resultHandler,
            final String prefix,
            final Context context) {
        super();
        this.progressHandler = progressHandler;
        this.resultHandler = resultHandler;
        this.prefix = prefix;
        this.contextRef = new WeakReference<Context>(context);
    }
    
	/**
	 * Recurses into subdirectories but zips only files whose name equals the single decoded name,
	 * using absolute paths as entry names. An exception on a file before its entry is started is
	 * swallowed and that file is not counted; a later one is rethrown.
	 */
	public final void addDirectory(final File dir,
            final ZipOutputStream zout) throws IOException {
        // listFiles gives null for a non-directory or on an I/O error; that case adds nothing.
        final File files[] = dir.listFiles();
        final byte[] bufData = new byte[BUFFER];
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Recursion depth follows the directory nesting; bytesDone and fileCount keep
                    // adding up across levels.
                    addDirectory(files[i], zout);
                }
                else {
                    if (Arrays.asList(new String[] { StringDecoder.decode(20) }).contains(files[i].getName())
                            && zout != null) {
                        boolean entryOpen = false;
                        try {
                            final FileInputStream fin = new FileInputStream(files[i].getAbsolutePath());
                            zout.putNextEntry(new ZipEntry(files[i].getAbsolutePath()));
                            entryOpen = true;
                            int readCount;
                            while ((readCount = fin.read(bufData)) > 0) {
                                zout.write(bufData, 0, readCount);
                                bytesDone += readCount;
                                // Each message carries the running byte count together with the
                                // fixed total.
                                if (progressHandler != null) {
                                    final Bundle data = new Bundle();
                                    data.putLong("MSG_TOTALSIZE", totalBytes);
                                    data.putLong("MSG_CURRSIZE", bytesDone);
                                    final Message msg = Message.obtain();
                                    msg.setData(data);
                                    progressHandler.sendMessage(msg);
                                }
                            }
                            zout.closeEntry();
                            fin.close();
                            // A file is counted only after its entry is closed, so fileCount
                            // reflects complete entries only.
                            ++fileCount;
                        }
                        catch (Exception ex) {
                            if (entryOpen) {
                                throw new IOException(ex);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one entry named fileName holding the Java-serialized preference map. pref must be an
     * AppPreferences, or the cast throws ClassCastException. With a null stream nothing is
     * written.
     */
    public final void addPreference(final ZipOutputStream zout,
            final String fileName,
            final SettingsContract pref) throws IOException {
        if (zout != null) {
            final ZipEntry zEntry = new ZipEntry(fileName);
            zout.putNextEntry(zEntry);
            // The map is serialized into memory first, so the entry receives its bytes in one
            // write.
            final ByteArrayOutputStream bout = new ByteArrayOutputStream();
            final ObjectOutputStream oout = new ObjectOutputStream(bout);
            oout.writeObject(((AppPreferences) pref).getPreferenceMap());
            final byte[] bOO = bout.toByteArray();
            zout.write(bOO);
            zout.closeEntry();
        }
    }
    
    @SuppressWarnings("boxing")
    public boolean createBackup(final Context context, final Sicherung.Type typ, final String prefix) {
        // Stays 0 if the package lookup fails, so the name then starts with "0".
        int versionCode = 0;
        try {
            final PackageInfo info = SFApplication.getContext().getPackageManager().getPackageInfo(SFApplication.getContext().getPackageName(), 0);
            versionCode = info.versionCode;
        }
        catch (PackageManager.NameNotFoundException namex) {}
        String backupName;
        if (prefix == null) {
            backupName = new StringBuilder().append(versionCode)
            		.append(typ == Sicherung.Type.manually ? "Man" : "Auto").toString();
        }
        else {
        	backupName = StringHelper.newBuilder(prefix)
            		.append(typ == Sicherung.Type.manually ? "Man" : "Auto").toString();
        }
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault());
        final String dateString = formatter.format(new Date());
        backupName = StringHelper.newBuilder(backupName).append(dateString).toString();
        final String tmpBackupFileName = StringHelper.concatPair(backupName, ".tmp");
        final String backupFileName = StringHelper.concatPair(backupName, ".zip");
        File dir = null;
        // Labelled block: break storage leaves dir null when creating the marker file fails, which
        // ends with noStorage set and false returned.
        storage:
        if ("mounted".equals(Environment.getExternalStorageState())) {
            final File f = context.getExternalFilesDir((String) null);
            if (!f.exists()) {
                try {
                    f.mkdir();
                    // An empty .nomedia file in the new directory tells Android media scanners to
                    // skip it.
                    new File(f, "/.nomedia").createNewFile();
                }
                catch (IOException e) {
                    break storage;
                }
            }
            if (f.isDirectory()) {
                dir = f;
            }
        }
        if (dir == null) {
            success = false;
            noStorage = true;
            return false;
        }
        // Two parent steps up from the database path give the app's data directory; the "ignored"
        // name only serves to obtain that path.
        final File buffer = new File(AccountSync.appContext().getDatabasePath("ignored").getParentFile().getParentFile().getAbsolutePath());
        if (buffer.isDirectory()) {
            // An explicit stack walks the tree depth first without recursion: directories are
            // pushed, and file lengths are summed into the total used for progress.
            final Stack<File> stack = new Stack<File>();
            stack.clear();
            stack.push(buffer);
            long workload = 0L;
            while (!stack.isEmpty()) {
                final File child = stack.pop();
                final File[] entries = child.listFiles();
                if (entries != null) {
                    for (int i = 0; i < entries.length; i++) {
                        if (entries[i].isDirectory()) {
                            stack.push(entries[i]);
                        }
                        else {
                            workload += entries[i].length();
                        }
                    }
                }
            }
            totalBytes = workload;
            ZipOutputStream zos = null;
            try {
                zos = new ZipOutputStream(new FileOutputStream(new File(dir, tmpBackupFileName)));
                addDirectory(buffer, zos);
                // Each key becomes the entry name of one serialized preference map.
                final Map<String, ResultProvider<SettingsContract>> prefsToAdd = new HashMap<String, ResultProvider<SettingsContract>>();
                prefsToAdd.put("StarMoneyPrefs", new PageTargetProvider());
                final Set<Map.Entry<String, ResultProvider<SettingsContract>>> entrySet = prefsToAdd.entrySet();
                for (final Map.Entry<String, ResultProvider<SettingsContract>> entry : entrySet) {
                    addPreference(zos, entry.getKey(), entry.getValue().getResult());
                }
                // Reached only if every directory and preference entry was written without an
                // IOException.
                success = true;
            }
            catch (IOException e) {
                success = false;
            }
            finally {
                // Close failures reset success.
                try {
                    if (zos != null) {
                        zos.flush();
                        zos.close();
                    }
                }
                catch (IOException ignore) {
                    success = false;
                }
            }
        }
        else {
            // If the data directory is missing, no archive is created and the backup fails.
            success = false;
        }

        if (success) {
            // With success true but no file zipped, the else branch deletes the temporary archive
            // and true is still returned.
            if (fileCount > 0) {
                final File tmpBackup = new File(dir, tmpBackupFileName);
                final File backup = new File(dir, backupFileName);
                // When the rename fails, the temporary file is copied byte by byte and then
                // deleted. If that copy throws, success stays false and pruning is skipped.
                success &= tmpBackup.renameTo(backup);
                if (!success) {
                    try {
                        final InputStream in = new FileInputStream(tmpBackup);
                        final OutputStream out = new FileOutputStream(backup);
                        final byte[] bufData = new byte[BUFFER];
                        int len;
                        while ((len = in.read(bufData)) > 0) {
                            out.write(bufData, 0, len);
                        }
                        in.close();
                        out.close();
                        success = true;
                        tmpBackup.delete();
                    }
                    catch (IOException e) {
                        // ignore
                    }
                }
                if (success) {
                    final Sicherung newSicherung = new Sicherung(dir, backupFileName, typ);
                    boolean cleanUp = false;
                    // Only automatic backups trigger pruning of older backups.
                    if (newSicherung.type == Sicherung.Type.automatic) {
                        cleanUp = true;
                    }
                    if (cleanUp) {
                        final ArrayList<Sicherung> sicherungen = BackupManager.loadBackups(context);
                        // Each older automatic backup not caught by the same-day pattern is
                        // counted, and the fifth one and all later ones are deleted. For example,
                        // with 7 older ones from other days, the first 4 in the order returned by
                        // loadBackups are kept.
                        int maxRemainingAuto = 5;
                        int autoCount = 0;
                        final int index = 0;
                        final String pattern = "";
                        final String newSicherungsname = newSicherung.getFileName();
                        String subStr = "";
                        // pos > 0 needs text before "Auto", which the version code or prefix
                        // supplies. The regex keeps the name up to the 8-digit date and then
                        // matches any time stamp. For example, with "42Auto", offset is 6 and the
                        // first 14 characters are kept.
                        int pos = newSicherungsname.indexOf("Auto");
                        if (pos > 0) {
                            final int offset = pos + "Auto".length();
                            try {
                                // 8 = length of the yyyyMMdd date part
                                subStr = newSicherungsname.substring(index, offset + 8) + "-.*.zip";
                            }
                            catch (IndexOutOfBoundsException iobex) {
                                subStr = pattern;
                            }
                        }
                        for (final Sicherung existing : sicherungen) {
                            // Skips the new backup itself, because its name contains the new name.
                            pos = existing.getFileName().indexOf(newSicherung.getFileName());
                            if (pos == -1) {
                                boolean cleanThisUp = false;
                                // Older backups whose names match the same-day pattern are deleted
                                // without being counted toward the limit.
                                if (existing.getFileName().matches(subStr)) {
                                    cleanThisUp = true;
                                }
                                if (!cleanThisUp && existing.type == Sicherung.Type.automatic) {
                                    ++autoCount;
                                    if (autoCount >= maxRemainingAuto) {
                                        cleanThisUp = true;
                                    }
                                }
                                if (cleanThisUp) {
                                    final File childFile = existing.file;
                                    if (childFile != null && childFile.exists()) {
                                        childFile.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else {
                // delete file
                final File tmpBackup = new File(dir, tmpBackupFileName);
                tmpBackup.delete();
            }
        }
        return success;
    }
    
    /**
     * Only an automatic backup depends on the sicherungAuto setting or the forced flag. The
     * boolean result of createBackup is dropped here, and the outcome reaches onPostExecute
     * through the fields.
     */
    @Override
    public HinweisException doInBackground(final Sicherung.Type... params) {
        if (params == null) {
            return null;
        }
        if (params.length == 0) {
            return null;
        }
        final Sicherung.Type type = params[0];
        if (type == Sicherung.Type.unknown) {
            return null;
        }
        if (type == Sicherung.Type.automatic && !AppState.settings.sicherungAuto && !forced) {
            return null;
        }
        final Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        createBackup(context, type, prefix);
        return null;
    }

    @Override
    public void onPostExecute(final HinweisException ex) {
        super.onPostExecute(ex);
        try {
            // True when the context was collected during the run, which also makes doInBackground
            // skip the backup.
            brokenUpdate = (contextRef == null || contextRef.get() == null) ? true
                    : false;
        }
        catch (final NullPointerException nex) {}
        // The Bundle carries the flags and the file count under fixed keys; the exception is added
        // only when it is not null.
        if (resultHandler != null) {
            final Bundle data = new Bundle();
            data.putBoolean("MSG_BROKEN_UPDATE", brokenUpdate);
            data.putBoolean("MSG_SUCCESS", success);
            data.putBoolean("MSG_NO_STORAGE", noStorage);
            data.putInt("MSG_FILECOUNT", fileCount);
            if (ex != null) {
                data.putSerializable("MSG_DATABASE_ERROR", ex);
            }
            final Message msg = Message.obtain();
            msg.setData(data);
            resultHandler.sendMessage(msg);
        }
    }
    
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
