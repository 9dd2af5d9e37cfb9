/*
 * Plain class constructed from a key string and a value string.
 */
package app.core;

public class KeyValuePair2 {

    public KeyValuePair2(String key, String value) {
    }
}
