/*
 * Shows text in upper case as a TransformationMethod, using the locale read from the context's
 * configuration at construction; focus changes are ignored.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformation implements TransformationMethod
{
    public Locale locale;
    public AllCapsTransformation(final Context context) {
        locale = context.getResources().getConfiguration().locale;
    }
    
    @Override
    public void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction, Rect previouslyFocusedRect) {}
    
    @Override
    public CharSequence getTransformation(CharSequence sequence, View view) {
        // Null passes through as null. Upper-casing uses the stored locale, so a locale change
        // after construction is not picked up.
        return (sequence != null) ? sequence.toString().toUpperCase(locale) : null;
    }
}
