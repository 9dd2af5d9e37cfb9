/*
 * Y axis renderer for a radar chart, where axis values map to distances from the chart center.
 * computeAxisValues fills the axis entries, decimals, optional center positions and min, max and
 * range; renderAxisLabels and renderLimitLines then turn values into radii with the chart's factor
 * and rotation angle. The shared path is rebuilt for each limit line, and the points taken for
 * drawing go back to the pool at the end of each pass.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarChartRenderer extends YAxisRenderer
{
  public Path path = new Path();
  public RadarChart chart;

  public RadarChartRenderer(ChartViewport viewportHandler, FillStyle yAxis, RadarChart chart)
  {
    super(viewportHandler, yAxis, null);
    this.chart = chart;
  }

  @Override
  public void computeAxisValues(float min, float max)
  {
    int labelCount = this.axisBase.labelCount;
    double range = Math.abs(max - min);
    // No labels, a zero range or an infinite range leave the axis with empty entries and a count
    // of zero; e.g. min and max both 5 give range 0.
    if ((labelCount == 0) || (range <= 0.0D) || (Double.isInfinite(range)))
    {
      this.axisBase.entries = new float[0];
      this.axisBase.centerPositions = new float[0];
      this.axisBase.entryCount = 0;
      return;
    }
    double rawInterval = range / labelCount;
    double interval = Utils.roundToNiceNumber(rawInterval);
    // A set minimum interval acts as a floor on the step.
    if (this.axisBase.hasMinimumInterval)
      interval = interval < this.axisBase.minimumInterval ? this.axisBase.minimumInterval : interval;
    double intervalMagnitude = Utils.roundToNiceNumber(Math.pow(10.0D, (int)Math.log10(interval)));
    int intervalSigDigit = (int)(interval / intervalMagnitude);
    // With a magnitude of 10, an interval of 70 has leading digit 7 and is raised to floor(10 *
    // 10) = 100, while 20 has digit 2 and stays.
    if (intervalSigDigit > 5)
      interval = Math.floor(10.0D * intervalMagnitude);
    // n is 1 when the axis is centered; it moves the first value one step down and adds one more
    // label.
    int n = this.axisBase.isCentered() ? 1 : 0;
    // Evenly spaced mode ignores the nice interval for entries and places labelCount values from
    // min in steps of range / (labelCount - 1); e.g. min 0, max 100 and 5 labels give 0, 25, 50,
    // 75, 100.
    if (this.axisBase.evenlySpaced)
    {
      float step = (float)range / (labelCount - 1);
      this.axisBase.entryCount = labelCount;
      // The array is reallocated only when too small, so it may be longer than entryCount and
      // readers must stop at entryCount.
      if (this.axisBase.entries.length < labelCount)
        this.axisBase.entries = new float[labelCount];
      for (int i = 0; i < labelCount; i++)
      {
        this.axisBase.entries[i] = min;
        min += step;
      }
    }
    else
    {
      double first;
      double last;
      // first is min rounded up to a multiple of interval and last is max rounded down before
      // roundToPrecision; e.g. min 3, max 97 and interval 20 give first 20 and last floor(4.85) *
      // 20 = 80.
      if (interval == 0.0D)
        first = 0.0D;
      else
        first = Math.ceil(min / interval) * interval;
      if (n != 0)
        first -= interval;
      if (interval == 0.0D)
        last = 0.0D;
      else
        last = Utils.roundToPrecision(Math.floor(max / interval) * interval);
      // The loop counts multiples from first to last and one more label is added; with first 20,
      // last 80, interval 20 and no centering the count is 4, so five entries 20, 40, 60, 80, 100
      // are written.
      int count = n;
      if (interval != 0.0D)
      {
        for (double f = first; f <= last; f += interval)
          count++;
      }
      labelCount = count + 1;
      this.axisBase.entryCount = labelCount;
      if (this.axisBase.entries.length < labelCount)
        this.axisBase.entries = new float[labelCount];
      for (int i = 0; i < labelCount; i++)
      {
        // turns -0.0 into 0.0
        if (first == 0.0D)
          first = 0.0D;
        this.axisBase.entries[i] = (float)first;
        first += interval;
      }
    }
    // Decimals follow the interval, which in evenly spaced mode is still the nice interval rather
    // than the entry step: 0.25 gives ceil(0.602) = 1, 0.05 gives ceil(1.301) = 2, and 1 or more
    // gives 0.
    if (interval < 1.0D)
      this.axisBase.decimals = (int)Math.ceil(-Math.log10(interval));
    else
      this.axisBase.decimals = 0;
    if (n != 0)
    {
      if (this.axisBase.centerPositions.length < labelCount)
        this.axisBase.centerPositions = new float[labelCount];
      // Each center sits half the gap between the first two entries above its entry, e.g. entries
      // 20 and 40 put centers 10 higher; this reads entries[1], so it needs at least two entries.
      final float v = (this.axisBase.entries[1] - this.axisBase.entries[0]) / 2.0F;
      for (int i = 0; i < labelCount; i++)
        this.axisBase.centerPositions[i] = (this.axisBase.entries[i] + v);
    }
    // Axis min and max become the first and last written entries, which can lie outside the input,
    // e.g. 20 and 100 for input 3 to 97.
    this.axisBase.axisMin = this.axisBase.entries[0];
    this.axisBase.axisMax = this.axisBase.entries[(labelCount - 1)];
    this.axisBase.axisRange = Math.abs(this.axisBase.axisMax - this.axisBase.axisMin);
  }

  @Override
  public void renderAxisLabels(Canvas canvas)
  {
    if ((!this.axis.enabled) || (!this.axis.drawLabels))
      return;
    this.labelPaint.setTypeface(this.axis.typeface);
    this.labelPaint.setTextSize(this.axis.textSize);
    this.labelPaint.setColor(this.axis.textColor);
    final PointValue center = this.chart.getCenterOffsets();
    final PointValue pOut = PointValue.obtain(0.0F, 0.0F);
    final float factor = this.chart.getFactor();
    // hideFirst skips entry 0 and includeLast decides whether the last entry gets a label; each
    // label sits at radius (entry - axisMin) * factor along the rotation angle, shifted 10 units
    // right.
    int from = this.axis.hideFirst ? 1 : 0;
    int to = this.axis.includeLast ? this.axis.entryCount : this.axis.entryCount - 1;
    for (int i = from; i < to; i++)
    {
      Utils.getPosition(center, (this.axis.entries[i] - this.axis.axisMin) * factor, this.chart.getRotationAngle(), pOut);
      canvas.drawText(this.axis.getFormattedLabel(i), pOut.x + 10.0F, pOut.y, this.labelPaint);
    }
    // Both points are returned to PointValue.pool here, so neither may be kept after this method.
    PointValue.pool.recycle(center);
    PointValue.pool.recycle(pOut);
  }

  @Override
  public void renderLimitLines(Canvas canvas)
  {
    List<ChartStyle2> limitLines = this.axis.limitLines;
    // A null list draws nothing, and lines with drawAxisLine false are skipped.
    if (limitLines == null)
      return;
    float sliceangle = this.chart.getSliceAngle();
    float factor = this.chart.getFactor();
    PointValue center = this.chart.getCenterOffsets();
    PointValue pOut = PointValue.obtain(0.0F, 0.0F);
    for (int i = 0; i < limitLines.size(); i++)
    {
      ChartStyle2 l = limitLines.get(i);
      if (!l.drawAxisLine)
        continue;
      this.limitLinePaint.setColor(l.color);
      this.limitLinePaint.setPathEffect(l.dashEffect);
      this.limitLinePaint.setStrokeWidth(l.lineWidth);
      // Each line becomes a closed polygon at radius (offset - chart y min) * factor, with one
      // corner per entry of the largest data set, each turned one slice angle further; e.g. 5
      // entries give a pentagon.
      float r = (l.offset - this.chart.getYChartMin()) * factor;
      Path limitPath = this.path;
      // The shared path is reset before each line so corners of the previous line do not carry
      // over.
      limitPath.reset();
      for (int j = 0; j < this.chart.getData().getMaxEntryCountSet().getEntryCount(); j++)
      {
        Utils.getPosition(center, r, this.chart.getRotationAngle() + j * sliceangle, pOut);
        if (j == 0)
          limitPath.moveTo(pOut.x, pOut.y);
        else
          limitPath.lineTo(pOut.x, pOut.y);
      }
      limitPath.close();
      canvas.drawPath(limitPath, this.limitLinePaint);
    }
    PointValue.pool.recycle(center);
    PointValue.pool.recycle(pOut);
  }
}
