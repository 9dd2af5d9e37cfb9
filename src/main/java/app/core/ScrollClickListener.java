/*
 * On a click, turns the presenter by a further 90 degrees, marks it as rotating and starts the
 * rotation with a callback that carries the angle before this click.
 */
package app.core;

import android.view.View;

public class ScrollClickListener implements View.OnClickListener {
    public final DocumentAnalysisView presenter;

    public ScrollClickListener(DocumentAnalysisView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        int oldRotation = this.presenter.rotation;
        // The angle is never wrapped, so four clicks from 0 give 360 and a fifth gives 450.
        this.presenter.rotation += 90;
        this.presenter.setRotation(this.presenter.rotation, true);

        LicenseStub.isEnabled();

        this.presenter.rotating = true;

        // RotationCallback gets the presenter and the angle from before the increment.
        this.presenter.startRotation(new RotationCallback(this.presenter, oldRotation));
    }
}
