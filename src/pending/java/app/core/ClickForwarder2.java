/*
 * On a click, marks the camera controller as clicked and then passes its current result to its
 * listener, so the flag is already set when the callback runs.
 */
package app.core;

import android.view.View;

public class ClickForwarder2 implements View.OnClickListener
{

    public final CameraController host;

    public ClickForwarder2(CameraController cameracontroller)
    {
        host = cameracontroller;
    }

    @Override
    public void onClick(View view)
    {
        CameraController controller = host;
        controller.clicked = true;
        controller.listener.onResult(controller.result);
    }
}
