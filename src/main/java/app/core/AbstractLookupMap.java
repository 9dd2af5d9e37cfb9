package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class AbstractLookupMap extends BaseRecord4 implements PropertyAccessor {
   @Override
   public Object map(Object key) {
      return this.get(key);
   }

   @Override
   public Getter getGetter() {
      VarargFunction function = this.getFunction();
      // A function that is this object would call this getGetter forever, so
      // KotlinReflectionNotSupportedError is thrown instead.
      if (function == this) {
         throw new KotlinReflectionNotSupportedError();
      } else {
         return ((PropertyAccessor)(ReflectedProperty)function).getGetter();
      }
   }
}
