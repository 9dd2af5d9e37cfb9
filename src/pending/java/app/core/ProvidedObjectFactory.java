/*
 * Singleton producer that creates a new ProvidedObject on every get call and passes it through a
 * non-null check before returning it.
 */
package app.core;

public final class ProvidedObjectFactory implements Producer {
  public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();

  @Override
  public Object get() {
    ProvidedObject provided = new ProvidedObject();
    NullChecks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
