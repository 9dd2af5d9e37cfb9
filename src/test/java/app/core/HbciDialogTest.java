/*
 * Drives the HBCI dialog layer without a bank. Hand-built answer strings go through
 * HbciResponse.parseResponse and are handed to the transaction the way the dialog does, while
 * request builders (message header, SEPA transfer, balance, internal transfer, TAN challenge) are
 * checked against the exact text they produce. The helpers share one set-up path: user gives a
 * bank user with a fixed bank code, ids and BPD/UPD versions, balanceDialog wraps it in a dialog
 * running a SaldoTransaction, and openingAccounts or read feed answers into that dialog. Static
 * state a test changes (default time zone, FeatureFlags.defaultEnabled) is restored in a finally
 * block.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jaldavik.hbci.HTTPClient;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.HTTPRequest;
import com.jaldavik.hbci.HTTPResponse;
import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;
import com.jaldavik.hbci.model.KontoumsaetzeAnfordernZeitraumCamtModel;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.model.Transfer;
import com.jaldavik.hbci.model.Turnover;
import com.jaldavik.hbci.transaction.KontoumsaetzeAnfordernZeitraumCamtTransaction;
import com.jaldavik.hbci.transaction.PrepaidkarteAufladenTransaction;
import com.jaldavik.hbci.transaction.SEPAUeberweisungTransaction;
import com.jaldavik.hbci.transaction.SaldoTransaction;
import com.jaldavik.hbci.transaction.UmbuchungTransaction;
import com.jaldavik.hbci.transaction.UmsatzTransaction;

import java.util.Collections;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.Test;

public class HbciDialogTest {

    /**
     * Null collaborators are enough because the tests set user, bank and transaction fields
     * directly; the two strings are the product name and version that end up in the message
     * header, as the ":3:2+12+3+1+PRODUCT+1.0" check shows.
     */
    private static HbciDialog newDialog() {
        return new HbciDialog(null, "PRODUCT", "1.0", null, null, null, true, true);
    }

    /**
     * Builds one return-code entry the way the parser fills it: the code goes in version, the text
     * in description, and items stays unset when no parameters are passed.
     */
    private static StringListRecord2 message(int code, String text, String... parameters) {
        StringListRecord2 message = new StringListRecord2();
        message.version = code;
        message.description = text;
        if (parameters.length > 0) {
            message.items = new Vector();
            for (String parameter : parameters) {
                message.items.addElement(parameter);
            }
        }
        return message;
    }

    /**
     * Fixed bank user whose values reappear in the expected strings: bank code 10020030, user id
     * USER1, customer-system id 0, BPD version 12 and UPD version 3; passing null as the customer
     * id makes the header fall back to USER1.
     */
    private static Benutzer user(String kundenId) {
        Benutzer user = new Benutzer();
        user.bank = new Bank();
        user.bank.hbciPtParameters.hbciVersion = 220;
        user.keaBlz = "10020030";
        user.kundenId = kundenId;
        user.benutzerKennung = "USER1";
        user.setKundenSystemId("0");
        KeepAllBpdUpdHandler bpdUpd = new KeepAllBpdUpdHandler();
        bpdUpd.setBpdVersion(12);
        bpdUpd.setUpdVersion(3);
        user.bpdUpdHandler = bpdUpd;
        return user;
    }

    @Test
    public void theBanksReturnCodesBecomeTheMessagesShownToTheUserAndOnlyErrorsCountAsPinErrors() {
        HbciDialog dialog = newDialog();
        HbciResponse response = new HbciResponse(dialog);
        dialog.retryCount = 3000;

        // Code 20 leaves no entry in feedback and 3010 raises resultCode to 2; the 9942 with its
        // parameter then raises it to 3, and the repeated 3010 neither adds a third entry nor
        // lowers the result back to 2.
        response.reportMessage("HIRMS", message(20, "Auftrag ausgefuehrt."));
        response.reportMessage("HIRMS", message(3010, "Keine Umsaetze vorhanden."));
        assertEquals(2, dialog.resultCode);
        response.reportMessage("HIRMG", message(9942, "PIN falsch.", "Zugang gesperrt"));
        response.reportMessage("HIRMS", message(3010, "Keine Umsaetze vorhanden."));

        assertTrue(response.feedbackReceived);
        assertEquals(3, dialog.resultCode);
        assertEquals(2, dialog.feedback.size());
        Rueckmeldung warning = dialog.feedback.elementAt(0);
        assertEquals("HIRMS", warning.getBereich());
        assertEquals(3010, warning.getCode());
        assertEquals("Keine Umsaetze vorhanden.", warning.getText());
        Rueckmeldung error = dialog.feedback.elementAt(1);
        assertEquals(9942, error.getCode());
        assertEquals("Zugang gesperrt", error.getParameter().elementAt(0));
        assertTrue(HbciDialog.containsPinError(dialog.feedback));

        // A dialog holding only the 3040 warning gets resultCode 2, and containsPinError is false
        // for its feedback.
        HbciDialog warned = newDialog();
        warned.retryCount = 3000;
        new HbciResponse(warned).reportMessage("HIRMS", message(3040, "Es liegen weitere Informationen vor."));
        assertEquals(2, warned.resultCode);
        assertFalse(HbciDialog.containsPinError(warned.feedback));
    }

    @Test
    public void theMessageHeaderCarriesTheUsersBankCustomerOrUserIdAndProduct() {
        HbciDialog dialog = newDialog();
        dialog.user = user("KUNDE1");
        dialog.bank = dialog.user.bank;
        // buildRequestHeader numbers its segments on from messageNumber: starting at 1, the
        // identification segment gets 2 and the segment with BPD version 12, UPD version 3 and the
        // product gets 3, which leaves messageNumber at 3.
        dialog.messageNumber = 1;

        String header = dialog.buildRequestHeader(0, null);

        assertTrue(header, header.startsWith("HKIDN:2:2+280:10020030+KUNDE1+0+1'"));
        assertTrue(header, header.endsWith(":3:2+12+3+1+PRODUCT+1.0'"));
        assertEquals(3, dialog.messageNumber);

        // Without a customer id the user id names the customer.
        dialog.user = user(null);
        dialog.bank = dialog.user.bank;
        // messageNumber is reset so the identification segment is again numbered 2.
        dialog.messageNumber = 1;
        assertTrue(dialog.buildRequestHeader(0, null).startsWith("HKIDN:2:2+280:10020030+USER1+0+1'"));
    }

    @Test
    public void aSepaTransferRequestCarriesTheSenderDescriptorAndPainMessage() {
        String segment = sepaTransferSegment();

        // Expected prefix: segment type, number 5 as passed to createRequestSegment, sender IBAN
        // and BIC, the pain schema name, then the opening "@" of a binary block whose length sits
        // between two "@" signs.
        String head = new BasicRecord().type + ":5:1+DE02120300000000202051:BYLADEM1001+sepade.pain.001.001.02.xsd+@";
        assertTrue(segment, segment.startsWith(head));
        // Worked check: the digits between head and the second "@" must equal the length of the
        // XML that follows, which runs up to the apostrophe that ends the segment.
        int at = segment.indexOf('@', head.length());
        String pain = segment.substring(at + 1, segment.length() - 1);
        assertEquals(Integer.parseInt(segment.substring(head.length(), at)), pain.length());
        assertTrue(pain, pain.startsWith("<?xml") && pain.endsWith("</Document>") && segment.endsWith("'"));
        assertTrue(pain, pain.contains("<DbtrAcct><Id><IBAN>DE02120300000000202051</IBAN>"));
        // The amount given as "12,50" with a decimal comma appears in the XML as 12.50 with a
        // point.
        assertTrue(pain, pain.contains("<InstdAmt Ccy=\"EUR\">12.50</InstdAmt>"));
        assertTrue(pain, pain.contains("<CdtrAcct><Id><IBAN>DE02100100100006820101</IBAN>"));
    }

    @Test
    public void aSepaTransferIsStampedWithItsCreationTimeInUtc() {
        // creationMinute changes the JVM default zone; the saved zone is put back in finally so
        // later tests keep theirs.
        TimeZone zone = TimeZone.getDefault();
        try {
            String before = creationMinute("UTC");
            String inBerlin = creationMinute("Europe/Berlin");
            String after = creationMinute("UTC");
            // The Berlin stamp is taken between two UTC stamps, so it must equal one of them;
            // accepting either covers a minute boundary passed between the calls, while a stamp in
            // Berlin local time would be one or two hours off.
            assertTrue(inBerlin + " vs " + before, inBerlin.equals(before) || inBerlin.equals(after));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private String creationMinute(String zone) {
        // Sets the default zone first, then builds a fresh transfer segment and cuts out the text
        // between <CreDtTm> and </CreDtTm>.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        String segment = sepaTransferSegment();
        int from = segment.indexOf("<CreDtTm>") + "<CreDtTm>".length();
        String stamp = segment.substring(from, segment.indexOf("</CreDtTm>", from));
        // Date, hour and minute; the seconds are left out.
        return stamp.substring(0, stamp.lastIndexOf(':'));
    }

    /**
     * One fixed transfer shared by the SEPA tests; each call builds a new segment, so the creation
     * time is taken anew.
     */
    private String sepaTransferSegment() {
        SepaTransfer transfer = new SepaTransfer();
        transfer.senderName = "Erika Mustermann";
        transfer.senderIban = "DE02120300000000202051";
        transfer.senderBic = "BYLADEM1001";
        transfer.receiverName = "Max Mustermann";
        transfer.receiverIban = "DE02100100100006820101";
        transfer.receiverBic = "PBNKDEFFXXX";
        transfer.amount = "12,50";
        transfer.reference = "Miete";
        return new SEPAUeberweisungTransaction(user("KUNDE1"), null, transfer).createRequestSegment(5);
    }

    @Test
    public void aBankAnswerIsReadIntoReturnCodesAndTheBalance() throws Exception {
        HbciDialog dialog = balanceDialog();
        SaldoTransaction saldo = (SaldoTransaction) dialog.transaction;
        // The answer holds a return-code segment for the whole message, one for the order with
        // three entries, a version 5 balance, a second balance whose segment number is X rather
        // than a number, and the frame segments; "?:" inside a text escapes a colon.
        String answer = "HNHBK:1:3+000000000000+300+DIALOG1+2'"
                + "HIRMG:2:2+0010::Nachricht entgegengenommen.'"
                + "HIRMS:3:2:3+0020::Auftrag ausgef\u00fchrt.+3920::Zugelassene TAN-Verfahren:942:944"
                + "+3900::Saldo vorl\u00e4ufig?: Buchungen folgen.'"
                + "HISAL:4:5:3+1234567::280:10020030+Girokonto+EUR+D:1234,56:EUR:20250110"
                + "+++1500,:EUR++20250109+083000'"
                + "HISAL:X:5:3+7654321::280:10020030+Sparkonto+EUR+C:99,:EUR:20250110'"
                + "HNHBS:6:1+2'";

        HbciResponse response = read(dialog, answer);

        // Only three segments are kept: the message head and end are not listed, and neither is
        // the balance segment numbered X.
        assertEquals(3, response.segments.size());
        StringListRecord2 received = (StringListRecord2) ((MessageReturnSegmentG) response.segments.elementAt(0)).items.elementAt(0);
        assertEquals(10, received.version);
        assertEquals("Nachricht entgegengenommen.", received.description);
        Vector replies = ((EntryListReply) response.segments.elementAt(1)).items;
        assertEquals(3, replies.size());
        assertEquals("Auftrag ausgef\u00fchrt.", ((StringListRecord2) replies.elementAt(0)).description);
        // The reference 3 comes from the fourth part of the "HIRMS:3:2:3" head.
        assertEquals(3, response.segments.elementAt(1).reference);
        // The 3920 entry is not stored as feedback; its parameters 942 and 944 become the user's
        // TAN methods. The 0010 and 0020 entries are not kept either, which leaves the 3900
        // warning as the only feedback.
        assertTrue(dialog.user.hasTanVerfahren("942") && dialog.user.hasTanVerfahren("944"));
        assertEquals(1, dialog.feedback.size());
        Rueckmeldung warning = dialog.feedback.elementAt(0);
        assertEquals("HIRMS", warning.getBereich());
        assertEquals(3900, warning.getCode());
        // The escape "?:" is resolved to a plain colon in the stored text.
        assertEquals("Saldo vorl\u00e4ufig: Buchungen folgen.", warning.getText());
        assertEquals(2, dialog.resultCode);

        assertEquals("HISAL", response.segments.elementAt(2).type);
        // "D" marks a debit: the amount 1234,56 is stored negated, and the currency sits in
        // digest.
        assertEquals("D", saldo.getSaldo().label);
        assertEquals(new ScaledDecimal("1234,56").negate().toString(), saldo.getSaldo().keyInfo.toString());
        assertEquals("EUR", saldo.getSaldo().digest);
        // algorithmId holds 20250109 from the element before the time 083000, not the 20250110
        // inside the balance group.
        assertEquals("20250109", saldo.getSaldo().algorithmId.getValueOrNull());
        assertTrue(saldo.getVerfuegbarerBetrag().value.equals(new ScaledDecimal("1500")));
        // The version 5 answer has no element for the amount already used, so it stays null.
        assertNull(saldo.getBereitsVerfuegterBetrag());

        // Inside the PIN/TAN envelope the data behind the signature header is found through the
        // hidden SEGMENT_END; the search fails, the answer is read from its first byte, and the
        // envelope's binary block is stepped over whole.
        String signed = "HNSHK:2:4+PIN:2+942+12345678+1+1+2::abc+1+1:20250110:083000+1:999:1+6:10:19+280:10020030:USER1:S:0:0'"
                + answer.substring(answer.indexOf("HIRMG"), answer.indexOf("HNHBS")) + "HNSHA:7:2+12345678'";
        // signed.length() counts characters, which equals its byte count here because every
        // character, the umlauts included, fits in one ISO-8859-1 byte; the binary block therefore
        // ends right before the apostrophe that closes HNVSD.
        String envelope = "HNHBK:1:3+000000000000+300+DIALOG1+2'HNVSD:999:1+@" + signed.length() + "@" + signed + "'HNHBS:8:1+2'";
        WrappedException2 refused = assertThrows(WrappedException2.class,
                () -> new HbciResponse(dialog).parseResponse(envelope.getBytes("ISO-8859-1")));
        assertEquals("Die Antwort konnte nicht verarbeitet werden.", refused.getMessage());
    }

    @Test
    public void aVersion6BalanceAnswerGivesTheAvailableAndUsedAmounts() throws Exception {
        HbciDialog dialog = balanceDialog();
        SaldoTransaction saldo = (SaldoTransaction) dialog.transaction;
        // In version 6 the available amount is 2734,56, which is the balance 1234,56 plus the 1500
        // element, and 200 is the amount already used; date and time close the segment.
        String answer = "HNHBK:1:3+000000000000+300+DIALOG1+2'"
                + "HISAL:2:6:3+1234567::280:10020030+Girokonto+EUR+C:1234,56:EUR:20250110"
                + "++1500,:EUR+2734,56:EUR+200,:EUR++20250110:083000'"
                + "HNHBS:3:1+2'";

        read(dialog, answer);

        // "C" marks a credit, so the balance keeps its sign, and algorithmId now holds 20250110.
        assertEquals("C", saldo.getSaldo().label);
        assertEquals("20250110", saldo.getSaldo().algorithmId.getValueOrNull());
        assertTrue(saldo.getVerfuegbarerBetrag().value.equals(new ScaledDecimal("2734,56")));
        assertTrue(saldo.getBereitsVerfuegterBetrag().value.equals(new ScaledDecimal("200")));

        // A malformed booking time is a read error, as a malformed date is.
        WrappedException2 refused = assertThrows(WrappedException2.class,
                () -> read(balanceDialog(), answer.replace("083000", "0915")));
        assertTrue(refused.getCause() instanceof ParseException2);
    }

    @Test
    public void theOpeningAnswerKeepsTheBanksParametersAndGivesTheUsersAccounts() throws Exception {
        HbciDialog dialog = balanceDialog();
        // Parameter segments come before the account segments; HISALS appears in versions 3 and 5,
        // and the two HIUPD entries differ in account number, IBAN, name and the orders they list
        // (HKSAL with HKCCS, or HKSAL alone).
        Vector accounts = openingAccounts(dialog, "HICCSS:6:1:4+1+1+0+N:N:sepade.pain.001.001.03.xsd'"
                + "HISALS:7:3:4+1+1'"
                + "HISALS:8:5:4+1+1'"
                + "HIUPD:9:6:4+1234567::280:10020030+DE02100200300001234567+KUNDE1+1+EUR+Erika+Mustermann+Girokonto++HKSAL:1+HKCCS:1'"
                + "HIUPD:10:6:4+7654321::280:10020030+DE02100200300007654321+KUNDE1+1+EUR+Erika+Mustermann+Sparkonto++HKSAL:1'");

        assertEquals(2, accounts.size());
        Account giro = (Account) accounts.elementAt(0);
        assertEquals("1234567", giro.kontoNr);
        Account savings = (Account) accounts.elementAt(1);
        assertEquals("7654321", savings.kontoNr);
        assertEquals("DE02100200300007654321", savings.iban);
        assertEquals("Sparkonto", savings.name);
        // Besides returning the accounts, extractAccounts adds both of them to the user's konten.
        assertEquals(2, dialog.user.konten.size());
        // HICCSS is kept, so the single SEPA transfer is allowed where the HIUPD lists HKCCS.
        assertTrue(dialog.user.bpdUpdHandler.isGvErlaubtFuerKonto("CCS", giro));
        assertFalse(dialog.user.bpdUpdHandler.isGvErlaubtFuerKonto("CCS", savings));
        String request = new SaldoTransaction(dialog.user, savings).createRequestSegment(3);
        // The bank's later HISALS in version 5 replaces version 3 and gives the version 5 request.
        assertEquals(new TransferRequest().type + ":3:5+7654321::280:10020030+N++'", request);
    }

    @Test
    public void aVersion4HiupdGivesItsAccountFromTheFourElementAccountGroup() throws Exception {
        HbciDialog dialog = balanceDialog();
        // The version 4 account group has four parts: account number, sub-account mark 01, 280 and
        // bank code 10020030.
        Account giro = (Account) openingAccounts(dialog,
                "HIUPD:6:4:4+1234567:01:280:10020030+KUNDE1+EUR+Erika+Mustermann+Girokonto+T:500,:EUR+HKSAL:1'").elementAt(0);

        assertEquals("10020030", giro.blz);
        assertEquals("01", giro.unterkontomerkmal);
        assertEquals("EUR", giro.kontoWaehrung);
        assertEquals("Girokonto", giro.name);
    }

    @Test
    public void aNetworkErrorWhileEndingTheDialogIsIgnoredAndTheNextMessageCarriesTheTan() throws Exception {
        HbciDialog dialog = balanceDialog();
        dialog.user.setAktuellesVerfahren("942");
        // Every request through this client throws HTTPError, so each network call made while the
        // dialog runs fails.
        dialog.init(dialog.user, null, false, 0, new HTTPClient() {
            public void setDefaultHeaders(Hashtable headers) { }
            public void setHttpReturnCode(int code) { }
            public int getHttpReturnCode() { return 0; }
            public HTTPResponse processRequest(HTTPRequest request) throws HTTPError { throw new HTTPError(0, "offline", null); }
            public byte[] processRequest(byte[] data, String url) throws HTTPError { throw new HTTPError(0, "offline", null); }
        }, true);
        // The PIN is stored in the dialog parameters and tanUsed is set before the dialog is
        // ended; FeatureFlags.defaultEnabled is static, so it is switched on only around
        // executeWithFlag and restored in finally.
        dialog.dialogParameters.values.put("pin", "12345");
        dialog.tanUsed = true;
        boolean defaultEnabled = FeatureFlags.defaultEnabled;
        FeatureFlags.defaultEnabled = true;
        try {
            // executeWithFlag(false) must return normally even though the client throws; an
            // HTTPError escaping here would fail the test.
            dialog.executeWithFlag(false);
        } finally {
            FeatureFlags.defaultEnabled = defaultEnabled;
        }

        // Worked result: after the failed ending, the next signed message takes the PIN 12345 and
        // the new TAN 654321 from the parameters and writes them joined by a colon at the end of
        // the signature.
        dialog.dialogParameters.values.put("tan", "654321");
        String message = new String(dialog.buildSignedMessage("HKTAN:3:6+2'"), "ISO-8859-1");
        assertTrue(message, message.contains("+12345:654321''"));
    }

    @Test
    public void anInternalTransferIsNumberedAsTheSegmentBetweenSignatureHeadAndEnd() throws Exception {
        HbciDialog dialog = balanceDialog();
        // HIUMBS supplies the bank's parameters for the internal transfer, and the HIUPD lists
        // HKUMB for the giro account.
        Account giro = (Account) openingAccounts(dialog, "HIUMBS:6:2:4+1+1+0+1:51'"
                + "HIUPD:7:6:4+1234567::280:10020030+DE02100200300001234567+KUNDE1+1+EUR+Erika+Mustermann+Girokonto++HKUMB:1'").elementAt(0);
        // A null client is enough here: the test only builds a signed message and sends no
        // request.
        dialog.init(dialog.user, null, false, 0, null, true);
        dialog.dialogParameters.values.put("pin", "12345");
        // As executeTransaction builds an order: segment 3, after HNSHK:2.
        dialog.messageNumber = 3;
        String order = new UmbuchungTransaction(dialog.user, giro,
                new Transfer("12,50", "7654321", "10020030", "Erika Mustermann", "Sparen", "")).createRequestSegment(3);

        // The order keeps number 3 between the signature head (2) and the signature end, which
        // buildSignedMessage numbers 4.
        String message = new String(dialog.buildSignedMessage(order), "ISO-8859-1");
        assertTrue(message, message.contains("'" + new DefaultFormatInfo().type + ":3:2+1234567::"));
        assertTrue(message, message.contains("'HNSHA:4:"));
    }

    @Test
    public void aPrepaidTopUpUnderHktan6GivesAmountBankAccountAndPhoneAsChallengeParameter() {
        // Only bank code and account number are set on the account, since those two go into the
        // challenge parameter.
        Account giro = new Account();
        giro.blz = "10020030";
        giro.kontoNr = "1234567";
        PrepaidkarteAufladenTransaction topUp = new PrepaidkarteAufladenTransaction(user("KUNDE1"), giro, null);
        topUp.msisdn = "01701234567";
        topUp.ladeBetragPrepaid = new Amount();
        // Worked value: the amount 15 is written as "15," with a trailing comma, followed by bank
        // code, account number and phone number, all joined by colons.
        topUp.ladeBetragPrepaid.value = new ScaledDecimal("15");
        // As HbciDialog builds HKTAN 6: the parameter follows the class getChallengeClass(6) gives.
        assertEquals("15,:10020030:1234567:01701234567",
                topUp.getParameterChallengeKlasse(6));
    }

    @Test
    public void eachBankClientKeepsTheConnectionOfItsOwnRequest() {
        // Two clients built with the same product and list; the request to port 1 on the loopback
        // address cannot connect, so processRequest throws HTTPError after the first client's
        // connection field has been set.
        HttpsClient first = new HttpsClient("PRODUCT", Collections.singletonList("0A1B"));
        HttpsClient second = new HttpsClient("PRODUCT", Collections.singletonList("0A1B"));
        assertThrows(HTTPError.class, () -> first.processRequest(new byte[] {'x'}, "https://127.0.0.1:1/"));
        assertNotNull(first.connection);
        // The second client sent nothing and still has no connection, so the field belongs to each
        // instance and is not shared.
        assertNull(second.connection);
    }

    /** Reads an opening answer with the given parameter and account segments, as the dialog opening does. */
    private static Vector openingAccounts(HbciDialog dialog, String segments) throws Exception {
        // The dialog gets an account with the bank code and its current user before the opening
        // answer is read.
        dialog.account = new Account();
        dialog.account.blz = "10020030";
        dialog.account.setAktuellerBenutzer(dialog.user);
        // Fixed opening answer: message and order return codes, the bank parameters (HIBPA) and
        // the user parameters (HIUPA); the caller's segments go before the message end, which is
        // numbered 99.
        String answer = "HNHBK:1:3+000000000000+300+DIALOG1+1'"
                + "HIRMG:2:2+0010::Nachricht entgegengenommen.'"
                + "HIRMS:3:2+0020::Auftrag ausgef\u00fchrt.'"
                + "HIBPA:4:3:3+12+280:10020030+Testbank+3+1+220:300+0'"
                + "HIUPA:5:4:3+USER1+3+0+Erika Mustermann'"
                + segments + "HNHBS:99:1+1'";
        HbciResponse response = new HbciResponse(dialog);
        response.parseResponse(answer.getBytes("ISO-8859-1"));
        dialog.user.bpdUpdHandler.setBpdAsStrings(3, response.bpdSegments); // as sendMessage keeps them
        // Returns the accounts built from the HIUPD segments, in the order they appear in the
        // answer.
        return dialog.extractAccounts(response);
    }

    private static HbciDialog balanceDialog() {
        HbciDialog dialog = newDialog();
        dialog.user = user("KUNDE1");
        dialog.bank = dialog.user.bank;
        dialog.bank.hbciPtParameters.comProtocol = 3;
        // This SaldoTransaction has no account and receives the parsed balance; read casts
        // dialog.transaction back to it.
        dialog.transaction = new SaldoTransaction(dialog.user, null);
        dialog.retryCount = 3000;
        return dialog;
    }

    /** Reads a bank answer as HbciDialog.requestAndRespond/sendMessage and executeTransaction hand it on. */
    private static HbciResponse read(HbciDialog dialog, String answer) throws Exception {
        HbciResponse response = new HbciResponse(dialog);
        response.parseResponse(answer.getBytes("ISO-8859-1"));
        SaldoTransaction saldo = (SaldoTransaction) dialog.transaction;
        // setRueckmeldungen comes first so the transaction has the dialog's feedback; each kept
        // segment is then added in order, and executionDidFinish runs last.
        saldo.setRueckmeldungen(dialog.feedback);
        for (Segment segment : response.segments) {
            saldo.addResponseSegment(segment);
        }
        saldo.executionDidFinish();
        return response;
    }

    @Test
    public void aTanMediumsSmsBillingAccountIsKeptInTheUsersTanModes() {
        Benutzer bankUser = user("KUNDE1");
        // The override makes exactly one TAN method, 942 named mobileTAN, exist, and
        // setZSVerfahren lists 942 for the user.
        bankUser.bpdUpdHandler = new KeepAllBpdUpdHandler() {
            @Override
            public Vector getAllVerfahrensParameter() {
                ParsedBody mode = new ParsedBody();
                mode.title = "942";
                mode.reference = "mobileTAN";
                return new Vector(Collections.singletonList(mode));
            }
        };
        bankUser.setZSVerfahren(new Vector<>(Collections.singletonList("942")));
        // The medium of class M carries the reference account whose IBAN is expected in the
        // result.
        TanMedium medium = new TanMedium();
        medium.tanMediaClass = "M";
        medium.referenceAccountConnection = new AbweichendeKontoverbindung();
        medium.referenceAccountConnection.iban = "DE02120300000000202051";
        medium.referenceAccountConnection.bic = "BYLADEM1001";
        bankUser.addTanMediumDecription(medium);
        com.jaldavik.smob.android.model.Benutzer user = new com.jaldavik.smob.android.model.Benutzer(bankUser, false);

        // applyTanModes copies the medium list into the user's access data; the check follows the
        // first mode's first description to its SMS billing account.
        com.jaldavik.smob.android.model.Benutzer.applyTanModes(user, bankUser.getTanMediumListe());

        assertEquals("DE02120300000000202051", user.accessDto.getTanModes().get(0).getDescriptions().get(0)
                .getSmsBillingAccount().getIban());
    }

    /**
     * Writer that keeps nothing and only records whether processFinished ran; getCountTurnovers
     * comes from TurnoverWriter.
     */
    private static class RecordingWriter extends TurnoverWriter {
        boolean finished;
        public void init(Account account) { }
        public void saveTurnover(Turnover turnover) { }
        public Turnover[] getTurnovers() { return new Turnover[0]; }
        public void setCurrentTransaction(BusinessTransaction transaction) { }
        public void processFinished(Account account) { finished = true; }
    }

    /**
     * Wraps MT940 text in an HIKAZ segment whose first element hands the text back unchanged.
     */
    private static OptionalPairElement bookedTurnovers(String mt940) throws Exception {
        OptionalPairElement segment = new OptionalPairElement() { };
        segment.type = "HIKAZ";
        // The charset that readString names is hidden; the text is handed over as the bank sent it.
        segment.first = new ByteArrayReader(mt940.getBytes("ISO-8859-1")) {
            @Override
            public String readString() {
                return mt940;
            }
        };
        return segment;
    }

    /**
     * One statement with one booking: opening credit 1000,00, a debit of 150,00 in the :61: line,
     * closing credit 850,00 (1000,00 minus 150,00).
     */
    private static final String ONE_BOOKING = ":20:STARTUMS\r\n:25:10020030/1234567\r\n:28C:1/1\r\n"
            + ":60F:C250110EUR1000,00\r\n:61:2501130113D150,00NDDTNONREF\r\n:86:105?00LASTSCHRIFT?20Miete\r\n"
            + ":62F:C250113EUR850,00\r\n-";

    @Test
    public void removingBpdSegmentsKeepsTheStringsOfTheAliasesKeptAndDropsTheOthers() {
        KeepAllBpdUpdHandler handler = new KeepAllBpdUpdHandler();
        ProtoMessageB tan = new ProtoMessageB() { };
        tan.type = "HITANS";
        tan.number = 6;
        // Both BPD segments are stored under 3, and their texts are keyed by type plus version, as
        // in HITANS6 and HIUEBS5.
        handler.storeBpdSegment(3, tan);
        ProtoMessageB transfer = new ProtoMessageB() { };
        transfer.type = "HIUEBS";
        transfer.number = 5;
        handler.storeBpdSegment(3, transfer);
        Hashtable strings = new Hashtable();
        strings.put("HITANS6", "HITANS:5:6:4+1+1+1'");
        strings.put("HIUEBS5", "HIUEBS:6:5:4+1+1+1'");
        handler.setBpdAsStrings(3, strings);

        // Removing with "TAN" keeps the HITANS text and drops the HIUEBS text.
        handler.removeAllBpdSegments(3, "TAN");

        assertEquals("HITANS:5:6:4+1+1+1'", handler.getBpdAsStrings(3).get("HITANS6"));
        assertNull(handler.getBpdAsStrings(3).get("HIUEBS5"));
    }

    @Test
    public void aTurnoverPartThatCannotBeReadFailsTheTurnoverRequest() throws Exception {
        UmsatzTransaction turnovers = new UmsatzTransaction(user("KUNDE1"), new Account(), new RecordingWriter());

        // The text has only a :20: and a :86: line, with no account, balances or booking line, so
        // reading it throws WrappedException2 out of addResponseSegment.
        assertThrows(WrappedException2.class,
                () -> turnovers.addResponseSegment(bookedTurnovers(":20:STARTUMS\r\n:86:Miete\r\n-")));
    }

    @Test
    public void anAbortWhileReadingTurnoversFinishesNoTurnovers() throws Exception {
        RecordingWriter writer = new RecordingWriter();
        UmsatzTransaction turnovers = new UmsatzTransaction(user("KUNDE1"), new Account(), writer);
        // The abort is set before the answer arrives, and after processResponse the writer must
        // not have been told the process finished.
        turnovers.setUserAbort(true);

        turnovers.addResponseSegment(bookedTurnovers(ONE_BOOKING));
        turnovers.processResponse();

        assertFalse(writer.finished);
    }

    @Test
    public void mt940TurnoversGoToTheWriterSetLast() throws Exception {
        RecordingWriter first = new RecordingWriter();
        RecordingWriter last = new RecordingWriter();
        UmsatzTransaction turnovers = new UmsatzTransaction(user("KUNDE1"), new Account(), first);
        // setTurnoverWriter replaces the writer given to the constructor; the booking must reach
        // only the replacement.
        turnovers.setTurnoverWriter(last);

        turnovers.addResponseSegment(bookedTurnovers(ONE_BOOKING));

        assertEquals(0, first.getCountTurnovers());
        assertEquals(1, last.getCountTurnovers());
    }

    @Test
    public void camtTurnoversGoToTheWriterSetLast() {
        RecordingWriter last = new RecordingWriter();
        KontoumsaetzeAnfordernZeitraumCamtTransaction turnovers = new KontoumsaetzeAnfordernZeitraumCamtTransaction(
                user("KUNDE1"), new Account(), new KontoumsaetzeAnfordernZeitraumCamtModel(), new RecordingWriter());
        turnovers.setTurnoverWriter(last);

        // The camt transaction passes the replacement writer on to its response handler.
        assertSame(last, turnovers.responseHandler.writer);
    }
}
