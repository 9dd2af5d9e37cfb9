package app.core;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the optical chipTAN code: five bars (clock and four data bits), white for 1 and black for
 * 0. The code's hex digits are sent after the sync digits "0FFF", each byte low digit first; every
 * digit is shown twice, with the clock bar on and then off, one step per rendered frame.
 */
public class FlickerRenderer implements GLSurfaceView.Renderer {
    public static final String SYNC = "0FFF";
    public static final int BARS = 5;

    public final Context context;
    public final int[] halfBytes;
    public float scale = 1.0F;
    public int step;
    public int surfaceWidth;
    public int surfaceHeight;
    public int barWidth;
    public int barGap;
    public int barHeight;

    public FlickerRenderer(Context context, String flickerCode) {
        this.context = context;
        String code = SYNC + (flickerCode == null ? "" : flickerCode.trim().toUpperCase());
        if (code.length() % 2 != 0) {
            code = code + "0";
        }
        this.halfBytes = new int[code.length()];
        for (int i = 0; i < code.length(); i += 2) {
            this.halfBytes[i] = Math.max(0, Character.digit(code.charAt(i + 1), 16));
            this.halfBytes[i + 1] = Math.max(0, Character.digit(code.charAt(i), 16));
        }
    }

    /** Bar sizes for the current scale: bar width and gap grow with it, limited by the surface width. */
    public void applyScale() {
        int width = surfaceWidth > 0 ? surfaceWidth : 500;
        int bar = Math.round(40 * scale * context.getResources().getDisplayMetrics().density);
        int gap = bar / 3;
        int total = BARS * bar + (BARS - 1) * gap;
        if (total > width) {
            bar = width * 3 / (BARS * 3 + BARS - 1);
            gap = bar / 3;
        }
        this.barWidth = Math.max(1, bar);
        this.barGap = gap;
        this.barHeight = surfaceHeight > 0 ? surfaceHeight : bar * 3;
    }

    /** The five bar states of the current step: the clock first, then bits 1, 2, 4 and 8. */
    public boolean[] currentBars() {
        int halfByte = halfBytes.length == 0 ? 0 : halfBytes[(step / 2) % halfBytes.length];
        boolean[] bars = new boolean[BARS];
        bars[0] = step % 2 == 0;
        for (int bit = 0; bit < 4; bit++) {
            bars[bit + 1] = (halfByte & (1 << bit)) != 0;
        }
        return bars;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
        applyScale();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        boolean[] bars = currentBars();
        int left = Math.max(0, (surfaceWidth - (BARS * barWidth + (BARS - 1) * barGap)) / 2);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        for (int i = 0; i < BARS; i++) {
            float shade = bars[i] ? 1.0F : 0.0F;
            GLES20.glScissor(left + i * (barWidth + barGap), 0, barWidth, barHeight);
            GLES20.glClearColor(shade, shade, shade, 1.0F);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        step = (step + 1) % Math.max(2, halfBytes.length * 2);
    }
}
