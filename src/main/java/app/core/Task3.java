package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.nativebridge.StringDecoder;

/**
 * A task completes exactly once, with a result, an error or cancellation. Later attempts to
 * complete it return false. All state changes are guarded by lock.
 */
public class Task3<TResult> {  
  
  public static final ExecutorService IO_EXECUTOR;
  public static final Executor BACKGROUND_EXECUTOR;
  
 public static Task3<?> COMPLETED_NULL;
 
 /**
  * A Task that is already completed with a {@code true} result.
  */
 public static Task3<Boolean> COMPLETED_TRUE;

 /**
  * A Task that is already completed with a {@code false} result.
  */
 public static Task3<Boolean> COMPLETED_FALSE;

 /**
  * A Task that is already completed in the canceled state.
  */
 public static Task3<?> CANCELLED;

 static {
     ExecutorPair executors = ExecutorPair.INSTANCE;
     IO_EXECUTOR = executors.ioExecutor;
     BACKGROUND_EXECUTOR = executors.backgroundExecutor;
     // initialises the main-thread executor holder
     Executor mainExecutor = ExecutorHolder.instance.mainExecutor;
     // Shared, already completed instances that forResult hands out for null and Boolean values.
     // Completing them again has no effect.
     COMPLETED_NULL = new Task3<>(null);
     COMPLETED_TRUE = new Task3<>(Boolean.valueOf(true));
     COMPLETED_FALSE = new Task3<>(Boolean.valueOf(false));
     // Task3(true) picks the boolean constructor and yields a cancelled task. Boolean.valueOf
     // above keeps the TResult constructor, so those tasks carry a result instead.
     CANCELLED = new Task3<>(true);
 }

 /**
  * Null and Boolean values return shared instances, so two calls can return the same object. Any
  * other value gets a fresh task.
  */
 @SuppressWarnings("unchecked")
 public static <TResult> Task3<TResult> forResult(TResult value) {
     if (value == null) {
         return (Task3<TResult>) COMPLETED_NULL;
     }

     if (value instanceof Boolean) {
         return (Task3<TResult>) ((Boolean) value ? COMPLETED_TRUE
             : COMPLETED_FALSE);
     }

     Task3<TResult> task = new Task3<TResult>();
     if (task.trySetResult(value)) {
         return task;
     }

     // Debe ser imposible.
     throw new IllegalStateException("Cannot set the result of a completed task.");
 }
  
 public static <TResult> Task3<TResult> forError(Exception error) {
     Task3<TResult> task = new Task3<TResult>();
     if (task.trySetError(error)) {
         return task;
     }

     // Debe ser imposible.
     throw new IllegalStateException(StringDecoder.___66(67));
 }

  public class TaskCompletion extends TaskCompletionSource<TResult> {
  }

  /**
   *  The object lock used to coordinate all state changes for this task.
   */
  public final Object lock = new Object();

  public DataSourceHolder cancellationToken;
  
  public boolean completed;
  public boolean cancelled;
  public TResult result;
  public Exception error;
  public boolean errorObserved;
  public List<Continuation<TResult, Void>> continuations = new ArrayList<Continuation<TResult, Void>>();
  public Task3() {
  }
  public Task3(TResult result) {
      trySetResult(result);
  }
  public Task3(boolean cancelled) {
      if (cancelled) {
          trySetCancelled();
      } else {
          trySetResult(null);
      }
  }
  /**
   * Reading a non-null error marks it observed and detaches the cancellation token, clearing its
   * task reference.
   */
  public Exception getError() {
      synchronized (lock) {
          if (error != null) {
              errorObserved = true;
              if (cancellationToken != null) {
                  cancellationToken.dataSource = null;
                  cancellationToken = null;
              }
          }
          return error;
      }
  }
   public TResult getResult() {
      synchronized (lock) {
          return result;
      }
  }
   public boolean isCancelled() {
      synchronized (lock) {
          return cancelled;
      }
  }
   public boolean isCompleted() {
      synchronized (lock) {
          return completed;
      }
  }
   /**
    * Goes through getError, so checking for a fault also marks the error observed.
    */
   public boolean isFaulted() {
      synchronized (lock) {
          return getError() != null;
      }
  }
   /**
    * completed is set before notifyAll and runContinuations. A continuation added afterwards
    * therefore sees completion and runs at once instead of being queued.
    */
   public boolean trySetCancelled() {
      synchronized (lock) {
          if (completed) {
              return false;
          }

          completed = true;
          cancelled = true;
          lock.notifyAll();
          runContinuations();
          return true;
      }
  }
    public boolean trySetResult(TResult result) {
      synchronized (lock) {
          if (completed) {
              return false;
          }

          completed = true;
          this.result = result;
          lock.notifyAll();
          runContinuations();
          return true;
      }
  }
    public boolean trySetError(Exception error) {
      synchronized (lock) {
          if (completed) {
              return false;
          }

          completed = true;
          this.error = error;
          // A new error starts unobserved until getError or isFaulted reads it.
          this.errorObserved = false;
          lock.notifyAll();
          runContinuations();
          return true;
      }
  }
  
