/*
 * Declares an empty subclass of HeaderedRecord, adding no fields or methods.
 */
package app.core;

public class LegacyBase extends HeaderedRecord {
}
