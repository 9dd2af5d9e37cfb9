/*
 * Draws a chart's vertical axis on an Android canvas: the axis line, value labels, horizontal grid
 * lines, a zero line, and limit lines with labels. Axis values go into the odd slots of a flat x,y
 * array, the transformer turns them into pixels, and every method places its drawing against the
 * viewport's content rect. Paths, rects and arrays are fields that are reset or overwritten on
 * each call, so one renderer must not draw from two threads at once.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import app.nativebridge.StringDecoder;

public class YAxisRenderer extends AxisRendererBase
{
  /**
   * The axis configuration that every drawing method reads; it is also passed to the base class.
   */
  public FillStyle axis;

  public Path gridPath = new Path();
  public RectF contentClipRect = new RectF();
  /**
   * Reused output of computeValuePositions; it is regrown when the entry count changes.
   */
  public float[] valuePositions = new float[2];

  public Path axisLinePath;
  public RectF lineClipRect;

  public Paint limitPaint;
  public Path limitPath = new Path();
  public float[] limitPositions = new float[] { 0.0F, 0.0F };
  public RectF limitClipRect = new RectF();

  public YAxisRenderer(ChartViewport viewport, FillStyle axis, Transformer transformer)
  {
    super(viewport, transformer, axis);
     this.axisLinePath = new Path();
     this.lineClipRect = new RectF();
     this.axis = axis;
     if (super.viewport != null)
     {
      super.labelPaint.setColor(Color.BLACK);
       super.labelPaint.setTextSize(Utils.dpToPixels(10.0F));
       this.limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
       this.limitPaint.setColor(Color.GRAY);
      this.limitPaint.setStrokeWidth(1.0F);
       this.limitPaint.setStyle(Style.STROKE);
     }
   }

  public void drawLabels(Canvas canvas, float x, float[] positions, float offset) {
    // the first and the last label are skipped unless the axis enables them
    int i = this.axis.drawFirstLabel ? 0 : 1;
    // Label i is drawn at the y stored in positions[2i+1]. With five entries and both end flags
    // off, labels 1 to 3 are drawn.
    int j = this.axis.entryCount;
    if (!this.axis.drawLastLabel)
      j--;
    for (; i < j; i++)
      canvas.drawText(this.axis.getFormattedLabel(i), x, positions[i * 2 + 1] + offset, super.labelPaint);
  }

   
   public void renderAxisLabels(Canvas canvas)
   {
     // Labels are drawn only when both the axis-line flag and the label flag are set.
     if (!this.axis.drawAxisLine || !this.axis.drawLabels)
       return;
     float[] positions = computeValuePositions();
     this.labelPaint.setTypeface(this.axis.typeface);
     this.labelPaint.setTextSize(this.axis.textSize);
     this.labelPaint.setColor(this.axis.textColor);

     float offset = this.axis.yOffset;
     // Shift added to every label's baseline: the sample text's height divided by 2.5, plus the
     // axis xOffset. With a height of 10 and an xOffset of 2, it is 6.
     float labelOffset = Utils.calcTextHeight(this.labelPaint, StringDecoder.decode(2005)) / 2.5F + this.axis.xOffset;
     FillStyle.Side side = this.axis.side;
     FillStyle.LabelPlacement labelPlacement = this.axis.labelPlacement;
     float x;
     // Outside placement aligns text away from the content rect and moves x outward by yOffset;
     // inside placement aligns text toward it and moves x inward. For a left axis placed outside,
     // with left edge 50 and yOffset 5, x is 45 and the text is right-aligned so that it ends at
     // 45.
     if (side == FillStyle.Side.LEFT) {
       if (labelPlacement == FillStyle.LabelPlacement.OUTSIDE_CHART) {
         this.labelPaint.setTextAlign(Align.RIGHT);
        x = this.viewport.contentRect.left;
        x -= offset;
	  	} else {
         this.labelPaint.setTextAlign(Align.LEFT);
        x = this.viewport.contentRect.left;
	      x += offset;
	  	}
         
	} else if (labelPlacement == FillStyle.LabelPlacement.OUTSIDE_CHART) {
          	this.labelPaint.setTextAlign(Align.LEFT);
        x = this.viewport.contentRect.right;
	      x += offset;
	  	} else {
         
          	this.labelPaint.setTextAlign(Align.RIGHT);
        x = this.viewport.contentRect.right;
        x -= offset;
      	}
     drawLabels(canvas, x, positions, labelOffset);
  	}

   
   public void renderAxisLine(Canvas canvas)
   {
     // Both flags are needed. Any side other than LEFT draws on the right edge.
     if ((!this.axis.drawAxisLine) || (!this.axis.drawAxis))
       return;
    if (this.axis.side == FillStyle.Side.LEFT)
     {
       super.axisPaint.setColor(this.axis.axisLineColor);
       super.axisPaint.setStrokeWidth(this.axis.axisLineWidth);
      	canvas.drawLine(super.viewport.contentRect.left, super.viewport.contentRect.top, super.viewport.contentRect.left, super.viewport.contentRect.bottom, super.axisPaint);
      return;
     }
     super.axisPaint.setColor(this.axis.axisLineColor);
     super.axisPaint.setStrokeWidth(this.axis.axisLineWidth);
     canvas.drawLine(super.viewport.contentRect.right, super.viewport.contentRect.top, super.viewport.contentRect.right, super.viewport.contentRect.bottom, super.axisPaint);
   }

   
  public void renderGridLines(Canvas canvas)
   {
     // Returns early when the axis-line flag is off, which skips both the grid lines and the zero
     // line.
     if (!this.axis.drawAxisLine) {
       return;
     }
    if (this.axis.drawGridLines)
     {
       int saveCount = canvas.save();
       // The clip is the content rect grown by the grid line width, so lines lying on the top or
       // bottom edge are not cut in half.
       canvas.clipRect(getContentClipRect());

       float[] positions = computeValuePositions();
       super.gridPaint.setColor(this.axis.gridColor);
       super.gridPaint.setStrokeWidth(this.axis.gridLineWidth);
      super.gridPaint.setPathEffect(this.axis.gridEffect);

       Path path = gridPath;
       path.reset();
       // One line per entry: each is appended, drawn, and then the path is reset, so no line is
       // drawn twice.
       for (int j = 0; j < positions.length; j += 2)
       {
         canvas.drawPath(buildGridPath(path, j, positions), super.gridPaint);
         path.reset();
       }
       canvas.restoreToCount(saveCount);
     }
     // This flag draws the zero line through renderLimitLine, not the list of limit lines.
     if (this.axis.drawLimitLines)
       renderLimitLine(canvas);
   }
   /**
    * Each limit line whose flag is set is drawn across the full content width at positions[1]
    * after the call below. Lines with the flag off are skipped entirely, label included.
    */
   @Override
   public void renderLimitLines(Canvas canvas)
   {
     List<ChartStyle2> limitLines = this.axis.limitLines;
     // Nothing is drawn for a null or empty list.
     if ((limitLines == null) || (limitLines.size() <= 0))
       return;
     float[] positions = this.limitPositions;
    positions[0] = 0.0F;
   positions[1] = 0.0F;
     Path path = this.limitPath;
    path.reset();
     for (int i = 0; i < limitLines.size(); ++i)
     {
       ChartStyle2 limitLine = limitLines.get(i);
       
       if(limitLine.drawAxisLine) {
    	   
    	   int saveCount = canvas.save();
    	   
           limitClipRect.set(viewport.contentRect);
           // A negative inset grows the clip by the line width above and below, so a line on the
           // edge is still drawn in full.
           limitClipRect.inset(0.0F, -limitLine.lineWidth);
           canvas.clipRect(limitClipRect);
           
           super.limitLinePaint.setStyle(Style.STROKE);
           super.limitLinePaint.setColor(limitLine.color);
           super.limitLinePaint.setStrokeWidth(limitLine.lineWidth);
           super.limitLinePaint.setPathEffect(limitLine.dashEffect);
           
           // Only the y slot is set from the line's value. After conversion, positions[1] holds
           // the pixel y used for both the line and its label.
           positions[1] = limitLine.offset;
           transformer.pointValuesToPixel(positions);
           
           path.moveTo(viewport.contentRect.left, positions[1]);
           path.lineTo(viewport.contentRect.right, positions[1]);
           
           canvas.drawPath(path, super.limitLinePaint);
           path.reset();
           
           String label = limitLine.label;
           // Null and empty labels draw nothing. The paint is restyled for text here, and the next
           // line sets its stroke style, colour, width and effect again before it draws.
           if ((label != null) && (!label.equals(""))) {
             super.limitLinePaint.setStyle(limitLine.fillStyle);
             super.limitLinePaint.setPathEffect(null);
             super.limitLinePaint.setColor(limitLine.textColor);
             super.limitLinePaint.setTypeface(limitLine.typeface);
             super.limitLinePaint.setStrokeWidth(0.5F);
             super.limitLinePaint.setTextSize(limitLine.textSize);

             float labelHeight = Utils.calcTextHeight(super.limitLinePaint, label);
             float horizontalOffset = Utils.dpToPixels(4.0F) + limitLine.yOffset;
             // Top positions put the baseline at y - verticalOffset + labelHeight, that is
             // y - (lineWidth + xOffset). Bottom positions put it at y + labelHeight + lineWidth
             // + xOffset. With y 100, labelHeight 12, width 2 and xOffset 3, top gives 95 and
             // bottom gives 117.
             float verticalOffset = labelHeight + limitLine.lineWidth + limitLine.xOffset;
             ChartStyle2.LabelPosition labelPosition = limitLine.position;

             // RIGHT_BOTTOM and LEFT_TOP have their own branches. LEFT_BOTTOM and any other value,
             // null included, take the last branch.
             if (labelPosition == ChartStyle2.LabelPosition.RIGHT_TOP) {
               super.limitLinePaint.setTextAlign(Align.RIGHT);
               
              canvas.drawText(label, super.viewport.contentRect.right - horizontalOffset, positions[1] - verticalOffset + labelHeight, super.limitLinePaint);
             } else if (labelPosition == ChartStyle2.LabelPosition.RIGHT_BOTTOM) {
               super.limitLinePaint.setTextAlign(Align.RIGHT);
              canvas.drawText(label, super.viewport.contentRect.right - horizontalOffset, positions[1] + verticalOffset, super.limitLinePaint);
            } else if (labelPosition == ChartStyle2.LabelPosition.LEFT_TOP) {
               super.limitLinePaint.setTextAlign(Align.LEFT);
               canvas.drawText(label, super.viewport.contentRect.left + horizontalOffset, positions[1] - verticalOffset + labelHeight, super.limitLinePaint);
            } else {
               super.limitLinePaint.setTextAlign(Align.LEFT);
              canvas.drawText(label, super.viewport.contentRect.left + horizontalOffset, positions[1] + verticalOffset, super.limitLinePaint);
             }
           }
           canvas.restoreToCount(saveCount);
       } 
     }
   }

   
   /**
    * Returns a shared rect that is overwritten on every call. It is widened vertically by
    * config.gridLineWidth.
    */
   public RectF getContentClipRect()
   {
    contentClipRect.set(viewport.contentRect);
     contentClipRect.inset(0.0F, -super.config.gridLineWidth);
     return contentClipRect;
   }

   
   /**
    * Appends one horizontal line at the y stored at index+1 without resetting the path.
    * index must be the even index of a pair.
    */
   public Path buildGridPath(Path path, int index, float[] positions)
   {
    float left = super.viewport.contentRect.left;
     path.moveTo(left, positions[(index + 1)]);
    path.lineTo(super.viewport.contentRect.right, positions[(index + 1)]);
     return path;
   }

   
   /**
    * Draws the zero line: a horizontal line across the content rect at the pixel y of value 0,
    * using the axis limit colour and width.
    */
   public void renderLimitLine(Canvas canvas)
   {
     int saveCount = canvas.save();
     lineClipRect.set(super.viewport.contentRect);
     lineClipRect.inset(0.0F, -this.axis.limitLineWidth);
     canvas.clipRect(lineClipRect);

    ChartPoint zeroPoint = super.transformer.valueToPixel(0.0F, 0.0F);
    limitPaint.setColor(this.axis.limitLineColor);
     limitPaint.setStrokeWidth(this.axis.limitLineWidth);

     Path path = axisLinePath;
     path.reset();
    path.moveTo(super.viewport.contentRect.left, (float)zeroPoint.y);
    path.lineTo(super.viewport.contentRect.right, (float)zeroPoint.y);
    canvas.drawPath(path, this.limitPaint);

     canvas.restoreToCount(saveCount);
   }

   
   public float[] computeValuePositions()
   {
    // The array is replaced only when its length no longer equals two slots per entry; otherwise
    // it is reused in place.
    if (valuePositions.length != this.axis.entryCount * 2)
     {
      valuePositions = new float[(this.axis.entryCount * 2)];
     }
     float[] positions = valuePositions;
     for (int i = 0; i < positions.length; i += 2)
     {
      // Entry k goes to index 2k+1. With three entries, entries 0, 1 and 2 fill indices 1, 3 and
      // 5, and the even x slots are not written here.
      positions[(i + 1)] = this.axis.entries[(i / 2)];
     }
     // Converts the pairs to pixels in place. The returned array is the shared field, so callers
     // must use it before the next call.
     super.transformer.pointValuesToPixel(positions);
     return positions;
   }
 }
