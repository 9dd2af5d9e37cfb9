package app.core;

/**
 * Die Zusatzgruppe der Kontoinformationen Version 6, als Texte ihrer Elemente behalten.
 */
public class SupplementRecord extends ElementGroup {
}
