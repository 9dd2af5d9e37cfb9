/*
 * OpenGL surface view that draws only on request, with a background thread issuing those requests
 * at a pace set by the flicker speed. Zoom is kept between 50 and a density-scaled maximum and
 * passed to the renderer as a scale factor. onResume replaces any running thread with a new one
 * and reapplies zoom and speed, while onPause stops the thread before pausing the GL surface.
 */
package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class FlickerSurfaceView extends GLSurfaceView {

    public int flickerSpeed;
    public int flickerZoom;
    public int maxFlickerZoom;
    public FlickerThread animationThread;
    public FlickerRenderer renderer;


    public FlickerSurfaceView(Context context, String imgName) {
        super(context);

        this.maxFlickerZoom = 200;
        this.flickerZoom = 100;
        this.flickerSpeed = 100;

        this.renderer = new FlickerRenderer(context, imgName);
        // The maximum of 200 is multiplied by the screen density, so on a density of 2.0 the zoom
        // limit becomes 400.
        this.maxFlickerZoom = (int) (maxFlickerZoom * context.getResources()
                .getDisplayMetrics().density);

        this.setRenderer(this.renderer);
        // With RENDERMODE_WHEN_DIRTY, frames are drawn only when requestRender is called, which
        // FlickerThread does on its timer.
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        this.animationThread = null;
    }

    public void stopAnimationThread() {
        if (this.animationThread != null) {
            // Clearing the volatile flag ends the run loop at its next check, and join waits for
            // the thread to exit; the field is reset to null in finally even if that wait is
            // interrupted.
            this.animationThread.running = false;
            try {
                this.animationThread.join();
            } catch (InterruptedException e) {
            } finally {
                this.animationThread = null;
            }
        }
    }

    public int getFlickerSpeed() {
        return this.flickerSpeed;
    }

    public int getFlickerZoom() {
        return this.flickerZoom;
    }

    @Override
    public void onPause() {
        this.stopAnimationThread();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stopping first ensures that a repeated onResume does not leave an earlier animation
        // thread running.
        this.stopAnimationThread();
        this.animationThread = new FlickerThread();
        this.animationThread.running = true;
        this.animationThread.start();
        // Reapplying the stored values clamps them again and pushes the current zoom to the
        // renderer after the surface resumes.
        this.setFlickerZoom(this.flickerZoom);
        this.setFlickerSpeed(this.flickerSpeed);
    }

    public void setFlickerSpeed(int speed) {
        // Speed is clamped to 0..100, which keeps the frame interval (100 - speed) between 0 and
        // 100 ms.
        if (speed < 0) {
            speed = 0;
        } else if (speed > 100) {
            speed = 100;
        }
        this.flickerSpeed = speed;
    }

    public void setFlickerZoom(int zoomPercent) {
        // Zoom below 50 becomes 50 and zoom above the density-scaled maximum becomes that maximum;
        // the renderer scale is zoom divided by 100, so 150 gives 1.5.
        if (zoomPercent < 50) {
            zoomPercent = 50;
        } else if (zoomPercent > this.maxFlickerZoom) {
            zoomPercent = maxFlickerZoom;
        }

        this.flickerZoom = zoomPercent;
        this.renderer.scale = this.flickerZoom / 100.0F;
        this.renderer.applyScale();
    }

    public class FlickerThread extends Thread {
        public volatile boolean running;
        public long lastFrameTime;


        public FlickerThread() {
            this.running = false;
        }

        @Override
        public void run() {
            while (this.running) {
                final long now = System.currentTimeMillis();
                // A higher speed gives a shorter pause between frames
                final long frameInterval = 100 - flickerSpeed;
                // lastFrameTime starts at 0, so the first pass always renders. For example, speed
                // 60 gives a 40 ms interval; if 15 ms have passed, the thread sleeps 25 ms and
                // then checks again.
                if (now - this.lastFrameTime >= frameInterval) {
                    FlickerSurfaceView.this.requestRender();
                    this.lastFrameTime = now;
                } else {
                    try {
                        Thread.sleep(frameInterval - (now - this.lastFrameTime));
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }
}
