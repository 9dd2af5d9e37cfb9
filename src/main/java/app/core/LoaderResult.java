package app.core;

/**
 * One new item and, when it matched, the stored item it stands for.
 */
public class LoaderResult<T> {
    public T newItem;
    public T oldItem;
    public boolean matched;
}
