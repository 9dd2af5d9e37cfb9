package app.core;

public abstract class AbstractLookupMap extends BaseRecord4 implements PropertyAccessor {
   @Override
   public Object getValue(Object key) {
      return this.get(key);
   }

   @Override
   public Getter getGetter() {
      VarargFunction function = this.getFunction();
      // A function that is this object would call this getGetter forever, so
      // SelfReferenceException is thrown instead.
      if (function == this) {
         throw new SelfReferenceException();
      } else {
         return ((PropertyAccessor)(ReflectedProperty)function).getGetter();
      }
   }
}
