package app.core;

/**
 * The platform helpers of this runtime (Java 8 and later).
 */
public final class Platform {
    public static final ThrowableHelper instance = new MediaRootProvider();

    private Platform() {
    }
}
