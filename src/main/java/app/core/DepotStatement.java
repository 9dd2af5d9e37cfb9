package app.core;

import java.util.Calendar;
import java.util.Vector;

/**
 * Allgemeiner Teil einer Depotaufstellung mit ihren Wertpapierpositionen.
 */
public class DepotStatement {

    public int pageNumber;

    /**
     * 0: letzte Seite (LAST), 1: weitere Seiten folgen (MORE), 2: einzige Seite (ONLY).
     */
    public int continuation;

    public String number;

    public String accountName;

    public String bankName;

    public String accountNumber;

    public String bankCode;

    public Calendar issueDate;

    public Calendar creationDate;

    public boolean hasDepot;

    public Amount depot;

    public int positionCount;

    /**
     * Die Positionen als {@link SecurityPosition}.
     */
    public Vector positions = new Vector();
}
