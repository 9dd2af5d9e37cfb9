package app.core;

/**
 * Basis der Depot-Auftragssegmente: Depotverbindung, dann optionale Angaben.
 */
public abstract class BaseSecuritySegment extends Segment {

    /**
     * Depotverbindung.
     */
    public AccountConnection record;

    public String text;

    public String deviseCode;

    /**
     * Hoechstzahl der Eintraege; -1 heisst keine Angabe.
     */
    public int limit = -1;

    public int maxEntries = -1;

    /**
     * Aufsetzpunkt einer Fortsetzungsanfrage.
     */
    public String continuationPoint;

    public final void writeHead(MessageWriter writer) throws ParseException2 { writeHeader(writer); }
}
