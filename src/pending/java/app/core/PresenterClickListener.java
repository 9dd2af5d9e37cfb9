/*
 * Click listener that, on each click, gives its CameraController a new BackgroundRenderer2 built
 * from that same controller, then calls the static update with the controller.
 */
package app.core;

import android.view.View;

public class PresenterClickListener implements View.OnClickListener {
    public final CameraController presenter;

    public PresenterClickListener(CameraController cameraController) {
        this.presenter = cameraController;
    }

    @Override
    public void onClick(View view) {
        CameraController presenter = this.presenter;
        if (presenter == null) {
            throw null;
        }
        // The renderer must be set before update runs, so the update sees the new renderer.
        presenter.setBackgroundRenderer(new BackgroundRenderer2(presenter));
        CameraController.update(this.presenter);
    }
}
