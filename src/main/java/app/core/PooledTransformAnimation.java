/*
 * A runnable job that converts a stored value point to pixels and moves the viewport there.
 * Instances come from a shared object pool, and each run returns the job to that pool.
 */
package app.core;

import android.view.View;

public class PooledTransformAnimation
        extends BaseTransformAnimation
{
    public PooledTransformAnimation(ChartViewport viewportHandler, float xValue, float yValue, Transformer trans,
            View v)
    {
        super(viewportHandler, xValue, yValue, trans, v);
    }

    @Override
    public ObjectPool2.Poolable instantiate()
    {
        return new PooledTransformAnimation(viewportHandler, xValue
                , yValue, transformer, view);
    }

    /**
     * The pool starts with capacity 2 and is seeded with a template whose instantiate creates new
     * jobs; the replenish percentage of 0.5 is set once when the class loads.
     */
    public static ObjectPool2<PooledTransformAnimation> pool = ObjectPool2.create(2,
            new PooledTransformAnimation(null, 0, 0, null, null));

    static
    {
        pool.setReplenishPercentage(0.5f);
    }

    @Override
    public void run()
    {
        pointBuffer[0] = xValue;
        pointBuffer[1] = yValue;

        transformer.pointValuesToPixel(pointBuffer);
        viewportHandler.translate(pointBuffer, view);

        // After recycling, this instance may be handed out again, so nothing may touch it after
        // this line.
        pool.recycle(this);
    }

}
