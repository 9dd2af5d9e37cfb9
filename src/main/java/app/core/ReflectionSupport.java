package app.core;

/**
 * Resolves callable references to their reflected form; references resolve to themselves.
 */
public class ReflectionSupport {

    public static ReflectionSupport factory = new ReflectionSupport();
}
