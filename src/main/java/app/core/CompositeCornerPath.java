/*
 * Groups several corner paths so that they draw as one, each using the matrix stored at
 * construction.
 */
package app.core;

import com.google.android.material.shadow.ShadowRenderer;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class CompositeCornerPath extends Canvas2.CornerPath {

   public final List<Canvas2.CornerPath> paths;
   public final Matrix matrix;

   public CompositeCornerPath(Canvas2 shadowCompatPath2D2, List<Canvas2.CornerPath> paths, Matrix matrix) {
      this.paths = paths;
      this.matrix = matrix;
   }

   @Override
   public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
      // The matrix argument is ignored; every child draws with this.matrix, in list order.
      for (Canvas2.CornerPath path : paths) path.draw(this.matrix, shadowRenderer, shadowElevation, canvas);
   }
}
