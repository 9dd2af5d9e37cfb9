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
     * Null when there is no fragment, or when the fragment is not attached to an activity.
     */
    public FragmentActivity getActivityOrNull() {
        return mFragment != null ? mFragment.getActivity() : null;
    }

    /**
     * Without an activity this falls back to a fixed decoded string instead of formatting.
     */
    public String getStringFormatted(int resId, Object... formatArgs) {
        return getActivityOrNull() != null ? getActivityOrNull().getString(resId, formatArgs)
                : StringDecoder.decode(821);
    }

    /**
     * Call only while the fragment is attached, because the activity is used as context. titleId
     * serves both as a string resource and, as decimal text, as the argument to c, which the
     * static helpers below take as their key.
     */
    public ListPreference createListPreference(final int titleId) {
        final ListPreference pref = new ListPreference(getActivityOrNull(), null);
        pref.b((CharSequence) pref.e.getString(titleId));
        pref.c(String.valueOf(titleId));
        pref.S = pref.e.getString(titleId);
        pref.w = false;
        return pref;
    }

    public Preference createPreference(final int titleId) {
        final Preference pref = new Preference(getActivityOrNull(), null);
        pref.b((CharSequence) pref.e.getString(titleId));
        pref.c(String.valueOf(titleId));
        pref.w = false;
        return pref;
    }

    /**
     * A negative titleId such as -1 creates a category with no title resource. 0 still counts as a
     * resource id.
     */
    public PreferenceCategory createCategory(final int titleId) {
        final PreferenceCategory cat = new PreferenceCategory(getActivityOrNull(), null);
        cat.w = false;
        if (titleId > -1) {
            cat.b((CharSequence) cat.e.getString(titleId));
            cat.c(String.valueOf(titleId));

        }
        return cat;
    }

    /**
     * Returns "" instead of null when no activity is available.
     */
    public String getStringOrEmpty(int resId) {
        return getActivityOrNull() != null ? getActivityOrNull().getString(resId) : "";
    }

    /**
     * The same text is passed to both b and c. Null text leaves both unset.
     */
    public Preference createPreferenceWithSummary(final String text) {
        final Preference pref = new Preference(getActivityOrNull(), null);
        pref.w = false;
        if (text != null) {
            pref.b((CharSequence) text);
            pref.c(text);
        }
        return pref;
    }

    public CheckBoxPreference createCheckBoxPreference(final int titleId) {
        final CheckBoxPreference pref = new CheckBoxPreference(getActivityOrNull(), null);
        pref.b((CharSequence) pref.e.getString(titleId));
        pref.c(String.valueOf(titleId));
        pref.w = false;
        return pref;
    }

    public EditTextPreference createEditTextPreference(final int titleIdd) {
        final EditTextPreference pref = new EditTextPreference(getActivityOrNull(),
                null);
        pref.b((CharSequence) pref.e.getString(titleIdd));
        pref.c(String.valueOf(titleIdd));
        pref.S = pref.e.getString(titleIdd);
        pref.w = false;
        return pref;
    }

    /**
     * Like every static helper here, this does nothing when ps is null or nothing matches key. For
     * an EditTextPreference, S is also set to the same text.
     */
    public static void setTitleAndText(final PreferenceScreen ps, final CharSequence key, final String textAndTitle) {
        if (ps != null) {

            if (ps.c(key) != null) {
                ps.c(key).b((CharSequence) textAndTitle);
            }

            if (ps.c(key) instanceof EditTextPreference) {
                final EditTextPreference e = (EditTextPreference) ps.c(key);
                e.S = textAndTitle;
            }
        }
    }

    public static void setSummary(final PreferenceScreen ps, final CharSequence key, final String summary) {
        if (ps != null) {
            if (ps.c(key) != null) {
                ps.c(key).a((CharSequence) summary);
            }
        }
    }

    /**
     * Only EditTextPreference entries are changed. Other types are ignored.
     */
    public static void setText(final PreferenceScreen ps, CharSequence key, String text) {
        if (ps != null) {
            if (ps.c(key) != null) {
                if ((ps.c(key) instanceof EditTextPreference)) {
                    final EditTextPreference e = (EditTextPreference) ps.c(key);
                    e.d(text);
                }

            }
        }
    }

    /**
     * Only ListPreference entries are changed.
     */
    public static void setValueIndex(final PreferenceScreen ps, final CharSequence key, final int index) {
        if (ps != null) {
            if (ps.c(key) != null) {
                if (ps.c(key) instanceof ListPreference) {
                    final ListPreference list = (ListPreference) ps.c(key);
                    list.f(index);
                }
            }
        }
    }

    /**
     * Handles both CheckBoxPreference and SwitchPreference. Any other type is ignored.
     */
    public static void setChecked(final PreferenceScreen ps, final CharSequence key, final boolean isChecked) {
        if (ps != null) {
            if (ps.c(key) != null) {
                if (ps.c(key) instanceof CheckBoxPreference) {
                    final CheckBoxPreference list = (CheckBoxPreference) ps.c(key);
                    list.d(isChecked);
                } else if (ps.c(key) instanceof SwitchPreference) {
                    final SwitchPreference list = (SwitchPreference) ps.c(key);
                    list.d(isChecked);
                }
            }
        }
    }

    public static void setEntries(final PreferenceScreen ps, final CharSequence key, final CharSequence[] entries) {
        if (ps != null) {
            if (ps.c(key) != null) {

                if (ps.c(key) instanceof ListPreference) {
                    final ListPreference list = (ListPreference) ps.c(key);
                    list.a(entries);
                }

            }
        }

    }

    /**
     * Unlike setEntries, this writes the field Z directly instead of calling a.
     */
    public static void setListEntries(final PreferenceScreen ps, final CharSequence key, final CharSequence[] entries) {
        if (ps != null) {
            if (ps.c(key) != null) {
                if (ps.c(key) instanceof ListPreference) {
                    final ListPreference list = (ListPreference) ps.c(key);
                    list.Z = entries;
                }
            }
        }
    }

    /**
     * Shows the notice through the application context rather than the activity.
     */
    public void showHinweis(HinweisCode hinweisCode) {
        if (getActivityOrNull().getApplicationContext() != null) {
            MessageToaster.showHinweis(getActivityOrNull().getApplicationContext(), hinweisCode);
        }
    }

    public void showToast(String msg) {
        if (getActivityOrNull().getApplicationContext() != null) {
            MessageToaster.showToast(getActivityOrNull().getApplicationContext(), msg);
        }
    }

    /**
     * Shows nothing when the fragment is not attached.
     */
    public void presentError(HinweisCode hinweisCode) {
        if (getActivityOrNull() != null) {
            new DateDialogHelper(getActivityOrNull()).show(hinweisCode);
        }
    }

    /**
     * Started through the activity, so the result reaches the activity's onActivityResult with
     * requestCode. Any exception is ignored, and nothing is started.
     */
    public void startActivity(Class<?> clazz, Bundle args, int requestCode) {
        if(getActivityOrNull() != null) {
            try {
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
