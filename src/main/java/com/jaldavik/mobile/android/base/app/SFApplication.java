/*
 * Base Application that sets up process-wide state. Loading the class runs the native bootstrap.
 * onCreate registers one ActivityTracker, publishes itself as the static instance, creates the
 * database adapter and menu manager, loads the feature manager named in the manifest meta data and
 * creates the PermissionHelper. It also keeps weak references to database sessions, so that
 * doLogout can close the ones still alive, and per-id expiry times for message box syncs. The
 * static getters return null until onCreate has run.
 */
package com.jaldavik.mobile.android.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jaldavik.mobile.android.base.PermissionHelper;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativebridge.Bootstrap;
import app.nativebridge.StringDecoder;

import app.core.ActivityTracker;
import app.core.AnalysisState;
import app.core.AppState;
import app.core.BankingSfpInterface;
import app.core.DatabaseSession;
import app.core.DefaultDbAdapter;
import app.core.DefaultMigrationJobInfo;
import app.core.DefaultTracker;
import app.core.EventQueue;
import app.core.FeatureProvider;
import app.core.HinweisException;
import app.core.InitFlags;
import app.core.MenuDataManager;
import app.core.MigrationJobInfo;
import app.core.NullCallback;
import app.core.Tracker;
import app.core.TrackingHelper;

public abstract class SFApplication extends Application implements FeatureProvider<AnalysisState>
{

    static
    {
        // Runs once when the class is loaded, before any instance is constructed.
        Bootstrap.ensureInitialized();
    }

    public static SFApplication instance;

    /**
     * Maps an id to the time in milliseconds until which its sync counts as done. Being static,
     * the map outlives instances but not the process.
     */
    public static Map<String, Long> messageBoxSyncTimes = new HashMap<String, Long>();

    public static EventQueue asyncTaskCoordinator = EventQueue.instance;

    public boolean startActivityRunning;

    public MenuDataManager menuDataManager;

    public DatabaseSession dbAdapter;

    public List<WeakReference<DatabaseSession>> dbAdapterListeners = new ArrayList<WeakReference<DatabaseSession>>();

    public AnalysisState featureManager;

    public BankingSfpInterface bankingSFPInterface;

    public MigrationJobInfo migrationJobInfo = new DefaultMigrationJobInfo();

    public String notificationPayload;

    public PermissionHelper permissionHelper;

    public Tracker tracker;

    public boolean isExiting = false;

    public static void exitApp(final Activity activity)
    {
        final SFApplication app = getInstance();

        final Intent homeIntent = app.getStartIntent();
        // CLEAR_TASK combined with NEW_TASK clears the existing task, so the launch activity
        // starts as the only activity in a fresh task; isExiting is set before the start.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        app.isExiting = true;
        activity.startActivity(homeIntent);
    }

    public static EventQueue getAsyncTaskCoordinator()
    {
        return asyncTaskCoordinator;
    }

    public static Context getContext()
    {
        return instance;
    }

    public static SFApplication getInstance()
    {
        return instance;
    }

    /**
     * Instantiates the feature provider named in the manifest meta data; failures leave the feature manager unchanged.
     */
    public final void loadFeatureManager()
    {
        try
        {
            final PackageManager metaDataAccess = getPackageManager();
            final ApplicationInfo appInfo = metaDataAccess.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta data bundle causes a NullPointerException, which is caught. The named
            // class needs an accessible no-argument constructor for newInstance.
            final String featureClassName = appInfo.metaData.getString(StringDecoder.decode(2102));
            if (featureClassName != null)
            {
                final FeatureProvider<?> instantiateMe = (FeatureProvider<?>) Class.forName(featureClassName).newInstance();
                this.featureManager = (AnalysisState) instantiateMe.getFeatureManager();
            }
        }
        catch (final PackageManager.NameNotFoundException e)
        { /* ignore */
        }
        catch (final IllegalAccessException e)
        { /* ignore */
        }
        catch (final InstantiationException e)
        { /* ignore */
        }
        catch (final NullPointerException e)
        { /* ignore */
        }
        catch (final ClassNotFoundException e)
        { /* ignore */
        }
    }

    public void doLogout(
            boolean silent)
    {

        // Closes each registered session that has not been garbage collected. Cleared references
        // are skipped, and every entry stays in the list.
        for (WeakReference<DatabaseSession> listener : dbAdapterListeners)
        {
            DatabaseSession registeredAdapter = listener.get();

            if (registeredAdapter != null)
                registeredAdapter.close();
        }

    }

    public BankingSfpInterface getBankingSFPInterface()
    {
        return bankingSFPInterface;
    }

    public FeatureManager getFeatureManager()
    {
        return (FeatureManager) featureManager;
    }

    public DatabaseSession getDbAdapter()
    {
        return dbAdapter;
    }

    public MenuDataManager getMenuDataManager()
    {
        return menuDataManager;
    }

