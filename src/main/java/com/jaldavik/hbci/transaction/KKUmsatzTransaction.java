/*
 * Requests credit card turnovers for one account and passes each returned entry to a
 * TurnoverWriter. executionWillStart stores the connector and initialises the writer for the
 * account. createRequestSegment builds the request only when the user's BPD holds a segment for
 * the KKU code. addResponseSegment converts and writes turnovers as each response segment arrives,
 * and processResponse then tells the writer the account is finished. The requested date range is
 * clamped against the BPD limits while the segment is built, and the clamped dates are stored back
 * into vonDatum and bisDatum.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.KKTurnover;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.BaseRecordImpl;
import app.core.ContainerSegment;
import app.core.EmptyNode;
import app.core.HbciJob;
import app.core.KKUmsatzResponse;
import app.core.MailMessage;
import app.core.Segment;
import app.core.SegmentV2;
import app.core.YmdDate;

public class KKUmsatzTransaction extends TanBusinessTransaction {

	/**
	 * Receives every converted turnover and must be non-null, since executionWillStart,
	 * addResponseSegment and processResponse all call it without checking.
	 */
	public TurnoverWriter turnoverWriter;
	/**
	 * Set from the BPD on each createRequestSegment call; null before that, or when the BPD has no
	 * KKU segment.
	 */
	public ContainerSegment bpdSegment;
	public static final String GV_KENNUNG = "KKU";
	public YmdDate vonDatum;
	public YmdDate bisDatum;

	/**
	 * Sent only when the BPD child has its required flag set; it stays 0 if setMaxTurnovers is
	 * never called.
	 */
	public int maxTurnovers;
	
	//ergebnise nach der durchfuehrung:
	public String kreditkartenNummer;
	/**
	 * Saldo and card number hold the values from the last matching response segment that carried
	 * turnovers, because each such segment overwrites them.
	 */
	public EmptyNode saldo;

	public String getKreditkartenNummer() {
		return kreditkartenNummer;
	}

	public EmptyNode getSaldo() {
		return saldo;
	}

	public KKUmsatzTransaction(Benutzer benutzer, Account account, TurnoverWriter turnoverWriter) {
		super(benutzer, account, null);
		this.bpdSegment = null;
		this.turnoverWriter = turnoverWriter;
	}

	@Override
	public void addResponseSegment(Segment response) {
		if (response != null && response.type.equals(StringDecoder.getString(1717)) && response.number == 2) {
			this.responseSegments.addElement(response);
			KKUmsatzResponse responseSegment = ((KKUmsatzResponse) response);
			if (responseSegment.turnovers != null) {
				MailMessage origKKTurnover;
                // Walks the list from its last element down to index 0, so turnovers reach the
                // writer in reverse list order.
                for (int i = responseSegment.turnovers.size(); --i >= 0; ) {
                    origKKTurnover = (MailMessage)responseSegment.turnovers.elementAt(i);
					//hier wird der hbci-Umsatz in einen neuen Kredikarten-Umsatz umgewandelt
					this.turnoverWriter.writeTurnover(new KKTurnover(origKKTurnover));
                }
                this.saldo = responseSegment.saldo;
                this.kreditkartenNummer = responseSegment.kreditkartenNummer;
			}
		}
	}

	
	@Override
	public Vector getResponseSegments() {
		// Returns the same Vector that addResponseSegment appends to.
		return responseSegments;
	}

	@Override
	public String createRequestSegment(int segmentVersion) {
		// Without a BPD segment for this business code, the method returns null and no request is
		// built.
		this.bpdSegment = (ContainerSegment) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (this.bpdSegment != null) {

			SegmentV2 kredit = new SegmentV2();
			kredit.version = segmentVersion;

			// Kontoverbindung nicht fuer Rechenzentrum 8
			if (this.benutzer.bank.hbciPtParameters.rzId != Bank.RZ_ID_FI) {
				kredit.header = new BaseRecordImpl();
				kredit.header.kontoNr = this.account.kontoNr;
				kredit.header.laenderKennzeichen = this.account.laenderKennzeichen;
				kredit.header.blz = this.account.blz;
			}
			kredit.name = this.account.kontoNr;

			// Today at midnight; both date checks compare against this day start, so the time of
			// day plays no part.
			Calendar foo = Calendar.getInstance();
			foo.set(Calendar.HOUR_OF_DAY, 0);
			foo.set(Calendar.MINUTE, 0);
			foo.set(Calendar.SECOND, 0);
			foo.set(Calendar.MILLISECOND, 0);

			// vonDatum is sent only when the BPD child's optional flag is set; otherwise it is
			// left out of the request.
			if (this.vonDatum != null) {
			    if (this.bpdSegment.child.optional) {
			        // festlegen, wie viele Tage zurueck abgerufen werden darf
			        if (this.bpdSegment.child.count > 0) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, this.vonDatum.getCalendar().get(Calendar.YEAR));
                        cal.set(Calendar.MONTH, this.vonDatum.getCalendar().get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, this.vonDatum.getCalendar().get(Calendar.DAY_OF_MONTH));
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);
                        // Example: with count 90 and vonDatum 120 days before today, diff is 120
                        // days in milliseconds and exceeds maxDiff of 90 days, so vonDatum becomes
                        // today minus 90 days; a vonDatum after today is moved to that same limit.
                        long diff = foo.getTime().getTime() - cal.getTime().getTime();
                        long maxDiff = this.bpdSegment.child.count * 1000l * 60l * 60l * 24l;
                        if (this.vonDatum.getCalendar().after(foo) || (diff > maxDiff)) {
                            cal.setTime(new Date(foo.getTime().getTime() - maxDiff));
                            this.vonDatum = new YmdDate(cal);
                        }                    
			        }
			        kredit.start = this.vonDatum;
			    }
			}
			if (this.bisDatum != null) {
			    // liegt bisDatum in der Zukunft, wird das heutige Datum verwendet
			    Calendar cal = Calendar.getInstance();
			    cal.set(Calendar.YEAR, this.bisDatum.getCalendar().get(Calendar.YEAR));
			    cal.set(Calendar.MONTH, this.bisDatum.getCalendar().get(Calendar.MONTH));
			    cal.set(Calendar.DAY_OF_MONTH, this.bisDatum.getCalendar().get(Calendar.DAY_OF_MONTH));
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
			    if (this.bpdSegment.child.optional) {
			        // A bisDatum later than the current moment is replaced by today; a bisDatum of
			        // today stays, because its midnight is not after now.
			        if (cal.after(Calendar.getInstance())) {
			            this.bisDatum = new YmdDate(foo);
			        }
			        kredit.end = this.bisDatum;
	            }
			}
			if (this.bpdSegment.child.required) {
				kredit.index = this.maxTurnovers;
			}
			// aufsetzpunkt is passed through unchanged as the note field.
			kredit.note = this.aufsetzpunkt;
			return kredit.toString();
		}		
		return null;
	}

	@Override
	public void executionWillStart(HbciJob connector) {
		this.executingConnector = connector;
		// Prepares the writer for this account before responses are written; processResponse later
		// calls processFinished for the same account.
		this.turnoverWriter.init(this.account);
	}
	
	public TurnoverWriter getTurnoverWriter() {
		return this.turnoverWriter;
	}

	public java.util.Calendar getVonDatum() {
		// Returns the start date as stored by createRequestSegment, so it reflects any clamping
		// done there.
		return this.vonDatum.getCalendar();
	}

	@Override
	public void processResponse() {
        this.turnoverWriter.processFinished(this.account);
	}
	
	public void setBisDatum(Calendar bis) {
		this.bisDatum = new YmdDate(bis);
	}

	public void setMaxTurnovers(int max) {
		this.maxTurnovers = max;
	}

	public void setSaldo(EmptyNode saldo) {
		this.saldo = saldo;
	}

	public void setVonDatum(Calendar von) {
		this.vonDatum = new YmdDate(von);
	}

	@Override
	public void writeStatus() {
		// Progress is reported only when both the status listener and the resource provider are
		// present.
		if (this.executingConnector.statusListener != null) {
			if (this.executingConnector.resourceProvider != null) {
				this.executingConnector.statusListener.statusChanged(
						this.executingConnector.resourceProvider
								.getStringResource("abholen.umsaetze"),
						this.account);
			}
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}
}
