/*
 * Builds a chained context as a left-leaning list: each node pairs a shorter context with one
 * newer element. plus folds the added context's elements in order and removes each one's key
 * before appending it. So a key occurs at most once, and a re-added key moves to the end.
 */
package app.core;

/**
 * A context of two or more elements: the elements of left, then element. Adding a context puts
 * each of its elements after those already held, replacing any with the same key.
 */
public final class CombinedContext implements ChainedContext {

    public final ChainedContext left;

    public final ChainedContext.ContextElement element;

    public CombinedContext(ChainedContext left, ChainedContext.ContextElement element) {
        this.left = left;
        this.element = element;
    }

    /**
     * Example: plus of [A,B] and [B',C] removes B and appends B', giving [A,B'], then appends C,
     * giving [A,B',C]. When minusKey leaves nothing, the element stands alone.
     */
    public static ChainedContext plus(ChainedContext context, ChainedContext added) {
        if (added == EmptyContext.EMPTY) {
            return context;
        }
        return added.fold(context, new BiCallback<ChainedContext, ChainedContext.ContextElement, ChainedContext>() {
            @Override
            public ChainedContext invoke(ChainedContext acc, ChainedContext.ContextElement element) {
                ChainedContext removed = acc.minusKey(element.getKey());
                return removed == EmptyContext.EMPTY ? element : new CombinedContext(removed, element);
            }
        });
    }

    @Override
    public <E extends ChainedContext.ContextElement> E get(ChainedContext.ContextKey<E> key) {
        // Loops instead of recursing, checking the newest element first. The first left that is
        // not a CombinedContext answers for the rest.
        CombinedContext current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public <R> R fold(R initial, BiCallback<? super R, ? super ChainedContext.ContextElement, ? extends R> operation) {
        // Folding left first hands the operation the elements oldest first.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ChainedContext minusKey(ChainedContext.ContextKey<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        ChainedContext newLeft = left.minusKey(key);
        // An unchanged left means the key was not found below, so this node is returned as is;
        // callers up the chain detect "no change" by the same identity test.
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.EMPTY ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public ChainedContext plus(ChainedContext context) {
        return plus(this, context);
    }
}
