package app.core;

import java.util.Random;

/**
 * This is a raw ThreadLocal, so callers cast the result to Random.
 */
public final class PerThreadRandom extends ThreadLocal  
{  
  /**
   * Erzeugt fuer jeden Thread einen eigenen PRNG.
   */  
  @Override
  public Object initialValue()
  {
    // Called once per thread on its first get().
    return new Random();
  }
}
