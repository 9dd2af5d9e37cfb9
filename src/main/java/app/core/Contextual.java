package app.core;

/**
 * T appears in neither method; bind accepts any Object.
 */
public interface Contextual<T> {
   void bind(Object value);

   ChainedContext getContext();
}
