/*
 * Runs the first account-setup screen, where the user enters either a bank code or a BIC, with
 * suggestions from BankDirectory. onAttach keeps the host as activity; onViewCreated then takes
 * its presenter and controller, registers this fragment with presenter.setView, and wires both
 * autocomplete fields, the continue button and the IME done action to presenter.onClickWeiter. As
 * a DataProvider, getData hands out the entered values and setData starts
 * ChannelSync.requestIkeaData with the controller's callbacks. bind stores an IKEAResponse whose
 * status is not NO_CONTENT and replaces this fragment with AccountSetupStep2Fragment, while unbind
 * shows notices and format resolves string resources.
 */
package app.core;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ChannelDeliveryStatus;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.mobile.android.base.view.IndicatorView;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;
import com.jaldavik.smob.android.data.FeatureManager;

import app.nativebridge.StringDecoder;

public class AccountSetupStep1Fragment extends BaseFragment implements DataProvider {
    /**
     * Set in onAttach only when the host is a KontoeinrichtungActivity; every later callback reads
     * presenter, controller and the finishing state through it.
     */
    public KontoeinrichtungActivity activity;
    public ArrayAdapter<BankDirectory.Bank2> bicAdapter;
    public ArrayAdapter<BankDirectory.Bank2> blzAdapter;
    public BankDirectory bankInfoProvider;
    public AccountSetupController controller;
    public KontoeinrichtungPresenter presenter;
    /**
     * When false, getData blanks any bank code that is not exactly 8 characters long.
     */
    public boolean blzRequired = true;

    // Enables the other field only while this one is empty.
    public static class MirrorTextWatcher implements TextWatcher {
        public final TextView mirrorView;

