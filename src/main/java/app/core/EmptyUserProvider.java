/*
 * Singleton provider whose get passes StoreConfigBase.INSTANCE through BankingUtils.requireNonNull
 * and returns it.
 */
package app.core;

public final class EmptyUserProvider
  implements Producer
{
  public static final EmptyUserProvider INSTANCE = new EmptyUserProvider();

  @Override
  public Object get()
  {
    StoreConfigBase instance = StoreConfigBase.INSTANCE;
    BankingUtils.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
