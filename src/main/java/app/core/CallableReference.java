/*
 * Base for callable references that carry a receiver, which defaults to a shared no-receiver
 * placeholder, and lazily resolve a reflected counterpart. The result is cached in a transient
 * field, so it is resolved again after deserialization, and call delegates through that cached
 * target.
 */
package app.core;

import java.io.Serializable;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class CallableReference implements VarargFunction, Serializable {

   public CallableReference() {
      receiver = NO_RECEIVER;
   }

   public VarargFunction getReflected() {
      VarargFunction reflected = this.reflected;
      // Resolves once and then reuses the field; a missing ReflectionSupport factory throws a
      // NullPointerException before anything is cached.
      if (reflected == null) {
         reflected = (ReflectedProperty) this;
         if (ReflectionSupport.factory == null) {
            throw null;
         }
         this.reflected = reflected;
      }
      return reflected;
   }

   public VarargFunction getFunction() { return getReflected(); }

   /**
    * Placeholder used as the receiver when there is none.
    */
   public static class NoReceiver implements Serializable {

      public static final NoReceiver INSTANCE = new NoReceiver();
   }

   public Object call(Object... args) {
      CallableReference self = (BaseRecord4) this;
      VarargFunction target = self.getReflected();
      // When resolution yields the reference itself there is no separate target to invoke, so
      // reflection is reported as unsupported.
      if (target == self) {
         throw new KotlinReflectionNotSupportedError();
      }
      return ((Resolvable)target).call(args);
   }

   public static final Object NO_RECEIVER = NoReceiver.INSTANCE;
   public final Object receiver;
   public transient VarargFunction reflected;

}
