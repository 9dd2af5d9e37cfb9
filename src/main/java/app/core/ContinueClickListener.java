package app.core;

import android.view.View;

import com.jaldavik.smob.android.phototransfer.SpaeterenFreigabeActivity;

/**
 * "Weiter" on the release-later page: the photo transfer's checks run, and once they pass the
 * camera opens.
 */
public class ContinueClickListener implements View.OnClickListener {

    public final SpaeterenFreigabeActivity activity;

    public ContinueClickListener(SpaeterenFreigabeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.presenter.checkPermissions();
    }
}
