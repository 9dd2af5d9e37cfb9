package app.core;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds pairs of integer values and their string representations, addressed by index.
 */
public class IndexedValueList implements Serializable {

    /**
     * List with the integer values.
     */
    public Vector<Integer> integerValues = null;

    /**
     * List with the string values.
     */
    public Vector<String> stringValues = null;

    /**
     * Creates a new instance of this class.
     */
    public IndexedValueList() {
        // Both vectors start empty and must stay the same length.
        this.integerValues = new Vector<Integer>();
        this.stringValues = new Vector<String>();
    }

    /**
     * Adds a value to this list.
     *
     * @param integerValue Integer value of the entry.
     * @param stringValue  String representation of the entry.
     */
    public void add(int integerValue, String stringValue) {
        // Both vectors grow together, so index i names the same entry in each.
        this.integerValues.add(Integer.valueOf(integerValue));
        this.stringValues.add(stringValue);
    }

    /**
     * Retrieve the integer value at the given index.
     *
     * @param index Index of the value.
     * @return the integer value at the given index, if it is a valid index. If not the negative 1 is returned to
     * indicate an invalid value.
     */
    public int getIntAt(int index) {
        // A stored -1 cannot be told apart from an invalid index. Example: after add(7, "a"),
        // getIntAt(0) is 7, while getIntAt(1) and getIntAt(-1) are -1.
        int result = -1;
        // The fields are public, so a null vector is possible and is treated as an invalid index.
        if (this.integerValues != null && index > -1 && index < this.integerValues.size()) {
            result = this.integerValues.get(index).intValue();
        }
        return result;
    }

    /**
     * Retrieve the string value at the given index.
     *
     * @param index Index of the value.
     * @return The string value at the given index, or null if it is a invalid index.
     */
    public String getStringAt(int index) {
        String result = null;
        // Null is returned both for an invalid index and for a stored null string.
        if (this.stringValues != null && index > -1 && index < this.stringValues.size()) {
            result = this.stringValues.get(index);
        }
        return result;
    }
}
