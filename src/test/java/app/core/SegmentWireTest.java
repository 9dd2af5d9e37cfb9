/*
 * Tests the HBCI segment wire format used by MessageWriter and SegmentReader. In this format '+'
 * separates data elements, ':' separates group members, an apostrophe ends a segment and '?'
 * escapes a separator. Binary data is sent as @length@ followed by the raw bytes. Writer output is
 * compared as text and fed back through SegmentReader, either directly or through readFrom and
 * parse methods on record classes. Segment classes are rendered with toString or writeSegment and
 * checked against exact strings. Malformed input has to raise ParseException2.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jaldavik.hbci.model.Kundennachricht;

import org.junit.Test;

public class SegmentWireTest {

    /**
     * ISO-8859-1 maps each char to exactly one byte, so NUL bytes and separators in the test
     * strings reach the reader unchanged.
     */
    private static SegmentReader readerOf(String data) throws Exception {
        return new SegmentReader(new ByteArrayReader(data.getBytes("ISO-8859-1")));
    }

    @Test
    public void aWrittenSegmentReadsBackFieldByField() throws Exception {
        // The segment is built step by step. The header is HKXYZ:3:1, then an account group with
        // an empty second member, an empty element, an amount group, the boolean J and a four-byte
        // binary element.
        CharsetByteStream out = new CharsetByteStream();
        MessageWriter writer = new MessageWriter(out);
        writer.writeRaw("HKXYZ");
        writer.writeColon();
        writer.writeInt(3);
        writer.writeColon();
        writer.writeInt(1);
        writer.writePlus();
        writer.writeEscaped("1234567");
        writer.writeColon();
        writer.writeColon();
        writer.writeEscaped("280");
        writer.writeColon();
        writer.writeEscaped("10020030");
        writer.writePlus();
        writer.writePlus();
        // ScaledDecimal(1250, -2) stands for 1250 × 10^-2 = 12.50 and is written with a decimal
        // comma as 12,50.
        writer.writeEscaped(new ScaledDecimal(1250, -2).toString());
        writer.writeColon();
        writer.writeEscaped("EUR");
        writer.writePlus();
        writer.writeBoolean(true);
        writer.writePlus();
        // Binary bytes are written raw after @4@, so the '+', ':', apostrophe and NUL inside are
        // not escaped. The length prefix tells the reader how many bytes to take as they are.
        writer.writeBytes(new byte[] {'+', ':', '\'', 0});
        writer.writeApostrophe();
        assertEquals("HKXYZ:3:1+1234567::280:10020030++12,50:EUR+J+@4@+:'\0'", out.toString());

        SegmentReader reader = new SegmentReader(new ByteArrayReader(out.toByteArray()));
        assertEquals("HKXYZ", reader.readText());
        assertEquals(3, reader.readNumber());
        assertEquals(1, reader.readNumber());
        assertTrue(reader.hasMoreFields());
        AccountConnection account = new AccountConnection();
        // readFrom takes the four account members in order, and the empty sub-account member reads
        // as null.
        account.readFrom(reader);
        assertEquals("1234567", account.accountNumber);
        assertNull(account.subAccountCharacteristic);
        assertEquals("280", account.countryCode);
        assertEquals("10020030", account.bankCode);
        // This reports the empty element between the account group and the amount.
        assertTrue(reader.isElementEmpty());
        Amount amount = new Amount();
        amount.readFrom(reader);
        // The amount written as 12,50 must compare equal to a ScaledDecimal parsed from 12,5.
        assertTrue(amount.value.equals(new ScaledDecimal("12,5")));
        assertEquals("EUR", amount.currency);
        assertFalse(reader.isSegmentEnd());
        assertTrue(reader.readBoolean());
        // readBinary returns the four raw bytes, including the separators, with no unescaping.
        assertArrayEquals(new byte[] {'+', ':', '\'', 0}, reader.readBinary().getBytes());
        // Only after the binary element does the reader stand at the segment end, and nothing is
        // left in the element there.
        assertTrue(reader.isSegmentEnd());
        assertTrue(reader.isElementEmpty());
    }

    @Test
    public void separatorsInTextAreEscapedAndRestored() throws Exception {
        CharsetByteStream out = new CharsetByteStream();
        MessageWriter writer = new MessageWriter(out);
        // writeEscaped puts '?' before each of + : ' ? @. writeText instead emits the
        // length-prefixed form @3@x+y, which needs no escaping.
        writer.writeEscaped("a+b:c'd?e@f");
        writer.writePlus();
        writer.writeText("x+y");
        writer.writeApostrophe();
        assertEquals("a?+b?:c?'d??e?@f+@3@x+y'", out.toString());

        SegmentReader reader = readerOf(out.toString());
        // readString undoes the escaping for the first element and reads the binary form of the
        // second one as text.
        assertEquals("a+b:c'd?e@f", reader.readString());
        assertFalse(reader.isSegmentEnd());
        assertEquals("x+y", reader.readString());
        assertTrue(reader.isSegmentEnd());
    }

    @Test
    public void emptyOptionalElementsAreSteppedOver() throws Exception {
        // In "A:1:2+7++9" the header members come first. The empty element between the two '+'
        // signs reads as null, and readInteger returns the boxed 9 that follows it.
        SegmentReader reader = readerOf("A:1:2+7++9'");
        reader.readText();
        reader.readInt();
        reader.readInt();
        assertFalse(reader.isNull());
        assertEquals(7, reader.readInt());
        assertTrue(reader.isNull());
        assertEquals(Integer.valueOf(9), reader.readInteger());
        // The reader counts as being at the end once it has passed the closing apostrophe.
        assertTrue(reader.isAtEnd());
    }

    @Test
    public void optionalGroupMembersStopAtTheGroupEnd() throws Exception {
        // SignedRecord reads members from the group until ':' runs out. The trailing extra member
        // stays null because the group ends at '+'. The next element is left for readString, so
        // the record does not consume it.
        SegmentReader reader = readerOf("C:12,5:EUR:20250110+Bemerkung'");
        SignedRecord balance = new SignedRecord();
        balance.readFrom(reader);
        assertEquals("EUR", balance.digest);
        assertEquals("20250110", balance.algorithmId.getValueOrNull());
        assertNull(balance.extra);
        assertEquals("Bemerkung", reader.readString());

        // The first record's group has only two members, so its bankCode stays null and the second
        // record starts cleanly at the next element.
        reader = readerOf("ABC:123+ABC:456:Text'");
        SimpleRecord2 first = new SimpleRecord2();
        first.readFrom(reader);
        SimpleRecord2 second = new SimpleRecord2();
        second.readFrom(reader);
        assertNull(first.bankCode);
        assertEquals("456", second.countryCode);
        assertEquals("Text", second.bankCode);
    }

    @Test
    public void aCustomerMessageWithoutSubjectKeepsTheRecipientInItsOwnField() throws Exception {
        // Free text and recipient are set with no subject. The empty elements keep the recipient
        // in its own position instead of moving it forward.
        Kundennachricht message = new Kundennachricht();
        message.freitextmeldung = "Bitte Karte sperren";
        message.empfaengerangaben = "Kartenservice";
        MessageSegment v4 = new MessageSegment();
        v4.type = "HKKDM";
        // The field named version is written as the second header member. The third member, 4 here
        // and 5 for MessageSegment2, comes from the class itself.
        v4.version = 3;
        v4.init(message);
        assertEquals("HKKDM:3:4++Bitte Karte sperren++Kartenservice'", v4.toString());
        MessageSegment2 v5 = new MessageSegment2();
        v5.type = "HKKDM";
        v5.version = 3;
        v5.init(message);
        assertEquals("HKKDM:3:5++Bitte Karte sperren++Kartenservice'", v5.toString());
    }

    @Test
    public void aSuspensionsDeviatingAmountReadsWithItsCurrencyAndIsWrittenBack() throws Exception {
        TokenElementParser suspension = new TokenElementParser();
        // The group's fifth and sixth members form the deviating amount, 12,5 with currency EUR.
        suspension.parse(readerOf("J:20250101:20250301:2:12,5:EUR'"));
        assertTrue(suspension.deviation.value.equals(new ScaledDecimal("12,5")));
        assertEquals("EUR", suspension.deviation.currency);
        CharsetByteStream out = new CharsetByteStream();
        // write emits the same group without a closing apostrophe, so the parsed values survive a
        // round trip.
        suspension.write(new MessageWriter(out));
        assertEquals("J:20250101:20250301:2:12,5:EUR", out.toString());
    }

    @Test
    public void aPayloadSegmentEndsAfterItsLastField() throws Exception {
        RecordPayload payload = new RecordPayload();
        payload.version = 1;
        payload.flag = true;
        payload.header = new HeaderRecord();
        payload.header.first = "280";
        payload.header.second = "10020030";
        payload.header.third = "1";
        payload.code = "A";
        payload.label = "B";
        // The expected string carries two empty elements after the J flag. Nothing follows label B
        // except the apostrophe, so no trailing separators are left.
        assertEquals("959:1:1+J+++280:10020030:1+A+B'", payload.toString());
    }

    @Test
    public void aCollectiveTransferSegmentEndsAfterItsDtaData() throws Exception {
        SerializedEntry entry = new SerializedEntry();
        entry.version = 3;
        entry.payload = new BaseRecordImpl();
        entry.payload.kontoNr = "1234567";
        entry.payload.laenderKennzeichen = "280";
        entry.payload.blz = "10020030";
        entry.message = "DTA";
        // type is read from the instance, so only the number, the class version 6, the account
        // group and the binary @3@DTA are fixed here. The segment must end right after the binary
        // element.
        assertEquals(entry.type + ":3:6+1234567::280:10020030+@3@DTA'", entry.toString());
    }

    @Test
    public void aVersion5CollectiveTransferSegmentEndsAfterItsDtaData() throws Exception {
        PairRecord2 entry = new PairRecord2();
        entry.version = 3;
        entry.detail = new BaseRecord();
        entry.detail.kontoNr = "1234567";
        entry.detail.laenderKennzeichen = "280";
        entry.detail.blz = "10020030";
        entry.message = "DTA";
        // Same layout as the version 6 entry, with class version 5 in the header.
        assertEquals(entry.type + ":3:5+1234567::280:10020030+@3@DTA'", entry.toString());
    }

    @Test
    public void malformedElementsAreRefused() throws Exception {
        // A non-digit inside a number, an empty required number, a binary length of 9 with only
        // four bytes left, a non-boolean token, a decimal with dots and an empty string for
        // writeEscaped are each refused.
        assertThrows(ParseException2.class, () -> readerOf("12a+").readInt());
        assertThrows(ParseException2.class, () -> readerOf("+").readInt());
        assertThrows(ParseException2.class, () -> readerOf("@9@abc'").readString());
        assertThrows(ParseException2.class, () -> readerOf("X'").readBoolean());
        assertThrows(ParseException2.class, () -> readerOf("12.5.1'").readDecimal());
        assertThrows(ParseException2.class, () -> new MessageWriter(new CharsetByteStream()).writeEscaped(""));
    }

    @Test
    public void aStandingOrderChangeKeepsSeparatorsInItsPurpose() throws Exception {
        ChangeRecordTwo change = new ChangeRecordTwo();
        change.primaryInfo = new AccountConnection();
        change.primaryInfo.accountNumber = "1234567";
        change.primaryInfo.countryCode = "280";
        change.primaryInfo.bankCode = "10020030";
        change.secondaryInfo = new AccountConnection();
        change.secondaryInfo.accountNumber = "7654321";
        change.secondaryInfo.countryCode = "280";
        change.secondaryInfo.bankCode = "12030000";
        change.recipientName = "Max Muster";
        change.amount.value = new ScaledDecimal(50000, -2);
        change.amount.currency = "EUR";
        change.encodingType = 52;
        change.purpose = "Miete+Garage";
        change.signature = new DateRecord();
        // GregorianCalendar months count from 0, so month 0 is January. The date is written in
        // yyyyMMdd form in the last group.
        change.signature.startDate = new java.util.GregorianCalendar(2027, 0, 1);
        change.signature.name = "M";
        change.signature.primary = 1;
        change.signature.secondary = 1;
        CharsetByteStream out = new CharsetByteStream();
        change.writeSegment(new MessageWriter(out));
        // No segment number was set, so the header carries 0. The name is written in upper case,
        // 50000 × 10^-2 becomes 500,00, the '+' in the purpose is escaped as ?+, and the empty
        // elements keep each field in its place.
        assertEquals("HKDAN:0:2+1234567::280:10020030+7654321::280:12030000+MAX MUSTER++500,00:EUR+52++++Miete?+Garage"
                + "+20270101:M:1:1'", out.toString());
    }

    @Test
    public void anAccountWithoutIbanKeepsItsFieldsWhenWrittenAndReadBack() throws Exception {
        UserInfo account = new UserInfo();
        account.enabled = false;
        account.title = "BYLADEM1001";
        account.subtitle = "1234567";
        account.extra = new OptionalTextRecord();
        account.extra.stringOne = "280";
        account.extra.stringTwo = "10020030";
        CharsetByteStream out = new CharsetByteStream();
        MessageWriter writer = new MessageWriter(out);
        account.writeTo(writer);
        // The apostrophe closes the segment so the reader finds the end after the last group.
        writer.writeApostrophe();

        UserInfo read = new UserInfo();
        read.readFrom(readerOf(out.toString()));
        // name is never set when writing and stays null after the read, while the title, subtitle
        // and both extra members come back unchanged.
        assertNull(read.name);
        assertEquals("BYLADEM1001", read.title);
        assertEquals("1234567", read.subtitle);
        assertEquals("280", read.extra.stringOne);
        assertEquals("10020030", read.extra.stringTwo);
    }
}
