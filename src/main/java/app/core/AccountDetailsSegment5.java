/*
 * Parses the version 5 HIKIF response in field order: the international account connection, two
 * optional repeated lists, an optional rate and three optional records. Each optional part is read
 * only when the reader is not at an empty position, so parts that are absent stay null rather than
 * becoming empty objects.
 */
package app.core;

import java.util.Vector;

/**
 * Kontoinformationen rueckmelden, Version 5: Kontoverbindung international, Zinsstaffeln mit und
 * ohne Datum, Habenzinssatz und die Informationen zu Spar-, Festgeld- und Kreditkonten.
 */
public class AccountDetailsSegment5 extends KontoinformationSegment {
    public AbstractGroup header;
    public Vector items;
    public Vector datedItems;
    public ScaledDecimal interestValue;
    public AccountListRecord savingsInfo;
    public AccountRecord2 fixedDepositInfo;
    public LoanInfoRecord loanInfo;

    public AccountDetailsSegment5() {
        type = "HIKIF";
        number = 5;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        header = new InternationalAccountGroup();
        header.readFrom(reader);
        if (!reader.isEmpty()) {
            items = new Vector();
            // The do-while reads an entry before it checks for the group end, so a present element
            // always yields at least one entry. Reading repeats until the reader reports the end
            // of the group.
            do {
                DecodedRecord item = new DecodedRecord();
                item.readFrom(reader);
                items.addElement(item);
            } while (!reader.isGroupEnd());
        }
        if (!reader.isEmpty()) {
            datedItems = new Vector();
            do {
                DatedRecord item = new DatedRecord();
                item.readFrom(reader);
                datedItems.addElement(item);
            } while (!reader.isGroupEnd());
        }
        // A single decimal is checked with isElementEmpty, unlike the groups around it, which use
        // isEmpty.
        if (!reader.isElementEmpty()) {
            interestValue = reader.readDecimal();
        }
        if (!reader.isEmpty()) {
            savingsInfo = new AccountListRecord();
            savingsInfo.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            fixedDepositInfo = new AccountRecord2();
            fixedDepositInfo.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            loanInfo = new LoanInfoRecord();
            loanInfo.readFrom(reader);
        }
    }
}
