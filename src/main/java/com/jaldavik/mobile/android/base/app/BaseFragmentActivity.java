/*
 * Base activity that wraps each content view in a shared drawer and toolbar frame, hands dialog
 * and progress calls to a DialogController, and defers fragment additions while it is not resumed.
 * The resumed flag is set in onResumeFragments and cleared in onPause. addFragment commits at once
 * only while the flag is set; otherwise it queues a PendingFragmentTransaction, and
 * onResumeFragments replays the queue in one transaction. onStart registers a native-bridge
 * callback, and onStop removes it.
 */
package com.jaldavik.mobile.android.base.app;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.ResourceIds7;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.PermissionHelper;
import com.jaldavik.mobile.android.base.helper.FragmentTransactionType;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.nativebridge.CallbackRegistrar;
import app.nativebridge.StateListener;
import app.nativebridge.StringDecoder;

import app.core.ActivityTracker;
import app.core.ConfigManager;
import app.core.DialogController;
import app.core.DialogController2;
import app.core.EventBus;
import app.core.EventBusException;
import app.core.HinweisException;
import app.core.LoginController;
import app.core.PendingFragmentTransaction;

public abstract class BaseFragmentActivity extends
        AppCompatActivity
        implements
        DialogController2
{

    /**
     * Fragment operations waiting for the next onResumeFragments. Iteration must hold this list's
     * lock, because the synchronized wrapper does not guard iterators by itself.
     */
    public List<PendingFragmentTransaction> pendingTransactions;
    public Dialog dialog;
    public boolean resumed;
    public DialogController<BaseFragmentActivity> helper = new DialogController<BaseFragmentActivity>(this);

    @Override
    public boolean onSupportNavigateUp()
    {
        // The Up arrow is treated as a press of the home item, so the helper's home handling
        // decides both the action and the return value.
        return helper.handleHomeOption(android.R.id.home);
    }

    {
        // This block runs after the helper field above, because Java runs field initializers and
        // initializer blocks in textual order; moved above it, helper would still be null here.
        // dialog keeps the reference the helper held at construction and does not follow later
        // changes.
        dialog = helper.activeDialog;
        resumed = false;
        pendingTransactions = Collections.synchronizedList(new LinkedList<PendingFragmentTransaction>());
    }

    public final void commitPendingTransactions()
    {
        // Holding the lock across both the iteration and the clear stops addPendingTransaction
        // from slipping in an entry that would be cleared without ever being committed.
        synchronized (pendingTransactions)
        {
            if (pendingTransactions.isEmpty())
                return; // early termination

            // commit all pending tx:
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();

            Iterator<PendingFragmentTransaction> iter = pendingTransactions.iterator();

            while (iter.hasNext())
            {
                PendingFragmentTransaction e = iter.next();

                // An entry of any type other than ADD or REPLACE adds nothing to the transaction,
                // but the clear below still removes it.
                switch (e.type)
                {
                    case ADD:
                        // This ADD overload takes no container id, so the fragment is added
                        // without a view container.
                        tx.add(e.fragment, e.tag);
                        break;
                    case REPLACE:
                        tx.replace(e.containerId, e.fragment, e.tag);
                        break;
                }
            }

            // All queued operations go into a single commit and so apply together; the list is
            // cleared only after commit returns.
            tx.commit();
            pendingTransactions.clear();
        }
    }

    public void hideActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
    }

    public void resetActionBar()
    {

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    public void showAppLock()
    {

        try
        {
            // Registration failures from the event bus are swallowed, so the call fails silently;
            // hideAppLock undoes it by unregistering this activity.
            EventBus.getInstance().register(this, false, 0);
        }
        catch (EventBusException e)
        {
            // ignore
        }
    }

    public void hideAppLock()
    {
        try
        {
            EventBus.getInstance().unregister(this);
        }
        catch (EventBusException e)
        {
            // ignore
        }
    }

    @Override
    public void setCancelListener(DialogInterface.OnCancelListener listener)
    {
        helper.setCancelListener(listener);
    }

    @Override
    public void showError(String message)
    {
        helper.showDialog(message);
    }

    @Override
    public void dismiss()
    {
        helper.dismissActiveDialog();
    }

    @Override
    public void showDialog(String message)
    {
        helper.showDialog(message);
    }

    @Override
    public void setTitle2(String text)
    {
        setTitle(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // these result codes close this activity as well
        switch (resultCode)
        {
            // When a child finishes with one of these codes, this activity finishes with the same
            // code, so the code travels up through each activity built on this class. setResult
            // must come before finish, or the caller does not receive the code.
            case 1001:
            case 1002:
            case 1003:
                helper.activity.setResult(resultCode);
                helper.activity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // The action bar is set up before super.onCreate. If the helper throws, the
            // exception's code is shown in a dialog and creation continues.
            helper.setUpActionBar();
        }
        catch (HinweisException e)
        {
            helper.showDialog(e.getHinweisCode());
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas)
    {
        // Returning true after filling the canvas with a transparent color tells the framework the
        // thumbnail has been drawn, so the default screen snapshot is not used.
        canvas.drawColor(Color.TRANSPARENT);
        return true;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // No dialog stays attached across the pause. Clearing resumed makes later fragment
        // additions queue instead, since committing after the state is saved throws
        // IllegalStateException.
        helper.dismissActiveDialog();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // The cast throws ClassCastException unless the application object is an SFApplication.
        // Only the request code and the grant results reach the PermissionHelper; the permission
        // names are not passed.
        SFApplication app = (SFApplication) this.getApplicationContext();
        PermissionHelper permHelper = app.getPermissionHelper();
        permHelper.handlePermissionResult(requestCode, grantResults);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        helper.notifyHidden();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        ConfigManager configManager = ConfigManager.getInstance();
        StateListener listener = configManager.customListener;
        CallbackRegistrar.registerLegacy(this, listener == null ? configManager.defaultListener : listener);

        // moveTaskToBack(true) sends the whole task to the background, whether or not this
        // activity is the task's root.
        if (ActivityTracker.instance.shouldMoveTaskToBack())
        {
            helper.activity.moveTaskToBack(true);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        CallbackRegistrar.unregister();
    }

    @Override
    public void onUserInteraction()
    {
        LoginController.instance.touch();
        super.onUserInteraction();
    }

    @Override
    public void showProgress()
    {
        helper.release();
    }

    @Override
    public void setContentView(int resId)
    {
        // The layout is inflated without a parent and passed to setContentView(View), so layouts
        // given by resource id get the same drawer frame as views.
        setContentView(getLayoutInflater().inflate(resId, null, false));
    }

    @Override
    public void onResumeFragments()
    {
        super.onResumeFragments();

        resumed = true;

        commitPendingTransactions();
    }

    public void showProgressDialog(Drawable icon, String title, int progress)
    {
        DialogController<BaseFragmentActivity> controller = helper;
        ProgressDialog progressDialog = controller.progressDialog;

        // An existing dialog is reused only while it is showing; otherwise a new horizontal dialog
        // is built. Example: a first call with progress 10 creates and shows the dialog at 10. A
        // second call with 50, made while it is visible, only moves the bar to 50 and keeps the
        // first title and icon.
        if (progressDialog == null || !progressDialog.isShowing())
        {
            controller.progressDialog = new ProgressDialog(controller.activity);
            controller.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            controller.progressDialog.setTitle(title);
            controller.progressDialog.setIcon(icon);

            // A pending cancel listener makes the dialog cancelable and is then used up: it is
            // handed to setCancelListener and cleared. The next new dialog is therefore not
            // cancelable unless another listener is set first.
            if (controller.cancelListener != null)
            {
                controller.progressDialog.setCancelable(true);
                controller.setCancelListener(controller.cancelListener);
                controller.cancelListener = null;
            }
            else
            {
                controller.progressDialog.setCancelable(false);
            }

            controller.progressDialog.show();
        }

        controller.progressDialog.setProgress(progress);
    }

    @Override
    public void showMessage(String message)
    {
        helper.showInfoDialog(message);
    }

    @Override
    public void setContentView(View view)
    {
        int layout = R.layout.base_rd_default_main_view;
        int toolbarId = ResourceIds7.support_toolbar;
        int contentPlaceholderId = ResourceIds7.content_placeholder;
        // The drawer layout is inflated first and its stub is filled with the main view layout.
        // The caller's view then replaces whatever the content placeholder held, and only after
        // that does the whole tree go to super.setContentView.
        ViewGroup drawer = (ViewGroup) getLayoutInflater().inflate(R.layout.base_rd_drawer_activity, null);
        ViewStub stub = (ViewStub) drawer.findViewById(ResourceIds7.drawer_main_placeholder);
        stub.setLayoutResource(layout);
        stub.inflate();

        ViewGroup contentLayout = (ViewGroup) drawer.findViewById(contentPlaceholderId);
        contentLayout.removeAllViews();
        contentLayout.addView(view);

        int statusbarColor = getResources().getColor(R.color.actionbar_background);

        Window window = getWindow();
        // setStatusBarColor has an effect only while the window draws the system bar backgrounds,
        // so that flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusbarColor);

        super.setContentView(drawer);

        // The toolbar can be looked up only after the drawer and its stub are inflated. When it is
        // found, it becomes the support action bar that is configured below.
        Toolbar toolbar = (Toolbar) drawer.findViewById(toolbarId);
        if (toolbar != null)
        {
            // if we have a toolbar in our main layout, apply it
            setSupportActionBar(toolbar);
        }

        if (this.getSupportActionBar() != null)
        {
            ActionBar bar = this.getSupportActionBar();

            if (bar != null)
            {
                bar.setIcon(R.color.transparent);

                // The Up arrow appears only when the feature manager reports isFinished(); the
                // home button and the title are enabled in every case.
                boolean needLogo = SFApplication.getInstance().getFeatureManager().isFinished();
                bar.setDisplayHomeAsUpEnabled(needLogo);
                bar.setDisplayShowHomeEnabled(true);
                bar.setHomeButtonEnabled(true);
                bar.setDisplayShowTitleEnabled(true);
            }
        }
    }

    @Override
    public void showDialog(String title, String message, String accept, View.OnClickListener acceptListener, String cancel, View.OnClickListener cancelListener, boolean cancelable, DialogInterface.OnCancelListener cl)
    {
        helper.showDialog(title, message, accept, acceptListener, cancel, cancelListener, cancelable, cl);
    }

    public final void addPendingTransaction(PendingFragmentTransaction pt)
    {
        synchronized (pendingTransactions)
        {
            pendingTransactions.add(pt);
        }
    }

    public void addFragment(Fragment newContent, String tag)
    {
        // While resumed, the fragment is committed at once, and container id 0 means it is placed
        // in no view. When not resumed, the same ADD is queued for onResumeFragments to replay.
        if (resumed)
        {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();

            // note: everytime we reach this, we always do this using ADD
            tx.add(0, newContent, tag);
            tx.commit();
        }
        else
            this.addPendingTransaction(new PendingFragmentTransaction(newContent, tag, FragmentTransactionType.ADD));
    }

    /**
     * obtainFragmentManager and getFragmentManager2 both call this method, so a subclass that
     * overrides it changes all three.
     */
    public FragmentManager fragmentManager()
    {
        return getSupportFragmentManager();
    }

    public FragmentManager obtainFragmentManager()
    {
        return fragmentManager();
    }

    public FragmentManager getFragmentManager2()
    {
        return fragmentManager();
    }
}
