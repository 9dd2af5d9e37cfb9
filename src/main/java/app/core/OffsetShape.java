/*
 * Measures a rectangle by adding a fixed offset to another measure, with a floor at zero. Nested
 * offsets are merged when the object is built, so inner is never itself an OffsetShape.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements BoundsMeasure {
   public final BoundsMeasure inner;
   public final float offset;

   public OffsetShape(float offset, BoundsMeasure inner) {
      // OffsetShape(2, OffsetShape(3, m)) stores m with offset 5, so the zero floor applies once
      // to the total, not at each level.
      while(inner instanceof OffsetShape) {
         offset += ((OffsetShape)inner).offset;
         inner = ((OffsetShape)inner).inner;
      }

      this.inner = inner;
      this.offset = offset;
   }

   @Override
   public float measure(RectF bounds) {
      // With an inner result of 4 and an offset of -6 this gives max(0, -2) = 0.
      return Math.max(0.0F, this.inner.measure(bounds) + this.offset);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OffsetShape)) {
         return false;
      } else {
         OffsetShape that = (OffsetShape) other;
         // Equal only when the inners are equal and the offsets compare equal as floats.
         return !this.inner.equals(that.inner)
                 ? false
                 : this.offset == that.offset;
      }
   }

   @Override
   public int hashCode() {
      // Boxes offset into a Float so the hash uses the same two fields as equals.
      return Arrays.hashCode(new Object[]{this.inner, this.offset});
   }
}
