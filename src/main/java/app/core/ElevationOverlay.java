package app.core;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * Tints a surface color by elevation when the theme asks for elevation overlays.
 */
public class ElevationOverlay extends ElevationOverlayProvider {

    public ElevationOverlay(Context context) {
        super(context);
    }

    public int applyElevation(int color, float elevation) {
        return compositeOverlayIfNeeded(color, elevation);
    }
}
