/*
 * Tests SaldoParser on a bank statement in tagged-field form. The first test sets the line break,
 * splits the text into fields, looks up each field's tag and dispatches on it: :60F: and :62F: to
 * parseBalance, :61: to parseStatementLine and prepareTurnover, and :86: to parseDetails on the
 * latest booking. The other tests feed single statement lines and balances to check reversals,
 * booking dates across a year end, rejected fields and TurnoverItem equality.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class Mt940StatementTest {

    /**
     * The balances agree: 1000,00 opening, less the 150,00 debit, plus the 2500,00 credit, gives
     * the 3350,00 closing balance. The :86: details of the first booking break a line inside
     * "Wohnung", which the parser must rejoin.
     */
    private static final String STATEMENT = ":20:STARTUMS\r\n"
            + ":25:10020030/1234567\r\n"
            + ":28C:1/1\r\n"
            + ":60F:C250110EUR1000,00\r\n"
            + ":61:2501130113D150,00NDDTNONREF//B5A1\r\n"
            + ":86:105?00LASTSCHRIFT?100599?20Miete Januar?21Woh\r\nnung 3?30DEUTDEFFXXX?31DE02100100109307118603?32Hausverwaltung\r\n"
            + ":61:2501150115CR2500,00NTRFKREF1\r\n"
            + ":86:166?00GUTSCHRIFT?20Gehalt Januar?32Arbeitgeber GmbH\r\n"
            + ":62F:C250115EUR3350,00\r\n"
            + "-";

    /**
     * Compares by value through ScaledDecimal, so the expected amount is written with a decimal
     * comma, as in the statement.
     */
    private static boolean same(ScaledDecimal a, String b) {
        return a.equals(new ScaledDecimal(b));
    }

    @Test
    public void aStatementWithTwoTurnoversGivesItsBookingsAndBalances() throws Exception {
        SaldoParser parser = new SaldoParser(null);
        parser.initLineBreak(STATEMENT);
        parser.splitSections(STATEMENT);
        List<TurnoverItem> bookings = new ArrayList<>();
        SignedRecord opening = null;
        SignedRecord closing = null;
        for (Object section : parser.segments) {
            String field = (String) section;
            int tag = parser.findFieldTag(field);
            // -1 means no known tag starts the field, so the name is empty and the whole field
            // becomes the content.
            String name = tag == -1 ? "" : parser.fieldTags[tag];
            String content = field.substring(name.length());
            if (":60F:".equals(name)) {
                opening = parser.parseBalance(content);
            } else if (":61:".equals(name)) {
                TurnoverItem item = new TurnoverItem();
                // The currency comes from the opening balance, so this depends on :60F: arriving
                // before any :61:. Otherwise opening is still null here.
                item.amount.currency = opening.digest;
                parser.parseStatementLine(content, item);
                parser.prepareTurnover(item);
                bookings.add(item);
            } else if (":86:".equals(name)) {
                // Details belong to the most recent booking. A :86: before any :61: would index an
                // empty list.
                parser.parseDetails(content, bookings.get(bookings.size() - 1));
            } else if (":62F:".equals(name)) {
                closing = parser.parseBalance(content);
            }
        }

        assertEquals(2, bookings.size());
        TurnoverItem debit = bookings.get(0);
        // The value date 250113 becomes 20250113, and the entry date 0113 takes the same year.
        assertEquals("20250113", debit.valueDate.getValueOrNull());
        assertEquals("20250113", debit.bookingDate.getValueOrNull());
        assertTrue(debit.debit);
        // A plain debit comes out negated, so 150,00 is stored as -150,00.
        assertTrue(same(debit.amount.value, "-150,00"));
        assertEquals("DDT", debit.bookingKey);
        assertEquals("B5A1", debit.bankReference);
        assertEquals("105", debit.businessCaseCode);
        assertEquals("LASTSCHRIFT", debit.bookingText);
        assertEquals("0599", debit.primaNota);
        assertEquals(2, debit.purposeLines.size());
        assertEquals("Miete Januar", debit.purposeLines.get(0));
        // The line break inside ?21 is removed, so "Woh" and "nung 3" join into one purpose line.
        assertEquals("Wohnung 3", debit.purposeLines.get(1));
        assertEquals("DEUTDEFFXXX", debit.bankCode);
        assertEquals("DE02100100109307118603", debit.accountNumber);
        assertEquals("Hausverwaltung", debit.payeeName);

        TurnoverItem credit = bookings.get(1);
        assertFalse(credit.debit);
        assertEquals("EUR", credit.amount.currency);
        assertTrue(same(credit.amount.value, "2500,00"));
        assertEquals("TRF", credit.bookingKey);
        assertEquals("KREF1", credit.reference);
        assertEquals("Gehalt Januar", credit.purposeLines.get(0));
        assertEquals("Arbeitgeber GmbH", credit.payeeName);

        assertEquals("C", opening.label);
        assertEquals("EUR", opening.digest);
        // On a balance, label holds the C/D mark, digest the currency, algorithmId the date and
        // keyInfo the amount.
        assertEquals("20250110", opening.algorithmId.getValueOrNull());
        assertTrue(same(opening.keyInfo, "1000,00"));
        assertEquals("20250115", closing.algorithmId.getValueOrNull());
        assertTrue(same(closing.keyInfo, "3350,00"));
        // The turnover sum is -150,00 + 2500,00 = 2350,00, dated on the last booking. Added to the
        // opening balance, it gives the closing balance.
        assertTrue(same(parser.turnoverSum.keyInfo, "2350,00"));
        assertEquals("20250115", parser.turnoverSum.algorithmId.getValueOrNull());
        assertTrue(opening.keyInfo.add(parser.turnoverSum.keyInfo).equals(closing.keyInfo));
    }

    @Test
    public void reversalsAndYearEndBookingDates() throws Exception {
        SaldoParser parser = new SaldoParser(null);
        TurnoverItem reversedDebit = new TurnoverItem();
        // R before D marks a reversal. Unlike the plain debit above, the amount 10,00 stays
        // positive. With no entry date given, the booking date follows the value date.
        parser.parseStatementLine("250102RD10,00NMSCNONREF", reversedDebit);
        assertTrue(reversedDebit.reversal);
        assertTrue(reversedDebit.debit);
        assertTrue(same(reversedDebit.amount.value, "10,00"));
        assertEquals("20250102", reversedDebit.bookingDate.getValueOrNull());

        TurnoverItem lateBooking = new TurnoverItem();
        // The value date falls in January 2025, but the entry month 12 comes later in the year, so
        // the booking is placed in the previous year: 20241230. The amount "5," with no decimals
        // reads as -5.
        parser.parseStatementLine("2501021230D5,NCHGNONREF", lateBooking);
        assertEquals("20241230", lateBooking.bookingDate.getValueOrNull());
        assertTrue(same(lateBooking.amount.value, "-5"));
    }

    @Test
    public void malformedFieldsAreRefused() throws Exception {
        SaldoParser parser = new SaldoParser(null);
        // Each refused field both throws and is recorded in parser.errors, which is why two
        // entries are expected.
        assertThrows(WrappedException2.class, () -> parser.parseStatementLine("2501", new TurnoverItem()));
        assertThrows(WrappedException2.class, () -> parser.parseBalance("C2501"));
        assertEquals(2, parser.errors.size());
        // A date of 000000 yields a null date instead of an error, and the D mark makes 1,5
        // negative.
        SignedRecord undated = parser.parseBalance("D000000EUR1,5");
        assertNull(undated.algorithmId);
        assertTrue(same(undated.keyInfo, "-1,5"));
        assertThrows(NumberFormatException.class, () -> SegmentParser2.parseAmount("1x5", 'C', false));
    }

    @Test
    public void bookingsToOtherPayeesOnTheSameDayAreNotEqual() throws Exception {
        SaldoParser parser = new SaldoParser(null);
        TurnoverItem rent = new TurnoverItem();
        parser.parseStatementLine("2501130113D150,00NDDTNONREF", rent);
        rent.payeeName = "Hausverwaltung";
        TurnoverItem power = new TurnoverItem();
        parser.parseStatementLine("2501130113D150,00NDDTNONREF", power);
        power.payeeName = "Stadtwerke";
        // The two lines parse identically, so only payeeName tells them apart. Once the names
        // match, the items are equal and hash alike.
        assertFalse(rent.equals(power));
        power.payeeName = rent.payeeName;
        assertEquals(rent, power);
        assertEquals(rent.hashCode(), power.hashCode());
    }
}
