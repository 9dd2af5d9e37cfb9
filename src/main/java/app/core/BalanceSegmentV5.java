package app.core;

/**
 * Balance answer (HISAL) in version 5: account, product name, currency, booked and pending
 * balance, credit line, available and used amount, then the booking date of the balance (read
 * as date and info), its booking time and the due date.
 */
public class BalanceSegmentV5 extends BalanceSegment {
    public String productName;
    public String currency;
    public SignedRecord pendingSaldo;
    public Amount creditLine;
    public YmdDate date;
    public YmdDate info;
    public YmdDate dueDate;

    public BalanceSegmentV5() {
        this.type = "HISAL";
        this.number = 5;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipGroup();
        productName = reader.readString();
        currency = reader.readString();
        saldo = new SignedRecord();
        saldo.readFrom(reader);
        if (!reader.isEmpty()) {
            pendingSaldo = new SignedRecord();
            pendingSaldo.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            creditLine = new Amount();
            creditLine.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            verfuegbarerBetrag = new Amount();
            verfuegbarerBetrag.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            bereitsVerfuegterBetrag = new Amount();
            bereitsVerfuegterBetrag.readFrom(reader);
        }
        info = date = reader.readDate();
        reader.skipElement();
        dueDate = reader.readDate();
    }
}
