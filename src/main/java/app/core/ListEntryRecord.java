package app.core;

/**
 * Eine Zinsstaffel, wie sie Version 6 der Kontoinformationen liest.
 */
public class ListEntryRecord extends ZinsRecord {
}
