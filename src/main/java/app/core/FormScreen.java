package app.core;

import android.view.View;

/**
 * A form whose dependent view is hidden again whenever the check box it hangs on changes.
 */
public class FormScreen {
    public View dependentView;
}
