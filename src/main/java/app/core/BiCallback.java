package app.core;

/**
 * A two-argument call returning R, added to what kotlin.Function declares.
 */
public interface BiCallback<P1, P2, R> extends kotlin.Function<R> {
   R invoke(P1 p1, P2 p2);
}
