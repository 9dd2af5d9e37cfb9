/*
 * Turns the text of securities statement messages into DepotStatement objects, each with
 * SecurityPosition entries that may hold DepotPosition sub-balances. parseMessage works out the
 * line separator, cuts the message into tagged segments and sends each one to a field parser
 * chosen by the tag's index in the prefix table. The :16R:/:16S: tags drive a state machine
 * (currentSequence, previousSequence) that opens and closes sequences A, B, B1 and C. That state
 * also decides which open object a field writes into. Because the state lives in fields and is
 * reset only on the first call, one statement may span several parseMessage calls, and finished
 * statements pile up in sequences.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Every field parser writes into whichever object the sequence state machine has open:
 * generalSequence, financialInstrument or subBalance.
 */
public class SwiftMt564Parser extends SegmentParser2
	{
	/**
	 * The values are distinct bit-like codes, and sequenceName maps each one back to a printable
	 * letter for error messages.
	 */
	private static final int SEQ_NONE			= 0;
	private static final int SEQ_A			= 2;
	private static final int SEQ_B			= 4;
	private static final int SEQ_B1			= 8;
	private static final int SEQ_C			= 16 + 6;

	/**
	 * currentSequence is the sequence now open, and previousSequence is the one closed most
	 * recently. Each start rule in parseSequenceTag checks both values.
	 */
	public int currentSequence;
	public int previousSequence;
	/**
	 * These hold the prefix-table index of the segment being parsed and of the one before it. Both
	 * are -1 before the first segment and for segments with no known prefix.
	 */
	public int currentFieldIndex;
	public int previousFieldIndex;

	// Ergebnislisten
	public DepotStatement generalSequence;
	/**
	 * This is the position of the open B sequence; it is created on :16R:FIN and added to
	 * generalSequence.positions on :16S:FIN.
	 */
	public SecurityPosition financialInstrument;
	/**
	 * This is the open B1 sub-balance; it is non-null only between :16R:SUBBAL and :16S:SUBBAL, so
	 * the 70C, 93C and 94C parsers rely on that window.
	 */
	public DepotPosition subBalance;
	/**
	 * The flag is set on the first parseMessage call, so later calls keep the sequence state and
	 * can continue a statement.
	 */
	public boolean started = false;
	/**
	 * Each :16R:GENL appends a new DepotStatement here; the vector is never cleared by this class.
	 */
	public Vector sequences = new Vector();

	//=======================================================
	//=======================================================

	// Konstruktor
	public SwiftMt564Parser()
		{
		// parseMessage dispatches on the array index, so reordering or inserting prefixes changes
		// which parser handles which field. Indices 2 to 4 have no case and their data is skipped.
		// Index 0 is parsed as the page number field.
		super(new String[] {
			StringDecoder.decode(694),
			":13A:",
			":20C:",
			":23G:",
			":22F:",
			":97A:",
			":17B:",
			":35B:",
			":90A:",
			":90B:",
			":94B:",
			":93B:",
			":93C:",
			":94C:",
			":70C:",
			":99A:",
			":92B:",
			":70E:",
			":16R:",
			":16S:",
			":98A:",
			":98C:",
			":19A:"
		});
		}

	//=======================================================
	//=======================================================

	// Funktion: Nachrichtenblock in Bestandteile (Felder) zerlegen
	public void parseMessage(String theMessage) throws WrappedException2
		{
		// The separator must be known before the replace below and before splitLines, which both
		// use it.
		this.detectSeparator(theMessage);
		// Every occurrence of the separator followed by '-' is removed before the text is split
		// into segments.
		theMessage = TextHelper.replaceAll(theMessage, separator + "-", "");
		theMessage = theMessage.trim();
		// This fills segments, the list the loop below walks in message order.
		this.splitSections(theMessage);


		//==================================


		// Variablen beim ersten Aufruf zurücksetzen
		if (!started)
			{
			// Starting with previousSequence at SEQ_C lets the first :16R:GENL pass the check that
			// A may follow only nothing or C.
			currentSequence = SEQ_NONE;
			previousSequence = SEQ_C;

			currentFieldIndex = -1;
			previousFieldIndex = -1;

			started = true;
			}


		//==================================


		try
			{
			// Liste der Felder durchgehen
			for (int i = 0; i < segments.size(); i++)
				{
				String currentSection = (String)segments.elementAt(i);
				// The code treats -1 as no known prefix. Such a segment keeps its whole text,
				// matches no case and is ignored apart from updating previousFieldIndex.
				int currentIndex = indexOfPrefix(currentSection);
				String rawData = "";
				this.currentFieldIndex = currentIndex;
				if (this.currentFieldIndex != -1)
					{
					String prefix = prefixes[this.currentFieldIndex];
					rawData = currentSection.substring(prefix.length());
					}
				else
					{
					rawData = currentSection;
					}

				// Indices 20 and 21 (98A/98C) and 22 (19A) are handled inline because their
				// meaning depends on the open sequence.
				switch (this.currentFieldIndex)
					{
					case 0:
						parsePageNumber(rawData);
						break;

					case 1:
						parseSequenceReference(rawData);
						break;

					case 18:
					case 19:
						parseSequenceTag(rawData, (this.currentFieldIndex == 18));
						break;

					case 20:
					case 21:
						// currentSection is reused to hold the date string from parseDate2, which
						// is eight date digits plus any time part.
						currentSection = parseDate2(rawData);
						if (currentSequence == SEQ_A)
							{
							if (currentSection != null)
								{
								// The earlier issueDate is moved to creationDate before it is
								// overwritten. With two date fields in A, the first ends up in
								// creationDate and the second in issueDate.
								generalSequence.creationDate = generalSequence.issueDate;
								// The length picks the format. A plain date "20110322" has 8
								// characters, and a date with a time such as "20110322143000" has
								// 14. Any other length leaves issueDate set to null.
								switch (currentSection.length())
									{
									case 6:
										generalSequence.issueDate = parseShortDate(currentSection);
										break;
									case 8:
										generalSequence.issueDate = parseDateYyyyyyMmDd(currentSection);
										break;
									case 14:
										generalSequence.issueDate = parseDateTime(currentSection);
										break;
									}
								}
							}
						else if (currentSequence == SEQ_B)
							{
							// In B the concatenated date string is stored unparsed; in any other
							// sequence the date is dropped.
							financialInstrument.quoteDate = currentSection;
							}
						break;

					case 5:
						parseAccountNumber(rawData);
						break;

					case 6:
						parseFlag(rawData);
						break;

					case 7:
						parseSecurityIdentification(rawData);
						break;

					case 8:
					case 9:
						parseAccountReference(rawData, (this.currentFieldIndex == 8));
						break;

					case 13:
						parseSubBalanceLocation(rawData);
						break;

					case 10:
						parseSecurityLocation(rawData);
						break;

					case 11:
						parseQuantity(rawData);
						break;

					case 12:
						parseBalanceQuantity(rawData);
						break;

					case 14:
						parseNarrative(rawData);
						break;

					case 15:
						parseDayCount(rawData);
						break;

					case 16:
						parseExchangeRate(rawData);
						break;

					case 17:
						parseAdditionalDetails(rawData);
						break;

					case 22:
						if (currentSequence == SEQ_C)
							{
							// In C a 19A amount becomes the statement's depot total. In B it is
							// filed below by its type, and in A or B1 it is ignored.
							generalSequence.depot = parseAmountField(rawData);
							}
						else if (currentSequence == SEQ_B)
							{
							Amount amount = parseAmountField(rawData);
							if (previousFieldIndex <= 22)
								{
								// The two-slot update keeps the last two HOLD amounts. A first
								// HOLD X goes to depotValue2. A second HOLD Y moves X to
								// depotValue and puts Y in depotValue2. ACRU works the same way,
								// and other types are dropped.
								if ("HOLD".equals(amount.type))
									{
									if (financialInstrument.depotValue2 != null)
										{
										financialInstrument.depotValue = financialInstrument.depotValue2;
										financialInstrument.depotValue2 = amount;
										}
									else
										{
										financialInstrument.depotValue2 = amount;
										}
									}
								else if ("ACRU".equals(amount.type))
									{
									if (financialInstrument.accruedInterest2 != null)
										{
										financialInstrument.accruedInterest = financialInstrument.accruedInterest2;
										financialInstrument.accruedInterest2 = amount;
										}
									else
										{
										financialInstrument.accruedInterest2 = amount;
										}
									}
								}
							}
						break;
					}

				// This runs for every segment, matched or not, so previousFieldIndex always refers
				// to the segment just before.
				previousFieldIndex = currentFieldIndex;
				}
			}
		catch (Exception ex)
			{
			// Any exception from a field parser, including the parsers' own errors, is rewrapped
			// here with its message, keeping the cause.
			throw new WrappedException2(ex.getMessage(), ex);
			}
		}

	//=======================================================
	//=======================================================

	public final void parsePageNumber(String rawData) throws WrappedException2
		{
		// 28E: Seitennummer und Fortsetzungskennzeichen, z. B. 1/ONLY
		if (rawData.length() > 9)
			{
			// Only the first nine characters are examined, so anything past them cannot affect the
			// page number or type.
			rawData = rawData.substring(0, 9);
			}

		int pos = rawData.indexOf("/");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("28E", rawData, "/") + ":" + this.currentFieldIndex); }

		// Tracing "1/ONLY" gives number "1" and type "ONLY", which sets pageNumber 1 and
		// continuation 2. An unknown type leaves continuation as it was.
		String number = rawData.substring(0, pos);
		String type = rawData.substring(pos + 1);

		// A non-numeric page part makes Integer.parseInt throw NumberFormatException, which
		// parseMessage wraps.
		generalSequence.pageNumber = Integer.parseInt(number);

		if ("LAST".equals(type))
			{
			generalSequence.continuation = 0;
			}
		else if ("MORE".equals(type))
			{
			generalSequence.continuation = 1;
			}
		else if ("ONLY".equals(type))
			{
			generalSequence.continuation = 2;
			}
		}

	public final void parseSequenceReference(String rawData) throws WrappedException2
		{
		// 13A: Referenz nach "//" übernehmen

		int pos;

		// The ten-character minimum is checked before the "//" search, so short values fail with
		// the length message.
		if (rawData.length() < 10)
			{
			throw new WrappedException2(this.fieldTooShortMessage("13A", rawData, 10) + ":" + this.currentFieldIndex);
			}

		pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("13A", rawData, "//") + ":" + this.currentFieldIndex); }

		// For ":SEME//ABC123" the number becomes "ABC123", everything after the first "//".
		this.generalSequence.number = rawData.substring(pos + 2);
		}

	public final void parseSequenceTag(String rawData, boolean isStart) throws WrappedException2
		{
		// z. B. FIN, GENL, SUBBAL, ADDINFO

		if (rawData.length() > 16)
			{
			// The tag is cut to 16 characters and then trailing CRLF pairs are removed, so
			// "FIN\r\n" compares equal to "FIN".
			rawData = rawData.substring(0, 16);
			}

		// Zeilenumbrüche am Ende entfernen
		while (rawData.endsWith("\r\n"))
			{
			rawData = rawData.substring(0, rawData.length() - 2);
			}

		if ("GENL".equals(rawData))
			{
			// Sequenz A
			if (isStart)
				{
				// Es darf keine andere Sequenz offen sein
				if (currentSequence != SEQ_NONE)
					{
					// Fehler: Startzeichen für Sequenz A nicht erwartet
					throw new WrappedException2(sequenceNotClosedError(SEQ_A) + ":" + this.currentFieldIndex);
					}

				// Sequenz A kann nur an bestimmten Stellen begonnen werden:
				// - Begin der Nachricht
				// - Direkt nach einer Folge C
				if ((previousSequence != SEQ_NONE) && (previousSequence != SEQ_C))
					{
					// Fehler: Sequenz A darf nur am Start einer Folge stehen (Feld :16R:GENL)
					throw new WrappedException2(startSequenceError(SEQ_A, SEQ_NONE) + ":" + this.currentFieldIndex);
					}

				// The check above ensures A starts only at the very beginning or right after C
				// closed. previousSequence then becomes NONE, which FIN's start check rejects
				// until A is closed.
				previousSequence = currentSequence;
				currentSequence = SEQ_A;
				generalSequence = new DepotStatement();
				sequences.addElement(generalSequence);
				}
			else
				{
				// Folge muss eröffnet worden sein
				if (currentSequence != SEQ_A)
					{
					// Fehler: Endzeichen für Sequenz nicht erwartet
					throw new WrappedException2(endSequenceError(SEQ_A) + ":" + this.currentFieldIndex);
					}

				// previousSequence becomes A here, which lets FIN or ADDINFO start next.
				previousSequence = currentSequence;
				currentSequence = SEQ_NONE;
				}
			}
		else if ("FIN".equals(rawData))
			{
			if (isStart)
				{
				// Es darf keine andere Sequenz offen sein
				if (currentSequence != SEQ_NONE)
					{
					// Fehler: Startzeichen für Sequenz B nicht erwartet
					throw new WrappedException2(sequenceNotClosedError(SEQ_B) + ":" + this.currentFieldIndex);
					}

				// Sequenz B darf nur an bestimmten Stellen begonnen werden:
				// - direkt nach Sequenz A
				// - direkt nach Sequenz B
				if ((previousSequence != SEQ_A) && (previousSequence != SEQ_B))
					{
					// Fehler: Sequenz B darf nur nach Sequenz A oder B folgen
					throw new WrappedException2(startSequenceError(SEQ_B, SEQ_A) + ":" + this.currentFieldIndex);
					}

				// previousSequence becomes NONE because A and B must be closed before FIN starts.
				// SUBBAL's start check later relies on that NONE.
				previousSequence = currentSequence;
				currentSequence = SEQ_B;
				financialInstrument = new SecurityPosition();
				}
			else
				{
				// Sequenz muss eröffnet worden sein
				if (currentSequence != SEQ_B)
					{
					// Fehler: Endzeichen für Sequenz nicht erwartet
					throw new WrappedException2(endSequenceError(SEQ_B) + ":" + this.currentFieldIndex);
					}

				previousSequence = currentSequence;
				currentSequence = SEQ_NONE;
				// The finished position goes to the open statement only on close, so an unclosed B
				// is never added.
				generalSequence.positions.addElement(financialInstrument);
				financialInstrument = null;
				}
			}
		else if ("SUBBAL".equals(rawData))
			{
			if (isStart)
				{
				// Sequenz B1 darf nur bei offener Sequenz B stehen
				if (currentSequence != SEQ_B)
					{
					// Fehler: Startzeichen für Sequenz B1 nicht erwartet
					throw new WrappedException2(sequenceNotClosedError(SEQ_B1) + ":" + this.currentFieldIndex);
					}

				// Sequenz B1 darf nur an bestimmten Stellen begonnen werden:
				// - ohne Vorfolge innerhalb von Sequenz B
				// - direkt nach Sequenz B1
				if ((previousSequence != SEQ_B1) && (previousSequence != SEQ_NONE))
					{
					// Fehler: Sequenz B1 darf nur am Anfang von B oder nach Sequenz B1 folgen
					throw new WrappedException2(startSequenceError(SEQ_B1, SEQ_B) + ":" + this.currentFieldIndex);
					}

				// A SUBBAL start needs previousSequence to be NONE (the first B1 in this B) or B1
				// (right after another B1).
				previousSequence = currentSequence;
				currentSequence = SEQ_B1;
				subBalance = new DepotPosition();
				}
			else
				{
				// Bereich B1 muss eröffnet worden sein
				if (currentSequence != SEQ_B1)
					{
					// Fehler: Endzeichen für Sequenz nicht erwartet
					throw new WrappedException2(endSequenceError(SEQ_B1) + ":" + this.currentFieldIndex);
					}

				previousSequence = currentSequence;
				// Closing B1 returns to B with previousSequence set to B1, so another SUBBAL may
				// follow at once.
				currentSequence = SEQ_B;
				// The sub-balance is attached to the open position and the reference is cleared,
				// so 70C, 93C and 94C fields outside B1 find subBalance null.
				financialInstrument.subBalances.addElement(this.subBalance);
				this.subBalance = null;
				}
			}
		else if ("ADDINFO".equals(rawData))
			{
			if (isStart)
				{
				// Eine vorhergehende Sequenz muss geschlossen worden sein
				if (currentSequence != SEQ_NONE)
					{
					// Fehler: Startzeichen für Sequenz nicht erwartet
					throw new WrappedException2(sequenceNotClosedError(SEQ_C) + ":" + this.currentFieldIndex);
					}

				// Sequenz C darf nach Sequenz B oder A begonnen werden
				if (previousSequence == SEQ_B)
					{
					// After B, previousSequence becomes NONE, the value currentSequence had when
					// this branch was entered.
					previousSequence = currentSequence;
					currentSequence = SEQ_C;
					}
				else if ((previousSequence == SEQ_A) && !generalSequence.hasDepot)
					{
					currentSequence = SEQ_C;
					previousSequence = SEQ_A;
					}
				else
					{
					// Fehler: Sequenz C darf hier nicht begonnen werden
					throw new WrappedException2(startSequenceError(SEQ_C, SEQ_B) + ":" + this.currentFieldIndex);
					}
				}
			else
				{
				// Folge muss eröffnet worden sein
				if (currentSequence != SEQ_C)
					{
					// Fehler: Endzeichen für Sequenz nicht erwartet
					throw new WrappedException2(endSequenceError(SEQ_C) + ":" + this.currentFieldIndex);
					}

				previousSequence = currentSequence;
				currentSequence = SEQ_NONE;
				// Closing C drops the reference to the statement, which stays reachable through
				// sequences. The next statement must begin with :16R:GENL.
				generalSequence = null;
				}
			}
		else
			{
			throw new WrappedException2("\nUnbekannte Folge in Feld 16 gefunden: " + rawData + ":" + this.currentFieldIndex);
			}
		}

	public final void parseAccountNumber(String rawData) throws WrappedException2
		{
		// 97A: BLZ/Kontonummer nach "//"

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("97A", rawData, "//") + ":" + this.currentFieldIndex); }

		// After skipping "//", ":SAFE//10020030/12345" yields bankCode "10020030" and
		// accountNumber "12345". A value with no '/' after "//" is rejected.
		pos += 2;
		int end = rawData.indexOf('/', pos);
		if (-1 == end)
			{ throw new WrappedException2(this.fieldCharMissingMessage("97A", rawData,  "/") + ":" + this.currentFieldIndex); }

		// Die BLZ muss immer vorhanden sein
		this.generalSequence.bankCode = rawData.substring(pos, end);
		// Die Kontonummer
		this.generalSequence.accountNumber = rawData.substring((end + 1));
		}

	public final void parseFlag(String rawData) throws WrappedException2
		{
		// 17B, z. B. :17B::DELT//Y

		if (rawData.length() != 8)
			{
			// The length must be exactly 8, as in ":DELT//Y", so the flag character sits at pos +
			// 2.
			throw new WrappedException2(this.fieldTooShortMessage("17B", rawData, 8) + ":" + this.currentFieldIndex);
			}

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("17B", rawData, "//") + ":" + this.currentFieldIndex); }

		// Any character other than 'Y' sets hasDepot false. That flag is what lets ADDINFO start
		// straight after A.
		this.generalSequence.hasDepot = ('Y' == rawData.charAt(pos + 2));
		}

	public final String parseDate2(String rawData) throws WrappedException2
		{
		// 98A/98C, z. B. :98A::PREP//20110322

		if (rawData.length() < 15)
			{
			throw new WrappedException2(this.fieldTooShortMessage("98", rawData, 15) + ":" + this.currentFieldIndex);
			}
		else if (rawData.length() > 21)
			{
			// Values longer than 21 characters are cut to 21, the length of a qualifier, "//",
			// eight date digits and six time digits.
			rawData = rawData.substring(0, 21);
			}

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("98", rawData, "//") + ":" + this.currentFieldIndex); }

		// Datum und ggf. Uhrzeit werden verkettet.
		String time = null;

		// The eight characters after "//" are taken as the date. A value of at least 15 characters
		// with "//" early enough keeps this substring in range.
		String dateStr = rawData.substring(pos + 2, pos + 10);

		if (rawData.length() == 21) {
			// For ":PREP//20110322143000" the time is "143000" and the result is "20110322143000".
			// Any other length returns only the date.
			time = rawData.substring(pos + 10);
		}

		return dateStr + (time == null ? "" : time);
		}

	public final void parseAccountReference(String rawData, boolean isBalance) throws WrappedException2
		{
		// 90A/90B: Kursart, ggf. Währung, Kurs
		//:90A::PRIC//PERC/0,99
		//:90B::MRKT//ACTU/EUR1,38

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("90", rawData, "//") + ":" + this.currentFieldIndex); }

		int valuePos = rawData.indexOf("/", pos + 2);
		if (-1 == valuePos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("90", rawData, "/") + ":" + this.currentFieldIndex); }

		// substring(1, pos) skips the leading colon, so priceType holds the qualifier.
		// ":PRIC//PERC/0,99" gives "PRIC".
		this.financialInstrument.priceType = rawData.substring(1, pos);

		if (isBalance)
			{
			this.financialInstrument.active = true;
			// For 90A, everything after the type's '/' is the price. ":PRIC//PERC/0,99" gives
			// price "0,99" with no currency.
			this.financialInstrument.price = rawData.substring(valuePos + 1);
			}
		else
			{
			this.financialInstrument.active = false;
			// For 90B, three currency letters follow the '/'. ":MRKT//ACTU/EUR1,38" gives
			// priceCurrency "EUR" and price "1,38".
			this.financialInstrument.priceCurrency = rawData.substring(valuePos + 1, valuePos + 4);
			this.financialInstrument.price = rawData.substring(valuePos + 4);
			}
		}

	public final Amount parseAmountField(String rawData) throws WrappedException2
		{
		// 19A, z. B. :19A::HOLD//EUR10844,03

		if (rawData.length() < 12)
			{
			throw new WrappedException2(this.fieldTooShortMessage("19A", rawData, 12) + ":" + this.currentFieldIndex);
			}

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("19A", rawData,  "//") + ":" + this.currentFieldIndex); }

		Amount result = new Amount();
		// For ":HOLD//EUR10844,03" the type is "HOLD", the currency is "EUR" and the value is
		// built from "10844,03".
		result.type = rawData.substring(1, pos);

		// SwiftBetrag -> Betrag, führendes N steht für negativ
		String data = rawData.substring(pos + 2);
		if ('N' == data.charAt(0))
			{
			result.currency = data.substring(1, 4);
			// A leading N shifts the currency one place. ":HOLD//NEUR5,00" gives currency "EUR"
			// and value "-5,00".
			result.value = new ScaledDecimal("-" + data.substring(4));
			}
		else
			{
			result.currency = data.substring(0, 3);
			result.value = new ScaledDecimal(data.substring(3));
			}

		return result;
		}

	public final void parseNarrative(String rawData) throws WrappedException2
		{
		// 70C: Zeilen mit durch '+' getrennten Einträgen

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("70C", rawData, "//") + ":" + this.currentFieldIndex); }

		// Only the text after "//" is split into lines with the detected separator, and each line
		// into '+' entries.
		rawData = rawData.substring(pos + 2);

		Vector lines = splitLines(rawData);

		for (int outer = 0; outer < lines.size(); outer++)
			{
			String[] entries = TextHelper.toStringArray((Vector)lines.elementAt(outer));
			String line = "";
			if (outer == 0)
				{
				this.subBalance.depotLocation = ((entries[0].length() > 1) ? entries[0].substring(1) : "");
				}
			else if (outer == 1)
				{
				for (int i = 0; i < entries.length; i++)
					{
					line = entries[i];
					if (line.length() > 0)
						{
						switch (i)
							{
							case 0:
								this.subBalance.custodyType = ((line.length() > 1) ? line.charAt(1) : '0');
								break;

							case 1:
								this.subBalance.storageLocation = line;
								break;

							case 2:
								this.subBalance.lockUntil = BankingUtils.formatDateDotted(line);
								break;
							}
						}
					}
				}
			else if (outer == 2 || outer == 3)
				{
				// Nur den ersten Eintrag auswerten
				if (entries.length > 0)
					{
					line = entries[0];
					if (line.length() > 0)
						{
						if (2 == outer)
							{
							this.subBalance.remark1 = ((line.length() > 1) ? line.substring(1) : "");
							}
						else
							{
							this.subBalance.remark2 = ((line.length() > 1) ? line.substring(1) : "");
							}
						}
					}
				}
			}
		}

	public final void parseAdditionalDetails(String rawData) throws WrappedException2
		{
		// 70E: Zeilen mit durch '+' getrennten Einträgen

		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("70E", rawData, "//") + ":" + this.currentFieldIndex); }

		rawData = rawData.substring(pos + 2);

		Vector lines = splitLines(rawData);

		for (int outer = 0; outer < lines.size(); outer++)
			{
			String[] entries = TextHelper.toStringArray((Vector)lines.elementAt(outer));
			String line = "";
			if (outer == 0)
				{
				for (int i = 0; i < entries.length; i++)
					{
					line = entries[i];
					if (line.length() > 0)
						{
						switch (i)
							{
							case 0:
								this.financialInstrument.depotCurrency = line.substring(1);
								break;

							case 1:
								this.financialInstrument.securityType = line;
								break;

							case 2:
								this.financialInstrument.sectorKey = line;
								break;

							case 3:
								this.financialInstrument.issuerCountry = line;
								break;

							case 4:
								this.financialInstrument.purchaseDate = line;
								break;

							case 5:
								this.financialInstrument.maturityDate = line;
								break;
							}
						}
					}
				}
			else if (outer == 1)
				{
				for (int i = 0; i < entries.length; i++)
					{
					line = entries[i];
					if (line.length() > 0)
						{
						switch (i)
							{
							case 0:
								// A cost price object is created only when entry 0 has more than
								// one character. Entry 1's currency is applied only if that
								// happened.
								if (line.length() > 1)
									{
									this.financialInstrument.costPrice = new Amount();
									this.financialInstrument.costPrice.value = new ScaledDecimal(line.substring(1));
									}
								break;

							case 1:
								if (this.financialInstrument.costPrice != null)
									this.financialInstrument.costPrice.currency = line;
								break;

							case 2:
								this.financialInstrument.interestRate = line;
								break;
							}
						}
					}
				}

			}
		}

	public final void parseSecurityIdentification(String rawData) throws WrappedException2
		{
		// 35B: ISIN oder WKN, danach Beschreibungszeilen

		int pos = rawData.indexOf("\r\n");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("35B", rawData, "\\r\\n") + ":" + this.currentFieldIndex); }

		// A first line starting "ISIN " stores the code in title, and one starting "/DE/" stores
		// it in wkn. Anything else is rejected.
		if ("ISIN ".equals(rawData.substring(0, 5)))
			{
			this.financialInstrument.title = rawData.substring(5, pos);
			}
		else if ("/DE/".equals(rawData.substring(0, 4)))
			{
			this.financialInstrument.wkn = rawData.substring(4, pos);
			}
		else
			{ throw new WrappedException2(this.fieldCharMissingMessage("35B", rawData, "/DE/") + ":" + this.currentFieldIndex); }

		// Weitere Beschreibungen dazu nehmen
		String descriptions = rawData.substring(pos + 2);

		// The remaining lines are descriptions. For "ISIN XX0000000001\r\n/DE/123456\r\nSAMPLE AG"
		// the title is "XX0000000001", wkn "123456" and names ["SAMPLE AG"].
		String[] lines = TextHelper.splitString(descriptions, "\r\n");
		String temp;
		Vector names = new Vector();
		if (lines.length > 0)
			{
			// Zeile 1 kann WKN enthalten
			for (int i = 0; i < lines.length; i++)
				{
				names.addElement(lines[i]);
				}
			temp = (String)names.elementAt(0);
			// Only the first description line is checked for a "/DE/" code; it is removed from
			// names and overrides any wkn set above.
			if (temp.startsWith("/DE/"))
				{
				this.financialInstrument.wkn = ((String)names.elementAt(0)).substring(4);
				names.removeElementAt(0);
				}
			}
		this.financialInstrument.names = new String[names.size()];
		for (int i = 0; i < names.size(); i++)
			{
			this.financialInstrument.names[i] = (String)names.elementAt(i);
			}
		}

	public final void parseSecurityLocation(String rawData) throws WrappedException2
		{
		// 94B: Ort, optional mit Zusatz nach '/'
		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("94B", rawData, "//") + ":" + this.currentFieldIndex); }

		pos += 2;
		// ":SAFE//XXX/YYY" gives location "XXX" and suffix "YYY". Without a second '/', only
		// location is set and locationSuffix keeps its old value.
		int end = rawData.indexOf("/", pos);
		if (end == -1)
			this.financialInstrument.location = rawData.substring(pos);
		else
			{
			this.financialInstrument.location = rawData.substring(pos, end);
			this.financialInstrument.locationSuffix = rawData.substring(end + 1);
			}
		}

	public final void parseQuantity(String rawData) throws WrappedException2
		{
		// 93B: Mengenart/Menge
		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("93B", rawData, "//") + ":" + this.currentFieldIndex); }

		// The piece type runs from just after "//" to the next '/', and the quantity is everything
		// after that '/'.
		pos += 2;
		int end = rawData.indexOf("/", pos);
		if (-1 == end)
			{ throw new WrappedException2(this.fieldCharMissingMessage("93B", rawData, "/") + ":" + this.currentFieldIndex); }

		String value = rawData.substring(end + 1);

		// e.g. ":AGGR//FAMT/N100," gives pieceType "FAMT" and totalBalance "-100," passed through
		// ScaledDecimal. An empty value leaves totalBalance unchanged.
		this.financialInstrument.pieceType = rawData.substring(pos, end);
		if (value.length() > 0)
			{
			this.financialInstrument.totalBalance = ('N' == value.charAt(0)) ? ("-" + value.substring(1)) : value;
			this.financialInstrument.totalBalance = new ScaledDecimal(this.financialInstrument.totalBalance).toString();
			}
		}

	public final void parseBalanceQuantity(String rawData) throws WrappedException2
		{
		// 93C: Qualifier//Mengenart/Code/Menge
		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("93C", rawData, "//") + ":" + this.currentFieldIndex); }

		int typeStart = pos + 2;
		int typeEnd = rawData.indexOf("/", typeStart);
		if (-1 == typeEnd)
			{ throw new WrappedException2(this.fieldCharMissingMessage("93C", rawData, "/") + ":" + this.currentFieldIndex); }

		int codeStart = typeEnd + 1;
		int codeEnd = rawData.indexOf("/", codeStart);
		if (-1 == codeEnd)
			{ throw new WrappedException2(this.fieldCharMissingMessage("93C", rawData, "/") + ":" + this.currentFieldIndex); }

		String value = rawData.substring(codeEnd + 1);

		// ":AGGR//FAMT/AVAI/N100," gives qualifier "AGGR", unitType "FAMT", balanceCode "AVAI" and
		// balance "-100,". Unlike 93B, the balance is kept as text without ScaledDecimal.
		this.subBalance.qualifier = rawData.substring(1, pos);
		this.subBalance.unitType = rawData.substring(typeStart, typeEnd);
		this.subBalance.balanceCode = rawData.substring(codeStart, codeEnd);
		if (value.length() > 0)
			{
			this.subBalance.balance = ('N' == value.charAt(0)) ? ("-" + value.substring(1)) : value;
			}
		}

	public final void parseSubBalanceLocation(String rawData) throws WrappedException2
		{
		// 94C: Statustext nach "//"
		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("94C", rawData, "//") + ":" + this.currentFieldIndex); }

		this.subBalance.storageLocation = rawData.substring(pos + 2);
		}

	public final void parseDayCount(String rawData) throws WrappedException2
		{
		// 99A: Wert nach "//", führendes N steht für negativ
		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("99A", rawData, "//") + ":" + this.currentFieldIndex); }

		String value = rawData.substring(pos + 2);
		// ":ACDY//N012" stores "-012". The value after "//" is kept as text and must not be empty,
		// or charAt throws.
		this.financialInstrument.accruedDays = ('N' == value.charAt(0)) ? ("-" + value.substring(1)) : value;
		}

	public final void parseExchangeRate(String rawData) throws WrappedException2
		{
		// 92B: Währung1/Währung2/Kurs
		int pos = rawData.indexOf("//");
		if (-1 == pos)
			{ throw new WrappedException2(this.fieldCharMissingMessage("92B", rawData, "//") + ":" + this.currentFieldIndex); }

		String temp = rawData.substring(pos + 2);
		String[] attributes = TextHelper.splitString(temp, "/");
		// Exactly three '/' parts are required. ":EXCH//EUR/USD/1,1" gives base "EUR", quote "USD"
		// and rate "1,1".
		if (attributes.length != 3)
			{ throw new WrappedException2("\nWechselkurs konnte nicht gelesen werden (Feld 92B).\nErwartet: Währung1/Währung2/Kurs\nFelddaten: " + rawData + ":" + this.currentFieldIndex); }

		ExchangeRate result = new ExchangeRate();
		result.baseCurrency = attributes[0];
		result.quoteCurrency = attributes[1];
		result.rate = attributes[2];
		this.financialInstrument.exchangeRate = result;
		}

	/**
	 * The result is a Vector with one Vector of '+'-separated words per separator-delimited line.
	 * parseNarrative and parseAdditionalDetails index it by line and by entry position.
	 */
	public final Vector splitLines(String rawData)
		{
		Vector items = new Vector();
		String[] splitLines = TextHelper.splitString(rawData, this.separator);
		String line;
		String[] words;
		Vector array;
		for (int i = 0; i < splitLines.length; i++)
			{
			line = splitLines[i];
			array = new Vector();
			words = TextHelper.splitByChar(line, '+');
			for (int k = 0; k < words.length; k++)
				{
				array.addElement(words[k]);
				}
			items.addElement(array);
			}
		return items;
		}

	//=================================================================================
	// Fehlermeldungen
	//=================================================================================

	public final String startSequenceError(int kind, int expectedPrevious)
		{
		// The message reads previousSequence at the time of failure, so it must be built before
		// any state change.
		return "\nUnzulässiger Start von Folge " + sequenceName(kind) + "."
			   + "\nErwartete Vorfolge: " + sequenceName(expectedPrevious) + "."
			   + "\nVorfolge war: " + sequenceName(previousSequence);
		}

	/**
	 * This reports currentSequence, the sequence actually open when the unexpected :16S: arrived.
	 */
	public final String endSequenceError(int kind)
		{
		return "\nUnzulässiges Ende von Folge " + sequenceName(kind) + "."
			   + "\nFolge wurde nicht begonnen (Feld :16S: vor :16R:)."
			   + "\nAktuelle Folge: " + sequenceName(currentSequence) + ".";
		}

	public final String sequenceNotClosedError(int kind)
		{
		return "\nUnzulässiger Start von Folge " + sequenceName(kind) + "."
			   + "\nFolge " + sequenceName(currentSequence) + " wurde nicht abgeschlossen (Feld :16R: vor :16S:).";
		}

	public final String sequenceName(int kind)
		{
		// The case labels must match the SEQ_ constant values; an unknown code prints "unbekannte
		// Folge".
		switch (kind)
			{
			case 0:
				return "keine";

			case 2:
				return "A";

			case 4:
				return "B";

			case 8:
				return "B1";

			case 22:
				return "C";

			default:
				return "unbekannte Folge";
			}
		}

	/**
	 * The method is also used for the exact-length check in parseFlag, where the data may be too
	 * long rather than too short.
	 */
	public static String fieldTooShortMessage(String field, String data, int expectedLength)
		{
		return "\nFeld " + field + " ist zu kurz."
			   + "\nErwartete Länge: " + expectedLength
			   + "\nGefundene Länge: " + data.length()
			   + "\nFelddaten: " + data;
		}

	public static String fieldCharMissingMessage(String field, String data, String character)
		{
		return "\nZeichen '" + character + "' in Feld " + field + " nicht gefunden."
			   + "\nFelddaten: " + data;
		}
	}
