/*
 * Builds a closed Path around a rectangle from a shape appearance model by joining four corner
 * pieces and four edge pieces. The first pass of appendCornerPaths fills each corner piece and
 * records two matrices: one that places the corner piece at its corner of the bounds, and one for
 * the edge that starts where that corner ends. The second pass walks the corners again, measures
 * each gap to the next corner and fills it with the matching edge. The matrices, point arrays and
 * edgePath are scratch state that every call overwrites.
 */
package app.core;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class ShapePathBuilder {

  /**
   * Has no methods; appendCornerPaths casts any non-null callback to ShadowedShape.PathListener,
   * so any other implementation throws ClassCastException.
   */
  public interface Callback {
  }

  /**
   * Indexed by corner as 0 top-right, 1 bottom-right, 2 bottom-left and 3 top-left, matching the
   * switches in appendCornerPaths; the matrix arrays use the same indices.
   */
  public final Canvas2[] cornerPaths = new Canvas2[4];
  public final Matrix[] cornerMatrices = new Matrix[4];
  public final Matrix[] edgeMatrices = new Matrix[4];
  public final PointF tmpPoint = new PointF();
  public final Canvas2 edgePath = new Canvas2();
  public final float[] tmpPoints = new float[2];
  public final float[] tmpEdgePoints = new float[2];

  public ShapePathBuilder() {
    for (int i = 0; i < 4; ++i) {
      this.cornerPaths[i] = new Canvas2();
      this.cornerMatrices[i] = new Matrix();
      this.edgeMatrices[i] = new Matrix();
    }

  }

  public void appendCornerPaths(
    ShapeAppearanceModel shapeAppearance,
    float interpolation,
    RectF bounds,
    Callback shapePathAppendedCallback,
    Path path
  ) {
    // Clears the caller's path first, so its earlier contents do not stay in the new outline.
    path.rewind();
    CornerSize cornerSize;
    CornerTreatment corner;
    int i = 0;
    while (true) {
      // Runs only after all four corner and edge matrices are set, because each edge needs the
      // next corner's transformed start point.
      if (i >= 4) {
        i = 0;
        while (i < 4) {
          tmpPoints[0] = cornerPaths[i].startX;
          tmpPoints[1] = cornerPaths[i].startY;
          cornerMatrices[i].mapPoints(tmpPoints);
          // Only the first corner begins a contour; each later corner is reached by a straight
          // line from the previous edge.
          if (i == 0) {
            path.moveTo(tmpPoints[0], tmpPoints[1]);
          } else {
            path.lineTo(tmpPoints[0], tmpPoints[1]);
          }

          cornerPaths[i].applyToPath(cornerMatrices[i], path);
          if (shapePathAppendedCallback != null) {
            // Store a copy of the corner's operations, with its transform, on the listening shape
            Canvas2 cornerPath = cornerPaths[i];
            Matrix cornerMatrix = cornerMatrices[i];
            Canvas2.CornerPath[] cornerOperations = ((ShadowedShape.PathListener) shapePathAppendedCallback).owner.cornerOperations;
            cornerPath.connectTo(cornerPath.endAngle);
            ArrayList operations = new ArrayList<>(cornerPath.operations);
            cornerOperations[i] = new CompositeCornerPath(cornerPath, operations, cornerMatrix);
          }

          int next = (i + 1) % 4;
          tmpPoints[0] = cornerPaths[i].endX;
          tmpPoints[1] = cornerPaths[i].endY;
          cornerMatrices[i].mapPoints(tmpPoints);
          tmpEdgePoints[0] = cornerPaths[next].startX;
          tmpEdgePoints[1] = cornerPaths[next].startY;
          cornerMatrices[next].mapPoints(tmpEdgePoints);
          float distance = (float)Math.hypot((double)(tmpPoints[0] - tmpEdgePoints[0]), (double)(tmpPoints[1] - tmpEdgePoints[1]));
          // Keeps the edge just short of the next corner and never negative: ends 0.0005 apart
          // give length 0.
          float edgeLength = Math.max(distance - 0.001f, 0.0f);
          tmpPoints[0] = cornerPaths[i].endX;
          tmpPoints[1] = cornerPaths[i].endY;
          cornerMatrices[i].mapPoints(tmpPoints);
          float edgeOffset;
          // Corners 0 and 2 begin the right and left edges and use vertical distance to the bounds
          // centre; corners 1 and 3 begin the bottom and top edges and use horizontal distance.
          if (i != 1 && i != 3) {
            edgeOffset = Math.abs(bounds.centerY() - tmpPoints[1]);
          } else {
            edgeOffset = Math.abs(bounds.centerX() - tmpPoints[0]);
          }

          // One edgePath serves all four edges, so it is reset before each edge and copied before
          // the next edge overwrites it.
          edgePath.setPoints(0.0f, 0.0f, 270.0f, 0.0f);
          (i != 1
            ? i != 2
              ? i != 3 ? shapeAppearance.getRightEdge() : shapeAppearance.getTopEdge()
              : shapeAppearance.getLeftEdge()
            : shapeAppearance.getBottomEdge()).getEdgePath(edgeLength, edgeOffset, interpolation, edgePath);
          edgePath.applyToPath(edgeMatrices[i], path);
          if (shapePathAppendedCallback != null) {
            // Store a copy of the edge's operations, with its transform, on the listening shape
            Canvas2 edge = edgePath;
            Matrix edgeMatrix = edgeMatrices[i];
            Canvas2.CornerPath[] edgeOperations = ((ShadowedShape.PathListener) shapePathAppendedCallback).owner.edgeOperations;
            edge.connectTo(edge.endAngle);
            ArrayList operations = new ArrayList<>(edge.operations);
            edgeOperations[i] = new CompositeCornerPath(edge, operations, edgeMatrix);
          }

          ++i;
        }

        path.close();
        return;
      }

      switch (i) {
        case 1:
          cornerSize = shapeAppearance.getBottomRightCornerSize();
          break;
        case 2:
          cornerSize = shapeAppearance.getBottomLeftCornerSize();
          break;
        case 3:
          cornerSize = shapeAppearance.getTopLeftCornerSize();
          break;
        default:
          cornerSize = shapeAppearance.getTopRightCornerSize();
          break;
      }

      switch (i) {
        case 1:
          corner = shapeAppearance.getBottomRightCorner();
          break;
        case 2:
          corner = shapeAppearance.getBottomLeftCorner();
          break;
        case 3:
          corner = shapeAppearance.getTopLeftCorner();
          break;
        default:
          corner = shapeAppearance.getTopRightCorner();
          break;
      }

      corner.getCornerPath(cornerPaths[i], 90.0f, interpolation, cornerSize.getCornerSize(bounds));
      // Quarter turn per corner: 90 degrees at top-right, 180 at bottom-right, 270 at bottom-left
      // and 360 at top-left.
      float angle = (i + 1) * 90;
      cornerMatrices[i].reset();
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            tmpPoint.set(bounds.right, bounds.top);
          } else {
            tmpPoint.set(bounds.left, bounds.top);
          }
        } else {
          tmpPoint.set(bounds.left, bounds.bottom);
        }
      } else {
        tmpPoint.set(bounds.right, bounds.bottom);
      }

      cornerMatrices[i].setTranslate(tmpPoint.x, tmpPoint.y);
      cornerMatrices[i].preRotate(angle);
      tmpPoints[0] = cornerPaths[i].endX;
      tmpPoints[1] = cornerPaths[i].endY;
      cornerMatrices[i].mapPoints(tmpPoints);
      // The edge starts at this corner's transformed end point with the same rotation, so the edge
      // begins where the corner finished.
      edgeMatrices[i].reset();
      edgeMatrices[i].setTranslate(tmpPoints[0], tmpPoints[1]);
      edgeMatrices[i].preRotate(angle);
      ++i;
    }
  }
}
