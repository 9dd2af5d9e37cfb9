package com.jaldavik.smob.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that states what it asks for: its hint becomes the prompt of the choice.
 */
public class SpinnerWithHint extends AppCompatSpinner {

    public String hintText;

    public SpinnerWithHint(Context context) {
        super(context);
    }

    public SpinnerWithHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (hintText != null) {
            setPrompt(hintText);
            setContentDescription(hintText);
        }
        super.setAdapter(adapter);
    }
}
