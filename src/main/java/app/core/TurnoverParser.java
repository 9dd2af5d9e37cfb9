/*
 * Streams a bank-to-customer account report XML document through a pull parser and turns each Ntry
 * element into a TurnoverItem handed to the TurnoverWriter. It also captures the closing balance
 * of type CLBD and keeps a running total of the entries parsed while booked is set. parse keeps
 * the open element names in a PathTrail and compares that stack on every start tag with the static
 * path templates built in the static initializer; the matched template becomes the target for the
 * text events that follow. Text goes either straight onto the current TurnoverItem or into
 * per-entry and per-balance scratch fields, which the Ntry and Bal end tags turn into results and
 * then reset. The caller sets booked before calling parse and may set cancelled to stop at the
 * next event.
 */
package app.core;

import com.jaldavik.hbci.TurnoverWriter;

import java.io.IOException;

import app.nativebridge.StringDecoder;

/**
 * All parse state lives in public instance fields, so an instance serves one parse at a time;
 * entryBalance and closingBalance outlive a parse call and keep their values across further calls
 * on the same instance.
 */
public class TurnoverParser {
	/**
	 * Receives every finished turnover through flushTurnover; the constructor rejects null, so it
	 * is always set.
	 */
	public final TurnoverWriter writer;

	/**
	 * Path templates, one per element of interest, filled once in the static initializer and
	 * shared by all instances; parse also stores the matched template itself in current and uses
	 * it as the routing key for text events.
	 */
	public static final PathTrail entryPath;
	public static final PathTrail amountPath;
	public static final PathTrail creditDebitIndPath;
	public static final PathTrail bookingDatePath;
	public static final PathTrail valueDatePath;
	public static final PathTrail creditorNamePath;
	public static final PathTrail debtorNamePath;
	public static final PathTrail ultimateCreditorPath;
	public static final PathTrail ultimateDebtorPath;
	public static final PathTrail initiatingPartyPath;
	public static final PathTrail creditorIdPath;
	public static final PathTrail creditorOrgIdPath;
	public static final PathTrail creditorIbanPath;
	public static final PathTrail creditorAccountOtherPath;
	public static final PathTrail debtorIbanPath;
	public static final PathTrail debtorAccountOtherPath;
	public static final PathTrail creditorAgentBicPath;
	public static final PathTrail creditorAgentOtherPath;
	public static final PathTrail debtorAgentBicPath;
	public static final PathTrail debtorAgentOtherPath;
	public static final PathTrail purposeCodePath;
	public static final PathTrail remittancePath;
	public static final PathTrail mandateIdPath;
	public static final PathTrail endToEndIdPath;
	public static final PathTrail paymentInfoIdPath;
	public static final PathTrail instructedAmountPath;
	public static final PathTrail chargesPath;
	public static final PathTrail chargesAmountPath;
	public static final PathTrail balanceTypePath;
	public static final PathTrail balanceAmountPath;
	public static final PathTrail balanceCreditDebitPath;
	public static final PathTrail balanceDatePath;
	public static final PathTrail bankTxCodePath;
	public static final PathTrail bankTxCodeProprietaryPath;
	public static final PathTrail accountServicerRefPath;
	public static final PathTrail txIdPath;
	public static final PathTrail referencePath;
	public static final PathTrail referenceTypePath;
	public static final PathTrail referenceValuePath;
	public static final PathTrail chequeNumberPath;
	public static final PathTrail additionalEntryInfoPath;
	public static final PathTrail instructionIdPath;
	public static final PathTrail returnReasonPath;

	/**
	 * Entry under construction: replaced by a new TurnoverItem on each Ntry start tag and written
	 * at the matching end tag; the entry-level text handlers assume an Ntry start tag has already
	 * set it.
	 */
	public TurnoverItem turnover;
	/**
	 * Checked before each pull event; once true, parse throws NoCauseException at the next event
	 * and the entry in progress is not written.
	 */
	public boolean cancelled;
	/**
	 * Unsigned amount of the current entry; the sign is applied from debitFlag when the entry
	 * closes, after which it goes back to zero.
	 */
	public ScaledDecimal amount;
	/**
	 * Ccy attribute of the entry amount, empty when the attribute is absent; reset after each
	 * entry.
	 */
	public String currency;
	/**
	 * Ccy attribute of the balance amount, read at its start tag and used for closingBalance when
	 * a CLBD balance closes.
	 */
	public String balanceCurrency;
	/**
	 * Ccy attributes taken at the start tags of the instructed amount and the two charge amounts;
	 * each is cleared once its amount text has been stored.
	 */
	public String instructedCurrency;
	public String chargesCurrency;
	public String chargesAmountCurrency;
	/**
	 * Copied into each turnover's pending flag, and decides whether the entry's amount is added to
	 * entryBalance.
	 */
	public boolean booked;
	/**
	 * Set by the caller while it hands over the last of several documents.
	 */
	public boolean lastDocument;
	/**
	 * True when the entry's CdtDbtInd text is DBIT in any letter case; any other value, or none,
	 * leaves the entry a credit.
	 */
	public boolean debitFlag;
	/**
	 * Stays null until a Bal of type CLBD with an amount closes; a later CLBD balance replaces it.
	 */
	public SignedRecord closingBalance;
	/**
	 * Running total of booked entries: keyInfo sums the signed amounts, while digest and
	 * algorithmId hold the currency and booking date of the last entry added. The constructor is
	 * the only place that zeroes it, so it keeps summing across parse calls.
	 */
	public SignedRecord entryBalance;

