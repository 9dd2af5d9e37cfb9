/*
 * Holds an immutable pair of string key and string value, both set once in the constructor.
 */
package app.core;

public class KeyValuePair {

    public final String key;


    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
