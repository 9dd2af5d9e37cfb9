package app.core;

import android.view.View;

import com.jaldavik.smob.android.widf.WIDFStates;
import com.jaldavik.smob.android.widf.WIDFStep;

import app.nativebridge.StringDecoder;

public class ValidationClickListener implements View.OnClickListener {
    public final WidfLandingFragment owner;

    public ValidationClickListener(final WidfLandingFragment landingFragment) {
        this.owner = landingFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            final String longId = KeyValueStore.getInstance().getString(
                    StringDecoder.decode(347));
            final String shortId = KeyValueStore.getInstance().getString(
                    "starmoneyValidId");
            // Either stored id being non-empty opens the existing flow; with neither, the first
            // step opens.
            if ((shortId != null && !shortId.isEmpty())
                    || (longId != null && !longId.isEmpty())) {
                // if there is a valid widf id and state then open it
                final String validId = shortId != null && !shortId.isEmpty() ? shortId
                        : longId;
                this.owner.widfActivity.smid = validId;
                // The stored WIDF state must not be null; only the VALID state opens the entry,
                // any other state goes to step 3.
                if (AppState.widfStatus.starMoneyIdWidfStatus.equalsIgnoreCase(
                        WIDFStates.VALID.getStateText())) {
                    owner.widfActivity.startCloudConnect(validId,
                            AppState.widfStatus.starMoneyIdWidfStatus);
                } else {
                    owner.widfActivity.showStep(WIDFStep.STEP3);
                }
            } else {
                owner.widfActivity.showStep(WIDFStep.STEP1);
            }

        } catch (HinweisException e) {

        }
    }
}
