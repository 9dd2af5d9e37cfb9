/*
 * Lets the user pick a TAN mode and one of that mode's TAN media in a dialog, and reports the
 * choice through Handler messages. createArguments packs media, the mode table and the medium ids
 * per mode into a Bundle, which onActivityCreated unpacks into the two spinners. Each spinner
 * opens its own single-choice AlertDialog on touch, and a shared dialog field keeps to one picker
 * at a time. Changing the mode rebuilds the medium list; OK messages resultHandler, and any other
 * close messages dismissHandler.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.Benutzer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class SecurityMediumSelectorFragment extends BaseDialogFragment2 {

    /**
     * Serializable copy of one TAN medium, so it can travel in the argument Bundle; a null medium
     * leaves all three fields null.
     */
    public static class MediumInfo implements Serializable {
        
        public MediumInfo(TanMedium tanMedium) {
            if (tanMedium != null) {
                cardNumber = tanMedium.cardNumber;
                phoneNumber = tanMedium.phoneNumber;
                mediumId = tanMedium.mediumName;
            }
        }

        public String cardNumber = null;
        public String phoneNumber = null;

        public String mediumId = null;
    }

    /**
     * The result of this dialog is passed to this handler
     */
    public Handler resultHandler;

    /**
     * Receives an empty message when the dialog is dismissed without the OK button.
     */
    public Handler dismissHandler;

    /**
     * Set by the OK listener before dismissing, so onDismiss can tell an OK close from a cancel.
     */
    public boolean okClicked = false;

    public Map<String, MediumInfo> mediums = null;

    /**
     * Medium ids per TAN mode id; replaced from the arguments when EXTRA_MEDIUM_DESCRIPTIONS is
     * present.
     */
    public Hashtable<String, Vector> mediumIdsByMode = new Hashtable<String, Vector>();

    public SecurityMediumSelectorFragment() {
        // empty
    }

    public static SecurityMediumSelectorFragment newInstance(Context context, Bundle args) {
        return (SecurityMediumSelectorFragment) Fragment.instantiate(context, SecurityMediumSelectorFragment.class.getName(), args);
    }

    /**
     * Builds the fragment arguments: the user's TAN media become MediumInfo entries keyed by
     * medium name, so a repeated name keeps only the last one, and a null list gives an empty map.
     * EXTRA_TAN_REQUIRED is not set here, so tanRequired reads false unless it is added to the
     * bundle separately.
     */
    public static Bundle createArguments(Benutzer hbciBenutzer, Hashtable tanModes, Hashtable mediumIdsByMode, boolean preselectChipTan) {

        Bundle bundle = new Bundle();

        Map<String, MediumInfo> mediumInfos = new HashMap<String, MediumInfo>();
        List<TanMedium> tanMediumList = hbciBenutzer.getTanMediumListe();
        if (tanMediumList != null) {
            for (TanMedium tanMedium : tanMediumList) {
                mediumInfos.put(tanMedium.mediumName, new MediumInfo(tanMedium));
            }
        }

        bundle.putSerializable(StringDecoder.decode(233), (Serializable) mediumInfos);
        bundle.putSerializable(EXTRA_MODE_DESCRIPTIONS, (Serializable) tanModes);
        bundle.putSerializable(EXTRA_MEDIUM_DESCRIPTIONS, (Serializable) mediumIdsByMode);
        bundle.putBoolean(EXTRA_PRESELECT_CHIPTAN, preselectChipTan);
        bundle.putString(EXTRA_CURRENT_MODE, hbciBenutzer.getAktuellesVerfahren());
        return bundle;
    }

    public Spinner modeSpinner;

    public Spinner mediumSpinner;

    public AlertDialog dialog;

    /**
     * Closes the picker if it is showing and clears the field, which lets the next touch on either
     * spinner build a new picker.
     */
    public static void dismissDialog(SecurityMediumSelectorFragment fragment) {
        if (fragment.dialog != null && fragment.dialog.isShowing()) {
            fragment.dialog.dismiss();
        }
        fragment.dialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outside touches are ignored, so the dialog closes only through OK or an explicit cancel
        // or dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.activity_background);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.security_medium_selector_fragment, container, false);
    }

    public Button okButton;

    public View smsInfoView;

    /**
     * Evaluated once when the fragment is created: without a mobile TAN license, the warning check
     * below can block OK whenever a TAN is required.
     */
    public final boolean smsWarningEnabled = !AppState.licenseInfo.hasMobileTanLicense();

    public boolean tanRequired;

    static final String EXTRA_MEDIUM_DESCRIPTIONS = "EXTRA_MEDIUM_DESCRIPTIONS";

    static final String EXTRA_MODE_DESCRIPTIONS = "EXTRA_MODE_DESCRIPTIONS";

    static final String ARGS_SELECTION_MODEL_PROVIDER = "ARGS_SELECTION_MODEL_PROVIDER";

    private static final String EXTRA_PRESELECT_CHIPTAN = "EXTRA_PRESELECT_CHIPTAN";

    public static final String EXTRA_SELECTED_MEDIUM = "EXTRA_SELECTED_MEDIUM";

    private static final String EXTRA_CURRENT_MODE = "EXTRA_CURRENT_MODE";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instance survives activity recreation, so this method can run again on the same
        // object; that is why the mode list is cleared before being refilled.
        setRetainInstance(true);

        View root = getView();

        if (!getArguments().containsKey(EXTRA_MODE_DESCRIPTIONS)) {
            throw new IllegalStateException("No tanmodes found, something went wrong");
        }

        if (!getArguments().containsKey(ARGS_SELECTION_MODEL_PROVIDER)) {
            throw new IllegalStateException("No hbciBenutzer found, something went wrong");
        }

        mediums = (Map<String, MediumInfo>) getArguments().getSerializable(ARGS_SELECTION_MODEL_PROVIDER);

        Hashtable<String, String> tanmodes = (Hashtable<String, String>) getArguments().getSerializable(EXTRA_MODE_DESCRIPTIONS);

        modeSpinner = (Spinner) root.findViewById(ResourceIds7.secmode_spinner);
        modes.clear();
        for (Map.Entry<String, String> entry : tanmodes.entrySet()) {
            String bezeichnung = entry.getValue();
            if (null != bezeichnung) {
                // Each label may get a Bluetooth suffix; entries keep the table's iteration order,
                // which findModeIndex relies on to map keys to spinner positions.
                ModeDescription md = new ModeDescription(entry.getKey(), BluetoothUtils.appendBluetoothSuffix(getContext(), bezeichnung));
                modes.add(md);
            }
        }
        ModeAdapter modeSpinnerAdapter = new ModeAdapter(getActivity(), android.R.layout.simple_spinner_item, modes);
        modeSpinner.setAdapter(modeSpinnerAdapter);

        // With one mode or none there is nothing to choose, so the spinner is disabled and no
        // picker is attached.
        if (modes.size() > 1) {
            int preSelectedEntry = 0;
            if (getArguments().getBoolean(EXTRA_PRESELECT_CHIPTAN, false)) {
                // Selects the first mode whose key contains "911"; otherwise the user's current
                // mode is used, and with neither the first entry stays selected.
                preSelectedEntry = findModeIndex(tanmodes, "911");
            } else if (getArguments().containsKey(EXTRA_CURRENT_MODE)) {
                final String currentMode = getArguments().getString(EXTRA_CURRENT_MODE);
                preSelectedEntry = findModeIndex(tanmodes, currentMode);
            }

            // preSelectedEntry only decides which row the picker shows checked when it first
            // opens.
            modeSpinner.setOnTouchListener(new ModeTouchListener(preSelectedEntry));
        } else {
            modeSpinner.setEnabled(false);
        }

        if (getArguments().containsKey(EXTRA_MEDIUM_DESCRIPTIONS)) {
            mediumIdsByMode = (Hashtable<String, Vector>) getArguments().getSerializable(EXTRA_MEDIUM_DESCRIPTIONS);
            // updateMediumList reads the selected mode from modeSpinner, so it must run after the
            // mode adapter is set.
            updateMediumList();
            mediumSpinner = (Spinner) root.findViewById(ResourceIds7.secmedium_spinner);
            ArrayAdapter<MediumItem> mediumSpinnerAdapter = new ArrayAdapter<MediumItem>(getActivity(), android.R.layout.simple_spinner_item, mediumItems);
            mediumSpinner.setAdapter(mediumSpinnerAdapter);
            // With one medium or none there is nothing to choose, so the spinner is disabled.
            mediumSpinner.setEnabled(mediumItems.size() > 1);
            mediumSpinner.setOnTouchListener(new MediumTouchListener());
        }

        okButton = (Button) root.findViewById(ResourceIds7.secmedium_selection_ok);
        okButton.setText(StringResourceIds.ok);
        okButton.setOnClickListener(new OkClickListener());

        tanRequired = getArguments().getBoolean(EXTRA_TAN_REQUIRED);
        smsInfoView = root.findViewById(ResourceIds7.sms_info);
        // Initial warning check: when warnings are enabled and a TAN is required, a mode label
        // containing "sms" shows the info view and disables OK.
        if (smsWarningEnabled && tanRequired) {
            String name = ((ModeDescription) modeSpinner.getSelectedItem()).label.toLowerCase();
            if (name.contains("sms")) {
                smsInfoView.setVisibility(View.VISIBLE);
                okButton.setEnabled(false);
            }
        }

        // Attached last, because its handler uses mediumSpinner, okButton and smsInfoView, which
        // are only set up above.
        modeSpinner.setOnItemSelectedListener(modeSelectionListener);
    }

    static final String EXTRA_TAN_REQUIRED = "EXTRA_TAN_REQUIRED";

    /**
     * Walks the keys in iteration order, counting positions, and selects the first key that
     * contains mode as a substring. The count matches spinner positions only because modes was
     * built from the same table in the same order. Example: keys iterated as "900", "911" with
     * mode "11" select and return 1. With no match nothing is selected and the number of keys is
     * returned.
     */
    public final int findModeIndex(Hashtable<String, String> tanmodes, final String mode) {
        int index = 0;
        Set<String> keys = tanmodes.keySet();
        for (String key : keys) {
            if (key.contains(mode)) {
                modeSpinner.setSelection(index);
                break;
            }
            ++index;
        }
        return index;
    }

    public final ModeSelectedListener modeSelectionListener = new ModeSelectedListener();

    /**
     * Labels and MediumInfo for the medium spinner; adapters wrap this same vector, so it is
     * cleared and refilled in place.
     */
    public Vector<MediumItem> mediumItems = new Vector<MediumItem>();

    /**
     * Rebuilds mediumItems for the selected mode: ids with no entry in mediums are skipped, and a
     * mode without ids leaves the list empty. Callers must refresh the adapter and enabled state
     * afterwards.
     */
    public final void updateMediumList() {
        mediumItems.clear();

        ModeDescription md = (ModeDescription) modeSpinner.getSelectedItem();
        String id = md.id;
        Vector mediumIds = mediumIdsByMode.get(id);
        if (mediumIds == null) {
            return;
        }

        for (String mediumId : (Vector<String>) mediumIds) {
            MediumInfo mediumInfo = mediums.get(mediumId);
            if (mediumInfo == null) {
                continue;
            }
            // The label is rewritten for each medium, so the last listed medium decides its text
            // and tag.
            TextView mediumLabel = (TextView) getView().findViewById(ResourceIds7.kea_tan_medium_label);
            mediumLabel.setTag(mediumInfo);
            // A card number wins over a phone number; a phone medium shows as id and number, for
            // example id A with phone 123 gives "A - 123".
            if (mediumInfo.cardNumber != null) {
                mediumLabel.setText(getString(StringResourceIds.kontodetails_tan_kartennummer) + ":");
                mediumItems.add(new MediumItem(mediumInfo.cardNumber, mediumInfo));
            } else if (mediumInfo.phoneNumber != null) {
                mediumLabel.setText(getString(StringResourceIds.kontodetails_tan_telefonnummer) + ":");
                mediumItems.add(new MediumItem(mediumInfo.mediumId + " - " + mediumInfo.phoneNumber, mediumInfo));
            } else {
                mediumItems.add(new MediumItem(mediumInfo.mediumId, mediumInfo));
            }
        }
    }

    /**
     * Replaces the mode dropdown with a single-choice AlertDialog. Labels are copied once at
     * construction, and selectedIndex remembers the last pick so reopening shows it checked.
     */
    public class ModeTouchListener implements View.OnTouchListener {
        public int selectedIndex;

        public ModeTouchListener(int currentSelection) {
            this.selectedIndex = currentSelection;
            for (ModeDescription md : modes) {
                modeLabels.add(md.label);
            }
        }

        public final List<CharSequence> modeLabels = new ArrayList<CharSequence>();

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Every touch is consumed, so the spinner's own dropdown never opens; only ACTION_UP
            // opens the picker.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }

            // The shared dialog field stops a second picker from opening while one is shown,
            // including the medium picker.
            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getDialog().getContext());
                builder.setTitle(StringResourceIds.titel_tan_verfahren);
                builder.setSingleChoiceItems(modeLabels.toArray(new CharSequence[modeLabels.size()]), selectedIndex, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ModeTouchListener.this.selectedIndex = which;
                        // When the position changes, this fires modeSelectionListener, which
                        // rebuilds the medium list.
                        modeSpinner.setSelection(which);
                        dismissDialog(SecurityMediumSelectorFragment.this);
                    }
                });
                builder.setOnItemSelectedListener(modeSelectionListener);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        dismissDialog(SecurityMediumSelectorFragment.this);
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
            return true;
        }
    }

    /**
     * Medium counterpart of ModeTouchListener; it reads the current mediumItems labels each time
     * it opens, so it follows mode changes.
     */
    public class MediumTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }

            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getDialog().getContext());
                builder.setTitle(StringResourceIds.tan_medium);
                CharSequence[] tmp = new CharSequence[mediumItems.size()];
                int index = 0;
                for (MediumItem item : mediumItems) {
                    tmp[index++] = (CharSequence) item.first;
                }
                builder.setSingleChoiceItems(tmp, 0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mediumSpinner.setSelection(which);
                        dismissDialog(SecurityMediumSelectorFragment.this);
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        dismissDialog(SecurityMediumSelectorFragment.this);
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
            return true;
        }
    }

    public class OkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (resultHandler != null) {
                Message msg = Message.obtain();
                Bundle data = new Bundle();

                ModeDescription selectedMode = (ModeDescription) modeSpinner.getSelectedItem();
                data.putString(StringDecoder.decode(2067), selectedMode.id);

                // The position is -1 for an empty spinner, so no medium id is sent then; otherwise
                // it indexes mediumItems directly, since that vector backs the adapter.
                int mediumIndex = mediumSpinner.getSelectedItemPosition();
                if (mediumIndex >= 0) {
                    MediumInfo midiumInfo = mediumItems.get(mediumIndex).second;
                    data.putString(EXTRA_SELECTED_MEDIUM, midiumInfo.mediumId);
                }
                msg.setData(data);
                resultHandler.sendMessage(msg);
            }
            // Set before dismissing so the later onDismiss callback sees it and skips
            // dismissHandler.
            okClicked = true;
            getDialog().dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any close other than OK, such as back or a programmatic dismiss, sends an empty message
        // to dismissHandler if one is set.
        if (!okClicked) {
            if (dismissHandler != null) {
                dismissHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Runs on mode change: rebuilds the medium list, gives the medium spinner a new adapter over
     * it, and repeats the warning check, this time matching the label against a decoded string. A
     * match with warnings enabled and a TAN required shows the info view and disables OK; any
     * other case hides it and enables OK.
     */
    public class ModeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            updateMediumList();
            mediumSpinner.setAdapter(new ArrayAdapter<MediumItem>(getActivity(), android.R.layout.simple_spinner_item, mediumItems));
            mediumSpinner.setEnabled(mediumItems.size() > 1);

            String name = ((ModeDescription) modeSpinner.getSelectedItem()).label.toLowerCase();
            if (name.contains(StringDecoder.decode(1589)) && smsWarningEnabled && tanRequired) {
                smsInfoView.setVisibility(View.VISIBLE);
                okButton.setEnabled(false);
                return;
            }
            smsInfoView.setVisibility(View.GONE);
            okButton.setEnabled(true);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * toString returns the label, which is what ArrayAdapter displays for each item.
     */
    public class MediumItem extends Pair<String, MediumInfo> {
        public MediumItem(String first, MediumInfo second) {
            super(first, second);
        }

        @Override
        public String toString() {
            return first;
        }
    }

    public List<ModeDescription> modes = new ArrayList<ModeDescription>();

    public class ModeDescription {
        public ModeDescription(String id, String label) {
            this.id = id;
            this.label = label;
        }

        public final String id;

        public final String label;
    }

    /**
     * Shows ModeDescription labels; each call builds a new plain TextView, ignoring convertView,
     * and the same kind of view serves both the closed spinner and its dropdown.
     */
    public class ModeAdapter extends ArrayAdapter {
        public final List<ModeDescription> modes;

        public ModeAdapter(Context context, int resource, List<ModeDescription> modes) {
            super(context, resource, modes);
            this.modes = modes;
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public Object getItem(int position) {
            return modes.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return createItemView(position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return createItemView(position);
        }

        public final View createItemView(int position) {
            TextView tv = new TextView(getContext());
            tv.setText(modes.get(position).label);
            return tv;
        }
    }
}
