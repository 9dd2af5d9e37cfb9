/*
 * Double-precision chart points come from one shared pool, so callers reuse objects instead of
 * allocating new ones.
 */
package app.core;

/**
 * Pooled point with double precision. Get instances through getInstance and return them with
 * pool.recycle.
 */
public class ChartPoint extends ObjectPool2.Poolable {

    public static ObjectPool2<ChartPoint> pool;

    static {
        // The pool is created with a size of 64; the zero point given here is a template, and
        // further points come from createInstance.
        pool = ObjectPool2.create(64, new ChartPoint(0, 0));
        pool.setReplenishPercentage(0.5f);
    }

    public double x;
    public double y;

    public ChartPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static ChartPoint getInstance(double x, double y) {
        ChartPoint result = pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    @Override
    public ObjectPool2.Poolable createInstance() {
        return new ChartPoint(0, 0);
    }
}
