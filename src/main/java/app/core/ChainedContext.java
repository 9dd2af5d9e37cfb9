/*
 * Declares a context that can be queried by key, folded over, reduced by key and combined with
 * another context, along with keys and elements, where an element is itself a context.
 * ContextElementUtils holds the single-element behaviour: lookup and removal compare the element's
 * own key with the requested one through ErrorReporter.matches, folding visits the element once,
 * and combining is handed to CombinedContext.plus. Each helper rejects a null argument by passing
 * a message built from a char array to ErrorReporter.report and then executing throw null, which
 * raises a NullPointerException.
 */
package app.core;

public interface ChainedContext {

    public <E extends ContextElement> E get(ContextKey<E> key);

    public abstract <R> R fold(R initial, BiCallback<? super R,? super ContextElement,? extends R> visit);

    public ChainedContext minusKey(ContextKey<?> key);

    public ChainedContext plus(ChainedContext context);

    public interface ContextKey<E extends ContextElement> {
    }

    public interface ContextElement extends ChainedContext {

        @Override
        public <E extends ContextElement> E get(ContextKey<E> key);

        public ContextKey<?> getKey();

        public static final class ContextElementUtils {

            /**
             * When ErrorReporter.matches accepts the element's key and the requested key, the
             * element itself is returned, cast to E; otherwise the result is null.
             */
            public static <E extends ContextElement> E get2(ContextElement instance, ContextKey<E> key) {
                if (key == null) {
                    final char[] cs = new char[3];
                    cs[2] = (char) (0x18b4 ^ 0x18cd);
                    cs[1] = (char) (cs[2] ^ 0x1c);
                    cs[0] = (char) (cs[1] ^ 0xe);
                    ErrorReporter.report(new String(cs).intern());
                    // Throwing null makes the JVM raise a NullPointerException right after the
                    // report, so a null key never reaches the key comparison.
                    throw null;
                }
                return ErrorReporter.matches(instance.getKey(), key) ? ((E) instance) : null;
            }

            /**
             * For a single element the fold has exactly one step: visit is applied to initial and
             * this element, and its result is returned.
             */
            public static <R> R fold2(ContextElement instance, R initial,
                                      BiCallback<? super R, ? super ContextElement, ? extends R> visit) {
                if (visit == null) {
                    final char[] cs = new char[9];
                    cs[5] = (char) (0x670f ^ 0x677b);
                    cs[6] = (char) (cs[5] ^ 0x1d);
                    cs[8] = (char) (cs[6] ^ 7);
                    cs[0] = (char) (cs[6] ^ 6);
                    cs[1] = (char) (cs[6] ^ 0x19);
                    cs[7] = (char) (cs[0] ^ 0);
                    cs[2] = (char) (cs[7] ^ 0xa);
                    cs[3] = (char) (cs[8] ^ 0x1c);
                    cs[4] = (char) (cs[1] ^ 0x11);
                    ErrorReporter.report(new String(cs).intern());
                    throw null;
                }
                return visit.invoke(initial, instance);
            }

            /**
             * Removing the element's own key leaves EmptyContext.EMPTY; removing any key that does
             * not match returns the element unchanged.
             */
            public static ChainedContext minusKey2(ContextElement instance, ContextKey<?> key) {
                if (key == null) {
                    final char[] cs = new char[3];
                    cs[1] = (char) (0x4746 ^ 0x4723);
                    cs[2] = (char) (cs[1] ^ 0x1c);
                    cs[0] = (char) (cs[2] ^ 0x12);
                    ErrorReporter.report(new String(cs).intern());
                    throw null;
                }
                return ErrorReporter.matches(instance.getKey(), key) ? EmptyContext.EMPTY : instance;
            }

            /**
             * A null argument is reported and raises a NullPointerException; otherwise combining
             * is delegated to CombinedContext.plus.
             */
            public static ChainedContext plus2(ContextElement instance, ChainedContext context) {
                if (context == null) {
                    final char[] cs = new char[7];
                    cs[4] = (char) (0xffffaa84 ^ 0xffffaae1);
                    cs[0] = (char) (cs[4] ^ 6);
                    cs[1] = (char) (cs[4] ^ 0xa);
                    cs[2] = (char) (cs[4] ^ 0xb);
                    cs[5] = (char) (cs[2] ^ 0x16);
                    cs[6] = (char) (cs[0] ^ 0x17);
                    cs[3] = (char) (cs[5] ^ 0xc);
                    ErrorReporter.report(new String(cs).intern());
                    throw null;
                }
                return CombinedContext.plus(instance, context);
            }
        }
    }
}
