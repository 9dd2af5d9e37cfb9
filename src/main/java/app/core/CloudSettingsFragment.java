/*
 * Builds the cloud sync settings screen in code: an account selection entry, an automatic sync
 * checkbox, a documents type list and a forgot-password link. The inner helper owns the screen,
 * serves as every preference listener and recomputes all summaries from AppState's account list
 * and the CloudSync singleton. Summaries are refreshed on every resume and after each accepted
 * change. Account selection returns with request code 502, which triggers a rating prompt. Between
 * onStart and onStop the fragment is registered on the event bus, so a CloseScreenEvent finishes
 * the host activity.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.jaldavik.mobile.android.base.app.WebViewActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;

import app.nativebridge.StringDecoder;

public class CloudSettingsFragment extends BasePreferenceFragment {
    
    /**
     * Created in onCreatePreferences, which runs before onResume, so onResume can call
     * updateSummaries on it.
     */
    public CloudSettingsHelper helper = null;
    
    /**
     * Ties the preference builder to this fragment; its methods are bound as method references to
     * the preferences' click and change listeners.
     */
    public class CloudSettingsHelper extends PreferenceBuilder {
        
        /**
         * Assigned right after construction in onCreatePreferences, before any listener or summary
         * update can read it.
         */
        public PreferenceScreen screen;
        
        public CloudSettingsHelper(Fragment fragment) {
            super(fragment);
        }
        
        /**
         * newValue is the checkbox's Boolean; the summaries are refreshed right away, so the
         * checkbox is set again from CloudSync's enabled flag.
         */
        public boolean onTurnoverSyncChanged (Preference preference, Object newValue) {
            CloudSync.getInstance().setAutoSync(((boolean) newValue));
            updateSummaries();
            return true;
        }
        
        /**
         * The web view gets its URL and title from string resources and shows its home icon as a
         * back button; request code 0 matches no branch in onActivityResult.
         */
        public boolean openForgotPassword (Preference preference) {
            Intent intent = new Intent(getActivityOrNull(), WebViewActivity.class);
            intent.putExtra("EXTRA_HOMEICON_AS_BACKBUTTON", true);
            intent.putExtra("EXTRA_INTENT_URL", getStringOrEmpty(R.string.smid_forget_password));
            intent.putExtra("EXTRA_INTENT_TITLE", getStringOrEmpty(R.string.smid_forget_password_title));
            CloudSettingsFragment.this.startActivityForResult(intent, 0);
            return true;
        }
        
        /**
         * Request code 502 is what makes onActivityResult show the rating prompt, whatever result
         * the selection screen returns.
         */
        public boolean openAccountSelection (Preference preference) {
            Intent intent = AccountSyncIntents.createIntent(getActivityOrNull());
            CloudSettingsFragment.this.startActivityForResult(intent, 502);
            return true;
        }
        
        /**
         * newValue is one of the entry value strings built from DefaultIndices in
         * onCreatePreferences. The store write comes first, so syncDocumentsType changes only if
         * it succeeds. Returning false rejects the change and the list keeps its old value, which
         * happens when there is no store or putInt throws.
         */
        public boolean onDocumentTypeChanged (Preference preference, Object newValue) {
            CloudSettings2 cloudSettings = CloudSync.getInstance().syncConfig;
            int documentsType = Integer.parseInt(newValue.toString());
            KeyValueStore store = cloudSettings.settings;
            if (store != null) {
                try {
                    store.putInt(StringDecoder.decode(289), documentsType);
                    cloudSettings.syncDocumentsType = documentsType;
                } catch (HinweisException e) {
                    return false;
                }
            } else {
                return false;
            }
            updateSummaries();
            return true;
        }
        
        public void updateSummaries () {
            // Counts only accounts that both support turnovers and have cloud sync switched on.
            int countChosen = 0;
            
            for (BankAccount account : AppState.accounts.accountList) {
                if (account.supportsTurnovers() && account.cloudSyncEnabled) {
                    countChosen++;
                }
            }
            
            String summaryAccounts;
            // For example, 0 accounts give the no-account text, 1 gives the single-account text,
            // and 3 give the formatted plural text with 3 filled in.
            if ( countChosen == 0 ) {
                summaryAccounts = getStringOrEmpty(R.string.cloud_settings_no_account_chosen);
            } else if ( countChosen == 1 ) {
                summaryAccounts = getStringOrEmpty(R.string.cloud_settings_account_chosen);
            } else {
                summaryAccounts = getStringFormatted(R.string.cloud_settings_accounts_chosen, new Object[]{Integer.valueOf(countChosen)});
            }
            
            setSummary(screen, "KEY_ACCOUNTS", summaryAccounts);
            setSummary(screen, "KEY_FORGETPW", getStringOrEmpty(R.string.cloud_settings_pwforget_summary));
            
            // The documents option follows the automatic sync toggle
            PreferenceGroup group = screen;
            boolean enabled = CloudSync.getInstance().enabled;
            // The screen may be null if this runs before onCreatePreferences has assigned it.
            if (group != null && group.findPreference((CharSequence) "KEY_OBJ_DOCUMENTS") != null) {
                group.findPreference((CharSequence) "KEY_OBJ_DOCUMENTS").setEnabled(enabled);
                group.findPreference((CharSequence) "KEY_OBJ_DOCUMENTS").setEnabled(enabled);
            }
            
            // syncDocumentsType is used directly as an index into this array, so it has to lie
            // within the array's range; the list entries come from the same resource.
            String[] typeNames = CloudSettingsFragment.this.getResources().getStringArray(Res.cloud_settings_documents_types);
            setSummary(screen, "KEY_OBJ_DOCUMENTS", typeNames[CloudSync.getInstance().syncConfig.syncDocumentsType]);
            
            // The checkbox mirrors CloudSync's enabled flag rather than the preference's own
            // stored value.
            setChecked(screen, "KEY_OBJ_TURNOVERS", CloudSync.getInstance().enabled);
        }
    }
    
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        
        // The helper gets the screen before any preference is added, because the listeners and
        // summaries all use helper.screen.
        helper = new CloudSettingsHelper(this);
        helper.screen = screen;
        
        Preference usePref = helper.createPreference(R.string.cloud_settings_account_selection);
        usePref.setKey(StringDecoder.decode(904));
        usePref.setOnPreferenceClickListener(helper::openAccountSelection);
        screen.addPreference(usePref);
        
        Preference turnoverSyncPref = helper.createCheckBoxPreference(R.string.cloudAutomaticSyncEnabled);
        turnoverSyncPref.setKey("KEY_OBJ_TURNOVERS");
        turnoverSyncPref.setOnPreferenceChangeListener(helper::onTurnoverSyncChanged);
        screen.addPreference(turnoverSyncPref);
        
        ListPreference docTypePref = helper.createListPreference(R.string.cloud_settings_documents);
        docTypePref.setKey("KEY_OBJ_DOCUMENTS");
        // Entry values are the string forms of DefaultIndices.indices, matched to the resource
        // entries by position; for example, indices {0, 1, 2} give the values "0", "1", "2". Both
        // arrays need the same length.
        String[] docTypeEntries = new String[DefaultIndices.indices.length];
        for (int i = 0; i < docTypeEntries.length; i++) {
            docTypeEntries[i] = String.valueOf(DefaultIndices.indices[i]);
        }
        docTypePref.setEntries(docTypePref.getContext().getResources().getTextArray(Res.cloud_settings_documents_types));
        docTypePref.setEntryValues(docTypeEntries);
        docTypePref.setDialogTitle(R.string.cloud_settings_documents);
        docTypePref.setOnPreferenceChangeListener(helper::onDocumentTypeChanged);
        // Preselects the stored type; the value has to equal one of the entry values for the list
        // to show it as selected.
        docTypePref.setValue(String.valueOf(CloudSync.getInstance().syncConfig.syncDocumentsType));
        screen.addPreference(docTypePref);
        
        Preference passwordForgot = helper.createPreference(R.string.dialog_login_button_neu);
        passwordForgot.setKey("KEY_FORGETPW");
        passwordForgot.setOnPreferenceClickListener(helper::openForgotPassword);
        screen.addPreference(passwordForgot);
        
        // Attached only after all four preferences have been added.
        setPreferenceScreen(screen);
        
        getActivity().setTitle(R.string.cloud_settings);
        
        setHasOptionsMenu(true);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 finishes the host activity only when the result code is also 1.
        if (requestCode == 1) {
            if (resultCode == 1) {
                getActivity().finish();
            }
        } else if (requestCode == 502) {
            AppRatingPrompt.show(AppRatingEvent.ACCOUNT_SYNCSETUP_DONE, getParentFragmentManager());
        }
    }
    
    // region event bus
    
    public void onEvent (CloseScreenEvent event) {
        // Closes the whole host activity, not just this fragment, and only while registered
        // between onStart and onStop.
        getActivity().finish();
    }
    
    @Override
    public void onResume () {
        super.onResume();
        // Runs each time the screen comes back, for example after returning from account
        // selection, so the chosen-account count is current.
        helper.updateSummaries();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        try {
            // Paired with the unregister call in onStop. A failed registration is swallowed and
            // leaves the screen without close events.
            EventBus.getDefault().register(this, false, 0);
        } catch (EventBusException e) {
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        try {
            EventBus.getDefault().unregister(this);
        } catch (EventBusException e) {
        }
    }
    // endregion
    
}
