/*
 * Second step of the account setup screen, hosted by a KontoeinrichtungActivity whose presenter
 * and controller it takes over in onViewCreated, so onAttach must have set activity first. Once
 * server data (ikeaResponse) is found in the saved state or the presenter's data map, it wires a
 * user-ID field and, when the server asks for it, a customer-ID field, plus bank name, help text
 * and the next button. The PIN dialog result comes back through onActivityResult, which keeps the
 * PIN and hands it to pinHandler.startRequest. A null result passed to showResult stores the
 * collected data in presenter.data and opens step 3 on top of this fragment. The input fields are
 * static, so getUserId and getCustomerId read whatever view was built last.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.mobile.android.base.view.IndicatorView;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;

import app.nativebridge.StringDecoder;

public class AccountSetupStep2Fragment extends BaseFragment implements AccountSetupView {

    /**
     * Set in onAttach only when the host is a KontoeinrichtungActivity; onPause, onViewCreated and
     * showResult use it without a null check.
     */
    public KontoeinrichtungActivity activity;

    /**
     * Static fields. They are reset to null in onViewCreated whenever server data is present,
     * and cleared again when the view is destroyed.
     */
    public static EditText userIdField;

    /**
     * Stays null when the server does not require a customer number, so getCustomerId may only be
     * called when that field is shown.
     */
    public static EditText customerIdField;

    /**
     * IKEA-Daten (kommen vom Server).
     */
    public IKEAResponse ikeaResponse = null;

    /**
     * Der vom Benutzer eingegebene PIN (wenn das Checkbox angekreutzt wurde).
     */
    public String savedPin = null;

    /**
     * Der vom Benutzer eingegebene PIN.
     */
    public String tmpPin = null;

    public boolean saveEnabled = true;

    /**
     * Taken from activity.controller in onViewCreated; it holds the running request and the
     * kahResponse passed on to step 3.
     */
    public AccountSetupController pinHandler;

    public KontoeinrichtungPresenter presenter;

    public boolean autoFocus = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // On RESULT_OK the extras carry the PIN, a save flag and an input type.
            case 666: {
                // Rückgabe des PIN-Dialogs
                if (resultCode == Activity.RESULT_OK) {
                    // tmpPin always gets the entered PIN, while savedPin copies it only when the
                    // save flag is set, so both reach the presenter in showResult.
                    tmpPin = data.getExtras().getString("INTENT_EXTRA_PIN");

                    // Benutzer will den PIN speichern
                    if (data.getExtras().getBoolean("INTENT_EXTRA_SAVE_PIN")) {
                        savedPin = tmpPin;
                    } else {
                        // Benutzer will den PIN nicht speichern
                        savedPin = null;
                    }

                    // The PIN is read from the extras again; it is the same string already held in
                    // tmpPin.
                    pinHandler.startRequest(null, data.getExtras().getString("INTENT_EXTRA_PIN"), data.getExtras().getInt("INTENT_EXTRA_INPUTTYPE"));
                }
                break;
            }
            case 123: {
                // On RESULT_OK the host activity closes with RESULT_OK and an empty intent, ending
                // the whole setup flow for its caller.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                break;
            }
        }
        // Runs after the switch for every request code, including codes not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // With a host of any other type the activity is finished and the activity field stays
            // unset.
            if (hostActivity != null) {
                if (hostActivity instanceof KontoeinrichtungActivity) {
                    activity = (KontoeinrichtungActivity) hostActivity;
                } else {
                    getActivity().finish();
                }
            }
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a finishing host cancels the request and drops the unsaved PIN; a pause without
        // finishing, such as a configuration change, keeps both so the request can continue.
        if (activity.isFinishing()) {
            if (pinHandler.currentRequest != null) {
                pinHandler.currentRequest.cancel(true);
                // Cleared so the status check in onViewCreated does not find a cancelled request.
                pinHandler.currentRequest = null;
            }
            tmpPin = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static fields are cleared so they do not keep views of a destroyed layout.
        userIdField = null;
        customerIdField = null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.konto_einrichtung_schritt_2, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tastatur ausblenden
        activity.hideKeyboard();

        // Presenter holen
        presenter = activity.presenter;

        //Controller holen
        pinHandler = activity.controller;

        // View setzen, damit der Presenter auf nötige Elemente zugreifen kann
        presenter.setView(this);

        // setView comes first so the presenter can reach this view; the next button starts
        // disabled.
        presenter.setWeiterButtonState(false);

        // Titel setzen
        activity.setTitle(StringResourceIds.kea_titel);

        // Indikator setzen
        IndicatorView indicator = (IndicatorView) getView().findViewById(ResourceIds7.indicatorView);
        // Four indicator items, with the item at index 2 marked active.
        indicator.setItemsAndActive(4, 2);

        // Falls wir ikeaResponse in Bundle zurückbekommen, soll es übernommen werden
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("EXTRA_IKEA_DATA")) {
                // The presenter's data is checked after this, so an entry there overrides the
                // saved one.
                ikeaResponse = (IKEAResponse) savedInstanceState.getSerializable("EXTRA_IKEA_DATA");
            }
        }

        // Falls wir ikeaResponse in den Daten des Presenters finden, soll es übernommen werden.
        if (activity.presenter.data.containsKey("EXTRA_IKEA_DATA")) {
            ikeaResponse = (IKEAResponse) activity.presenter.data.get("EXTRA_IKEA_DATA");
        }

        // All field wiring and the next-button listener are set up only when server data is
        // present; without it the fields stay null.
        if (ikeaResponse != null) {
            // Reset so a customer field from an earlier view is not reused when this server
            // response does not require one.
            userIdField = null;
            customerIdField = null;

            // Kundennummer anzeigen, falls der Server es anfordert
            if (ikeaResponse.getHbcipt().isKundennummerBenoetigt()) {
                getView().findViewById(ResourceIds7.kea_schritt2_container_kundenId).setVisibility(View.VISIBLE);

                userIdField = ((EditText) getView().findViewById(ResourceIds7.kea_benutzerkennung));
                // Plain text without suggestions; the toggle listener can switch the field between
                // password and text input.
                userIdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                customerIdField = ((EditText) getView().findViewById(ResourceIds7.kea_kundenId));
                customerIdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                BankingUtils.addInputFilter(customerIdField, new TrimInputFilter());

                ImageView keaBtnToggleKundenId = (ImageView) getView().findViewById(ResourceIds7.keaToggleBtnKundenId);
                keaBtnToggleKundenId.setOnClickListener(new CustomerIdToggleListener(this));

                customerIdField.setHint(CurrencyFormatter.formatLabel(activity, ikeaResponse.getHbcipt().getLabelKundennummer()));

                // With both fields, Next on the keyboard moves from user ID to customer ID, and
                // Done on the customer field triggers the next button.
                userIdField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                customerIdField.setImeOptions(EditorInfo.IME_ACTION_DONE);

                customerIdField.setOnEditorActionListener(new ButtonEditorActionListener((Button) getView().findViewById(ResourceIds7.buttonbar_btn1))); // zum callen von Weiter-Button auf "Fertig" druecken
            } else {
                // Kundennummer verstecken
                getView().findViewById(ResourceIds7.kea_schritt2_container_kundenId).setVisibility(View.GONE);

                userIdField = ((EditText) getView().findViewById(ResourceIds7.kea_benutzerkennung));
                userIdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // With only the user-ID field, its Done action triggers the next button.
                userIdField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            // requestFocus returns false when the field cannot take focus; the customer field is
            // tried only if it exists.
            if (!userIdField.requestFocus() && customerIdField != null) {
                // Falls die Benutzerkennung keinen Fokus bekommt, die Kundennummer fokussieren
                customerIdField.requestFocus();
            }

            // Filter zum Trimmen der eingegebenen Benutzerkennung
            BankingUtils.addInputFilter(userIdField, new TrimInputFilter());

            // Toggle-Button, Benutzerkennung von Passwort in Text-Feld und retour umstellen
            ImageView keaBtnToggleBenutzerkennung = (ImageView) getView().findViewById(ResourceIds7.keaToggleBtnBenutzerkennung);
            keaBtnToggleBenutzerkennung.setOnClickListener(new ToggleInputModeListener(this));

            // Text mit dem Namen der Bank wird immer angezeigt
            ((TextView) getView().findViewById(ResourceIds7.kea_bankname)).setText(ikeaResponse.getBankName());

            // A non-empty default info text selects the localized text from the presenter; null or
            // "" falls back to the standard hint string.
            if (ikeaResponse.getHbcipt().getDefaultInfoText() != null && ikeaResponse.getHbcipt().getDefaultInfoText().length() > 0) {
                ((TextView) getView().findViewById(ResourceIds7.kea_hilfetext)).setText(presenter.getLocalizedInfoTextByRz(ikeaResponse));
            } else {
                ((TextView) getView().findViewById(ResourceIds7.kea_hilfetext)).setText(getString(StringResourceIds.kea_standard_hinweis));
            }

            // The license flag can hide the help text whatever text was chosen above.
            if (!AppState.licenseInfo.accountSetupHelpText) {
                getView().findViewById(ResourceIds7.kea_hilfetext).setVisibility(View.GONE);
            }

            userIdField.setHint(CurrencyFormatter.formatLabel(activity, ikeaResponse.getHbcipt().getLabelBenutzerkennung()));
            userIdField.setOnEditorActionListener(new ButtonEditorActionListener((Button) getView().findViewById(ResourceIds7.buttonbar_btn1))); // zum callen von Weiter-Button auf "Fertig" druecken

            // Weiter-Button
            Button nextButton = (Button) getView().findViewById(ResourceIds7.buttonbar_btn1);
            // Button in Buttonbar auf "Weiter" setzen
            nextButton.setText(StringResourceIds.kea_weiter);
            nextButton.setOnClickListener(new PinEntryClickListener(this));
            BankingUtils.showKeyboard(userIdField, activity);
        }
        // Nach einer Neuerstellung die Fortschrittsanzeige für noch laufende Tasks wieder einblenden
        if (savedInstanceState != null) {
            // After recreation the progress message is shown again for a running ChannelSync task
            // or a running pinHandler request, first matching branch only.
            if (ChannelSync.getTaskStatus() != null && ChannelSync.getTaskStatus() == AsyncTask.Status.RUNNING) {
                getString(StringResourceIds.bitte_warten);
                activity.helper.showMessage(getString(StringResourceIds.kea_hole_ikea_daten));
            } else if (pinHandler.currentRequest != null && pinHandler.currentRequest.status == AsyncTask.Status.RUNNING) {
                activity.helper.showMessage(getString(StringResourceIds.bitte_warten));
            } else if (ChannelSync.getTaskStatus() != null && ChannelSync.getTaskStatus() == AsyncTask.Status.RUNNING) {
                getString(StringResourceIds.bitte_warten);
                activity.helper.showMessage("");
            }
        }
    }

    @Override
    public void showMessage(Object message) {
        // HinweisCode values go to showHinweis and strings to a plain toast; any other type is
        // ignored.
        if (message instanceof HinweisCode) {
            MessageToaster.showHinweis(activity.getApplicationContext(), (HinweisCode) message);
        } else if (message instanceof String) {
            MessageToaster.showToast(activity.getApplicationContext(), (String) message);
        }
    }

    @Override
    public CharSequence resolveText(Object type) {
        // type must be an Integer string resource id; any other object throws ClassCastException.
        return getString((Integer) type);
    }

    @Override
    public void showResult(Object result) {
        // A non-null result is shown as info and the flow stays on step 2; null means the step
        // succeeded and moves on.
        if (result != null) {
            activity.helper.showInfo(result.toString());
        } else {
            // IKEA-Objekt zum Presenter schicken
            activity.presenter.data.put(StringDecoder.___66(1320), ikeaResponse);

            // PIN, falls gespeichert, zum Presenter senden (EXTRA_SAVED_PIN)
            activity.presenter.data.put("EXTRA_SAVED_PIN", savedPin);

            // PIN, falls nicht gespeichert, zum Presenter senden (EXTRA_TMP_PIN)
            activity.presenter.data.put("EXTRA_TMP_PIN", tmpPin);

            // Kontoarten, die der Server liefert, zum Presenter senden (EXTRA_KAH_SERVER_KONTOARTEN)
            KahResponse kahResponse = pinHandler.kahResponse;
            // The account types come from pinHandler, filled by its request, so step 3 reads them
            // from presenter.data.
            activity.presenter.data.put("EXTRA_KAH_SERVER_KONTOARTEN", kahResponse);

            // Ab jetzt geht es in Schritt 3
            AccountSetupStep3Fragment fragment = new AccountSetupStep3Fragment();

            FragmentManager fragManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragManager.beginTransaction();

            // setTransition is called again below; the later value is the one this transaction
            // uses.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

            // add rather than replace, so step 2 stays beneath step 3.
            transaction.add(ResourceIds7.main_fragment_container_id, fragment, KontoeinrichtungPresenter.KEATAG.KEA3.TAG);

            // Schritt 2 auf den Back-Stack legen, damit wir wieder zurück kommen
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Popping the back stack removes step 3 and shows step 2 again with its fields.
            transaction.addToBackStack(KontoeinrichtungPresenter.KEATAG.KEA2.TAG);

            transaction.commit();
        }
    }

    @Override
    public String getUserId() {
        // Requires userIdField, which is set only when server data was present; surrounding spaces
        // are removed.
        return userIdField.getText().toString().trim();
    }

    @Override
    public String getCustomerId() {
        return customerIdField.getText().toString().trim();
    }
}
