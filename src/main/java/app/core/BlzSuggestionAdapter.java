package app.core;

import android.content.Context;

/**
 * Suggests banks of the directory by bank code: the work is LabelledPopupAdapter's.
 */
public class BlzSuggestionAdapter extends LabelledPopupAdapter {

    public BlzSuggestionAdapter(BankDirectory directory, Context context, int layoutResId, boolean onlyHbciCapable) {
        super(directory, context, layoutResId, onlyHbciCapable);
    }
}
