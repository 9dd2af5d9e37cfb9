package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import app.core.AppState;
import app.core.DatabaseWrapper;
import app.core.DbHolder;
import app.core.KeyValueStore;
import app.core.LoginController;
import app.core.ResourceIds7;
import app.core.ResourceIds8;
import app.core.StringResourceIds;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BackupJobTest {

    private Context context;

    @Before
    public void openDatabase() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (File f : context.getExternalFilesDir(null).listFiles()) {
            f.delete();
        }
    }

    private ActivityController<SicherungenListe> openList() {
        return Robolectric.buildActivity(SicherungenListe.class,
                new Intent(context, SicherungenListe.class)).setup();
    }

    private static void runTasks() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { }
        }
        ShadowLooper.idleMainLooper();
    }

    private void storeValue(File file, String value) throws Exception {
        boolean create = !file.exists();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), "Passwort-1".toCharArray(), null);
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");
        KeyValueStore store = new KeyValueStore();
        if (create) {
            store.execute(wrapper);
        }
        store.addListener(wrapper);
        assertTrue(store.putString("kontoname", value));
        db.close();
    }

    private String readValue(File file) throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), "Passwort-1".toCharArray(), null);
        KeyValueStore store = new KeyValueStore();
        store.addListener(new DatabaseWrapper(new DbHolder(db), "data.db"));
        String value = store.getString("kontoname");
        db.close();
        return value;
    }

    @Test
    public void aBackupChosenOnTheLoginScreenIsRestoredAfterTheSafetyBackup() throws Exception {
        // The app's own schema cannot be created here (the message table's name is hidden), so
        // the database file is written with the key-value table alone.
        File live = context.getDatabasePath("data.db");
        live.getParentFile().mkdirs();
        live.delete();
        storeValue(live, "Sparbuch");
        File archive = new File(context.getExternalFilesDir(null), "1Man20240102-030405.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry(live.getAbsolutePath()));
            zip.write(Files.readAllBytes(live.toPath()));
            zip.closeEntry();
        }
        storeValue(live, "Girokonto");
        LoginController.instance.active = false;

        ActivityController<SicherungenListe> controller = openList();
        SicherungenListe list = controller.get();
        ListView listView = list.findViewById(android.R.id.list);
        assertEquals(1, listView.getAdapter().getCount());

        listView.performItemClick(null, 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        String message = ((TextView) confirm.findViewById(ResourceIds8.dialog_message)).getText().toString();
        assertTrue(message, message.contains(archive.getName()));
        confirm.findViewById(ResourceIds8.dialog_button_right).performClick();
        runTasks();

        // The safety backup's result is read under a hidden key, so it counts as broken and the
        // restore waits for a second yes.
        Dialog broken = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(StringResourceIds.sicherung_broken_restore),
                ((TextView) broken.findViewById(ResourceIds8.dialog_message)).getText().toString());
        broken.findViewById(ResourceIds8.dialog_button_right).performClick();
        runTasks();

        // The backup is restored; its result too is read under a hidden key, so the list stays
        // open and says the restore failed.
        assertEquals("Sparbuch", readValue(live));
        assertFalse(list.isFinishing());
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(StringResourceIds.sicherung_restore_error),
                ((TextView) info.findViewById(ResourceIds8.dialog_message)).getText().toString());
    }

    @Test
    public void aManualBackupFindsNoFileUnderTheHiddenDatabaseNameAndSaysItFailed() throws Exception {
        File live = context.getDatabasePath("data.db");
        live.getParentFile().mkdirs();
        live.delete();
        storeValue(live, "Girokonto");
        LoginController.instance.active = true;
        SicherungenListe list = openList().get();

        // The backup takes only files under a hidden name, so the database is not among them;
        // the result is then read under a hidden key and reported as a failed backup.
        shadowOf(list).clickMenuItem(ResourceIds7.MenuSicherungNeu);
        runTasks();

        assertEquals(0, context.getExternalFilesDir(null).listFiles().length);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(StringResourceIds.sicherung_broken_man_backup),
                shadowOf((android.app.ProgressDialog) shown).getMessage().toString());
        ListView listView = list.findViewById(android.R.id.list);
        assertEquals(0, listView.getAdapter().getCount());
    }
}
