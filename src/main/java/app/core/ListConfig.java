/*
 * Sets up an account segment with number 4 and changes nothing else.
 */
package app.core;

public class ListConfig extends AccountSegment {

    public ListConfig() {
        number = 4;
    }
}
