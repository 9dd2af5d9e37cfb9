package app.core;

/**
 * An entry of the recipient suggestions: a recipient or a section header.
 */
public interface RecipientListItem {
    boolean isSection();
}