	/**
	 * Scratch values of the current Bal element, kept as raw text until its end tag and cleared
	 * only after a CLBD balance has been turned into closingBalance.
	 */
	public String balanceType;
	public String balanceAmount;
	public String balanceDate;
	public boolean balanceDebit;
	/**
	 * Set when non-whitespace balance amount text arrives; without it a Bal end tag produces no
	 * closingBalance.
	 */
	public boolean hasBalance;
	/**
	 * Candidates for the turnover id when no FI-UMSATZ-ID reference exists: unstructuredText (from
	 * Refs/Prtry/Ref/TxId) wins whenever unstructuredSeen is set, otherwise txIdText (from
	 * Refs/TxId) is used.
	 */
	public String unstructuredText;
	public String txIdText;
	public boolean unstructuredSeen;
	/**
	 * Type and value from Refs/Prtry; when the type is exactly FI-UMSATZ-ID the value becomes the
	 * turnover id.
	 */
	public String referenceType;
	public String referenceValue;
	/**
	 * Holds the proprietary bank transaction code text, which is split on '+' into code fields
	 * when the entry closes.
	 */
	public String remittanceBuffer;

	/**
	 * Every string scratch field starts as an empty string rather than null, because parse calls
	 * equals, length and equalsIgnoreCase on them without null checks.
	 */
	public TurnoverParser(TurnoverWriter writer) {
		this.turnover = null;
		this.cancelled = false;
		this.amount = ScaledDecimal.ZERO;
		this.currency = "";
		this.balanceCurrency = "";
		this.instructedCurrency = "";
		this.chargesCurrency = "";
		this.chargesAmountCurrency = "";
		this.booked = false;
		this.debitFlag = false;
		this.entryBalance = new SignedRecord();
		this.balanceType = "";
		this.balanceAmount = "";
		this.balanceDate = "";
		this.balanceDebit = false;
		this.hasBalance = false;
		this.unstructuredText = "";
		this.txIdText = "";
		this.unstructuredSeen = false;
		this.referenceType = "";
		this.referenceValue = "";
		this.remittanceBuffer = "";

		// A null writer is rejected here with IllegalArgumentException instead of failing later at
		// the first flushTurnover.
		if (writer == null) {
			throw new IllegalArgumentException("Parameter TurnoverWriter darf nicht null sein.");
		}
		this.writer = writer;
		this.entryBalance = new SignedRecord();
		// keyInfo must start at zero because each booked entry amount is added to it.
		this.entryBalance.keyInfo = ScaledDecimal.ZERO;
	}

