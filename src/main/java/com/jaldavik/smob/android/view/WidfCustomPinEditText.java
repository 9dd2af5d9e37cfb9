package com.jaldavik.smob.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The hidden input behind the boxes of a verification code: typing always continues at the end
 * of the code.
 */
public class WidfCustomPinEditText extends AppCompatEditText {

    public WidfCustomPinEditText(Context context) {
        super(context);
    }

    public WidfCustomPinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        int end = getText() == null ? 0 : getText().length();
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
