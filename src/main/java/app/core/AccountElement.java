package app.core;

/**
 * Datenelementgruppe eines {@link AbstractSegment8}; ihr Aufbau steht in keiner Datei.
 */
public class AccountElement {
}
