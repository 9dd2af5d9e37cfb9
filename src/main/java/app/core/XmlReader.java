/*
 * Wraps an Android pull parser, turning XmlPullParserException into XmlReadException; IOException
 * from next passes through. setInput must come first. Both setInput and next go through update, so
 * the cached event type and name follow the parser's position, while text and attributes are read
 * live from the parser.
 */
package app.core;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Liest XML ereignisweise; die Ereignisse sind die des {@link XmlPullParser}
 * (1 Dokumentende, 2 Start-Tag, 3 End-Tag, 4 Text). Nach jedem Schritt stehen
 * {@link #eventType} und {@link #name} fuer das aktuelle Ereignis.
 */
public class XmlReader {

    public final XmlPullParser parser = Xml.newPullParser();

    /**
     * After setInput this holds the parser's first event, START_DOCUMENT (0), which the class
     * comment's list leaves out.
     */
    public int eventType;

    /**
     * The tag name for start and end tags; the pull parser gives null for text and document
     * events.
     */
    public String name;

    public void setInput(InputStream input, String encoding) throws XmlReadException {
        try {
            parser.setInput(input, encoding);
            update(parser.getEventType());
        } catch (XmlPullParserException e) {
            throw new XmlReadException(e.getMessage(), e);
        }
    }

    public int next() throws XmlReadException, IOException {
        try {
            return update(parser.next());
        } catch (XmlPullParserException e) {
            throw new XmlReadException(e.getMessage(), e);
        }
    }

    private int update(int event) {
        eventType = event;
        name = parser.getName();
        return event;
    }

    public int getEventType() {
        return eventType;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return parser.getText();
    }

    /**
     * Only valid while the current event is text; otherwise the parser throws, and the error
     * arrives here as XmlReadException.
     */
    public boolean isWhitespace() throws XmlReadException {
        try {
            return parser.isWhitespace();
        } catch (XmlPullParserException e) {
            throw new XmlReadException(e.getMessage(), e);
        }
    }

    public int getAttributeCount() {
        return parser.getAttributeCount();
    }

    public String getAttributeName(int index) {
        return parser.getAttributeName(index);
    }

    public String getAttributeValue(int index) {
        return parser.getAttributeValue(index);
    }
}
