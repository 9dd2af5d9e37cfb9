package app.core;

/**
 * Legt zu einem Segmentnamen das Segment-Objekt an; Segmente ohne Klasse liefern
 * <code>null</code> und werden vom {@link ByteTokenReader} ueberlesen.
 */
public class SegmentFactory {

    public static Segment create(String name, int number) {
        return null;
    }
}
