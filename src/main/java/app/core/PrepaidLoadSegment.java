/*
 * Writes a DKPPD segment, number 1, that tops up a prepaid card: header, account connection,
 * provider id, phone number and amount, each after a plus separator, ended by an apostrophe.
 */
package app.core;

/**
 * Prepaidkarte aufladen: Kontoverbindung, Mobilfunkanbieter, Mobilfunknummer und Ladebetrag.
 */
public class PrepaidLoadSegment extends Segment {
    public AccountConnection account;
    public int providerId;
    public String msisdn;
    public Amount amount;

    public PrepaidLoadSegment() {
        type = "DKPPD";
        number = 1;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // account and amount are used right after their check, so both must be set before writing.
        checkMandatory(account);
        account.write(writer);
        writer.writePlus();
        writer.writeInt(providerId);
        writer.writePlus();
        checkMandatory(msisdn);
        writer.writeEscaped(msisdn);
        writer.writePlus();
        checkMandatory(amount);
        amount.write(writer);
        writer.writeApostrophe();
    }
}
