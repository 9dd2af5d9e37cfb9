package app.core;

/**
 * A two-argument call returning R, added to what uu1 declares.
 */
public interface BiCallback<P1, P2, R> extends uu1<R> {
   R invoke(P1 p1, P2 p2);
}
