/*
 * Runs the TAN step of account setup: it fills two spinners from AccountSync.currentUser and saves
 * the user's choice back onto that user. onViewCreated takes the presenter and controller from the
 * host activity, builds both hint adapters, may load the procedure list, and then calls reset().
 * Touching a spinner does not open its own dropdown but a single-choice dialog, and both pickers
 * share the one dialog field. Picking a procedure stores it and runs reset() again; picking a
 * medium only stores it. The presenter reports back through bind (null means go on to the next
 * step) and unbind (messages), and onPause clears the global AccountSync state once the activity
 * is finishing.
 */
package app.core;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.view.IndicatorView;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import app.nativebridge.___8;

/**
 * One step of the account setup flow: the user picks a TAN procedure and, if there are several, a
 * TAN medium. reset() rebuilds both pickers from AccountSync.currentUser.
 */
public class AccountSetupTanFragment extends BaseFragment implements Resettable2 {
    /**
     * Set in onAttach only when the host is a KontoeinrichtungActivity; presenter and
     * sessionLoader are copied from it in onViewCreated, so both need a successful attach first.
     */
    public KontoeinrichtungActivity activity;
    public KontoeinrichtungPresenter presenter;
    /**
     * Holds the one open picker dialog; while it is non-null, neither touch listener opens
     * another, and dismissDialog always sets it back to null.
     */
    public AlertDialog dialog;

    public AccountSetupController sessionLoader;

    /**
     * Parallel to procedureNames: the entry at an index is the id stored on the user when the name
     * at that index is picked, and selectedProcedure indexes both.
     */
    public String[] procedureIds;
    public CharSequence[] procedureNames = new String[0];
    public int selectedProcedure = 0;
    public HintSpinnerAdapter procedureAdapter;

    public CharSequence[] tanMediumNames = new String[0];
    /**
     * Parallel to tanMediumNames and refilled by every reset(); selectedTanMedium indexes both
     * arrays.
     */
    public Vector<TanMedium> tanMediums = new Vector<TanMedium>();
    public int selectedTanMedium = 0;
    public HintSpinnerAdapter tanMediumAdapter;

    /**
     * Read from presenter data in onViewCreated and put back into presenter data in bind before
     * moving to the next step.
     */
    public String pin;

