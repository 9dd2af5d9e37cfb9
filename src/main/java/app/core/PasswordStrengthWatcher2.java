/*
 * Builds a fresh PasswordChecker from the full text on every change, so nothing carries over
 * between keystrokes. The fragment supplies the continue button and the strength indicator, its
 * activity supplies the rule views, and the constructor's view group supplies the badge text view.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.core;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.helper.PasswordChecker;

/**
 * On every text change, updates rule labels, submit button and strength badge. The host's activity
 * must hold the rule views.
 */
public class PasswordStrengthWatcher2 implements TextWatcher {
    /**
     * Badge that shows the strength text and colour. It is looked up once in the constructor's
     * view group, not in the activity.
     */
    public TextView textView;

    public WidfPasswordFragment fragment;

    public PasswordStrengthWatcher2(WidfPasswordFragment fragment, ViewGroup viewGroup) {
        this.fragment = fragment;
        textView = (TextView) viewGroup.findViewById(ResourceIds8.passwortStaerke);
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PasswordChecker passwordChecker = new PasswordChecker(charSequence.toString());
        WidfPasswordFragment passwordFragment = this.fragment;
        // Each rule label turns grey_33 when its rule is met and grey_66 otherwise, and its check
        // view is VISIBLE when met and GONE otherwise. The upper-case label counts as met only
        // when both upper- and lower-case letters are present.
        TextView textView = (TextView) passwordFragment.getActivity().findViewById(ResourceIds7.eightLabel);
        textView.setTextColor(passwordFragment.getResources().getColor(passwordChecker.isLongEnough() ? R.color.grey_33 : R.color.grey_66));
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.eightLabelCheck)).setVisibility(passwordChecker.isLongEnough() ? View.VISIBLE : View.GONE);
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.oneDigitLabel)).setTextColor(passwordFragment.getResources().getColor(passwordChecker.matchesDecodedRule ? R.color.grey_33 : R.color.grey_66));
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.oneDigitLabelCheck)).setVisibility(passwordChecker.matchesDecodedRule ? View.VISIBLE : View.GONE);
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.oneSpecialCharacterLabel)).setTextColor(passwordFragment.getResources().getColor(passwordChecker.hasSpecialChar ? R.color.grey_33 : R.color.grey_66));
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.oneSpecialCharacterLabelCheck)).setVisibility(passwordChecker.hasSpecialChar ? View.VISIBLE : View.GONE);
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.oneUpperLabel)).setTextColor(passwordFragment.getResources().getColor((passwordChecker.hasUpperCase && passwordChecker.hasLowerCase) ? R.color.grey_33 : R.color.grey_66));
        ((TextView) passwordFragment.getActivity().findViewById(ResourceIds7.oneUpperLabelCheck)).setVisibility((passwordChecker.hasUpperCase && passwordChecker.hasLowerCase) ? View.VISIBLE : View.GONE);
        // The button follows isStrong alone, independent of the badge level computed below.
        passwordFragment.weiterButton.setEnabled(passwordChecker.isStrong());
        // The indicator is hidden for fewer than 3 characters, but the badge text and colour are
        // still updated below.
        if (passwordChecker.password.length() < 3) {
            passwordFragment.strengthIndicator.setVisibility(View.GONE);
        } else {
            passwordFragment.strengthIndicator.setVisibility(View.VISIBLE);
        }
        // Strength stays WEAK unless matchesDecodedRule, hasSpecialChar, hasUpperCase and
        // hasLowerCase all hold. In that case 12 or more characters gives STRONG, otherwise
        // isLongEnough gives INTERMEDIATE, otherwise WEAK. Example: all four flags with 10
        // characters and isLongEnough true gives INTERMEDIATE.
        PasswordChecker.PasswordStrength passwordStrength = PasswordChecker.PasswordStrength.WEAK;
        if (passwordChecker.matchesDecodedRule && passwordChecker.hasSpecialChar && passwordChecker.hasUpperCase && passwordChecker.hasLowerCase) {
            passwordStrength = passwordChecker.password.length() >= 12 ? PasswordChecker.PasswordStrength.STRONG : passwordChecker.isLongEnough() ? PasswordChecker.PasswordStrength.INTERMEDIATE : PasswordChecker.PasswordStrength.WEAK;
        }
        // The defaults match the WEAK case, so WEAK leaves them as they are.
        int colorId = R.color.darker_red_widf_pass;
        int textId = StringIds.widf_strength_0;

        switch (passwordStrength) {
            case WEAK:
                colorId = R.color.darker_red_widf_pass;
                textId = StringIds.widf_strength_0;
                break;
            case STRONG:
                colorId = R.color.green_widf_pass;
                textId = StringIds.widf_strength_2;
                break;
            case INTERMEDIATE:
                colorId = R.color.sm_primary;
                textId = StringIds.widf_strength_1;
                break;
        }

        this.textView.setText(textId);
        // Context.getColor exists only from API 23 (M), so older versions go through
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.textView.setBackgroundColor(SFApplication.getContext().getColor(colorId));
        } else {
            this.textView.setBackgroundColor(SFApplication.getContext().getResources().getColor(colorId));
        }
    }

    public void afterTextChanged(Editable editable) {
    }
}
