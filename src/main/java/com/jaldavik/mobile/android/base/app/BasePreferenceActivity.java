/*
 * PreferenceActivity counterpart to the dialog handling in BaseFragmentActivity. Each
 * DialogController2 call is forwarded to a DialogController built on this activity, the active
 * dialog is dismissed on pause, and the same three result codes close this activity too. Unlike
 * the fragment base, super.onCreate runs before the action bar is set up, and there is no fragment
 * queue or resumed flag.
 */
package com.jaldavik.mobile.android.base.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;
import android.view.View;

import app.core.DialogController;
import app.core.DialogController2;
import app.core.HinweisException;
import app.core.LoginController;

public abstract class BasePreferenceActivity extends PreferenceActivity implements
        DialogController2
{

    public DialogController<BasePreferenceActivity> helper = new DialogController<BasePreferenceActivity>(this);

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
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // these result codes close this activity as well
        switch (resultCode)
        {
            case 1001:
            case 1002:
            case 1003:
                // A child's 1001, 1002 or 1003 result is passed on to this activity's caller
                // before it finishes, so a chain of these activities closes together.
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
        super.onCreate(savedInstanceState);
        try
        {
            // Here this runs after super.onCreate. An exception's code is shown in a dialog, and
            // creation still completes.
            helper.setUpActionBar();
        }
        catch (HinweisException e)
        {
            helper.showDialog(e.getHinweisCode());
        }
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas)
    {
        // Returning true with a transparent canvas replaces the default screen snapshot used as
        // the thumbnail.
        canvas.drawColor(Color.TRANSPARENT);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        // The helper gets the first chance at every menu item; PreferenceActivity handles the item
        // only when the helper returns false.
        boolean result = helper.handleHomeOption(item.getItemId());

        if (result)
            return result;

        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        helper.dismissActiveDialog();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        helper.notifyHidden();
    }

    @Override
    public void onUserInteraction()
    {
        // Each user interaction calls touch() on the login controller before the default handling
        // runs.
        LoginController.instance.touch();
        super.onUserInteraction();
    }

    @Override
    public void showProgress()
    {
        helper.release();
    }

    @Override
    public boolean isValidFragment(String fragmentName)
    {
        // The app names no fragment for this activity to show, so none that an intent names is loaded
        return false;
    }

    @Override
    public void showDialog(String title, String message, String accept, View.OnClickListener acceptListener, String cancel, View.OnClickListener cancelListener, boolean cancelable, DialogInterface.OnCancelListener cl)
    {
        helper.showDialog(title, message, accept, acceptListener, cancel, cancelListener, cancelable, cl);
    }

    @Override
    public void showMessage(String message)
    {
        helper.showInfoDialog(message);
    }
}
