/*
 * Settings fragment showing the license status in an expandable panel. onResume looks up the views
 * through the host activity and closes the panel if it is stored as collapsed. It then sets texts
 * and visibility by license state. updateLicenseViews adjusts views for the expanded or collapsed
 * state and is called from both onResume and onClick. The expanded flag starts from AppState
 * preferences, survives recreation through the instance bundle, and is toggled and saved back by
 * onClick. The Vorteile button starts WIDFActivity, and onActivityResult restores the host's
 * fragments and may start onboarding or a rating prompt.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandableRelativeLayout;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.helper.OnBoardType;
import com.jaldavik.smob.android.onboarding.OnBoardActivity;
import com.jaldavik.smob.android.preferences.EinstellungenActivity;
import com.jaldavik.smob.android.widf.WIDFActivity;

import app.nativebridge.StringDecoder;

public class FlatProfileFragment extends Fragment implements View.OnClickListener {

    public LinearLayout buttonContainer;
    public TextView vorteileView;
    public Button vorteileButton;
    public TextView smIdView;
    public TextView titleView;
    public TextView flatStandardView;
    public TextView flatFullView;
    public TextView anmeldenView;
    public ImageView allExtendBtn;
    /**
     * Restored from bundle key "Reset". onResume keeps it only in the FLAT license state. onClick
     * uses it to choose between collapsing and opening to layoutSize minus buttonHeight.
     */
    public boolean collapsePending;
    public boolean expanded;
    /**
     * Measured in onResume before the container is hidden. It is 0 if the container had not been
     * laid out yet.
     */
    public int buttonHeight;
    public RelativeLayout smidContainer;
    public LinearLayout versionContainer;
    public ExpandableRelativeLayout mExpandableLinearLayout;
    public TextView budgetItemView;
    public final KeyValueStore prefs = KeyValueStore.getInstance();
    /**
     * Set only in the license-state branch with ordinal 1 of onResume. updateLicenseViews calls
     * equalsIgnoreCase on it in that same state, so it must be assigned before that call.
     */
    public String prodType = null;

    public FlatProfileFragment() {
        this.collapsePending = false;
        // Initial state comes from the stored preference, so the panel reopens the way the user
        // left it. onCreate overrides it from a saved bundle.
        this.expanded = AppState.preferences.lizenzContainerStatus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intermediate_profile_page, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // All views are looked up through the activity, so these ids must be present in the
        // activity's view hierarchy when onResume runs.
        mExpandableLinearLayout = (ExpandableRelativeLayout) getActivity().findViewById(R.id.expandableLayout);

        // A collapsed stored state closes the panel by animating from its current height to
        // closePosition, unless an animation is already running.
        if (!expanded && !mExpandableLinearLayout.animating) {

            mExpandableLinearLayout.animateHeight(
                    mExpandableLinearLayout.getCurrentPosition(),
                    mExpandableLinearLayout.closePosition,
                    mExpandableLinearLayout.duration,
                    mExpandableLinearLayout.interpolator).start();
        }

        vorteileView = (TextView) getActivity().findViewById(R.id.vorteileTxt);

        allExtendBtn = (ImageView) getActivity().findViewById(R.id.flatExpandCollapse);
        allExtendBtn.setImageResource(expanded ? R.drawable.ic_expand_less_black_48dp : R.drawable.ic_expand_more_black_48dp);
        allExtendBtn.setOnClickListener(this);

        smidContainer = (RelativeLayout) getActivity().findViewById(R.id.flatSMIDContainer);
        smidContainer.setVisibility(View.GONE);
        versionContainer = (LinearLayout) getActivity().findViewById(R.id.flatProfileVersionContainer);
        versionContainer.setVisibility(View.VISIBLE);
        buttonContainer = (LinearLayout) getActivity().findViewById(R.id.flatButtonContainer);

        // The height is read before the container is set GONE, because a GONE view can report a
        // height of 0 after the next layout.
        buttonHeight = buttonContainer.getHeight();
        buttonContainer.setVisibility(View.GONE);
        smIdView = (TextView) getActivity().findViewById(R.id.flatProfileSMIdTxt);
        titleView = (TextView) getActivity().findViewById(R.id.flatProfileTitle);
        flatStandardView = (TextView) getActivity().findViewById(R.id.flatProfileStandard);
        flatFullView = (TextView) getActivity().findViewById(R.id.flatProfileFlatFull);
        budgetItemView = (TextView) getActivity().findViewById(R.id.flatbudgeItem);

        budgetItemView.setVisibility(View.GONE);

        anmeldenView = (TextView) getActivity().findViewById(R.id.flatIdAnmeldenButton);
        anmeldenView.setPaintFlags(anmeldenView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        anmeldenView.setOnClickListener(new CloudConnectClickListener(this));

        vorteileButton = (Button) getActivity().findViewById(R.id.flatVorteilenButton);
        vorteileButton.setOnClickListener(v -> {
            if (BiometricSupport.isOnline(getActivity())) {
                startActivityForResult(new Intent(getActivity().getApplicationContext(), WIDFActivity.class), 103);
            } else {
                MessageToaster.showHinweis(getActivity(), HinweisCode.WIDF_LAND_CONNECTION_ERROR);
            }
        });


        FeatureManager.LICENSE_STATE state = AppState.licenseInfo.getLicenseState();
        // A pending collapse survives only in the FLAT state; in any other state it is cleared
        // here.
        collapsePending = collapsePending && (state == FeatureManager.LICENSE_STATE.FLAT);

        String validSmID = null;
        // Any exception from the license callbacks or the store is swallowed, leaving validSmID
        // null, which the branch below treats as having no valid ID.
        try {
            if (LicenseHolder.instance.callbacks.hasValidId()) {
                validSmID = prefs.getString("starmoneyValidId");
            }
        } catch (Exception exception) {
        }

        if (state != FeatureManager.LICENSE_STATE.NONE) {
            // Only ordinals 1 and 3 change views here; any other state keeps the visibility set
            // above.
            switch (state.ordinal()) {
                case 1:

                    // The chosen string is what updateLicenseViews later compares against the free
                    // type to decide between showing the SM ID and the login link.
                    prodType = getString(validSmID != null ? R.string.flat_profile_license_type_smid : R.string.flat_profile_license_type_free);

                    if (validSmID != null) {
                        smIdView.setText(validSmID);
                        vorteileView.setText(R.string.flat_profile_vorteile_smid_ohne_flat);
                        smidContainer.setVisibility(View.VISIBLE);
                        titleView.setVisibility(View.GONE);
                        flatFullView.setVisibility(View.GONE);
                        anmeldenView.setVisibility(View.GONE);

                    } else {
                        vorteileView.setText(R.string.flat_profile_vorteile_ohne_smid);
                        smidContainer.setVisibility(View.GONE);
                    }

                    updateLicenseViews(expanded, state);

                    // The heading is formatted with the free license type string and wrapped in
                    // bold tags, and the status body follows. Html.fromHtml renders the combined
                    // markup.
                    String flatProfileText = "<b>" + String.format(getResources().getString(R.string.flat_profile_licence_status), getString(R.string.flat_profile_license_type_free)) + "</b>"
                            + getResources().getString(R.string.flat_profile_licence_status_txt);

                    flatStandardView.setVisibility(View.VISIBLE);
                    flatStandardView.setText(Html.fromHtml(flatProfileText));

                    buttonContainer.setVisibility(View.VISIBLE);

                    break;
                case 3:

                    vorteileView.setText(R.string.flat_profile_vorteile_smid_flat);
                    smidContainer.setVisibility(View.VISIBLE);
                    smIdView.setVisibility(View.VISIBLE);

                    flatFullView.setVisibility(View.VISIBLE);
                    flatStandardView.setVisibility(View.GONE);
                    buttonContainer.setVisibility(View.GONE);
                    anmeldenView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    updateLicenseViews(expanded, state);

                    // The stored ID is shown only when callbacks.hasId() is true. An exception
                    // leaves the text as it was.
                    try {
                        if (LicenseHolder.instance.callbacks.hasId()) {
                            smIdView.setText(prefs.getString("starmoneyid"));
                        }
                    } catch (Exception exception) {
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys must match those written in onSaveInstanceState. A restored bundle overrides the
        // expanded value taken from preferences in the constructor.
        if (savedInstanceState != null) {
            expanded = savedInstanceState.getBoolean("Expanded");
            collapsePending = savedInstanceState.getBoolean("Reset");
            buttonHeight = savedInstanceState.getInt("ButtonHeight");

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles request 103, the WIDF launch in onResume, and request 101.
        if (requestCode == 103 || requestCode == 101) {

            // The guard skips all handling once the activity is gone or finishing. The cast below
            // assumes the host is an EinstellungenActivity.
            if (getActivity() != null && !getActivity().isFinishing()) {

                ((EinstellungenActivity) getActivity()).restoreFragments();

                // Result code 1 opens onboarding with the SYNC_CLOUD type. Result code 103 shows a
                // rating prompt whose event depends on WIDFActivity.isSuccessResult.
                if (resultCode == 1) {

                    Bundle bundle = new Bundle();
                    Intent onBoardappInt = new Intent(getActivity(), OnBoardActivity.class);
                    bundle.putSerializable(StringDecoder.decode(1334), OnBoardType.SYNC_CLOUD);
                    onBoardappInt.putExtras(bundle);
                    startActivity(onBoardappInt);
                } else if (resultCode == 103) {
                    if (WIDFActivity.isSuccessResult(resultCode, data)) {
                        AppRatingPrompt.show(AppRatingEvent.FLAT_SUBSCRIPTION_COMPLETED, getParentFragmentManager());
                    } else {
                        AppRatingPrompt.show(AppRatingEvent.FLAT_SUBSCRIPTION_ABORTED, getParentFragmentManager());
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("ButtonHeight", buttonHeight);
        outState.putBoolean("Expanded", expanded);
        outState.putBoolean("Reset", collapsePending);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        ExpandableRelativeLayout layout = mExpandableLinearLayout;
        long duration = layout.duration;
        TimeInterpolator interpolator = layout.interpolator;
        // With a collapse pending, a panel taller than buttonHeight collapses. Otherwise it opens
        // to layoutSize minus buttonHeight, so with layoutSize 600 and buttonHeight 120 it stops
        // at 480.
        if (collapsePending) {
            if (buttonHeight < layout.getCurrentPosition()) {
                layout.collapse(duration, interpolator);
                allExtendBtn.setImageResource(ResourceIds6.ic_expand_more_black_48dp);
            } else {
                layout.animateHeight(layout.getCurrentPosition(), layout.layoutSize - buttonHeight,
                        layout.duration, layout.interpolator).start();
                allExtendBtn.setImageResource(ResourceIds6.ic_expand_less_black_48dp);
            }
        } else {
            // Without a pending collapse, a panel above closePosition collapses, and one at or
            // below it opens to layoutSize.
            if (layout.closePosition < layout.getCurrentPosition()) {
                layout.collapse(duration, interpolator);
                allExtendBtn.setImageResource(ResourceIds6.ic_expand_more_black_48dp);
            } else {
                // While an animation runs, opening is skipped, but the icon still switches and
                // expanded still flips below.
                if (!layout.animating) {
                    // without a duration the layout jumps to its full size
                    if (duration <= 0L) {
                        layout.move(layout.layoutSize, duration, interpolator);
                    } else {
                        layout.animateHeight(layout.getCurrentPosition(), layout.layoutSize, duration, interpolator).start();
                    }
                }
                allExtendBtn.setImageResource(ResourceIds6.ic_expand_less_black_48dp);
            }
        }
        // The flag flips on every click regardless of which branch ran or whether any animation
        // started.
        expanded = !expanded;

        FeatureManager.LICENSE_STATE state = AppState.licenseInfo.getLicenseState();
        updateLicenseViews(expanded, state);

        try {
            boolean containerExpanded = expanded;
            // The preference is written only when it actually changes. A HinweisException from the
            // store is shown as a dialog with its code while the fragment is still attached.
            if (AppState.preferences.lizenzContainerStatus != containerExpanded) {
                AppState.preferences.lizenzContainerStatus = containerExpanded;
                AppPreferences.storage.putBoolean("lizenzContainerStatus", containerExpanded);
            }
        } catch (HinweisException he) {
            if (getActivity() != null) {
                new DateDialogHelper(getActivity())
                        .show(he.getHinweisCode());
            }
        }

    }

    /**
     * Returns immediately for NONE. In state ordinal 1, expanded hides the title, shows the SM ID
     * container, and shows either the SM ID or the login link depending on whether prodType is the
     * free type. Collapsed, the free type shows a title formatted with prodType, and any other
     * type shows the SM ID container. In state ordinal 3 the budget item is hidden when expanded
     * and shown when collapsed.
     */
    public final void updateLicenseViews(boolean isExpanded, FeatureManager.LICENSE_STATE state) {

        if (state == FeatureManager.LICENSE_STATE.NONE) {
            return;
        }

        switch (state.ordinal()) {
            case 1:

                if (isExpanded) {
                    titleView.setVisibility(View.GONE);
                    smidContainer.setVisibility(View.VISIBLE);
                    smIdView.setVisibility(prodType.equalsIgnoreCase(getString(R.string.flat_profile_license_type_free)) ? View.GONE : View.VISIBLE);
                    anmeldenView.setVisibility(prodType.equalsIgnoreCase(getString(R.string.flat_profile_license_type_free)) ? View.VISIBLE : View.GONE);
                } else {

                    smidContainer.setVisibility(prodType.equalsIgnoreCase(getString(R.string.flat_profile_license_type_free)) ? View.GONE : View.VISIBLE);
                    titleView.setVisibility(prodType.equalsIgnoreCase(getString(R.string.flat_profile_license_type_free)) ? View.VISIBLE : View.GONE);
                    titleView.setText(String.format(getResources().getString(R.string.flat_profile_licence_status), prodType));
                }
                break;
            case 3:
                if (isExpanded) {
                    budgetItemView.setVisibility(View.GONE);
                } else {
                    budgetItemView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

}