    /**
     * Opens the dialog on finger-up only; onTouch returns true for every event, so the spinner's
     * own dropdown never appears.
     */
    public class ProcedureTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (dialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(StringResourceIds.konto_details_tan);
                    builder.setSingleChoiceItems(procedureNames, selectedProcedure, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            selectedProcedure = which;
                            procedureAdapter.setPromptText(procedureNames[which]);
                            // The procedure id is stored before reset() runs, because reset()
                            // filters and labels the TAN media by the type of the current
                            // procedure.
                            AccountSync.currentUser.setAktuellesVerfahren(procedureIds[which]);
                            AccountSetupTanFragment.this.reset();
                            AccountSetupTanFragment.dismissDialog(AccountSetupTanFragment.this);
                        }
                    });
                    // Cancelling also clears the dialog field; without this, later touches would
                    // find it non-null and open nothing.
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            AccountSetupTanFragment.dismissDialog(AccountSetupTanFragment.this);
                        }
                    });
                    dialog = builder.create();
                    dialog.show();
                }
            }
            return true;
        }
    }

    public class TanMediumTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (dialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(StringResourceIds.tan_medium);
                    builder.setSingleChoiceItems(tanMediumNames, selectedTanMedium, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            selectedTanMedium = which;
                            tanMediumAdapter.setPromptText(tanMediumNames[which]);
                            // Only the medium changes, so no reset() is needed; the label and
                            // prompt already match the chosen entry.
                            AccountSync.currentUser.setVerwendetesTanMedium(tanMediums.get(which));
                            AccountSetupTanFragment.dismissDialog(AccountSetupTanFragment.this);
                        }
                    });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            AccountSetupTanFragment.dismissDialog(AccountSetupTanFragment.this);
                        }
                    });
                    dialog = builder.create();
                    dialog.show();
                }
            }
            return true;
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it, as the fragment framework attaches the
        // returned view itself.
        return inflater.inflate(R.layout.konto_einrichtung_schritt_4, container, false);
    }

    @Override
    public void unbind(Object message) {
        // HinweisCode values and strings are shown as short messages; any other message type is
        // ignored.
        if (message instanceof HinweisCode) {
            MessageToaster.showHinweis(activity.getApplicationContext(), (HinweisCode) message);
        } else if (message instanceof String) {
            MessageToaster.showToast(activity.getApplicationContext(), (String) message);
        }
    }

    @Override
    public void reset() {
        TextView userTV = (TextView) getView().findViewById(ResourceIds7.kea_benutzer);

        Benutzer currentUser = AccountSync.currentUser;

        Vector<String> processes = currentUser.getVerfahren();
        procedureNames = new String[0];
        // The LinkedHashMap keeps the procedure order and collapses duplicate ids into one entry;
        // ids whose name lookup returns null are dropped, so ids [a, b, c] with no name for b give
        // two entries.
        Map<String, CharSequence> hashedProcedures = new LinkedHashMap<String, CharSequence>();
        if (processes != null && processes.size() > 0) {
            for (int i = 0; i < processes.size(); i++) {
                String id = processes.get(i);
                String name = currentUser.getVerfahrenNameFor9xx(processes.get(i));
                if (name != null) {
                    hashedProcedures.put(id, BluetoothUtils.appendBluetoothSuffix(getContext(), name));
                }
            }
        }
        if (!hashedProcedures.isEmpty()) {
            procedureIds = new String[hashedProcedures.size()];
            procedureNames = new String[hashedProcedures.size()];
            int i = 0;
            for (Map.Entry<String, CharSequence> entry : hashedProcedures.entrySet()) {
                // selectedProcedure changes only when the user's current id is found; otherwise it
                // keeps its value from an earlier reset.
                if (entry.getKey().equals(currentUser.getAktuellesVerfahren()))
                    selectedProcedure = i;
                procedureIds[i] = entry.getKey();
                procedureNames[i] = entry.getValue();
                i++;
            }
            procedureAdapter.setPromptText(procedureNames[selectedProcedure]);
        }
        // This overwrites the prompt set in the block above, so the spinner ends up showing the
        // user's current procedure name from Benutzer.
        procedureAdapter.setPromptText(AccountSync.currentUser.getAktuellesVerfahrenName());
        Spinner tanVerf = (Spinner) getView().findViewById(ResourceIds7.kea_tan_verfahren);
        tanVerf.setAdapter(procedureAdapter);
        // With one procedure or none, the touch listener is removed and the spinner is disabled,
        // so the user can only choose when there are at least two.
        final boolean showPro = procedureNames != null && procedureNames.length > 1;
        tanVerf
                .setOnTouchListener(showPro ? new ProcedureTouchListener() : null);
        tanVerf.setEnabled(showPro);
        tanVerf.setClickable(showPro);

        Benutzer user = AccountSync.currentUser;
        TanMedium pinned = user.getVerwendetesTanMedium();
        Vector<TanMedium> lst = user.getTanMediumListe();
        // Both media arrays are emptied first, so a procedure with no matching media leaves no
        // stale entries from the previous procedure.
        tanMediums.clear();
        tanMediumNames = new String[0];
        if (lst != null && lst.size() > 0) {
            for (TanMedium item : lst) {
                // A medium is kept only if its status is "1" and its class fits the active
                // procedure type: G for chipTAN or BestSign, M for mobile TAN, L for TAN lists, A
                // for pushTAN.
                if (item.status.equals("1") && ((user.isChiptanVerfahren() && "G".equalsIgnoreCase(item.mediumClass)) ||
                        (user.isMobileTanVerfahren() && "M".equalsIgnoreCase(item.mediumClass)) || (user.isTanlistenVerfahren() && "L".equalsIgnoreCase(item.mediumClass))
                    || (user.isPushTANVerfahren() && "A".equalsIgnoreCase(item.mediumClass)) ||
                        (user
                                .isBestsignTanVerfahren() && "G".equalsIgnoreCase(item.mediumClass)))){
                    // For this bank ID, G-class media are narrowed further by card number prefix:
                    // BestSign needs "SO:" and chipTAN needs "cT:". With chipTAN, cards "cT:1" and
                    // "SO:2" leave only the first.
                    if (user.bank.hbciPtParameters.rzId == Bank.RZ_ID_POSTBANK){
                        if (user.isBestsignTanVerfahren() && "G".equalsIgnoreCase(item.mediumClass)) {
                            if (item.cardNumber.startsWith("SO:")) {
                                tanMediums.add(item);
                            }
                        } else if (user.isChiptanVerfahren() && "G".equalsIgnoreCase(item.mediumClass)) {
                            if (item.cardNumber.startsWith("cT:")) {
                                tanMediums.add(item);
                            }
                        }else{
                            tanMediums.add(item);
                        }
                    } else {
                        tanMediums.add(item);
                    }
                }
            }

            // tanMediums is never null here; the branch tells whether the filter kept anything.
            if (tanMediums != null && tanMediums.size() > 0) {
                tanMediumNames = new String[tanMediums.size()];
                for (int i = 0; i < tanMediums.size(); i++) {
                    TanMedium item = tanMediums.get(i);
                    // These conditions match the filter above, so every kept medium gets a label.
                    // A medium counts as the stored one when its key matches: card number for G,
                    // medium name for M and A, list number for L.
                    if (user.isChiptanVerfahren() && "G".equalsIgnoreCase(item.mediumClass)) {
                        tanMediumNames[i] = item.cardNumber;
                        if (pinned != null && item.cardNumber != null && item.cardNumber.equals(pinned.cardNumber)) {
                            selectedTanMedium = i;
                        }
                    }
                    if (user.isBestsignTanVerfahren() && "G".equalsIgnoreCase(item.mediumClass)) {
                        tanMediumNames[i] = item.cardNumber;
                        if (pinned != null && item.cardNumber != null && item.cardNumber.equals(pinned.cardNumber)) {
                            selectedTanMedium = i;
                        }
                    }
                    if (user.isMobileTanVerfahren() && "M".equalsIgnoreCase(item.mediumClass)) {
                        String label = item.mediumName;
                        if (item.mobileNumber != null) {
                            label = StringHelper.newBuilderPair(label, " - ").append(item.mobileNumber).toString();
                        }
                        tanMediumNames[i] = label;
                        if (pinned != null && item.mediumName != null && item.mediumName.equals(pinned.mediumName)) {
                            selectedTanMedium = i;
                        }
                    }
                    if (user.isTanlistenVerfahren() && "L".equalsIgnoreCase(item.mediumClass)) {
                        String label = item.mediumName;
                        if (item.listNumber != null) {
                            label = StringHelper.newBuilderPair(label, " - ").append(item.listNumber).toString();
                        }
                        tanMediumNames[i] = label;

                        if (pinned != null && item.listNumber != null && item.listNumber.equals(pinned.listNumber)) {
                            selectedTanMedium = i;
                        }
                    }
                    if (user.isPushTANVerfahren() && "A".equalsIgnoreCase(item.mediumClass)) {
                        tanMediumNames[i] = item.mediumName;
                        if (pinned != null && item.mediumName != null && item.mediumName.equals(pinned.mediumName)) {
                            selectedTanMedium = i;
                        }
                    }
                }

                // Keeps a selection left from an earlier, longer list inside the new bounds; for
                // example, index 2 with one name falls back to 0.
                if (selectedTanMedium >= tanMediumNames.length) {
                    selectedTanMedium = 0;
                }

                tanMediumAdapter.setPromptText(tanMediumNames[selectedTanMedium]);

                // contains relies on TanMedium.equals. If the stored medium is null or was
                // filtered out, the selected entry becomes the stored one, so a list of media
                // always leaves one chosen.
                if (pinned == null || !tanMediums.contains(pinned)) {
                    user.setVerwendetesTanMedium(tanMediums.get(selectedTanMedium));
                }
            } else {
                // Every medium was filtered out, so the stored medium is cleared. When the user's
                // list is null or empty, this block is skipped and the stored medium stays as it
                // was.
                user.setVerwendetesTanMedium(null);
            }
        }

        Benutzer activeUser = AccountSync.currentUser;
        TanMedium storedMedium = activeUser.getVerwendetesTanMedium();
        Spinner tanMedien = (Spinner) getView().findViewById(ResourceIds7.kea_tan_medien);
        TextView label = (TextView) getView().findViewById(ResourceIds7.kea_tan_medien_label);
        // Visibility depends only on the stored medium. The label text and prompt follow the
        // procedure type, and the first matching branch wins; this prompt replaces the one set
        // from tanMediumNames above.
        if (storedMedium != null) {
            tanMedien.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
            if (activeUser.isMobileTanVerfahren()) {
                label.setText(getString(StringResourceIds.kontodetails_tan_telefonnummer) + ":");

                String phoneNumber = storedMedium.mediumName;
                if (storedMedium.mobileNumber != null) {
                    phoneNumber = StringHelper.newBuilderPair(phoneNumber, " - ").append(storedMedium.mobileNumber).toString();
                }

                tanMediumAdapter.setPromptText(phoneNumber);
            } else if (activeUser
                    .isChiptanVerfahren()) {

                label.setText(getString(StringResourceIds.kontodetails_tan_kartennummer) + ":");

                tanMediumAdapter.setPromptText(storedMedium.cardNumber);
            } else if (activeUser.isPushTANVerfahren()) {
                label.setText(getString(StringResourceIds.pushtan_geraetebezeichnung) + ":");
                tanMediumAdapter.setPromptText(storedMedium.mediumName);

            } else if (activeUser
                    .isBestsignTanVerfahren()) {

                label.setText(getString(StringResourceIds.kontodetails_tan_stickid) + ":");

                tanMediumAdapter.setPromptText(storedMedium.cardNumber);

            } else if (activeUser
                    .isTanlistenVerfahren()) {
                label.setText(getString(StringResourceIds.kontodetails_tan_listennummer) + ":");

                String listNumber = storedMedium.mediumName;

                if (storedMedium.listNumber != null) {
                    listNumber = StringHelper.newBuilderPair(listNumber, " - ").append(storedMedium.listNumber).toString();
                }

                tanMediumAdapter.setPromptText(listNumber);
            }
        } else {
            tanMedien.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }

        // As with procedures, the medium picker responds to touches only when there are at least
        // two names.
        final boolean showMed = tanMediumNames != null && tanMediumNames.length > 1;
        tanMedien.setAdapter(tanMediumAdapter);
        tanMedien
                .setOnTouchListener(showMed ? new TanMediumTouchListener() : null);
        tanMedien.setClickable(showMed);
        tanMedien.setEnabled(showMed);

        // show the SMS hint only for mobile TAN
        TextView smsInfo = (TextView) getView().findViewById(
                ResourceIds7.kea_tan_smsinfo);
        // AppState.VersionType.hidesSmsInfo() can hide the hint even when mobile TAN is active.
        if (AppState.VersionType.hidesSmsInfo()
                || !AccountSync.currentUser.isMobileTanVerfahren()) {
            smsInfo.setVisibility(View.GONE);
        } else {
            smsInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel is passed to tanListener
        // only while activity.finishing is set, and that flag is then cleared.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (activity.finishing) {
                    AppState.tanListener.cancel();
                    activity.finishing = false;
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // A successful result hands the returned intent to tanListener; any other result
                // code is ignored.
                AppState.tanListener.handleResult(data);
            }
        }
        // super is called for every request code, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host of any other type ends its activity, and activity stays unset.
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
        // Only a finishing activity clears the static accounts and user, so a simple pause keeps
        // the setup state for when the screen returns.
        if (activity.isFinishing()) {
            dismissDialog(this);
            AccountSync.accounts = null;
            AccountSync.currentUser = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter = activity.presenter;
        this.sessionLoader = activity.controller;
        // The presenter must already hold an EXTRA_TMP_PIN entry; its string form is kept for
        // bind.
        pin = presenter.data.get("EXTRA_TMP_PIN").toString();

        activity.hideKeyboard();

        // Registering this fragment as the presenter's view lets results arrive through bind and
        // unbind.
        this.presenter.setView(this);

        // set the title
        activity.setTitle(StringResourceIds.kea_titel);

        // TanAdapter
        procedureAdapter = new HintSpinnerAdapter(activity);
        // Both adapters must exist before the reset() at the end of this method, which sets their
        // prompts and attaches them to the spinners.
        procedureAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        procedureAdapter.setHint(getResources().getString(
                StringResourceIds.konto_details_tan));

        tanMediumAdapter = new HintSpinnerAdapter(activity);
        tanMediumAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tanMediumAdapter.setHint(getResources().getString(
                StringResourceIds.tan_medium));

        // paint the step indicators
        final IndicatorView indicatorView = (IndicatorView) getView()
                .findViewById(ResourceIds7.indicatorView);
        indicatorView.setItemsAndActive(4, 3);

        Button next = (Button) getView().findViewById(
                ResourceIds7.buttonbar_btn1);
        next.setText(StringResourceIds.kea_weiter);
        // The next button gets this fragment, so its listener can reach the current selections and
        // the presenter.
        next.setOnClickListener(new TanStepNextListener(this));

        next.setEnabled(true);

        // A null bundle means a first start: procedures are loaded only if the user has none, and
        // a HinweisException from loading is shown through unbind.
        if (savedInstanceState == null) {
            if (AccountSync.currentUser.getVerfahren() == null
                    || AccountSync.currentUser.getVerfahren().size() == 0) {
                try {
                    sessionLoader.fetchSepaData();
                }
                catch (HinweisException e) {
                    unbind(e.getHinweisCode());
                }
            }
        } else {
            // After a restore, a TAN dialog that was pending is shown again with the listener's
            // message; the cancel listener is attached only when tanDialogCancelable is set.
            if (AccountSync2.tanReceived) {
                String message = AppState.tanListener.getMessage();
                activity.helper.showTanDialog(message);
                if (KontoeinrichtungActivity.tanDialogCancelable) {
                    activity.helper.setTanDialogListener(new DialogCancelListener(this));
                }
            }
        }
        // reset() runs on every path, after the adapters exist and after any loading started
        // above.
        reset();
    }

    /**
     * Static helper used by both pickers and onPause; it dismisses only a dialog that is still
     * showing, but always clears the field so a new dialog can open.
     */
    public static void dismissDialog(AccountSetupTanFragment accountSetupTanFragment) {
        if (accountSetupTanFragment.dialog != null
                && accountSetupTanFragment.dialog.isShowing()) {
            accountSetupTanFragment.dialog.dismiss();
        }
        accountSetupTanFragment.dialog = null;
    }

    @Override
    public void bind(Object data) {
        // Non-null data is an outcome to show to the user; null means success and moves on to the
        // next step.
        if (data != null) {
            activity.helper.showHinweis(data.toString());
        } else {
            // The PIN goes back into presenter data so the next fragment can read it.
            activity.presenter.data.put(___8.___66(348), pin);
            AccountSetupStep3Fragment fragment = new AccountSetupStep3Fragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(8194);
            // The new fragment replaces the main container under the KEA4 tag, and the transaction
            // is recorded on the back stack under KEA3.
            fragmentTransaction.replace(ResourceIds7.main_fragment_container_id, fragment, KontoeinrichtungPresenter.KEATAG.KEA4.TAG);
            fragmentTransaction.setTransition(4097);
            fragmentTransaction.addToBackStack(KontoeinrichtungPresenter.KEATAG.KEA3.TAG);
            fragmentTransaction.commit();
        }
    }

    @Override
    public CharSequence format(Object data) {
        // data must be an Integer string resource id; any other type makes the cast throw
        // ClassCastException.
        return getString(((Integer) data).intValue());
    }
}
