package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's text input layout: a material TextInputLayout around one edit text child.
 */
public class SmTextInputLayout extends TextInputLayout {

    public SmTextInputLayout(Context context) {
        super(context);
    }

    public SmTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
