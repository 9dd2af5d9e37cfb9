package app.core;

import android.view.View;

/**
 * The analysis screen's view: it shows an analysis error with a button to retry.
 */
public interface AnalysisScreen {

    void showError(String message, String buttonTitle, View.OnClickListener onClickListener);
}
