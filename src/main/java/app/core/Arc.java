/*
 * Draws onto a Canvas2. It starts a shape at radius times angleStep on the second axis, then draws
 * a line to a point set by the given angle.
 */
package app.core;

public class Arc extends PointApplier
{
  public float baseline = -1.0f;

  @Override
  public void apply(Canvas2 canvas, float angle, float angleStep,
      float radius)
  {
    canvas.start(0.0f, radius * angleStep, 180.0f, 180.0f
        - angle);
    // sin(90° − angle) equals cos(angle), so the line ends at distance radius·angleStep from the
    // origin.
    canvas.lineTo((float)(Math.sin(Math
        .toRadians(angle)) * radius * angleStep), (float)(Math
        .sin(Math.toRadians(90.0f - angle)) * radius * angleStep));
  }
}
