package app.core;

/**
 * Ein einzelnes Datenelement eines Segments, wie es gelesen wurde; ein leeres hat den Wert
 * <code>null</code>.
 */
public class DataElement {

    public final String value;

    public DataElement(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value != null ? value : "";
    }
}
