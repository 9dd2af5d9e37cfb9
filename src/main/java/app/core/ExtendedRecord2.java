/*
 * Declares no members of its own, so it behaves exactly like IntFlagRecord.
 */
package app.core;

public class ExtendedRecord2 extends IntFlagRecord {
}
