/*
 * Singleton Producer whose get builds a new SystemClock2 on each call; the null check cannot fail
 * for a fresh object.
 */
package app.core;

public final class ModelFactory implements Producer {
  public static final ModelFactory INSTANCE = new ModelFactory();

  @Override public Object get() { 
    SystemClock2 clock = new SystemClock2();
    BankingUtils.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    return clock;
  }
}
