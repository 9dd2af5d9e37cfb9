/*
 * Gives form screens an email check that returns an ErrorMessages value, and sets view backgrounds
 * from drawable resources. Drawables are resolved with the theme of a Context captured when the
 * helper is created.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.jaldavik.mobile.android.base.app.ErrorMessages;
import com.jaldavik.mobile.android.base.app.SFApplication;

public class FormHelper {
  public Context context = SFApplication.getContext();

  /**
   * Null or empty input gives EMPTY_FIELD before any pattern check; only text fully matching the
   * platform email pattern gives SUCCESS.
   */
  public final static ErrorMessages validateEmail(final CharSequence text) {
    if (TextUtils.isEmpty(text))
      return ErrorMessages.EMPTY_FIELD;
    if (!Patterns.EMAIL_ADDRESS.matcher(text).matches())
      return ErrorMessages.INVALID_FIELD;
    return ErrorMessages.SUCCESS;
  }

  public void applyBackground(View view, int drawId) {
    Drawable bgFromReso = context.getResources().getDrawable(drawId,
        context.getTheme());
    view.setBackground(bgFromReso);
  }
}
