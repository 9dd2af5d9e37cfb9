package app.core;

/**
 * A continuation that hands its result on to the one it completes.
 */
public abstract class BaseContextual implements Contextual<Object> {

    public final Contextual<Object> completion;

    public BaseContextual(Contextual<Object> completion) {
        this.completion = completion;
    }
}
