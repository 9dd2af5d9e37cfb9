/*
 * A PersistedRecord whose number field is set to 4.
 */
package app.core;

public class PersistedRecordV4 extends PersistedRecord {

    public PersistedRecordV4() {
        this.number = 4;
    }
}
