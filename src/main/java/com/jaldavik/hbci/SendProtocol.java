package com.jaldavik.hbci;

import java.util.Calendar;
import java.util.Vector;

/**
 * The entries of one dialog with the bank, with the time it started.
 */
public class SendProtocol {
    public final Vector entries = new Vector();
    public final Calendar time = Calendar.getInstance();
    public boolean hasFehlerRueckmeldung;

    public Vector getAllEntries() {
        return entries;
    }

    public Calendar getTime() {
        return time;
    }

    public boolean isHasFehlerRueckmeldung() {
        return hasFehlerRueckmeldung;
    }
}
