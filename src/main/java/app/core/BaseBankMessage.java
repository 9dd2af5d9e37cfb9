package app.core;

import com.jaldavik.hbci.model.Kundennachricht;

/**
 * Basis der Segmente einer Kundennachricht an die Bank: Betreff und Freitext.
 */
public abstract class BaseBankMessage extends Segment {

    public String subject;

    public String freeText;

    /**
     * Fills the segment from the message; each segment version overrides one of the names below.
     */
    public void init(Kundennachricht message) { applyMessage(message); }

    public void applyMessage(Kundennachricht message) { bindMessage(message); }

    public void bindMessage(Kundennachricht message) { fillFrom(message); }

    public void fillFrom(Kundennachricht message) { readFrom(message); }

    public void readFrom(Kundennachricht message) {
    }
}
