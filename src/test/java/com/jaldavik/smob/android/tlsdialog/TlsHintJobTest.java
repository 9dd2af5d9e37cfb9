/*
 * Shows TlsUpdateDialog over a plain Activity with a boolean argument set to true, then clicks its
 * buttons. It checks that the more button swaps the tls panel for the info panel and that close
 * swaps them back. The later button then removes the dialog.
 */
package com.jaldavik.smob.android.tlsdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.nativebridge.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TlsHintJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * The hint's host is the main screen, whose account list does not start here; any activity
     * holds the dialog for its own buttons.
     */
    @Test
    public void hintSwitchesToItsInfoPanelAndBackAndCloses() {
        AppState.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TlsUpdateDialog dialog = new TlsUpdateDialog();
        Bundle args = new Bundle();
        // The argument's key comes from StringDecoder. The dialog reads it when it builds its
        // view.
        args.putBoolean(StringDecoder.decode(1559), true);
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), null);
        // show() only commits a transaction. Running it now creates the dialog's views, so the
        // containers exist before they are read.
        activity.getFragmentManager().executePendingTransactions();
        // Before any click, the info panel is hidden.
        assertEquals(View.GONE, dialog.infoContainer.getVisibility());

        dialog.mehrButton.performClick();
        assertEquals(View.GONE, dialog.tlsContainer.getVisibility());
        assertEquals(View.VISIBLE, dialog.infoContainer.getVisibility());
        // Close only switches back to the tls panel and keeps the dialog open.
        dialog.closeButton.performClick();
        assertEquals(View.VISIBLE, dialog.tlsContainer.getVisibility());
        assertEquals(View.GONE, dialog.infoContainer.getVisibility());

        dialog.laterButton.performClick();
        // Dismissal is a fragment transaction too, so it is run here before isAdded() is checked.
        activity.getFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
    }
}