	/**
	 * Makes one pass over the pull events of reader, decoded as UTF-8: start tags extend the path
	 * and pick the routing target, text events store data for that target, and end tags pop the
	 * path and finish Ntry and CLBD Bal elements. Parser and I/O errors become TurnoverException,
	 * while runtime exceptions such as a date that is too short pass through unwrapped; entries
	 * already flushed stay written in every case.
	 */
	public final void parse(ByteArrayReader reader) throws TurnoverException, NoCauseException {
		XmlReader xml = new XmlReader();
		PathTrail path = new PathTrail();
		// Routing target for text events: set on every matched start tag, set to null for an
		// element with no template, and left unchanged by end tags and by the Ntry start.
		// Whitespace between a closed element and the next start tag therefore still reaches the
		// old target, which is why most handlers skip whitespace-only text.
		PathTrail current = null;
		try {
			xml.setInput(reader, "utf-8");
			int event = xml.getEventType();
			// 1: end of document, 2: start tag, 3: end tag, 4: text
			while (event != 1) {
				if (cancelled) {
					throw new NoCauseException();
				}
				// Reset for each event so that a start tag without a Ccy attribute stores an empty
				// currency rather than one left over from an earlier element.
				String value = "";
				if (event == 2) {
					// Pushed before matching so that the templates are compared with a path that
					// includes the element just opened; the first template in this chain that
					// matches wins.
					path.pushSegment(xml.getName());
					if (path.matchesPath(entryPath)) {
						turnover = new TurnoverItem();
					} else if (path.matchesPath(amountPath)) {
						current = amountPath;
						// Scans every attribute and keeps the last one whose name is Ccy in any
						// letter case; with none, value stays empty and the stored currency is
						// cleared. The instructed, charge and balance amounts below repeat the
						// same scan.
						int index = -1;
						int i = 0;
						while (i < xml.getAttributeCount()) {
							if (xml.getAttributeName(i).equalsIgnoreCase("Ccy")) {
								index = i;
							}
							i++;
						}
						if (index != -1) {
							value = xml.getAttributeValue(index);
						}
						currency = value;
					} else if (path.matchesPath(creditDebitIndPath)) {
						current = creditDebitIndPath;
					} else if (path.matchesPath(bookingDatePath)) {
						current = bookingDatePath;
					} else if (path.matchesPath(valueDatePath)) {
						current = valueDatePath;
					} else if (path.matchesPath(bankTxCodePath)) {
						current = bankTxCodePath;
					} else if (path.matchesPath(bankTxCodeProprietaryPath)) {
						current = bankTxCodeProprietaryPath;
					} else if (path.matchesPath(creditorNamePath)) {
						current = creditorNamePath;
					} else if (path.matchesPath(debtorNamePath)) {
						current = debtorNamePath;
					} else if (path.matchesPath(ultimateCreditorPath)) {
						current = ultimateCreditorPath;
					} else if (path.matchesPath(ultimateDebtorPath)) {
						current = ultimateDebtorPath;
					} else if (path.matchesPath(initiatingPartyPath)) {
						current = initiatingPartyPath;
					} else if (path.matchesPath(creditorIdPath)) {
						current = creditorIdPath;
					} else if (path.matchesPath(creditorOrgIdPath)) {
						current = creditorOrgIdPath;
					} else if (path.matchesPath(creditorIbanPath)) {
						current = creditorIbanPath;
					} else if (path.matchesPath(creditorAccountOtherPath)) {
						current = creditorAccountOtherPath;
					} else if (path.matchesPath(debtorIbanPath)) {
						current = debtorIbanPath;
					} else if (path.matchesPath(debtorAccountOtherPath)) {
						current = debtorAccountOtherPath;
					} else if (path.matchesPath(creditorAgentBicPath)) {
						current = creditorAgentBicPath;
					} else if (path.matchesPath(creditorAgentOtherPath)) {
						current = creditorAgentOtherPath;
					} else if (path.matchesPath(debtorAgentBicPath)) {
						current = debtorAgentBicPath;
					} else if (path.matchesPath(debtorAgentOtherPath)) {
						current = debtorAgentOtherPath;
					} else if (path.matchesPath(purposeCodePath)) {
						current = purposeCodePath;
					} else if (path.matchesPath(remittancePath)) {
						current = remittancePath;
					} else if (path.matchesPath(mandateIdPath)) {
						current = mandateIdPath;
					} else if (path.matchesPath(endToEndIdPath)) {
						current = endToEndIdPath;
					} else if (path.matchesPath(paymentInfoIdPath)) {
						current = paymentInfoIdPath;
					} else if (path.matchesPath(instructedAmountPath)) {
						current = instructedAmountPath;
						int index = -1;
						int i = 0;
						while (i < xml.getAttributeCount()) {
							if (xml.getAttributeName(i).equalsIgnoreCase("Ccy")) {
								index = i;
							}
							i++;
						}
						if (index != -1) {
							value = xml.getAttributeValue(index);
						}
						instructedCurrency = value;
					} else if (path.matchesPath(chargesPath)) {
						current = chargesPath;
						int index = -1;
						int i = 0;
						while (i < xml.getAttributeCount()) {
							if (xml.getAttributeName(i).equalsIgnoreCase("Ccy")) {
								index = i;
							}
							i++;
						}
						if (index != -1) {
							value = xml.getAttributeValue(index);
						}
						chargesCurrency = value;
					} else if (path.matchesPath(chargesAmountPath)) {
						current = chargesAmountPath;
						int index = -1;
						int i = 0;
						while (i < xml.getAttributeCount()) {
							if (xml.getAttributeName(i).equalsIgnoreCase("Ccy")) {
								index = i;
							}
							i++;
						}
						if (index != -1) {
							value = xml.getAttributeValue(index);
						}
						this.chargesAmountCurrency = value;
					} else if (path.matchesPath(balanceTypePath)) {
						current = balanceTypePath;
					} else if (path.matchesPath(balanceAmountPath)) {
						current = balanceAmountPath;
						int index = -1;
						int i = 0;
						while (i < xml.getAttributeCount()) {
							if (xml.getAttributeName(i).equalsIgnoreCase("Ccy")) {
								index = i;
							}
							i++;
						}
						if (index != -1) {
							value = xml.getAttributeValue(index);
						}
						balanceCurrency = value;
					} else if (path.matchesPath(balanceCreditDebitPath)) {
						current = balanceCreditDebitPath;
					} else if (path.matchesPath(balanceDatePath)) {
						current = balanceDatePath;
					} else if (path.matchesPath(accountServicerRefPath)) {
						current = accountServicerRefPath;
					} else if (path.matchesPath(txIdPath)) {
						current = txIdPath;
					} else if (path.matchesPath(referencePath)) {
						current = referencePath;
					} else if (path.matchesPath(referenceTypePath)) {
						current = referenceTypePath;
					} else if (path.matchesPath(referenceValuePath)) {
						current = referenceValuePath;
					} else if (path.matchesPath(chequeNumberPath)) {
						current = chequeNumberPath;
					} else if (path.matchesPath(additionalEntryInfoPath)) {
						current = additionalEntryInfoPath;
					} else if (path.matchesPath(instructionIdPath)) {
						current = instructionIdPath;
					} else if (path.matchesPath(returnReasonPath)) {
						current = returnReasonPath;
					} else {
						// Elements without a template clear the routing target, so their text is
						// ignored.
						current = null;
					}
				} else if (event == 3) {
					String name = xml.getName();
					// Every start tag pushed exactly one segment, so popping one here keeps the
					// stack in step with the document.
					path.popSegment(name);
					// The entry is closed by local name alone, whatever the path: it is completed
					// from the scratch fields, written, added to the running total if booked, and
					// the scratch fields are cleared for the next Ntry.
					if (name.equalsIgnoreCase("Ntry")) {
						// The caller sets booked to true while it hands over the not-booked document.
						turnover.pending = booked;
						// Example: Amt text 25,00 with CdtDbtInd DBIT gives amount 25.00 and a
						// stored value of -25.00; the currency comes from the Amt Ccy attribute.
						turnover.amount = new Amount();
						turnover.amount.currency = currency;
						turnover.amount.value = debitFlag ? amount.negate() : amount;
						// The id is chosen in this order: a Refs/Prtry value whose type is exactly
						// FI-UMSATZ-ID (case-sensitive), then Refs/Prtry/Ref/TxId if it produced
						// any text event, then Refs/TxId; with none of these present the id is
						// empty.
						if ("FI-UMSATZ-ID".equals(referenceType)) {
							turnover.turnoverId = referenceValue;
						} else {
							turnover.turnoverId = unstructuredSeen ? unstructuredText : txIdText;
						}
						// The pieces of the code fill up to four fields in order; with only three
						// pieces, textKeyExtension keeps whatever the item already had.
						if (remittanceBuffer.length() > 0) {
							String[] parts = TextHelper.splitByChar(remittanceBuffer, '+');
							if (parts != null) {
								if (parts.length > 0) {
									turnover.transactionCode = parts[0];
								}
								if (parts.length > 1) {
									turnover.turnoverType = parts[1];
								}
								if (parts.length > 2) {
									turnover.primaNota = parts[2];
								}
								if (parts.length > 3) {
									turnover.textKeyExtension = parts[3];
								}
							}
						}
						// The item is handed to the writer before the running total reads its
						// amount and booking date.
						flushTurnover();
						if (booked) {
							// The signed amount is added, so debits lower the total; currency and
							// date are simply overwritten by each booked entry.
							entryBalance.keyInfo = entryBalance.keyInfo.add(turnover.amount.value);
							entryBalance.digest = turnover.amount.currency;
							entryBalance.algorithmId = turnover.bookingDate;
						}
						// Only the per-entry scratch fields are reset here; the instructed and
						// charge currencies are cleared by their own text handlers, and the
						// balance fields are left untouched.
						unstructuredSeen = false;
						unstructuredText = "";
						txIdText = "";
						amount = ScaledDecimal.ZERO;
						currency = "";
						debitFlag = false;
						referenceType = "";
						referenceValue = "";
						remittanceBuffer = "";
					} else if (name.equalsIgnoreCase("Bal") && balanceType.equalsIgnoreCase("CLBD") && hasBalance) {
						closingBalance = new SignedRecord();
						// parseAmount negates a debit balance, so amount 100,00 with DBIT gives
						// keyInfo -100.00 and label D.
						closingBalance.keyInfo = parseAmount(balanceAmount, balanceDebit);
						closingBalance.digest = balanceCurrency;
						closingBalance.label = balanceDebit ? "D" : "C";
						closingBalance.algorithmId = new YmdDate(toIsoDate(balanceDate));
						balanceCurrency = "";
						balanceAmount = "";
						balanceType = "";
						balanceDate = "";
						balanceDebit = false;
						hasBalance = false;
					}
				} else if (event == 4 && current != null) {
					if (current.matchesPath(amountPath)) {
						if (!xml.isWhitespace()) {
							// Stored unsigned and without debit; the sign is applied from
							// debitFlag at the Ntry end tag.
							amount = parseAmount(xml.getText(), false);
						}
					} else if (current.matchesPath(creditDebitIndPath)) {
						if (!xml.isWhitespace()) {
							debitFlag = xml.getText().equalsIgnoreCase("DBIT");
						}
					} else if (current.matchesPath(bookingDatePath)) {
						if (!xml.isWhitespace()) {
							// Booking and value dates are converted by toIsoDate, which throws on
							// text shorter than ten characters.
							turnover.bookingDate = new YmdDate(toIsoDate(xml.getText()));
						}
					} else if (current.matchesPath(valueDatePath)) {
						if (!xml.isWhitespace()) {
							turnover.valueDate = new YmdDate(toIsoDate(xml.getText()));
						}
					} else if (current.matchesPath(bankTxCodePath)) {
						if (!xml.isWhitespace()) {
							// The entry-level code always replaces the buffer, while the one under
							// TxDtls only fills an empty buffer, so the entry-level code wins in
							// either document order.
							remittanceBuffer = xml.getText();
						}
					} else if (current.matchesPath(bankTxCodeProprietaryPath)) {
						if (!xml.isWhitespace() && remittanceBuffer.length() == 0) {
							remittanceBuffer = xml.getText();
						}
					} else if (current.matchesPath(creditorNamePath)) {
						// Name-like fields use this rule: non-whitespace text replaces the value,
						// and whitespace-only text is kept only while the field is null or empty,
						// so stray whitespace after the element cannot erase a real name.
						if (xml.isWhitespace()) {
							if (isBlank(turnover.creditorName)) {
								turnover.creditorName = xml.getText();
							}
						} else {
							turnover.creditorName = xml.getText();
						}
					} else if (current.matchesPath(debtorNamePath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.debtorName)) {
								turnover.debtorName = xml.getText();
							}
						} else {
							turnover.debtorName = xml.getText();
						}
					} else if (current.matchesPath(ultimateCreditorPath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.deviatingPayee)) {
								turnover.deviatingPayee = xml.getText();
							}
						} else {
							turnover.deviatingPayee = xml.getText();
						}
					} else if (current.matchesPath(ultimateDebtorPath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.deviatingPayer)) {
								turnover.deviatingPayer = xml.getText();
							}
						} else {
							turnover.deviatingPayer = xml.getText();
						}
					} else if (current.matchesPath(initiatingPartyPath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.serviceName)) {
								turnover.serviceName = xml.getText();
							}
						} else {
							turnover.serviceName = xml.getText();
						}
					} else if (current.matchesPath(creditorIdPath)) {
						// Private and organisation identifiers both go into creditorId; whichever
						// comes later in the document wins.
						if (!xml.isWhitespace()) {
							turnover.creditorId = xml.getText();
						}
					} else if (current.matchesPath(creditorOrgIdPath)) {
						if (!xml.isWhitespace()) {
							turnover.creditorId = xml.getText();
						}
					} else if (current.matchesPath(creditorIbanPath)) {
						if (!xml.isWhitespace()) {
							turnover.creditorAccount = xml.getText();
						}
					} else if (current.matchesPath(creditorAccountOtherPath)) {
						if (!xml.isWhitespace()) {
							// The length test uses the trimmed text, but a value of any other
							// length is stored untrimmed. For example, 123456780123456789 splits
							// into bank 12345678 and account 0123456789.
							String trimmed = xml.getText() != null ? xml.getText().trim() : null;
							// 18 characters: 8-digit bank code followed by a 10-digit account number
							if (trimmed != null && trimmed.length() == 18) {
								turnover.creditorBank = trimmed.substring(0, 8);
								turnover.creditorAccount = trimmed.substring(8, 18);
							} else {
								turnover.creditorAccount = xml.getText();
							}
						}
					} else if (current.matchesPath(debtorIbanPath)) {
						if (!xml.isWhitespace()) {
							turnover.debtorAccount = xml.getText();
						}
					} else if (current.matchesPath(debtorAccountOtherPath)) {
						if (!xml.isWhitespace()) {
							String trimmed = xml.getText() != null ? xml.getText().trim() : null;
							if (trimmed != null && trimmed.length() == 18) {
								turnover.debtorBank = trimmed.substring(0, 8);
								turnover.debtorAccount = trimmed.substring(8, 18);
							} else {
								turnover.debtorAccount = xml.getText();
							}
						}
					} else if (current.matchesPath(creditorAgentBicPath)) {
						if (!xml.isWhitespace()) {
							// BIC and other agent ids share creditorBank, and depending on
							// document order they may overwrite a bank code taken from an
							// 18-character account id.
							turnover.creditorBank = xml.getText();
						}
					} else if (current.matchesPath(creditorAgentOtherPath)) {
						if (!xml.isWhitespace()) {
							turnover.creditorBank = xml.getText();
						}
					} else if (current.matchesPath(debtorAgentBicPath)) {
						if (!xml.isWhitespace()) {
							turnover.debtorBank = xml.getText();
						}
					} else if (current.matchesPath(debtorAgentOtherPath)) {
						if (!xml.isWhitespace()) {
							turnover.debtorBank = xml.getText();
						}
					} else if (current.matchesPath(purposeCodePath)) {
						if (!xml.isWhitespace()) {
							turnover.purposeCode = xml.getText();
						}
					} else if (current.matchesPath(remittancePath)) {
						// Each Ustrd text chunk is appended to camtPurpose without a separator and
						// also kept as a line of its own; whitespace-only chunks are taken only
						// while camtPurpose is still empty.
						if (xml.isWhitespace()) {
							if (isBlank(turnover.camtPurpose)) {
								appendUnstructured(xml);
							}
						} else {
							appendUnstructured(xml);
						}
					} else if (current.matchesPath(mandateIdPath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.mandateReference)) {
								turnover.mandateReference = xml.getText();
							}
						} else {
							turnover.mandateReference = xml.getText();
						}
					} else if (current.matchesPath(endToEndIdPath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.endToEndReference)) {
								turnover.endToEndReference = xml.getText();
							}
						} else {
							turnover.endToEndReference = xml.getText();
						}
					} else if (current.matchesPath(paymentInfoIdPath)) {
						if (xml.isWhitespace()) {
							if (isBlank(turnover.customerReference)) {
								turnover.customerReference = xml.getText();
							}
						} else {
							turnover.customerReference = xml.getText();
						}
					} else if (current.matchesPath(instructedAmountPath)) {
						if (!xml.isWhitespace()) {
							turnover.directDebitOriginalAmount = new Amount();
							// Instructed and charge amounts are parsed without a sign, whatever
							// the entry's CdtDbtInd says.
							turnover.directDebitOriginalAmount.value = parseAmount(xml.getText(), false);
							turnover.directDebitOriginalAmount.currency = instructedCurrency;
							instructedCurrency = "";
						}
					} else if (current.matchesPath(chargesPath)) {
						if (!xml.isWhitespace()) {
							// Ntry/Chrgs/Amt goes to foreignFee and Ntry/Chrgs/Rcrd/Amt goes to
							// ownFee, each with the currency taken from its own start tag.
							turnover.foreignFee = new Amount();
							turnover.foreignFee.value = parseAmount(xml.getText(), false);
							turnover.foreignFee.currency = chargesCurrency;
							chargesCurrency = "";
						}
					} else if (current.matchesPath(chargesAmountPath)) {
						if (!xml.isWhitespace()) {
							turnover.ownFee = new Amount();
							turnover.ownFee.value = parseAmount(xml.getText(), false);
							turnover.ownFee.currency = chargesAmountCurrency;
							chargesAmountCurrency = "";
						}
					} else if (current.matchesPath(balanceTypePath)) {
						if (!xml.isWhitespace()) {
							balanceType = xml.getText();
						}
					} else if (current.matchesPath(balanceAmountPath)) {
						if (!xml.isWhitespace()) {
							balanceAmount = xml.getText();
							// Only the amount marks a balance as present; type, indicator and date
							// alone do not.
							hasBalance = true;
						}
					} else if (current.matchesPath(balanceCreditDebitPath)) {
						if (!xml.isWhitespace()) {
							balanceDebit = xml.getText().equalsIgnoreCase("DBIT");
						}
					} else if (current.matchesPath(balanceDatePath)) {
						if (!xml.isWhitespace()) {
							balanceDate = xml.getText();
						}
					} else if (current.matchesPath(accountServicerRefPath)) {
						if (!xml.isWhitespace()) {
							turnover.reference = xml.getText();
						}
					} else if (current.matchesPath(txIdPath)) {
						if (!xml.isWhitespace()) {
							txIdText = xml.getText();
						}
					} else if (current.matchesPath(referencePath)) {
						// Set on any text event for this path, including whitespace-only text, so
						// an element that is present but blank makes the turnover id empty instead
						// of falling back to Refs/TxId.
						unstructuredSeen = true;
						if (!xml.isWhitespace()) {
							unstructuredText = xml.getText();
						}
					} else if (current.matchesPath(referenceTypePath)) {
						if (!xml.isWhitespace()) {
							referenceType = xml.getText();
						}
					} else if (current.matchesPath(referenceValuePath)) {
						if (!xml.isWhitespace()) {
							referenceValue = xml.getText();
						}
					} else if (current.matchesPath(chequeNumberPath)) {
						if (!xml.isWhitespace()) {
							turnover.chequeNumber = xml.getText();
						}
					} else if (current.matchesPath(additionalEntryInfoPath)) {
						if (!xml.isWhitespace()) {
							turnover.additionalInfo = xml.getText();
						}
					} else if (current.matchesPath(instructionIdPath)) {
						if (!xml.isWhitespace()) {
							turnover.instructionId = xml.getText();
						}
					} else if (current.matchesPath(returnReasonPath)) {
						if (!xml.isWhitespace()) {
							turnover.returnReason = xml.getText();
						}
					}
				}
				event = xml.next();
			}
		} catch (XmlReadException xmlEx) {
			// Both parser and I/O errors become a TurnoverException with the same message, keeping
			// the original exception as its cause.
			throw new TurnoverException("Fehler beim Parsen der Umsätze", xmlEx);
		} catch (IOException e) {
			throw new TurnoverException("Fehler beim Parsen der Umsätze", e);
		}
	}

	/**
	 * Null and the empty string count as blank; a whitespace-only string does not.
	 */
	public final boolean isBlank(String value) {
		return value == null || value.equals("");
	}

	/**
	 * concat is called on camtPurpose, so the item must start with a non-null purpose string;
	 * getText is read once for the joined text and once for the line list.
	 */
	public final void appendUnstructured(XmlReader xml) {
		turnover.camtPurpose = turnover.camtPurpose.concat(xml.getText());
		turnover.purposeLines.addElement(xml.getText());
	}

	/**
	 * The only point where finished entries leave the parser, reached once per Ntry end tag.
	 */
	public final void flushTurnover() {
		writer.writeTurnover(turnover);
	}

	/**
	 * Takes characters 0-3, 5-6 and 8-9, skipping the separators at indexes 4 and 7, and passes
	 * the three pieces to concatTriple; anything after index 9 is dropped. Text shorter than ten
	 * characters, including an empty balance date, throws StringIndexOutOfBoundsException, which
	 * parse does not catch.
	 */
	public final String toIsoDate(String isoDate) {
		return StringHelper.concatTriple(isoDate.substring(0, 4), isoDate.substring(5, 7), isoDate.substring(8, 10));
	}

	/**
	 * Accepts a decimal comma by turning every ',' into '.', so 1234,56 becomes 1234.56, or
	 * -1234.56 with debit. Text with a grouping separator such as 1.234,56 becomes 1.234.56 and
	 * fails; failures, null text and any other error from ScaledDecimal all yield ZERO instead of
	 * ending the parse.
	 */
	public final ScaledDecimal parseAmount(String value, boolean debit) {
		try {
			ScaledDecimal parsed = new ScaledDecimal(value.replace(',', '.'));
			if (debit) {
				return parsed.negate();
			}
			return parsed;
		} catch (Throwable e) {
			return ScaledDecimal.ZERO;
		}
	}

	static {
		// Builds every template once, when the class loads. Each starts with rootElement,
		// BkToCstmrAcctRpt and Rpt, followed by Ntry for entry data or Bal for balance data, and
		// deeper segments are added with further addAllFour and pushSegment calls.
		entryPath = new PathTrail();
		amountPath = new PathTrail();
		creditDebitIndPath = new PathTrail();
		bookingDatePath = new PathTrail();
		valueDatePath = new PathTrail();
		creditorNamePath = new PathTrail();
		debtorNamePath = new PathTrail();
		ultimateCreditorPath = new PathTrail();
		ultimateDebtorPath = new PathTrail();
		initiatingPartyPath = new PathTrail();
		creditorIdPath = new PathTrail();
		creditorOrgIdPath = new PathTrail();
		creditorIbanPath = new PathTrail();
		creditorAccountOtherPath = new PathTrail();
		debtorIbanPath = new PathTrail();
		debtorAccountOtherPath = new PathTrail();
		creditorAgentBicPath = new PathTrail();
		creditorAgentOtherPath = new PathTrail();
		debtorAgentBicPath = new PathTrail();
		debtorAgentOtherPath = new PathTrail();
		purposeCodePath = new PathTrail();
		remittancePath = new PathTrail();
		mandateIdPath = new PathTrail();
		endToEndIdPath = new PathTrail();
		paymentInfoIdPath = new PathTrail();
		instructedAmountPath = new PathTrail();
		chargesPath = new PathTrail();
		chargesAmountPath = new PathTrail();
		balanceTypePath = new PathTrail();
		balanceAmountPath = new PathTrail();
		balanceCreditDebitPath = new PathTrail();
		balanceDatePath = new PathTrail();
		bankTxCodePath = new PathTrail();
		bankTxCodeProprietaryPath = new PathTrail();
		accountServicerRefPath = new PathTrail();
		txIdPath = new PathTrail();
		referencePath = new PathTrail();
		referenceTypePath = new PathTrail();
		referenceValuePath = new PathTrail();
		chequeNumberPath = new PathTrail();
		additionalEntryInfoPath = new PathTrail();
		instructionIdPath = new PathTrail();
		returnReasonPath = new PathTrail();

		// The root element name is shared by every template, so all paths match only beneath that
		// root.
		String rootElement = StringDecoder.decode(28);
		StringHelper.addAllFour(entryPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(amountPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		amountPath.pushSegment("Amt");
		StringHelper.addAllFour(creditDebitIndPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		creditDebitIndPath.pushSegment("CdtDbtInd");
		StringHelper.addAllFour(bookingDatePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		bookingDatePath.pushSegment("BookgDt");
		bookingDatePath.pushSegment("Dt");
		StringHelper.addAllFour(valueDatePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		valueDatePath.pushSegment("ValDt");
		valueDatePath.pushSegment("Dt");
		StringHelper.addAllFour(creditorNamePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		// Transaction-detail templates extend the entry prefix with NtryDtls, TxDtls and a group
		// element such as RltdPties, RltdAgts, Refs or RmtInf.
		StringHelper.addAllFour(creditorNamePath, "NtryDtls", "TxDtls", "RltdPties", "Cdtr");
		creditorNamePath.pushSegment("Nm");
		StringHelper.addAllFour(debtorNamePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(debtorNamePath, "NtryDtls", "TxDtls", "RltdPties", "Dbtr");
		debtorNamePath.pushSegment("Nm");
		StringHelper.addAllFour(ultimateCreditorPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(ultimateCreditorPath, "NtryDtls", "TxDtls", "RltdPties", "UltmtCdtr");
		ultimateCreditorPath.pushSegment("Nm");
		StringHelper.addAllFour(ultimateDebtorPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(ultimateDebtorPath, "NtryDtls", "TxDtls", "RltdPties", "UltmtDbtr");
		ultimateDebtorPath.pushSegment("Nm");
		StringHelper.addAllFour(initiatingPartyPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(initiatingPartyPath, "NtryDtls", "TxDtls", "RltdPties", "InitgPty");
		initiatingPartyPath.pushSegment("Nm");
		StringHelper.addAllFour(creditorIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(creditorIdPath, "NtryDtls", "TxDtls", "RltdPties", "Cdtr");
		StringHelper.addAllFour(creditorIdPath, "Id", "PrvtId", "Othr", "Id");
		StringHelper.addAllFour(creditorOrgIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(creditorOrgIdPath, "NtryDtls", "TxDtls", "RltdPties", "Cdtr");
		StringHelper.addAllFour(creditorOrgIdPath, "Id", "OrgId", "Othr", "Id");
		StringHelper.addAllFour(creditorIbanPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(creditorIbanPath, "NtryDtls", "TxDtls", "RltdPties", "CdtrAcct");
		creditorIbanPath.pushSegment("Id");
		creditorIbanPath.pushSegment("IBAN");
		StringHelper.addAllFour(creditorAccountOtherPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(creditorAccountOtherPath, "NtryDtls", "TxDtls", "RltdPties", "CdtrAcct");
		creditorAccountOtherPath.pushSegment("Id");
		creditorAccountOtherPath.pushSegment("Othr");
		creditorAccountOtherPath.pushSegment("Id");
		StringHelper.addAllFour(debtorIbanPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(debtorIbanPath, "NtryDtls", "TxDtls", "RltdPties", "DbtrAcct");
		debtorIbanPath.pushSegment("Id");
		debtorIbanPath.pushSegment("IBAN");
		StringHelper.addAllFour(debtorAccountOtherPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(debtorAccountOtherPath, "NtryDtls", "TxDtls", "RltdPties", "DbtrAcct");
		debtorAccountOtherPath.pushSegment("Id");
		debtorAccountOtherPath.pushSegment("Othr");
		debtorAccountOtherPath.pushSegment("Id");
		StringHelper.addAllFour(creditorAgentBicPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(creditorAgentBicPath, "NtryDtls", "TxDtls", "RltdAgts", "CdtrAgt");
		creditorAgentBicPath.pushSegment("FinInstnId");
		creditorAgentBicPath.pushSegment("BIC");
		StringHelper.addAllFour(creditorAgentOtherPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(creditorAgentOtherPath, "NtryDtls", "TxDtls", "RltdAgts", "CdtrAgt");
		creditorAgentOtherPath.pushSegment("FinInstnId");
		creditorAgentOtherPath.pushSegment("Othr");
		creditorAgentOtherPath.pushSegment("Id");
		StringHelper.addAllFour(debtorAgentBicPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(debtorAgentBicPath, "NtryDtls", "TxDtls", "RltdAgts", "DbtrAgt");
		debtorAgentBicPath.pushSegment("FinInstnId");
		debtorAgentBicPath.pushSegment("BIC");
		StringHelper.addAllFour(debtorAgentOtherPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(debtorAgentOtherPath, "NtryDtls", "TxDtls", "RltdAgts", "DbtrAgt");
		debtorAgentOtherPath.pushSegment("FinInstnId");
		debtorAgentOtherPath.pushSegment("Othr");
		debtorAgentOtherPath.pushSegment("Id");
		StringHelper.addAllFour(purposeCodePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(purposeCodePath, "NtryDtls", "TxDtls", "Purp", "Cd");
		StringHelper.addAllFour(remittancePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(remittancePath, "NtryDtls", "TxDtls", "RmtInf", "Ustrd");
		StringHelper.addAllFour(mandateIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(mandateIdPath, "NtryDtls", "TxDtls", "Refs", "MndtId");
		StringHelper.addAllFour(endToEndIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(endToEndIdPath, "NtryDtls", "TxDtls", "Refs", "EndToEndId");
		StringHelper.addAllFour(paymentInfoIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(paymentInfoIdPath, "NtryDtls", "TxDtls", "Refs", "PmtInfId");
		StringHelper.addAllFour(instructedAmountPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(instructedAmountPath, "NtryDtls", "TxDtls", "AmtDtls", "InstdAmt");
		instructedAmountPath.pushSegment("Amt");
		// Both charge templates share Ntry/Chrgs; the direct Amt and the Amt inside Rcrd feed
		// different fee fields.
		StringHelper.addAllFour(chargesPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		chargesPath.pushSegment("Chrgs");
		chargesPath.pushSegment("Amt");
		StringHelper.addAllFour(chargesAmountPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		chargesAmountPath.pushSegment("Chrgs");
		chargesAmountPath.pushSegment("Rcrd");
		chargesAmountPath.pushSegment("Amt");
		// Balance templates branch at Bal instead of Ntry, so their text never touches the current
		// turnover.
		StringHelper.addAllFour(balanceTypePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Bal");
		balanceTypePath.pushSegment("Tp");
		balanceTypePath.pushSegment("CdOrPrtry");
		balanceTypePath.pushSegment("Cd");
		StringHelper.addAllFour(balanceAmountPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Bal");
		balanceAmountPath.pushSegment("Amt");
		StringHelper.addAllFour(balanceCreditDebitPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Bal");
		balanceCreditDebitPath.pushSegment("CdtDbtInd");
		StringHelper.addAllFour(balanceDatePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Bal");
		// The balance date sits at Bal/Dt/Dt, with one Dt nested inside another.
		balanceDatePath.pushSegment("Dt");
		balanceDatePath.pushSegment("Dt");
		StringHelper.addAllFour(bankTxCodePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		// The entry-level code is at Ntry/BkTxCd/Prtry/Cd; the next template is the same code
		// inside TxDtls, used only as a fallback.
		bankTxCodePath.pushSegment("BkTxCd");
		bankTxCodePath.pushSegment("Prtry");
		bankTxCodePath.pushSegment("Cd");
		StringHelper.addAllFour(bankTxCodeProprietaryPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(bankTxCodeProprietaryPath, "NtryDtls", "TxDtls", "BkTxCd", "Prtry");
		bankTxCodeProprietaryPath.pushSegment("Cd");
		StringHelper.addAllFour(accountServicerRefPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		accountServicerRefPath.pushSegment("AcctSvcrRef");
		StringHelper.addAllFour(txIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(txIdPath, "NtryDtls", "TxDtls", "Refs", "TxId");
		// Refs/Prtry/Ref/TxId feeds unstructuredText, while Refs/Prtry/Ref on its own feeds
		// referenceValue.
		StringHelper.addAllFour(referencePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(referencePath, "NtryDtls", "TxDtls", "Refs", "Prtry");
		referencePath.pushSegment("Ref");
		referencePath.pushSegment("TxId");
		StringHelper.addAllFour(referenceTypePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(referenceTypePath, "NtryDtls", "TxDtls", "Refs", "Prtry");
		referenceTypePath.pushSegment("Tp");
		StringHelper.addAllFour(referenceValuePath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(referenceValuePath, "NtryDtls", "TxDtls", "Refs", "Prtry");
		referenceValuePath.pushSegment("Ref");
		StringHelper.addAllFour(chequeNumberPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(chequeNumberPath, "NtryDtls", "TxDtls", "Refs", "ChqNb");
		StringHelper.addAllFour(instructionIdPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(instructionIdPath, "NtryDtls", "TxDtls", "Refs", "InstrId");
		StringHelper.addAllFour(returnReasonPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		StringHelper.addAllFour(returnReasonPath, "NtryDtls", "TxDtls", "RtrInf", "Rsn");
		StringHelper.addAllFour(additionalEntryInfoPath, rootElement, "BkToCstmrAcctRpt", "Rpt", "Ntry");
		additionalEntryInfoPath.pushSegment("AddtlNtryInf");
	}
}
