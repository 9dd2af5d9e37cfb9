/*
 * Scans reply segments for numeric return codes, reading each record's version field as the code.
 * One method turns selected codes from list-reply segments into response objects. The other
 * collects codes from list replies and message-return segments and checks them for blocking
 * values.
 */
package app.core;

import com.jaldavik.hbci.model.Rueckmeldung;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Codes und Texte der Rueckmeldungen bei der Pruefung von HBCI Bereichen
 */
public class ReturnCodes {

    /**
     * The single code below 9000 that extractResponses keeps.
     */
    final static int NEW_CUSTOMER_SYSTEM_ID = 3938;

    /**
     * Only EntryListReply segments are read, and their items must be StringListRecord2 records;
     * every other segment kind is skipped.
     */
    public static List<Rueckmeldung> extractResponses(Vector segments) {
        List<Rueckmeldung> responses = new ArrayList<>();
        StringListRecord2 transactionReply;
        for (Iterator segmentsIt = segments.iterator(); segmentsIt.hasNext(); ) {
            // Any element that is not a Segment fails this cast with a ClassCastException.
            Object segment = (Segment) segmentsIt.next();
            if (segment instanceof EntryListReply) {
                for (Iterator transIt = ((EntryListReply)segment).items.iterator(); transIt.hasNext(); ) {
                    transactionReply = (StringListRecord2)transIt.next();
                    // Keeps 3938 and every code from 9000 up. For example, 3938 and 9010 pass,
                    // while 30 and 3010 are dropped; the code and the description go into the
                    // response.
                    if ((transactionReply.version == NEW_CUSTOMER_SYSTEM_ID) || (transactionReply.version >= 9000)) {
                        responses.add(new Rueckmeldung().setCode(transactionReply.version).setText(transactionReply.description));
                    }
                }
            }
        }
        return responses;
    }

    /**
     * Prueft die Rueckmeldungen auf blockierende Codes
     * @param segments Response Segmente
     * @return True wenn ein blockierender Code vorhanden ist
     */
    public static boolean containsBlockingCode(Vector segments) {
        // A null vector counts as having no blocking code.
        if (segments == null) {
            return false;
        }
        List<Integer> responses = new ArrayList();
        Iterator codes;
        for (Iterator segmentsIt = segments.iterator(); segmentsIt.hasNext(); ) {
            Object segment = (Segment) segmentsIt.next();
            if (segment instanceof EntryListReply) {
                codes = ((EntryListReply)segment).items.iterator();
            } else {
                if (!(segment instanceof MessageReturnSegmentG)) {
                    // Other segment kinds contribute no codes; a null iterator skips the while
                    // loop.
                    codes = null;
                } else {
                    codes = ((MessageReturnSegmentG)segment).items.iterator();
                }
            }
            while (codes != null && codes.hasNext()) {
                responses.add(((StringListRecord2)codes.next()).version);
            }
        }
        // All codes are collected first and then searched; 30 and 9075 are the blocking ones.
        return responses.contains(30) || responses.contains(9075);
    }
}
