/*
 * Blends two packed ARGB colours for an animator by decoding RGB from sRGB with exponent 2.2,
 * interpolating each channel through StringHelper.interpolate, and re-encoding. Start and end must
 * unbox to int, or the casts throw.
 */
package app.core;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {

    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override
    public Object evaluate( float t, Object start, Object end ) {
        // Alpha is scaled to 0..1 without gamma decoding. For a colour channel, 128 becomes
        // 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.22.
        float a1 = ( ( (int) start >> 24 ) & 0xff ) / 255.0f;
        float r1 = (float) Math.pow( ( ( (int) start >> 16 ) & 0xff ) / 255.0f, 2.2 );
        float g1 = (float) Math.pow( ( ( (int) start >> 8 ) & 0xff ) / 255.0f, 2.2 );
        float b1 = (float) Math.pow( ( (int) start & 0xff ) / 255.0f, 2.2 );

        float a2 = ( ( (int) end >> 24 ) & 0xff ) / 255.0f;
        float r2 = (float) Math.pow( ( ( (int) end >> 16 ) & 0xff ) / 255.0f, 2.2 );
        float g2 = (float) Math.pow( ( ( (int) end >> 8 ) & 0xff ) / 255.0f, 2.2 );
        float b2 = (float) Math.pow( ( (int) end & 0xff ) / 255.0f, 2.2 );

        // interpolate the linear values
        a1 = StringHelper.interpolate( a2, a1, t, a1 );
        r1 = StringHelper.interpolate( r2, r1, t, r1 );
        g1 = StringHelper.interpolate( g2, g1, t, g1 );
        b1 = StringHelper.interpolate( b2, b1, t, b1 );

        // convert back to sRGB in the [0..255] range
        a1 *= 255.0f;
        r1 = (float) Math.pow( r1, 1.0 / 2.2 ) * 255.0f;
        g1 = (float) Math.pow( g1, 1.0 / 2.2 ) * 255.0f;
        b1 = (float) Math.pow( b1, 1.0 / 2.2 ) * 255.0f;

        // Each channel is rounded back to 0..255 and shifted into its byte; an alpha above 127
        // sets the sign bit of the result.
        return Math.round( a1 ) << 24 | Math.round( r1 ) << 16 | Math.round( g1 ) << 8 | Math.round( b1 );
    }
}
