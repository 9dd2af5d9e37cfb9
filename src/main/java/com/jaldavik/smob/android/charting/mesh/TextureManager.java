package com.jaldavik.smob.android.charting.mesh;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * The two bar textures of the chart: their bitmaps and, once uploaded, their GL texture ids.
 */
public class TextureManager {

    public enum Texture {
        Positive, Negative
    }

    public static Bitmap positiveBitmap;
    public static Bitmap negativeBitmap;
    public static int positiveTextureId = -1;
    public static int negativeTextureId = -1;

    /**
     * Uploads the texture's bitmap on first use and returns its id; -1 while there is no bitmap.
     */
    public static int loadTexture(GL10 gl, Texture texture) {
        if (texture == Texture.Positive) {
            if (positiveTextureId < 0) {
                positiveTextureId = upload(gl, positiveBitmap);
            }
            return positiveTextureId;
        }
        if (negativeTextureId < 0) {
            negativeTextureId = upload(gl, negativeBitmap);
        }
        return negativeTextureId;
    }

    static int upload(GL10 gl, Bitmap bitmap) {
        if (bitmap == null) {
            return -1;
        }
        int[] ids = new int[1];
        gl.glGenTextures(1, ids, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, ids[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids[0];
    }
}
