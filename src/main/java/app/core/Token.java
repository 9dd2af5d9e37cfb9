/*
 * Wraps a single string value that is given at construction.
 */
package app.core;

public class Token {
    public Token(String value, String description) {
        this.value = value;
    }

    public String value;
}
