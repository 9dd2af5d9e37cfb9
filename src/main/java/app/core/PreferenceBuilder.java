/*
 * Creates non-persistent androidx preferences for a fragment's settings screen, and changes
 * existing ones that it finds on a PreferenceScreen by key. Instance methods get their context
 * from the fragment's activity through getActivityOrNull, so toasts, dialogs and activity starts
 * do nothing while no activity is there. The create methods use a string resource id as the title
 * and, as decimal text, as the key. Later calls to the static setters find the same preference
 * again through that key, so the screen is first built with the create methods and then filled in
 * with the setters.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import app.nativebridge.StringDecoder;

public class PreferenceBuilder {

    public Fragment mFragment;

    public PreferenceBuilder(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Returns null both when no fragment was given and when the fragment has no activity. Every
     * other instance method goes through here, so each one must cope with that null.
     */
    public FragmentActivity getActivityOrNull() {
        return mFragment != null ? mFragment.getActivity() : null;
    }

    /**
     * Formats resId with formatArgs through the activity. Without an activity it returns a fixed
     * decoded fallback string, not a formatted one.
     */
    public String getStringFormatted(int resId, Object... formatArgs) {
        return getActivityOrNull() != null ? getActivityOrNull().getString(resId, formatArgs)
                : StringDecoder.decode(821);
    }

    /**
     * Call only while the fragment is attached, because the activity is used as context. titleId
     * serves both as a string resource and, as decimal text, as the key (setKey), which the
     * static helpers below take as their key.
     */
    public ListPreference createListPreference(final int titleId) {
        final ListPreference pref = new ListPreference(getActivityOrNull(), null);
        pref.setTitle((CharSequence) pref.getContext().getString(titleId));
        pref.setKey(String.valueOf(titleId));
        pref.setDialogTitle(pref.getContext().getString(titleId));
        // Because persistence is off, no value is stored in SharedPreferences, so the preference
        // shows only what the static setters put into it.
        pref.setPersistent(false);
        return pref;
    }

    /**
     * Uses the same title and key scheme as createListPreference, but sets no dialog title.
     */
    public Preference createPreference(final int titleId) {
        final Preference pref = new Preference(getActivityOrNull(), null);
        pref.setTitle((CharSequence) pref.getContext().getString(titleId));
        pref.setKey(String.valueOf(titleId));
        pref.setPersistent(false);
        return pref;
    }

    public PreferenceCategory createCategory(final int titleId) {
        final PreferenceCategory cat = new PreferenceCategory(getActivityOrNull(), null);
        cat.setPersistent(false);
        // Any negative titleId, such as -1, gives a category with no title and no key, so the
        // static setters can never find it.
        if (titleId > -1) {
            cat.setTitle((CharSequence) cat.getContext().getString(titleId));
            cat.setKey(String.valueOf(titleId));

        }
        return cat;
    }

    public String getStringOrEmpty(int resId) {
        // Returns "" in place of the resource string while no activity is there.
        return getActivityOrNull() != null ? getActivityOrNull().getString(resId) : "";
    }

    /**
     * The same text is passed to both setTitle and setKey. Null text leaves both unset.
     */
    public Preference createPreferenceWithSummary(final String text) {
        final Preference pref = new Preference(getActivityOrNull(), null);
        pref.setPersistent(false);
        if (text != null) {
            pref.setTitle((CharSequence) text);
            pref.setKey(text);
        }
        return pref;
    }

    public CheckBoxPreference createCheckBoxPreference(final int titleId) {
        final CheckBoxPreference pref = new CheckBoxPreference(getActivityOrNull(), null);
        pref.setTitle((CharSequence) pref.getContext().getString(titleId));
        pref.setKey(String.valueOf(titleId));
        pref.setPersistent(false);
        return pref;
    }

    public EditTextPreference createEditTextPreference(final int titleIdd) {
        final EditTextPreference pref = new EditTextPreference(getActivityOrNull(),
                null);
        pref.setTitle((CharSequence) pref.getContext().getString(titleIdd));
        pref.setKey(String.valueOf(titleIdd));
        pref.setDialogTitle(pref.getContext().getString(titleIdd));
        pref.setPersistent(false);
        return pref;
    }

    /**
     * Like every static helper here, this does nothing when ps is null or nothing matches key. For
     * an EditTextPreference, the dialog title is also set to the same text.
     */
    public static void setTitleAndText(final PreferenceScreen ps, final CharSequence key, final String textAndTitle) {
        if (ps != null) {

            if (ps.findPreference(key) != null) {
                ps.findPreference(key).setTitle((CharSequence) textAndTitle);
            }

            if (ps.findPreference(key) instanceof EditTextPreference) {
                final EditTextPreference e = (EditTextPreference) ps.findPreference(key);
                e.setDialogTitle(textAndTitle);
            }
        }
    }

    public static void setSummary(final PreferenceScreen ps, final CharSequence key, final String summary) {
        if (ps != null) {
            if (ps.findPreference(key) != null) {
                ps.findPreference(key).setSummary((CharSequence) summary);
            }
        }
    }

    public static void setText(final PreferenceScreen ps, CharSequence key, String text) {
        if (ps != null) {
            if (ps.findPreference(key) != null) {
                // A preference of any other type under this key is left as it is.
                if ((ps.findPreference(key) instanceof EditTextPreference)) {
                    final EditTextPreference e = (EditTextPreference) ps.findPreference(key);
                    e.setText(text);
                }

            }
        }
    }

    public static void setValueIndex(final PreferenceScreen ps, final CharSequence key, final int index) {
        if (ps != null) {
            if (ps.findPreference(key) != null) {
                if (ps.findPreference(key) instanceof ListPreference) {
                    final ListPreference list = (ListPreference) ps.findPreference(key);
                    // setValueIndex selects entryValues[index], so setListEntries must have run
                    // before this and index must be within those values.
                    list.setValueIndex(index);
                }
            }
        }
    }

    public static void setChecked(final PreferenceScreen ps, final CharSequence key, final boolean isChecked) {
        if (ps != null) {
            if (ps.findPreference(key) != null) {
                // Only CheckBoxPreference and SwitchPreference are handled. Any other preference
                // under the key keeps its state.
                if (ps.findPreference(key) instanceof CheckBoxPreference) {
                    final CheckBoxPreference list = (CheckBoxPreference) ps.findPreference(key);
                    list.setChecked(isChecked);
                } else if (ps.findPreference(key) instanceof SwitchPreference) {
                    final SwitchPreference list = (SwitchPreference) ps.findPreference(key);
                    list.setChecked(isChecked);
                }
            }
        }
    }

    public static void setEntries(final PreferenceScreen ps, final CharSequence key, final CharSequence[] entries) {
        if (ps != null) {
            if (ps.findPreference(key) != null) {

                if (ps.findPreference(key) instanceof ListPreference) {
                    final ListPreference list = (ListPreference) ps.findPreference(key);
                    list.setEntries(entries);
                }

            }
        }

    }

    /**
     * Unlike setEntries, this sets the entry values rather than the entries.
     */
    public static void setListEntries(final PreferenceScreen ps, final CharSequence key, final CharSequence[] entries) {
        if (ps != null) {
            if (ps.findPreference(key) != null) {
                if (ps.findPreference(key) instanceof ListPreference) {
                    final ListPreference list = (ListPreference) ps.findPreference(key);
                    list.setEntryValues(entries);
                }
            }
        }
    }

    public void showHinweis(HinweisCode hinweisCode) {
        // Needs both the activity and its application context. The message is shown through the
        // application context.
        if (getActivityOrNull() != null && getActivityOrNull().getApplicationContext() != null) {
            MessageToaster.showHinweis(getActivityOrNull().getApplicationContext(), hinweisCode);
        }
    }

    /**
     * Same effect as showHinweis, as is showHinweisMessage.
     */
    public void showHint(HinweisCode hinweisCode) {
        showHinweis(hinweisCode);
    }

    public void showError(HinweisCode hinweisCode) {
        // Goes to presentError, so an error shows as a dialog, not as a toast.
        presentError(hinweisCode);
    }

    /**
     * getHostContext, getSettingsContext and getActivity all return getActivityOrNull, so each of
     * them can be null.
     */
    public FragmentActivity getHostContext() {
        return getActivityOrNull();
    }

    public FragmentActivity getSettingsContext() {
        return getActivityOrNull();
    }

    public void showHinweisMessage(HinweisCode hinweisCode) {
        showHinweis(hinweisCode);
    }

    public void showToast(String msg) {
        if (getActivityOrNull() != null && getActivityOrNull().getApplicationContext() != null) {
            MessageToaster.showToast(getActivityOrNull().getApplicationContext(), msg);
        }
    }

    public void presentError(HinweisCode hinweisCode) {
        // Shows a DateDialogHelper dialog on the current activity. Without an activity, the code
        // is dropped.
        if (getActivityOrNull() != null) {
            new DateDialogHelper(getActivityOrNull()).show(hinweisCode);
        }
    }

    public void startActivityForResult(Class<?> clazz, Bundle args, int requestCode) {
        // Does the same as startActivity. The activity's startActivityForResult is used, so the
        // result comes back to the activity's onActivityResult.
        startActivity(clazz, args, requestCode);
    }

    public FragmentActivity getActivity() {
        return getActivityOrNull();
    }

    public void startActivity(Class<?> clazz, Bundle args, int requestCode) {
        if(getActivityOrNull() != null) {
            try {
                // When args is given, it becomes the intent's extras. Any exception while building
                // or starting the intent, for example an unknown activity class, is caught, and
                // the call then does nothing.
                final Intent bankAccountIntent = new Intent(getActivityOrNull(), clazz);
                if (args != null) {
                    bankAccountIntent.putExtras(args);
                }
                getActivityOrNull().startActivityForResult(bankAccountIntent, requestCode);
            } catch(Exception e) {
            }
        }
    }
}
