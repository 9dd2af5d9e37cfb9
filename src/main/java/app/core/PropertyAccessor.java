/*
 * A property read accessor combining Resolvable and Mapper2, exposing get and a matching Getter.
 */
package app.core;

public interface PropertyAccessor<T, R> extends Resolvable<R>,
      Mapper2<T, R> {

   interface Getter<T, R> extends Resolvable.Accessor<R>,
         Mapper2<T, R> {
   }

   R get(T t);

   Getter<T, R> getGetter();

}
