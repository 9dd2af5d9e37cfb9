/*
 * PointBase subclass built from two floats whose getSize returns the inherited size field
 * unchanged.
 */
package app.core;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class SizedPoint  extends PointBase{
    
    public SizedPoint(float first, float second) {
        super(first, second);
    }
    
    @Override
    public float getSize() {
        return size;
    }
    
}
