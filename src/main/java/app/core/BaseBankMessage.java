package app.core;

/**
 * Basis der Segmente einer Kundennachricht an die Bank: Betreff und Freitext.
 */
public abstract class BaseBankMessage extends Segment {

    public String subject;

    public String freeText;
}
