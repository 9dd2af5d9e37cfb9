/*
 * Record whose inherited number is fixed at 1 on creation.
 */
package app.core;

public class DefaultTransaction
extends AbstractRecord2 {
    public DefaultTransaction() {
        this.number = 1;
    }
}
