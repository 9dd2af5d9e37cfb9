/*
 * Concrete BaseRecord subclass adding no fields or behavior.
 */
package app.core;

public class BaseRecordImpl extends BaseRecord {
}
