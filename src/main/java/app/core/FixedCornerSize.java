/*
 * BoundsMeasure that ignores the bounds and always returns the float given at construction.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements BoundsMeasure {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public float measure(RectF bounds) {
      return this.size;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FixedCornerSize)) {
         return false;
      } else {
         FixedCornerSize other = (FixedCornerSize) obj;
         // Equality compares the stored float with ==, and hashCode hashes the boxed value through
         // Arrays.hashCode.
         return this.size == other.size;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{size});
   }
}
