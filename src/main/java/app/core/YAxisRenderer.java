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

/**
 * Draws a vertical axis inside the viewport's content rect: the axis line, value labels,
 * horizontal grid lines, one extra horizontal line and the limit lines.
 */
public class YAxisRenderer extends AxisRendererBase
{
  public FillStyle axis;

  public Path gridPath = new Path();
  public RectF contentClipRect = new RectF();
  public float[] valuePositions = new float[2];

  public Path axisLinePath;
  public RectF lineClipRect;

  public Paint limitPaint;
  public Path limitPath = new Path();
  public float[] limitPositions = new float[] { 0.0F, 0.0F };
  public RectF limitClipRect = new RectF();

  public YAxisRenderer(ChartViewport paramViewPortHandler, FillStyle paramYAxis, Transformer paramTransformer)
  {
    super(paramViewPortHandler, paramTransformer, paramYAxis);
     this.axisLinePath = new Path();
     this.lineClipRect = new RectF();
     this.axis = paramYAxis;
     // The paints are configured only when a viewport is present; without one, limitPaint stays
     // null.
     if (super.viewport != null)
     {
      super.labelPaint.setColor(Color.BLACK);
       super.labelPaint.setTextSize(Utils.a(10.0F));
       this.limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
       this.limitPaint.setColor(Color.GRAY);
      this.limitPaint.setStrokeWidth(1.0F);
       this.limitPaint.setStyle(Style.STROKE);
     }
   }