    public MigrationJobInfo getMigrationJobInfo()
    {
        return migrationJobInfo;
    }

    public String getNotificationPayload()
    {
        return notificationPayload;
    }

    public PermissionHelper getPermissionHelper()
    {
        return permissionHelper;
    }

    public Intent getStartIntent()
    {
        final PackageManager manager = getPackageManager();
        return manager.getLaunchIntentForPackage(getPackageName());
    }

    public Tracker getTracker()
    {
        // Created on the first call together with TrackingHelper.initTracker; later calls return
        // the same tracker.
        if (tracker == null)
        {
            tracker = new DefaultTracker();
            TrackingHelper.initTracker(this);
        }

        return tracker;
    }

    public boolean isMessageBoxSyncDone(final String id)
    {
        boolean isSyncDone = true;

        Long syncTime = messageBoxSyncTimes.get(id);

        if (syncTime == null)
        {
            isSyncDone = false;
        }
        else
        {
            // A sync counts as done only while the stored expiry lies in the future; an unknown id
            // counts as not done.
            if (syncTime.longValue() > System.currentTimeMillis())
                isSyncDone = true;
            else
                isSyncDone = false;
        }

        return isSyncDone;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // The tracker is registered only while ActivityTracker.instance is still null, so an
        // already published tracker is never registered a second time.
        if (ActivityTracker.instance == null)
        {
            ActivityTracker trackerInstance;
            registerActivityLifecycleCallbacks((trackerInstance = new ActivityTracker()));
            ActivityTracker.instance = trackerInstance;
        }

        // The instance is published before the feature manager is loaded, so code reached from
        // reinitializeFeatureManager can already use getInstance.
        SFApplication.instance = this;

        InitFlags.initialized = false;

        // create the database adapter
        this.dbAdapter = new DefaultDbAdapter();

        this.menuDataManager = new NullCallback();

        Intent intent = this.getStartIntent();

        if (intent != null)
        {
            ComponentName component = intent.getComponent();
            component.getClassName();
        }

        this.reinitializeFeatureManager();

        permissionHelper = new PermissionHelper();
    }

    public void onStartActivityCreate(Activity activity,
            Bundle savedInstanceState)
    {

        try
        {
            // An exception from the check is swallowed, so activity creation continues.
            shouldStartActivity(activity);
        }
        catch (HinweisException e)
        {
            // ignore
        }
    }

    public void onStartActivityDestroy(Activity activity)
    {
        // Clears the running flag and all three InitFlags, so the next start activity begins with
        // none of them set.
        startActivityRunning = false;
        InitFlags.initialized = false;
        InitFlags.loaded = false;
        InitFlags.checked = false;
    }

    public void registerDbAdapterListener(DatabaseSession dbAdapter)
    {
        // a new WeakReference never equals a registered one, so compare the referents
        for (WeakReference<DatabaseSession> listener : dbAdapterListeners)
        {
            // Compares by identity, so the same session is registered only once; a cleared
            // reference never matches a live session.
            if (listener.get() == dbAdapter)
                return;
        }

        dbAdapterListeners.add(new WeakReference<DatabaseSession>(dbAdapter));
    }

    public void reinitializeFeatureManager()
    {
        this.loadFeatureManager();

        // The cast throws ClassCastException unless the concrete application is a
        // BankingApplication. AppState receives the manager only when it is a FeatureManager, so a
        // failed load leaves AppState untouched.
        AnalysisState current = ((BankingApplication) this).featureManager;

        if (current instanceof FeatureManager)
        {
            AppState.setFeatureManager((FeatureManager) current);
        }
    }

    public void resetNotificationPayload()
    {
        this.notificationPayload = null;
    }

    public void setBankingSFPInterface(BankingSfpInterface bankingSFPInterface)
    {
        this.bankingSFPInterface = bankingSFPInterface;
    }

    public void setMessageBoxSyncDone(final boolean isSyncDone, final String id)
    {
        if (isSyncDone)
        {
            Calendar calendar = Calendar.getInstance();
            // Sets the expiry to 23:59:59 of the current day, leaving the milliseconds unchanged.
            // Example: marking an id at 10:00 makes isMessageBoxSyncDone return true until that
            // second has passed and false after midnight. Marking it false stores 0, which always
            // lies in the past.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            messageBoxSyncTimes.put(id, calendar.getTimeInMillis());
        }
        else
            messageBoxSyncTimes.put(id, 0L);
    }

    public void setMigrationJobInfo(MigrationJobInfo migrationJobInfo)
    {
        this.migrationJobInfo = migrationJobInfo;
    }

    public void setNotificationPayload(String payload)
    {
        this.notificationPayload = payload;
    }

    public boolean shouldStartActivity(Activity activity) throws HinweisException
    {
        // Returns true unless the running flag is set; the throws clause lets overrides throw
        // HinweisException.
        return !startActivityRunning;
    }

}