        public MirrorTextWatcher(TextView mirrorView) {
            this.mirrorView = mirrorView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean enabled = true;
            TextView textView = this.mirrorView;
            // A null or zero-length text keeps the other field enabled; typing "1" disables it,
            // and deleting back to "" enables it again.
            if (!(s == null || s.length() == 0)) {
                enabled = false;
            }
            textView.setEnabled(enabled);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void unbind(Object data) {
        // Any data that is neither a HinweisCode nor a String is ignored.
        if (data instanceof HinweisCode) {
            MessageToaster.showHinweis(this.activity.getApplicationContext(), (HinweisCode) data);
        } else if (data instanceof String) {
            MessageToaster.showToast(this.activity.getApplicationContext(), (String) data);
        }
    }

    @Override
    public CharSequence format(Object data) {
        // The data must be an Integer string resource id; anything else fails on the cast, and
        // null fails on unboxing.
        return getString(((Integer) data).intValue());
    }

    @Override
    public void bind(Object data) {
        if (data != null && (data instanceof IKEAResponse) && ((IKEAResponse) data).getStatus() != ChannelDeliveryStatus.NO_CONTENT) {
            // The response goes into the presenter's data map under a decoded key before the
            // screen switches.
            this.activity.presenter.data.put(StringDecoder.decode(2171), data);
            AccountSetupStep2Fragment step2Fragment = new AccountSetupStep2Fragment();
            FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(8194);
            fragmentTransaction.replace(R.id.main_fragment_container_id, step2Fragment, KontoeinrichtungPresenter.KEATAG.KEA2.TAG);
            // Each setTransition call replaces the one before it, so the commit uses this value,
            // 4097, the fragment-open transition.
            fragmentTransaction.setTransition(4097);
            // Pressing back pops this transaction and brings step 1 back.
            fragmentTransaction.addToBackStack(KontoeinrichtungPresenter.KEATAG.KEA1.TAG);
            fragmentTransaction.commit();
        }
    }

    public class WeiterEditorActionListener implements TextView.OnEditorActionListener {
        public WeiterEditorActionListener() {
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
            // Other actions return false so the default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            AccountSetupStep1Fragment.this.presenter.onClickWeiter();
            return true;
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.konto_einrichtung_schritt_1, container, false);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // If hostActivity is another activity type, that activity is finished and the activity
            // field stays null; a NullPointerException in this block is caught and ignored.
            if (this.hostActivity != null) {
                if (this.hostActivity instanceof KontoeinrichtungActivity) {
                    this.activity = (KontoeinrichtungActivity) this.hostActivity;
                } else {
                    getActivity().finish();
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is finishing while the ChannelSync task still runs is
        // setWeiterButtonState(false) called.
        if (this.activity.isFinishing() && ChannelSync.getTaskStatus() != null && ChannelSync.getTaskStatus() == AsyncTask.Status.RUNNING) {
            this.presenter.setWeiterButtonState(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter and controller must be copied before setView and before the listeners below,
        // since those use them.
        this.presenter = this.activity.presenter;
        this.controller = this.activity.controller;
        if (ChannelSync.getTaskStatus() != null && ChannelSync.getTaskStatus() == AsyncTask.Status.RUNNING) {
            BaseFragmentActivity baseActivity = this.activity;
            getString(R.string.bitte_warten);
            String message = getString(R.string.kea_hole_ikea_daten);
            baseActivity.helper.showMessage(message);
        }
        this.presenter.setView(this);
        this.activity.setTitle(R.string.kea_titel);
        AutoCompleteTextView bicTextView = (AutoCompleteTextView) getView().findViewById(R.id.autoCompleteTextViewBIC);
        AutoCompleteTextView autoCompleteTextViewBLZ = (AutoCompleteTextView) getView().findViewById(R.id.kea1_autocompletetextview_blz);
        // Applies the one-field-at-a-time rule to text already present, because the text watchers
        // are only added further down; when both fields hold text, the bank code field wins and
        // the BIC field is disabled.
        if (autoCompleteTextViewBLZ.getText().length() > 0) {
            bicTextView.setEnabled(false);
        } else if (bicTextView.getText().length() > 0) {
            autoCompleteTextViewBLZ.setEnabled(false);
        }
        ((IndicatorView) getView().findViewById(R.id.indicatorView)).setItemsAndActive(4, 1);
        this.bankInfoProvider = BankDirectory.getInstance(this.activity);
        ((ImageView) getView().findViewById(R.id.kea1_toggle_button)).setOnClickListener(new ToggleClickListener(this));
        // Runs after bankInfoProvider is set, because the suggestion adapter is built from it.
        AutoCompleteTextView blzField = setupBlzField(this.bankInfoProvider);
        this.bicAdapter = new BicSuggestionAdapter(this.bankInfoProvider, getContext(), android.R.layout.simple_dropdown_item_1line, true);
        ((AutoCompleteTextView) getView().findViewById(R.id.autoCompleteTextViewBIC)).setAdapter(this.bicAdapter);
        Button weiterButton = (Button) getView().findViewById(R.id.buttonbar_btn1);
        weiterButton.setText(R.string.kea_weiter);
        weiterButton.setOnClickListener(new WeiterClickListener(this));
        blzField.setOnEditorActionListener(new WeiterEditorActionListener());
        bicTextView.setOnEditorActionListener(new WeiterEditorActionListener());
        // Each watcher disables the opposite field, so the user can fill in the bank code or the
        // BIC, not both.
        blzField.addTextChangedListener(new MirrorTextWatcher(bicTextView));
        bicTextView.addTextChangedListener(new MirrorTextWatcher(blzField));
        // The cloud hint appears only when the registry lists more accounts than are active and
        // the license state is FLAT.
        if (AppState.accountRegistry.accountList.size() > AppState.accountRegistry.activeAccounts.size() && AppState.licenseInfo.getLicenseState().equals(FeatureManager.LICENSE_STATE.FLAT)) {
            TextView keaCloudHint = (TextView) getView().findViewById(R.id.keaCloudHint);
            keaCloudHint.setVisibility(View.VISIBLE);
            keaCloudHint.setText(Html.fromHtml("<b>" + getString(R.string.kea_cloud_hint1) + "</b><br/><u>" + getString(R.string.kea_cloud_hint2) + "</u>"));
            keaCloudHint.setClickable(true);
            keaCloudHint.setOnClickListener(v -> {
                // Starts the sync screen with request code 0 and finishes the host at once;
                // onActivityResult acts only on code 123.
                startActivityForResult(AccountSyncIntents.createIntent(getActivity()), 0);
                getActivity().finish();
            });
        }
        BankingUtils.hideKeyboardForced(blzField, this.activity);
    }

    public final AutoCompleteTextView setupBlzField(BankDirectory bankInfoProvider) {
        this.blzAdapter = new BlzSuggestionAdapter(bankInfoProvider, getContext(), android.R.layout.simple_dropdown_item_1line, true);
        AutoCompleteTextView blzField = (AutoCompleteTextView) getView().findViewById(R.id.kea1_autocompletetextview_blz);
        blzField.setAdapter(this.blzAdapter);
        return blzField;
    }

    @Override
    public BankConnectionData getData() {
        AutoCompleteTextView editTextBIC = (AutoCompleteTextView) getView().findViewById(R.id.autoCompleteTextViewBIC);
        // The bank code is trimmed first, so " 12345678 " counts as 8 characters.
        String blzStr = ((AutoCompleteTextView) getView().findViewById(R.id.kea1_autocompletetextview_blz)).getText().toString().trim();
        // An optional BLZ is only passed on when it is complete.
        if (!this.blzRequired && blzStr.length() != 8) {
            // For example, with blzRequired false, "1234" becomes "" while "12345678" is kept.
            blzStr = "";
        }
        return new BankConnectionData(blzStr, editTextBIC.getText().toString().trim());
    }

    @Override
    public void setData(BankConnectionData data) {
        AccountSetupController controller = this.controller;
        // Integer.valueOf throws NumberFormatException for an empty or non-digit bank code, such
        // as the "" getData can return; the BIC is not sent here. Results come back through the
        // controller's ResultCallback and ErrorCallback.
        ChannelSync.requestIkeaData(controller.activity.getApplicationContext(), Integer.valueOf(data.blz).intValue(), controller.new ResultCallback(), controller.new ErrorCallback());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 123 with OK finishes with an OK result, but the
        // button state is reset for every result.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            Intent intentResult = new Intent();
            // The intent carries no extras, so only the OK code reaches the caller.
            this.activity.setResult(Activity.RESULT_OK, intentResult);
            this.activity.finish();
        }
        this.presenter.setWeiterButtonState(false);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