  /*
   *Adds a continuation that will be scheduled using the executor, returning a new {@code Task3} that completes
   * after the continuation has finished running.
   * @param continuation Continuation to be run when the receiver completes.
   * @param executor Executor to run the continuation on.
   */
   @SuppressWarnings({"rawtypes", "unchecked"})
   public <TContinuationResult> Task3<TContinuationResult> continueWith(
      final Continuation<TResult, TContinuationResult> continuation, final Executor executor, final CancellationToken ct) {
  

  // Completion is checked under lock. If not complete, the continuation is queued for
  // runContinuations; otherwise it is submitted here, outside the lock. An executor rejection
  // becomes an ExecutorException on the returned task rather than being thrown.
  boolean completed;
  final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();

  synchronized (lock) {

      completed = this.isCompleted();
      if (!completed) {
          continuations.add(new Continuation<TResult, Void>() {
            public Void continueWith(Task3<TResult> task) {
        			try {
        				executor.execute(new TaskRunnable(tcs, continuation, task));
        			} catch (Exception e) {
        				tcs.setException(new ExecutorException(e));
        			}
        		  
        		  	return null;
              }
          });

      }
  }

  if (completed) {
	    try {
	    	executor.execute(new TaskRunnable(tcs, continuation, this));
	    } catch (Exception e) {
	    	tcs.setException(new ExecutorException(e));
	    }
  }

  return tcs.task;
}
  
  /**
   * Runs all registered continuations and then clears the list.
   */
  public final void runContinuations() {
	  synchronized (lock) {
          for (Continuation<TResult, Void> continuation : continuations) {
              try {
                  continuation.continueWith(this);
              } catch (RuntimeException e) {
                  throw e;
              } catch (Exception e) {
                  throw new RuntimeException(e);
              }
          }
          continuations = null;
      }
  }

	/**
	  *Adds an async continuation that will be scheduled using the executor, returning a new Task3 that
	  *  completes after the Task3 returned by the continuation has completed.
	  *
	  * @param continuation Continuation to be run when the receiver completes.
	  * @param executor Executor to run the continuation on.
	  */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public <TContinuationResult> Task3<TContinuationResult> continueWithTask(
	       final Continuation<TResult, Task3<TContinuationResult>> continuation, final Executor executor,
	       final CancellationToken ct) {
	   
	   // Same scheduling as continueWith. The returned task follows the task produced by the
	   // continuation, not just the continuation's return.
	   boolean completed;
	   final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
	   synchronized (lock) {
	       completed = this.isCompleted();
	       if (!completed) {
	           continuations.add(new Continuation<TResult, Void>() {
	               public Void continueWith(Task3<TResult> task) {
	                   try {
	                       executor.execute(new TaskContinuationRunner(tcs, continuation, task));
	                   } catch (Exception e) {
	                       tcs.setException(new ExecutorException(e));
	                   }
	                   
	                   return null;
	               }
	           });
	       }
	   }
	
	   if (completed) {
		   try {
			   executor.execute(new TaskContinuationRunner(tcs, continuation, this));
		   } catch (Exception e) {
			   tcs.setException(new ExecutorException(e));
		   }
	   }
	
	   return tcs.task;
	}
   
   /*
   *Adds a continuation to this task on {@link #BACKGROUND_EXECUTOR}, returning a new task that completes after the
    * continuation has finished running.
    *
    * @param continuation Continuation to be run when the receiver completes.
    * @return A new task that will complete after the continuation has run.
    */
   public <TContinuationResult> Task3<TContinuationResult> continueWith(
           Continuation<TResult, TContinuationResult> continuation) {
       // Uses BACKGROUND_EXECUTOR and no cancellation token.
       return continueWith(continuation, BACKGROUND_EXECUTOR, null);
   }
   
   /**
  	*  Wraps the continuation in a {@link DelegatingResolver} and adds it through
  	*  {@link #continueWithTask(Continuation, Executor, CancellationToken)}.
  	*
  	* @param continuation Continuation to be run when the receiver completes.
  	* @param executor Executor to run the continuation on.
  	*/
   @SuppressWarnings({"rawtypes", "unchecked"})
   public <TContinuationResult> Task3<TContinuationResult> continueWith(
           Continuation<TResult, TContinuationResult> continuation, Executor executor) {
       // Routes through continueWithTask, so both overloads share one scheduling path.
       return continueWithTask(new DelegatingResolver(this, continuation), executor, null);
   }
   
  /*
   * Wraps the continuation in a {@link ConditionalDeserializer} and adds it through
    * {@link #continueWithTask(Continuation, Executor, CancellationToken)}.
    *
    * @param continuation Continuation to be run when the receiver completes.
    * @param executor Executor to run the continuation on.
    */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <TContinuationResult> Task3<TContinuationResult> continueWithTask(Continuation<TResult,
           Task3<TContinuationResult>> continuation, Executor executor) {
       return continueWithTask(new ConditionalDeserializer(this, continuation), executor, null);
   }
  
  public <TContinuationResult> Task3<TContinuationResult> onSuccessTask(
          Continuation<TResult, Task3<TContinuationResult>> continuation, Executor executor, CancellationToken ct) {
      return continueWithTask(continuation, executor, ct);
  }
}
