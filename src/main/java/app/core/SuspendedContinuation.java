/*
 * Base for coroutine continuations that carry their own CoroutineContext and release an
 * intercepted continuation through the context's interceptor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
public abstract class SuspendedContinuation extends BaseContinuationImpl {
    /**
     * Transient, so serialization skips it.
     */
    public transient kotlin.coroutines.Continuation<Object> intercepted;
    public final CoroutineContext context;

    public SuspendedContinuation(kotlin.coroutines.Continuation<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this.context = coroutineContext;
    }

    /**
     * With a null completion the context is null too, and getContext then throws.
     */
    public SuspendedContinuation(kotlin.coroutines.Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != null) {
            return coroutineContext;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void releaseIntercepted() {
        kotlin.coroutines.Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when no continuation was intercepted or when it is this object
        // itself; otherwise the context must hold a ContinuationInterceptor, or this throws.
        if (!(intercepted == null || intercepted == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            if (element != null) {
                ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Afterwards the field holds CompletedContinuation.INSTANCE, whatever it held before.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
