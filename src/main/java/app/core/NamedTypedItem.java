package app.core;

/**
 * Ein Item, das einen Namen und einen Typ besitzt.
 */
public interface NamedTypedItem {

    /**
     * Gibt den Namen des Items zurück.
     */
    String getName();

    /**
     * Liest den Typen des Items aus.
     */
    int getType();

}
