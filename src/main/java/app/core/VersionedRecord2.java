/*
 * AbstractRecord2 variant whose constructor sets number to 2.
 */
package app.core;

public class VersionedRecord2 extends AbstractRecord2 {

    public VersionedRecord2() {
        number = 2;
    }
}
