package app.core;

/**
 * A screen that filters its list by the text typed into the search field.
 */
public interface SearchListener {
    void onFilterTextChanged(String text);
}
