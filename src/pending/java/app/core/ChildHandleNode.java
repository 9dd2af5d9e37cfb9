/*
 * Job listener node that links a parent job to a child ValueListener. Invoking it with a cause
 * hands the attached job to the child through setListener, and childCancelled decides how a
 * child's cancellation affects the parent.
 */
package app.core;

import java.util.concurrent.CancellationException;

import app.nativebridge.___8;

public final class ChildHandleNode extends JobListenerNode<ParentJob> implements ExceptionHandler {
   public final ValueListener job;

   public ChildHandleNode(ParentJob parent, ValueListener child) {
      super(parent);
      // A null parent or child ends in a throw, so no instance is ever built without both.
      if (parent == null) {
         Intrinsics.a("parent");
         throw null;
      } else if (child == null) {
         Intrinsics.a(___8.___66(662));
         throw null;
      } else {
         job = child;
      }
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      if (cause == null) {
         Intrinsics.a("cause");
         throw null;
      } else if (cause instanceof CancellationException) {
         return true;
      } else {
         return attachedJob.tryCancel((Object) cause);
      }
   }

   @Override
   public Object invoke(Object cause) {
      handle((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public void handle(Throwable cause) {
      job.setListener((Callback3) attachedJob);
   }

   @Override
   public String toString() {
      return "ChildHandle[" + job + ']';
   }
}
