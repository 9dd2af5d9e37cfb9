/*
 * Click handler for a wizard's ViewFlipper: each click shows the flipper's previous child,
 * advances the shared wizard step, then refreshes the keyed views and the back and next buttons.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import java.util.Map;

public class ViewFlipperClickListener implements View.OnClickListener {

    public final WizardController wizard;
    public final ViewFlipper flipper;

    public final Map viewsByKey;

    public final Button backButton;
    public final Button nextButton;

    public ViewFlipperClickListener(WizardController wizard, ViewFlipper flipper,
                             Map views, Button back, Button next) {
        super();
        this.wizard = wizard;
        this.flipper = flipper;
        this.viewsByKey = views;
        this.backButton = back;
        this.nextButton = next;
    }

    @Override
    public void onClick(View v) {
        flipper.showPrevious();
        // step is changed before both refresh calls so that they work from the new value.
        wizard.step++;
        WizardController.refreshViews(wizard, this.viewsByKey, this.backButton, this.nextButton);
        wizard.updateButtons(wizard.step, this.backButton, this.nextButton);
    }

}
