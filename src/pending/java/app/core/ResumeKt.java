/*
 * Resumes a continuation with a value. A DispatchedContinuation is handed to its dispatcher when
 * dispatch is needed. Otherwise it is queued on the current thread's event loop when baseTime is
 * at least computeDelay(true), or resumed in place on that loop. Any other continuation is resumed
 * directly.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class ResumeKt {
   public static final NamedValue MARKER = new NamedValue(StringDecoder.decode(1950));

   public static final <T> void resumeCancellable(Contextual<? super T> continuation, T value) {
      if (continuation == null) {
         // A null receiver is reported through throwParameterIsNull; the throw null runs only if
         // that call returns.
         ErrorReporter.throwParameterIsNull("$this$resumeCancellable");
         throw null;
      } else if (continuation instanceof DispatchedContinuation) {
         DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
         if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
            // The value and resume mode 1 are stored before dispatch so the task finds them when
            // it runs.
            dispatched.value = value;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
         } else {
            ThreadContext threadContext = ThreadContext.NONE;
            TaskQueueBase eventLoop = ThreadContext.getCurrent();
            long baseTime = eventLoop.baseTime;
            long maxValue = eventLoop.computeDelay(true);
            boolean cancelled = false;
            if (baseTime >= maxValue) {
               // the event loop is busy: queue the continuation instead of resuming it in place
               dispatched.value = value;
               dispatched.resumeMode = 1;
               eventLoop.enqueue((ScheduledTask)dispatched);
            } else {
               // The loop's use count is raised here and lowered once on each exit path: after
               // normal completion, after a handled exception, or just before rethrowing when
               // handleException itself throws.
               eventLoop.incrementUseCount(true);

               try {
                  Job job = dispatched.getContext().get(Job.KEY);
                  // A job that is no longer active turns the resume into a failure carrying its
                  // cancellation cause, and the normal resume is skipped.
                  if (job != null && !job.isActive()) {
                     dispatched.resumeWith(BankingUtils.asFailure((Throwable)job.getCancellationCause()));
                     cancelled = true;
                  }

                  if (!cancelled) {
                     ChainedContext context = dispatched.getContext();
                     // The continuation's thread context is swapped in for the resume and restored
                     // in finally, even if resumeWith throws.
                     Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);

                     try {
                        dispatched.continuation.resumeWith(value);
                     } finally {
                        ThreadContextKt.restoreThreadContext(context, oldValue);
                     }
                  }

                  // Keeps processing events until processNextEvent returns false, so work enqueued
                  // during the resume runs before this call returns.
                  while (eventLoop.processNextEvent()) {
                  }
               } catch (Throwable e) {
                  try {
                     dispatched.handleException(e, null);
                  } catch (Throwable e2) {
                     eventLoop.decrementUseCount(true);
                     throw e2;
                  }
               }

               eventLoop.decrementUseCount(true);
            }
         }
      } else {
         continuation.resumeWith(value);
      }
   }
}
