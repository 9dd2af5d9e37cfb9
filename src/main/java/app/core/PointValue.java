/*
 * Mutable float point drawn from a shared pool of 32 with replenish percentage 0.5. obtain and
 * obtainCopy take an instance from the pool, and callers give it back with pool.recycle.
 */
package app.core;

public class PointValue extends ObjectPool2.Poolable {

  public float x;

  public float y;

  public PointValue() {
    super();
  }

  public static PointValue obtain(float x, float y) {
    PointValue result = pool.get();
    result.x = x;
    result.y = y;
    return result;
  }

  public static ObjectPool2<PointValue> pool;

  static {
    pool = ObjectPool2.create(32, new PointValue(0, 0));
    pool.setReplenishPercentage(0.5f);
  }

  public PointValue(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Copies only the coordinates, so changing the result never changes other.
   */
  public static PointValue obtainCopy(PointValue other) {
    PointValue result = pool.get();
    result.x = other.x;
    result.y = other.y;
    return result;
  }

  @Override
  public ObjectPool2.Poolable createInstance() {
    return new PointValue(0, 0);
  }

}
