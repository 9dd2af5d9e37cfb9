package app.core;

/**
 * A runtime permission asked for, told of the answer.
 */
public interface PermissionRequest<T> {
    void onPermissionResult(String[] permissions, int[] grantResults);
}
