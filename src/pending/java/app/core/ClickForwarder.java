/*
 * Click listener that, on every click, hands the camera controller a new PresenterTask built for
 * that same controller.
 */
package app.core;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
	public final CameraController presenter;
	
	public ClickForwarder(CameraController presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		this.presenter.execute(new PresenterTask(this.presenter));
	}

}
