/*
 * Builds a new TimedStore on every get call. The four suppliers are queried at call time, in
 * constructor order, and their values become the store's arguments; nothing is cached between
 * calls.
 */
package app.core;

public final class TimedStoreProvider implements Producer {

  public final ValueSupplier<TimeSource> firstProvider;
  public final ValueSupplier<TimeSource> secondProvider;
  public final ValueSupplier<StoreConfigBase> thirdProvider;
  public final ValueSupplier<StoreHelper> fourthProvider;

  public TimedStoreProvider(ValueSupplier<TimeSource> first,
      ValueSupplier<TimeSource> second, ValueSupplier<StoreConfigBase> third,
      ValueSupplier<StoreHelper> fourth) {
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
  }

  @Override
  public Object get() {
    return new TimedStore(firstProvider.get(),
      secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
