package app.core;

/**
 * A view that shows a document and is attached to and detached from a document callback.
 */
public interface DocumentView {
}
