package app.core;

/**
 * Eine der wiederholten Gruppen am Ende der Kontoinformationen Version 1, gelesen wie in den
 * spaeteren Versionen.
 */
public class EntryRecord extends CompoundRecord {
}
