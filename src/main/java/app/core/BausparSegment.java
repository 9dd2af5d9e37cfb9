/*
 * Parses one segment into contract fields and turns them into a single BausparUebersicht.
 * readSegment first reads owner name, contract number and savings sum without condition. It then
 * reads four optional elements in a fixed order, skipping any that are empty. toOverviews only
 * carries data after readSegment has filled the fields.
 */
package app.core;

import com.jaldavik.hbci.model.BausparUebersicht;

import java.util.Vector;

import app.nativebridge.___8;

public class BausparSegment extends BaseBusinessSegment {

    public BausparSegment() {
        this.type = ___8.___66(899);
        this.number = 1;
    }

    public String ownerName;
    public String contractNumber;
    public Amount savingsSum;
    public int contractType;
    public int contractState;
    public SignedRecord balance;
    public String remarks;

    @Override
    public void readSegment(SegmentReader reader) throws InvalidDataException {
        this.ownerName = reader.readString();
        this.contractNumber = reader.readString();
        this.savingsSum = new Amount();
        this.savingsSum.readFrom(reader);

        // A skipped element leaves the field as it was: 0 for a fresh instance's ints, null for
        // balance and remarks.
        if (!reader.skipIfEmpty()) {
            this.contractType = reader.readInt();
        }

        if (!reader.skipIfEmpty()) {
            this.contractState = reader.readInt();
        }

        // balance is a group of elements, so it needs the group form of the empty check.
        if (!reader.skipIfEmptyGroup()) {
            this.balance = new SignedRecord();
            this.balance.readFrom(reader);
        }

        if (!reader.skipIfEmpty()) {
            this.remarks = reader.readString();
        }
    }

    @Override
    public Vector toOverviews() {
        Vector overviews = new Vector();
        BausparUebersicht overview = new BausparUebersicht();
        overviews.addElement(overview);
        overview.namenszeileVertragsinhaber = this.ownerName;
        overview.vertragsnummer = this.contractNumber;
        // No tariff name is parsed, so this is always null.
        overview.bauspartarifname = null;
        // The overview gets the same Amount and SignedRecord objects rather than copies, so later
        // changes to either show in both.
        overview.bausparsumme = this.savingsSum;
        overview.bausparkontoart = this.contractType;
        overview.bausparvertragszustand = this.contractState;
        overview.kontostand = this.balance;
        overview.bemerkungenKurz = this.remarks;
        return overviews;
    }
}
