/*
 * Renders the legacy chart through GLSurfaceView callbacks: onSurfaceChanged sets up a pixel
 * projection and records the screen size in static fields, and each frame clears, applies any
 * pending scroll offset and draws the scene's meshes in list order. resetScene reorders that list
 * by depth, and the list is locked both there and while drawing.
 */
package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.jaldavik.smob.android.charting.ChartingState;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the legacy chart's meshes in screen pixels (origin bottom left), shifted sideways by the
 * scroll offset. Also holds the chart state and screen size that the meshes read.
 */
public class ChartRenderer implements GLSurfaceView.Renderer {

    /**
     * Static, so every renderer instance and other code share one chart state and one screen size.
     */
    public static ChartingState chartingState = new ChartingState();
    public static int screenWidth;
    public static int screenHeight;

    public static class Scene {
        public final Vector<Mesh> meshes = new Vector<Mesh>();
    }

    public final Scene scene = new Scene();
    public final Context context;
    public float rendererOffset;
    /**
     * The frame loop copies rendererOffset into scrollOffset only while this is true and then
     * clears it, so a new offset takes effect at the start of the next frame.
     */
    public boolean rendererOffsetChanged;
    public float scrollOffset;
    public float baseOffset;

    public ChartRenderer(Context context) {
        this.context = context;
    }

    /**
     * Orders the meshes back to front by their depth, which highlightAxis and the month selection change.
     */
    public void resetScene() {
        synchronized (scene.meshes) {
            Collections.sort(scene.meshes, new Comparator<Mesh>() {
                @Override
                public int compare(Mesh a, Mesh b) {
                    // Ascending depth, so the mesh with the lowest translateZ is drawn first.
                    return Float.compare(a.translateZ, b.translateZ);
                }
            });
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(1f, 1f, 1f, 1f);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // With LEQUAL, a mesh drawn later at the same depth still covers an earlier one.
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        screenWidth = width;
        screenHeight = height;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(0, width, 0, height, -1f, 1f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (rendererOffsetChanged) {
            scrollOffset = rendererOffset;
            rendererOffsetChanged = false;
        }
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        gl.glTranslatef(scrollOffset, 0, 0);
        synchronized (scene.meshes) {
            for (Mesh mesh : scene.meshes) {
                mesh.draw(gl);
            }
        }
    }
}
