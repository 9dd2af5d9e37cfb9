/*
 * Declares a PairedRecord subtype that adds no fields or behaviour.
 */
package app.core;

public class PlaceholderModel extends PairedRecord {

}
