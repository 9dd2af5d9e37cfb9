/*
 * Places a marker view so that its center sits on a given point of the content view. It assumes
 * the content is centered in its container. It sets the marker's RelativeLayout margins and then
 * fades the marker in.
 */
package app.core;

import android.graphics.Point;
import android.widget.RelativeLayout;

public class PopupPositioner implements PointDetector.MarkerHolder {
    public final CameraController host;

    public PopupPositioner(CameraController cameraController) {
        this.host = cameraController;
    }

    public void moveToPoint(Point point) {
        // This is half the spare space around the centered content. For a container 1000 high and
        // content 800 high, the offset is 100.
        int verticalOffset = Math.round(((float) (this.host.containerView.getHeight() - this.host.contentView.getHeight())) / 2.0f);
        int horizontalOffset = Math.round(((float) (this.host.containerView.getWidth() - this.host.contentView.getWidth())) / 2.0f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.host.markerView.getLayoutParams();
        // Subtracting half the marker's width puts its center on the point, not its corner. For
        // example, a 40 px wide marker at x 300 with offset 0 gets leftMargin 280.
        layoutParams.leftMargin = (int) Math.round(((double) (horizontalOffset + point.x)) - (((double) this.host.markerView.getWidth()) / 2.0d));
        layoutParams.topMargin = (int) Math.round(((double) (verticalOffset + point.y)) - (((double) this.host.markerView.getHeight()) / 2.0d));
        this.host.markerView.setLayoutParams(layoutParams);
        // Fades alpha up to 1 over 200 ms, so a hidden marker appears gradually.
        this.host.markerView.animate().setDuration(200).alpha(1.0f);
    }
}