  /**
   * Positions hold x,y pairs, so label i takes its y from index i*2+1, and the last argument is
   * added to that y. With entryCount 5 and both edge flags off, only labels 1 to 3 are drawn.
   */
  public void drawLabels(Canvas paramCanvas, float paramFloat1, float[] paramArrayOfFloat, float paramFloat2) {
    // the first and the last label are skipped unless the axis enables them
    int i = this.axis.drawFirstLabel ? 0 : 1;
    int j = this.axis.entryCount;
    if (!this.axis.drawLastLabel)
      j--;
    for (; i < j; i++)
      paramCanvas.drawText(this.axis.getFormattedLabel(i), paramFloat1, paramArrayOfFloat[i * 2 + 1] + paramFloat2, super.labelPaint);
  }

   
   /**
    * Nothing is drawn unless both the axis-line flag and the label flag are set.
    */
   public void renderAxisLabels(Canvas paramCanvas)
   {
     if (!this.axis.drawAxisLine || !this.axis.drawLabels)
       return;
     float[] arrayOfFloat = computeValuePositions();
     this.labelPaint.setTypeface(this.axis.typeface);
     this.labelPaint.setTextSize(this.axis.textSize);
     this.labelPaint.setColor(this.axis.textColor);

     float f1 = this.axis.yOffset;
     // This vertical shift comes from a sample string measured with the label paint, divided by
     // 2.5, plus the axis xOffset. It is applied to every label's y.
     float f2 = Utils.a(this.labelPaint, StringDecoder.decode(2005)) / 2.5F + this.axis.xOffset;
     FillStyle.Side localAxisSide = this.axis.side;
     FillStyle.LabelPlacement localYAxisLabelPosition = this.axis.labelPlacement;
     float f3;
     // Outside labels are aligned so they end yOffset beyond the content edge. Inside labels start
     // yOffset within it. A right-side axis mirrors the left.
     if (localAxisSide == FillStyle.Side.LEFT) {
       if (localYAxisLabelPosition == FillStyle.LabelPlacement.OUTSIDE_CHART) {
         this.labelPaint.setTextAlign(Align.RIGHT);
        f3 = this.viewport.contentRect.left;
        f3 -= f1;
	  	} else {
         this.labelPaint.setTextAlign(Align.LEFT);
        f3 = this.viewport.contentRect.left;
	      f3 += f1;
	  	}
         
	} else if (localYAxisLabelPosition == FillStyle.LabelPlacement.OUTSIDE_CHART) {
          	this.labelPaint.setTextAlign(Align.LEFT);
        f3 = this.viewport.contentRect.right;
	      f3 += f1;
	  	} else {
         
          	this.labelPaint.setTextAlign(Align.RIGHT);
        f3 = this.viewport.contentRect.right;
        f3 -= f1;
      	}
     drawLabels(paramCanvas, f3, arrayOfFloat, f2);
  	}

   
   /**
    * Any side other than LEFT draws the line on the right content edge.
    */
   public void renderAxisLine(Canvas paramCanvas)
   {
     if ((!this.axis.drawAxisLine) || (!this.axis.drawAxis))
       return;
    if (this.axis.side == FillStyle.Side.LEFT)
     {
       super.axisPaint.setColor(this.axis.axisLineColor);
       super.axisPaint.setStrokeWidth(this.axis.axisLineWidth);
      	paramCanvas.drawLine(super.viewport.contentRect.left, super.viewport.contentRect.top, super.viewport.contentRect.left, super.viewport.contentRect.bottom, super.axisPaint);
      return;
     }
     super.axisPaint.setColor(this.axis.axisLineColor);
     super.axisPaint.setStrokeWidth(this.axis.axisLineWidth);
     paramCanvas.drawLine(super.viewport.contentRect.right, super.viewport.contentRect.top, super.viewport.contentRect.right, super.viewport.contentRect.bottom, super.axisPaint);
   }

   
  public void renderGridLines(Canvas paramCanvas)
   {
     if (!this.axis.drawAxisLine) {
       return;
     }
    if (this.axis.drawGridLines)
     {
       int i = paramCanvas.save();
       // The clip is the content rect widened vertically by the grid width, so lines lying on the
       // top or bottom edge are not cut.
       paramCanvas.clipRect(getContentClipRect());

       float[] arrayOfFloat = computeValuePositions();
       super.gridPaint.setColor(this.axis.gridColor);
       super.gridPaint.setStrokeWidth(this.axis.gridLineWidth);
      super.gridPaint.setPathEffect(this.axis.gridEffect);

       // One shared path is reused. It is reset after each draw, so every drawPath call carries
       // exactly one line.
       Path localPath = gridPath;
       localPath.reset();
       for (int j = 0; j < arrayOfFloat.length; j += 2)
       {
         paramCanvas.drawPath(buildGridPath(localPath, j, arrayOfFloat), super.gridPaint);
         localPath.reset();
       }
       paramCanvas.restoreToCount(i);
     }
     // The limit line is drawn after the grid clip is restored, because it sets its own clip.
     if (this.axis.drawLimitLines)
       renderLimitLine(paramCanvas);
   }
   /**
    * Each limit line whose flag is set is drawn across the full content width at arrayOfFloat[1]
    * after the call below. Lines with the flag off are skipped entirely, label included.
    */
   @Override
   public void renderLimitLines(Canvas paramCanvas)
   {
     List<ChartStyle2> limitLines = this.axis.limitLines;
     if ((limitLines == null) || (limitLines.size() <= 0))
       return;
     float[] arrayOfFloat = this.limitPositions;
    // Only the y slot is read after conversion. The x slot is reset to 0 for each call.
    arrayOfFloat[0] = 0.0F;
   arrayOfFloat[1] = 0.0F;
     Path localPath = this.limitPath;
    localPath.reset();
     for (int i = 0; i < limitLines.size(); ++i)
     {
       ChartStyle2 localLimitLine = limitLines.get(i);
       
       if(localLimitLine.drawAxisLine) {
    	   
    	   int j = paramCanvas.save();
    	   
           limitClipRect.set(viewport.contentRect);
           // The clip is widened vertically by the line's own width, so a line at the content edge
           // stays whole.
           limitClipRect.inset(0.0F, -localLimitLine.lineWidth);
           paramCanvas.clipRect(limitClipRect);
           
           super.limitLinePaint.setStyle(Style.STROKE);
           super.limitLinePaint.setColor(localLimitLine.color);
           super.limitLinePaint.setStrokeWidth(localLimitLine.lineWidth);
           super.limitLinePaint.setPathEffect(localLimitLine.dashEffect);
           
           arrayOfFloat[1] = localLimitLine.offset;
           transformer.b(arrayOfFloat);
           
           localPath.moveTo(viewport.contentRect.left, arrayOfFloat[1]);
           localPath.lineTo(viewport.contentRect.right, arrayOfFloat[1]);
           
           paramCanvas.drawPath(localPath, super.limitLinePaint);
           localPath.reset();
           
           String str = localLimitLine.label;
           if ((str != null) && (!str.equals(""))) {
             // The label reuses limitLinePaint, so its style, colour and width are set again for
             // each line.
             super.limitLinePaint.setStyle(localLimitLine.fillStyle);
             super.limitLinePaint.setPathEffect(null);
             super.limitLinePaint.setColor(localLimitLine.textColor);
             super.limitLinePaint.setTypeface(localLimitLine.typeface);
             super.limitLinePaint.setStrokeWidth(0.5F);
             super.limitLinePaint.setTextSize(localLimitLine.textSize);

             float f1 = Utils.a(super.limitLinePaint, str);
             float f2 = Utils.a(4.0F) + localLimitLine.yOffset;
             // Top positions put the baseline at y - f3 + f1, that is y - (lineWidth + xOffset).
             // Bottom positions put it at y + f1 + lineWidth + xOffset. With y 100, f1 12, width 2
             // and xOffset 3, top gives 95 and bottom gives 117.
             float f3 = f1 + localLimitLine.lineWidth + localLimitLine.xOffset;
             ChartStyle2.LabelPosition localLimitLabelPosition = localLimitLine.position;

             if (localLimitLabelPosition == ChartStyle2.LabelPosition.RIGHT_TOP) {
               super.limitLinePaint.setTextAlign(Align.RIGHT);
               
              paramCanvas.drawText(str, super.viewport.contentRect.right - f2, arrayOfFloat[1] - f3 + f1, super.limitLinePaint);
             } else if (localLimitLabelPosition == ChartStyle2.LabelPosition.RIGHT_BOTTOM) {
               super.limitLinePaint.setTextAlign(Align.RIGHT);
              paramCanvas.drawText(str, super.viewport.contentRect.right - f2, arrayOfFloat[1] + f3, super.limitLinePaint);
            } else if (localLimitLabelPosition == ChartStyle2.LabelPosition.LEFT_TOP) {
               super.limitLinePaint.setTextAlign(Align.LEFT);
               paramCanvas.drawText(str, super.viewport.contentRect.left + f2, arrayOfFloat[1] - f3 + f1, super.limitLinePaint);
            } else {
               super.limitLinePaint.setTextAlign(Align.LEFT);
              paramCanvas.drawText(str, super.viewport.contentRect.left + f2, arrayOfFloat[1] + f3, super.limitLinePaint);
             }
           }
           paramCanvas.restoreToCount(j);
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
    * Appends one horizontal line at the y stored at paramInt+1 without resetting the path.
    * paramInt must be the even index of a pair.
    */
   public Path buildGridPath(Path paramPath, int paramInt, float[] paramArrayOfFloat)
   {
    float f = super.viewport.contentRect.left;
     paramPath.moveTo(f, paramArrayOfFloat[(paramInt + 1)]);
    paramPath.lineTo(super.viewport.contentRect.right, paramArrayOfFloat[(paramInt + 1)]);
     return paramPath;
   }

   
   /**
    * Draws one horizontal line across the content at the y of the point returned for (0, 0). It is
    * clipped to the content rect widened by limitLineWidth.
    */
   public void renderLimitLine(Canvas paramCanvas)
   {
     int i = paramCanvas.save();
     lineClipRect.set(super.viewport.contentRect);
     lineClipRect.inset(0.0F, -this.axis.limitLineWidth);
     paramCanvas.clipRect(lineClipRect);

    ChartPoint localPointD = super.transformer.a(0.0F, 0.0F);
    limitPaint.setColor(this.axis.limitLineColor);
     limitPaint.setStrokeWidth(this.axis.limitLineWidth);

     Path localPath = axisLinePath;
     localPath.reset();
    localPath.moveTo(super.viewport.contentRect.left, (float)localPointD.y);
    localPath.lineTo(super.viewport.contentRect.right, (float)localPointD.y);
    paramCanvas.drawPath(localPath, this.limitPaint);

     paramCanvas.restoreToCount(i);
   }

   
   /**
    * The array is reallocated only when entryCount changes. Only the odd y slots are filled, so
    * entryCount 3 gives 6 floats with values[0..2] at indices 1, 3 and 5. The returned array is
    * shared and is overwritten on the next call.
    */
   public float[] computeValuePositions()
   {
    if (valuePositions.length != this.axis.entryCount * 2)
     {
      valuePositions = new float[(this.axis.entryCount * 2)];
     }
     float[] arrayOfFloat = valuePositions;
     for (int i = 0; i < arrayOfFloat.length; i += 2)
     {
      arrayOfFloat[(i + 1)] = this.axis.entries[(i / 2)];
     }
     super.transformer.b(arrayOfFloat);
     return arrayOfFloat;
   }
 }
