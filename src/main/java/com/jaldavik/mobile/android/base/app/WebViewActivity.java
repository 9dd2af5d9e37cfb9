/*
 * Full-screen activity that shows a PdfViewerFragment built from the launching intent's extras.
 * onResult stores the handler it receives, and onBackPressed treats that handler as the fragment,
 * so Back steps through the web view's history before the activity closes.
 */
package com.jaldavik.mobile.android.base.app;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.ResourceIds7;
import android.os.Bundle;

import app.nativebridge.StringDecoder;

import app.core.AppUtils;
import app.core.PdfViewerFragment;
import app.core.Marker16;
import app.core.ResultListener3;

public class WebViewActivity extends BaseFragmentActivity implements ResultListener3
{

    public Marker16 webViewHandler;

    @Override
    public void onBackPressed()
    {
        if (webViewHandler != null)
        {
            // The cast assumes onResult received the PdfViewerFragment. Back reaches the default
            // handling only once its web view has no history left.
            PdfViewerFragment fragment = (PdfViewerFragment) webViewHandler;
            // navigate back inside the web view first
            if (fragment.webView.canGoBack())
            {
                fragment.webView.goBack();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_root_fullscreen);

        // This runs only on first creation. After recreation the FragmentManager restores the
        // fragment itself, and adding another would stack a duplicate; the action bar setup is
        // skipped as well.
        if (savedInstanceState == null)
        {
            Bundle arg = new Bundle();
            String titleKey = StringDecoder.decode(1556);
            // Extras that are not set fall back to defaults: navigation off, zoom on,
            // EXTRA_IS_DATENSCHUTZ off, and absent strings stay null.
            arg.putString(titleKey, getIntent().getStringExtra(titleKey));
            arg.putString("EXTRA_INTENT_URL", getIntent().getStringExtra("EXTRA_INTENT_URL"));
            arg.putBoolean("EXTRA_INTENT_SHOW_NAV", getIntent().getBooleanExtra("EXTRA_INTENT_SHOW_NAV", false));
            arg.putBoolean("EXTRA_ZOOM_ENABLED", getIntent().getBooleanExtra("EXTRA_ZOOM_ENABLED", true));
            arg.putBoolean("EXTRA_IS_DATENSCHUTZ", getIntent().getBooleanExtra("EXTRA_IS_DATENSCHUTZ", false));

            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();

            ft.replace(ResourceIds7.main_fragment_container_id, PdfViewerFragment.newInstance(this, arg), null);
            ft.commit();

            AppUtils.configureActionBar(getIntent().getBooleanExtra("EXTRA_HOMEICON_AS_BACKBUTTON", false), this);
        }
    }

    @Override
    public void onResult(Marker16 handler)
    {
        this.webViewHandler = handler;
    }

}
