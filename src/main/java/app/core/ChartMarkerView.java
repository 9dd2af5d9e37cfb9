/*
 * A marker view inflated from a layout resource and drawn onto a chart canvas at a given point.
 * draw2 takes the configured offset and clamps it so the marker stays inside the chart view, then
 * draws through a translated canvas. The chart is held only through a WeakReference. highlight
 * re-measures the view to its natural size, so the width and height that draw2 clamps with follow
 * the current content.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

import java.lang.ref.WeakReference;

public class ChartMarkerView extends RelativeLayout implements ChartDrawer {
    /**
     * Weak, so the marker does not keep the chart alive; getChartView yields null when it was
     * never set or has been collected.
     */
    public WeakReference<Chart> chartRef;
    public PointValue offset = new PointValue();
    /**
     * Working copy of offset rewritten on each draw2, so clamping never changes the configured
     * offset.
     */
    public PointValue dragOffset = new PointValue();

    public ChartMarkerView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
    }

    private void setupLayoutResource(int layoutResource) {
        // With this view as root, the inflated content is attached to it and the returned view is
        // the marker itself, so the following calls size the marker.
        View view = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The content is measured at its natural size.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void draw2(Canvas canvas, float posX, float posY) {
        // Example with posX 10 and offset.x -30: the sum -20 is below zero, so dragOffset.x
        // becomes -10 and the left edge lands at 0.
        PointValue configuredOffset = getOffset();
        this.dragOffset.x = configuredOffset.x;
        this.dragOffset.y = configuredOffset.y;
        ViewGroup chartView = getChartView();
        float width = (float) getWidth();
        float height = (float) getHeight();
        // keep the marker inside the chart bounds
        if (this.dragOffset.x + posX < 0.0f) {
            this.dragOffset.x = -posX;
        } else if (chartView != null && this.dragOffset.x + posX + width > ((float) chartView.getWidth())) {
            this.dragOffset.x = (((float) chartView.getWidth()) - posX) - width;
        }
        if (this.dragOffset.y + posY < 0.0f) {
            this.dragOffset.y = -posY;
        } else if (chartView != null && this.dragOffset.y + posY + height > ((float) chartView.getHeight())) {
            this.dragOffset.y = (((float) chartView.getHeight()) - posY) - height;
        }
        PointValue drawOffset = this.dragOffset;
        // The translation is undone by restoreToCount, so later drawing on the canvas is not
        // shifted.
        int checkPoint = canvas.save();
        canvas.translate(posX + drawOffset.x, posY + drawOffset.y);
        draw(canvas);
        canvas.restoreToCount(checkPoint);
    }

    public Chart getChartView() {
        return this.chartRef == null ? null : this.chartRef.get();
    }

    public PointValue getOffset() {
        return this.offset;
    }

    public void setChartView(Chart chart) {
        this.chartRef = new WeakReference<>(chart);
    }

    public void setOffset(PointValue offset) {
        // A null argument is replaced by a new PointValue, so draw2 can always read offset.x and
        // offset.y.
        this.offset = offset;
        if (this.offset == null) {
            this.offset = new PointValue();
        }
    }

    @Override
    public void highlight(BaseParcelable baseParcelable, Highlight chartHighlight) {
        // Same natural-size measure and layout as at construction, run again on each highlight.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
