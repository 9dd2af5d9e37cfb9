/*
 * Immutable width and height pair with value equality, a hash that mixes both dimensions, and an
 * ordering by area.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class PixelSize implements Comparable {
	
	// fields
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    @Override
    public String toString(){
    	return StringHelper.newBuilder(StringDecoder.decode(1496)).append(this.width).append(", height=").append(this.height).append('}').toString();
    }
    
    @Override
    public boolean equals(Object o) {
        // Requires the exact class, so a subclass instance never equals a PixelSize.
        if (this == o) {
            return true;
        } else if (o != null && PixelSize.class == o.getClass()) {
            PixelSize pixelDimension = (PixelSize) o;
            if (this.width == pixelDimension.width) {
                return this.height == pixelDimension.height;
            }
            return false;
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Example: 3x4 hashes to 97 and 4x3 to 127, so swapped dimensions give different hashes.
        return (this.width * 31) + this.height;
    }
    
    @Override
    public int compareTo(Object obj) {
        PixelSize pixelDimension = (PixelSize) obj;
        // Orders by area, so 2x8 and 4x4 compare as 0 even though equals returns false for them. A
        // non-PixelSize argument throws ClassCastException.
        return (this.width * this.height) - (pixelDimension.width * pixelDimension.height);
    }
}
