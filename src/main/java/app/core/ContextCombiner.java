/*
 * Two-argument Kotlin lambda, shared as INSTANCE, that adds one coroutine context element onto an
 * accumulated context. Any existing element with the same key is replaced, and a
 * ContinuationInterceptor in the context is kept at the outermost position of the result.
 */
package app.core;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
public final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override
    public Object invoke(Object accumulated, Object next) {
        CoroutineContext receiver$0 = (CoroutineContext) accumulated;
        CoroutineContext.Element element = (CoroutineContext.Element) next;
        // A null argument is reported through Intrinsics.checkNotNullParameter, and the method never returns normally.
        if (receiver$0 == null) {
            char[] cs = new char[3];
            cs[2] = (char) (0x61b0 ^ 0x61d3);
            cs[1] = (char) (cs[2] ^ 0);
            cs[0] = (char) (cs[2] ^ 2);
            Intrinsics.checkNotNullParameter(null, new String(cs).intern());
            throw null;
        } else if (element == null) {
            char[] cs = new char[7];
            cs[4] = (char) (0x46b6 ^ 0x46d3);
            cs[6] = (char) (cs[4] ^ 0x11);
            cs[1] = (char) (cs[4] ^ 9);
            cs[2] = (char) (cs[4] ^ 0);
            cs[5] = (char) (cs[6] ^ 0x1a);
            cs[0] = (char) (cs[5] ^ 0xb);
            cs[3] = (char) (cs[1] ^ 1);
            Intrinsics.checkNotNullParameter(null, new String(cs).intern());
            throw null;
        } else {
            // Removing the element's key first means the new element replaces an old one with the
            // same key rather than being stored twice.
            CoroutineContext combinedContext = receiver$0.minusKey(element.getKey());
            // If nothing else remains, the element alone is the result, with no CombinedContext
            // wrapper.
            if (combinedContext == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            ContinuationInterceptor interceptor = combinedContext.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                return new CombinedContext(combinedContext, element);
            }
            // The interceptor is taken out and re-added outermost. For example, {Name,
            // Interceptor} plus Job gives CombinedContext(CombinedContext(Name, Job),
            // Interceptor), and {Interceptor} plus Job gives CombinedContext(Job, Interceptor).
            CoroutineContext normalElements = combinedContext.minusKey(ContinuationInterceptor.Key);
            return normalElements == EmptyCoroutineContext.INSTANCE ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(normalElements, element), interceptor);
        }
    }
}
