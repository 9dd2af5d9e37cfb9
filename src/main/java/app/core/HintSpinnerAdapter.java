/*
 * Spinner adapter that keeps an optional hint string as the last entry of its list. The closed
 * spinner draws that entry in the hint color, while the drop-down hides it and gives it zero
 * height. setHint removes any earlier hint and appends the new one. setPromptText replaces all
 * items and then re-adds the current hint so that it stays last. Both view methods reuse the
 * passed view or inflate android.R.layout.simple_spinner_item, then fill its text1 view.
 */
package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class HintSpinnerAdapter extends ArrayAdapter<CharSequence> {
    public final int layoutRes;
    /**
     * Null when no hint is shown; when set, setHint and setPromptText place it at index getCount()
     * - 1.
     */
    public String hint = null;
    public Context context;

    public HintSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        this.layoutRes = android.R.layout.simple_spinner_item;
        this.context = context;
    }

    /**
     * Replaces every item with at most one entry, and null or empty text leaves only the hint.
     * clear() has already dropped the hint, so setHint(this.hint) finds nothing to remove and
     * appends it again.
     */
    public void setPromptText(CharSequence promptText) {
        clear();
        if (promptText != null && promptText.length() > 0) {
            add(promptText);
        }
        setHint(this.hint);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
        }
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextAppearance(this.context, StyleIds2.DefaultTextAppearance);
        // The bounds check keeps getItem from reading past the list; in that case a reused view
        // keeps the text it had.
        if (getCount() > position) {
            textView.setText(getItem(position));
        }
        textView.setTextColor(this.context.getResources().getColor(R.color.textcolor_edittext));
        // The hint is kept as the last item and is not offered in the drop-down list
        if ((this.hint != null && this.hint.length() != 0) && (this.hint == null || this.hint.length() <= 0 || position >= getCount() - 1)) {
            view.setVisibility(View.GONE);
            textView.setHeight(0);
        } else {
            view.setVisibility(View.VISIBLE);
            textView.setMinHeight(75);
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
        }
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTextAppearance(this.context, StyleIds2.DefaultTextAppearance);
        if (getCount() > position) {
            textView.setText(getItem(position));
        }
        // Same test as in getDropDownView, so a selected hint is drawn in the hint color like a
        // placeholder.
        if ((this.hint != null && this.hint.length() != 0) && (this.hint == null || this.hint.length() <= 0 || position >= getCount() - 1)) {
            textView.setTextColor(this.context.getResources().getColor(R.color.textcolor_edittext_hint));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.textcolor_edittext));
        }
        return view;
    }

    public void setHint(String hint) {
        // remove drops the first item equal to the old hint. A real item with the same text placed
        // before it would be removed instead.
        if (this.hint != null) {
            remove(this.hint);
            this.hint = null;
        }
        // A null or empty value clears the hint; any other value is appended after every current
        // item.
        if (hint != null && hint.length() > 0) {
            this.hint = hint;
            insert(hint, getCount());
        }
    }
}
