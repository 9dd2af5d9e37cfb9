package app.core;

public abstract class SuspendedContinuation extends xv1 {
    public transient pv1<Object> intercepted;
    public final rv1 context;

    public SuspendedContinuation(pv1<Object> completion, rv1 coroutineContext) {
        super(completion);
        this.context = coroutineContext;
    }

    public SuspendedContinuation(pv1<Object> completion) {
        // Without an explicit context the completion's context is used. A null completion leaves
        // the context null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public rv1 getContext() {
        rv1 coroutineContext = this.context;
        if (coroutineContext != null) {
            return coroutineContext;
        }
        nx1.a();
        throw null;
    }

    @Override
    public void e() {
        pv1<Object> intercepted = this.intercepted;
        if (!(intercepted == null || intercepted == this)) {
            rv1.a element = getContext().get(qv1.b);
            if (element != null) {
                ((qv1) element).a(intercepted);
            } else {
                nx1.a();
                throw null;
            }
        }
        this.intercepted = yv1.e;
    }
}
