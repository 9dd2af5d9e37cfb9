/*
 * Requests an account's turnovers for a date range and feeds the returned documents to a
 * TurnoverWriter. createRequestSegment builds the request from the bank parameter data, the
 * account and the model. Each matching response segment goes through addResponseSegment into
 * handleCamtResponse, which passes the raw documents to the one shared TurnoverParser.
 * processResponse then takes the parser's balances and tells the writer the run is finished.
 * execute runs the whole job, opening and closing the dialog only when there is no parent job, and
 * if no balance came back it runs a SaldoTransaction to fetch one.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.GebuchteCamtUmsaetzeModel;
import com.jaldavik.hbci.model.KontoumsaetzeAnfordernZeitraumCamtModel;
import com.jaldavik.hbci.model.KontoumsaetzeRueckmeldenZeitraumCamtModel;
import com.jaldavik.hbci.model.KontoverbindungInternationalModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.Segment;
import app.core.TransferException;
import app.core.TurnoverParser;
import app.core.CamtTurnoverResponse;
import app.core.TurnoverException;
import app.core.WrappedException2;
import app.core.AbstractSegment3;
import app.core.NoCauseException;
import app.core.RecordBase;
import app.core.AbweichendeKontoverbindung;
import app.core.OptionalTextRecord;
import app.core.SignedRecord;
import app.core.YmdDate;
import app.core.DateRangeMessage;
import app.core.ByteArrayReader;
import app.core.HbciJob;
import app.core.AbstractRecordSegment;
import app.core.BalanceSegmentV5;
import app.core.DateTime;
import app.core.ExtendedDataRecord;
import app.core.BalanceSegment;

public class KontoumsaetzeAnfordernZeitraumCamtTransaction extends
		OptionalTransaction implements ITurnoverRequestTransaction {

	/**
	 * Returned by getGvKennung and used by createRequestSegment to look up this job's bank
	 * parameter segment.
	 */
	public static final String GV_KENNUNG = "CAZ";
	public static final int NO_TAN_PERIOD = -89;

	/**
	 * Set by handleCamtResponse when the response carries not-booked data; processResponse keeps
	 * entryBalance only when this is true.
	 */
	public boolean notBookedTurnoversFound = false;
	/**
	 * One parser receives every response document in turn, so the flags set on it here (booked,
	 * lastDocument, cancelled) carry over between calls; setTurnoverWriter replaces it.
	 */
	public TurnoverParser responseHandler;
	/**
	 * Cached by createRequestSegment: its number selects the request version and format.number
	 * gives the longest allowed look-back in days.
	 */
	public AbstractSegment3 bpdSegment;
	public SignedRecord saldoNotBookedTurnovers = null;
	public TurnoverWriter turnoverWriter;
	public KontoumsaetzeAnfordernZeitraumCamtModel model;
	public SignedRecord saldoTurnovers = null;
	/**
	 * Decides whether execute falls back to a separate balance request; the four-argument
	 * constructor sets it to true.
	 */
	public boolean executeBalanceTransactionIfNoneReceived = true;
	/**
	 * Filled either from the parser's closing balance in processResponse or from the fallback
	 * balance request in execute.
	 */
	public SignedRecord saldo = null;

	public KontoumsaetzeAnfordernZeitraumCamtTransaction(Benutzer aBenutzer,
			Account aAccount,
			KontoumsaetzeAnfordernZeitraumCamtModel aKontoumsaetzeAnfordernZeitraumCamtModel,
			TurnoverWriter aTurnoverWriter) {
		this(aBenutzer, aAccount, aKontoumsaetzeAnfordernZeitraumCamtModel,
				aTurnoverWriter, true);
	}

	public KontoumsaetzeAnfordernZeitraumCamtTransaction(Benutzer aBenutzer,
			Account aAccount,
			KontoumsaetzeAnfordernZeitraumCamtModel aKontoumsaetzeAnfordernZeitraumCamtModel,
			TurnoverWriter aTurnoverWriter,
			boolean executeBalanceTransactionIfNoneReceived) {
		super(aBenutzer, aAccount, null);
		model = aKontoumsaetzeAnfordernZeitraumCamtModel;
		// A null model is replaced by an empty one, so the getters and createRequestSegment can
		// read the model without null checks.
		if (model == null)
			model = new KontoumsaetzeAnfordernZeitraumCamtModel();
		turnoverWriter = aTurnoverWriter;
		this.executeBalanceTransactionIfNoneReceived = executeBalanceTransactionIfNoneReceived;
		// The parser keeps the writer given here; setTurnoverWriter gives it a new parser.
		responseHandler = new TurnoverParser(turnoverWriter);
	}

	/**
	 * Handles the segment holding the turnovers returned for the
	 * request.
	 * 
	 * @param segment
	 *            The response segment.
	 */
	public final void handleCamtResponse(CamtTurnoverResponse segment)
			throws NoCauseException, WrappedException2, TurnoverException {
		// A null segment is ignored and parses nothing.
		if (segment != null) {
			KontoumsaetzeRueckmeldenZeitraumCamtModel rueckmeldenModel = new KontoumsaetzeRueckmeldenZeitraumCamtModel();
			// The response model splits the segment into one raw block of not-booked data and a
			// list of booked documents.
			rueckmeldenModel.initWithSegment(segment);

			byte[] nichtGebuchteCamtUmsaetze = rueckmeldenModel
					.getNichtGebuchteCamtUmsaetze();
			// The same status text is shown before the not-booked data and before the booked data.
			String statusKey = StringDecoder.___66(2040);
			if (nichtGebuchteCamtUmsaetze != null && responseHandler != null) {
				// A status message is sent only when the connector, its listener and its resource
				// provider are all present.
				if (executingConnector != null
						&& executingConnector.statusListener != null
						&& executingConnector.resourceProvider != null) {
					executingConnector.statusListener
							.statusChanged(
									executingConnector.resourceProvider
											.getStringResource(statusKey),
									account);
				}
				// The flag is set as soon as not-booked data is present, before any parsing.
				notBookedTurnoversFound = true;
				byte[] lNichtGebuchte = rueckmeldenModel
						.getNichtGebuchteCamtUmsaetze();
				if (lNichtGebuchte != null) {
					responseHandler.booked = true;
					responseHandler.parse(new ByteArrayReader(lNichtGebuchte));
				}
			}

			if (rueckmeldenModel.getGebuchteCamtUmsaetze() != null
					&& responseHandler != null) {
				if (executingConnector != null
						&& executingConnector.statusListener != null
						&& executingConnector.resourceProvider != null) {
					executingConnector.statusListener
							.statusChanged(
									executingConnector.resourceProvider
											.getStringResource(statusKey),
									account);
				}
				GebuchteCamtUmsaetzeModel gebuchteCamtUmsaetze = rueckmeldenModel
						.getGebuchteCamtUmsaetze();
				if (gebuchteCamtUmsaetze != null) {
					responseHandler.booked = false;
					// Booked documents are parsed in list order; an empty list parses nothing.
					for (int index = 0; index < gebuchteCamtUmsaetze.camtUmsaetzeGebucht
							.size(); index++) {
						ByteArrayReader lDokument = (ByteArrayReader) gebuchteCamtUmsaetze.camtUmsaetzeGebucht
								.elementAt(index);
						// marks the last booked document
						responseHandler.lastDocument = index == gebuchteCamtUmsaetze.camtUmsaetzeGebucht
								.size() - 1;
						responseHandler.parse(lDokument);
					}
				}
			}
		}
	}

	public void addResponseSegment(Segment aSegment) throws WrappedException2 {
		// Only turnover responses are kept and parsed; any other segment, and null, is dropped
		// without effect.
		if (aSegment != null && aSegment instanceof CamtTurnoverResponse) {
			// The segment is stored before it is parsed, so getResponseSegments lists it even if
			// parsing then throws.
			responseSegments.addElement(aSegment);

			try {
				handleCamtResponse((CamtTurnoverResponse) aSegment);
			} catch (NoCauseException e) {
			}
		}
	}

	public String createRequestSegment(int aMsgNum) {

		bpdSegment = (AbstractSegment3) benutzer.getBpdUpdHandler()
				.getBpdSegment(getGvKennung());

		// Without parameters for this job in the bank data, no request is built and null is
		// returned.
		if (bpdSegment == null) {
			return null;
		}

		int version = bpdSegment.number;
		DateRangeMessage lSegment = null;
		DateRangeMessage lSegmentV1 = null;
		DateRangeMessage lSegmentNeuer = null;

		switch (version) {
		case 1:
			lSegmentV1 = new DateRangeMessage();
			lSegment = lSegmentV1;
			break;
		default:
			lSegmentNeuer = new DateRangeMessage();
			lSegment = lSegmentNeuer;
		}

		// Falls gewuenscht Auftraggeberdaten einf?gen
		AbweichendeKontoverbindung lAuftraggeberDaten = new AbweichendeKontoverbindung();

		// IBAN and BIC come from the model's international connection when one is set, otherwise
		// from the account.
		if (model.getKontoverbindungInternational() == null) {
			lAuftraggeberDaten.bic = account.bic;
			lAuftraggeberDaten.iban = account.iban;
		} else {
			KontoverbindungInternationalModel lModel = model
					.getKontoverbindungInternational();
			lAuftraggeberDaten.bic = lModel.getBic();
			lAuftraggeberDaten.iban = lModel.getIban();
		}

		RecordBase lRecord = (RecordBase) benutzer.bpdUpdHandler
				.getBpdSegment("SPA");

		// National account details are added only when the bank's SPA parameters say national
		// accounts are allowed.
		if (lRecord != null && lRecord.body != null
				&& lRecord.body.nationalAccountAllowed) {
			lAuftraggeberDaten.kontoNr = account.kontoNr;
			lAuftraggeberDaten.unterkontomerkmal = account.unterkontomerkmal;
			lAuftraggeberDaten.kreditinstitutskennung = account.blz;
			lAuftraggeberDaten.laenderkennzeichen = account.laenderKennzeichen;
		}
		lSegment.amountField = lAuftraggeberDaten;

		// The model must be filled from the parameter segment before the supported message types
		// are read from it.
		model.initFromBpd(bpdSegment);

		lSegment.description = model.getUnterstuetzteCamtMessages();

		lSegment.flag = model.getAlleKonten();

		// Today is cut to midnight so the look-back check compares whole days.
		Calendar lHeute = Calendar.getInstance();
		lHeute.set(java.util.Calendar.HOUR_OF_DAY, 0);
		lHeute.set(java.util.Calendar.MINUTE, 0);
		lHeute.set(java.util.Calendar.SECOND, 0);
		lHeute.set(java.util.Calendar.MILLISECOND, 0);

		int maximaleAbrufZeitraum = bpdSegment.format.number;

		if (model.getVonDatum() != null && maximaleAbrufZeitraum > 0) {
			// Only the year, month and day of the requested start are copied into a fresh
			// calendar, also set to midnight.
			Calendar lVonDatum = Calendar.getInstance();
			lVonDatum.set(Calendar.YEAR, model.getVonDatum().get(
					Calendar.YEAR));
			lVonDatum.set(Calendar.MONTH, model.getVonDatum().get(
					Calendar.MONTH));
			lVonDatum.set(Calendar.DAY_OF_MONTH, model.getVonDatum().get(
					Calendar.DAY_OF_MONTH));
			lVonDatum.set(java.util.Calendar.HOUR_OF_DAY, 0);
			lVonDatum.set(java.util.Calendar.MINUTE, 0);
			lVonDatum.set(java.util.Calendar.SECOND, 0);
			lVonDatum.set(java.util.Calendar.MILLISECOND, 0);

			long diff = lHeute.getTime().getTime()
					- lVonDatum.getTime().getTime();
			// The 1000L makes the product long: 90 days is 7,776,000,000 ms, which is beyond int
			// range.
			long moeglichsterAbgleichsZeitraum = maximaleAbrufZeitraum
					* 1000L * 60 * 60 * 24;
			// A future start, or one further back than allowed, is moved to today minus the limit
			// and written back to the model; for example, with a 90-day limit, a start 100 days
			// back becomes 90 days back.
			if (lVonDatum.after(lHeute)
					|| diff > moeglichsterAbgleichsZeitraum) {
				lVonDatum.setTime(new Date(lHeute.getTime()
						.getTime()
						- moeglichsterAbgleichsZeitraum));
				model.setVonDatum(lVonDatum);
			}
			// A start date is sent only when the model has one and the limit is above zero;
			// otherwise the field is left unset and no clamping happens.
			lSegment.startDate = model.getVonDatum();
		}

		// The end date is sent as stored in the model and is not checked against the limit.
		lSegment.endDate = model.getBisDatum();

		lSegment.count = model.getMaxAnzahlEintraege();

		// The inherited aufsetzpunkt value is passed in the note field.
		lSegment.note = aufsetzpunkt;

		lSegment.version = aMsgNum;

		return lSegment.toString();
	}

	public void execute(Banking aBanking) throws NoCauseException,
			WrappedException2, HTTPError, TransferException {

		// A dialog is opened here only for a top-level job; a child runs inside its parent's
		// dialog.
		if (parent == null)
			aBanking.startDialog(benutzer, account, pin);

		aBanking.executeGV(this, false);

		// The fallback balance request runs only when no balance exists yet, the connector result
		// code is not 3, the job was executed, the user did not abort and the flag allows it.
		if (saldo == null && executingConnector.resultCode != 3
				&& getTxStatus() != TX_NOT_EXEC && !isUserAbort()
				&& executeBalanceTransactionIfNoneReceived) {

			// Create and execute a balance transaction.
			SaldoTransaction st = new SaldoTransaction(benutzer, account);

			// Set up a temporary hierarchy.
			st.setParent(this);
			// The child's status is set to TX_EXEC before it runs and to TX_DONE after it.
			st.setTxStatus(TX_EXEC);
			st.execute(aBanking);
			st.setTxStatus(TX_DONE);

			// Collect the previously computed balance.
			Vector vSaldo = st.getResponseSegments();
			if (vSaldo != null) {
				for (Enumeration e = vSaldo.elements(); e.hasMoreElements();) {
					Segment s = (Segment) e.nextElement();
					// The balance is read by HISAL version: versions 3 and 4 from BalanceSegment
					// (4 also takes the info date), version 5 from BalanceSegmentV5 and version 6
					// from the first block and footer date. A later HISAL overwrites an earlier
					// one, and other versions leave saldo as it was.
					if ("HISAL".equals(s.type)) {
						switch (s.number) {
						case 3:
						case 4:
							saldo = ((BalanceSegment) s).saldo;
							if (s.number == 4) {
								YmdDate lDatum = ((AbstractRecordSegment) s).info;
								if (lDatum != null)
									saldo.algorithmId = lDatum;
							}
							break;
						case 5:
							BalanceSegmentV5 segM = (BalanceSegmentV5) s;
							saldo = segM.saldo;
							YmdDate lDatum = segM.info;
							if (lDatum != null)
								saldo.algorithmId = lDatum;
							break;
						case 6:
							ExtendedDataRecord segN = (ExtendedDataRecord) s;
							saldo = segN.firstBlock;
							DateTime record = segN.footer;
							if (record != null)
								saldo.algorithmId = record.date;
							break;
						}

						// A balance labelled D has its keyInfo negated.
						if (saldo.label.equals("D"))
							saldo.keyInfo = saldo.keyInfo.negate();
					}
				}
			}
			// If no HISAL segment gave a balance, the balance transaction's own getSaldo result is
			// used.
			if (saldo == null && st.getSaldo() != null) {
				saldo = st.getSaldo();
			}
		}

		// Beende den Dialog
		if (parent == null)
			aBanking.endDialog(false);
	}

	public void executionWillStart(HbciJob aConnector) {
		super.executionWillStart(aConnector);
		this.executingConnector = aConnector;
		// The writer is set up for this account before any response document is parsed.
		turnoverWriter.init(account);
	}

	public String getAmountForChallenge() {
		return new String();
	}

	public String getChallengeClass(int aMsgNum) {
		return TanBusinessTransaction.CLASS_HKTAN6_FILLVALUE;
	}

	/**
	 * @return the bisDatum
	 */
	public java.util.Calendar getBisDatum() {
		return model.getBisDatum();
	}

	/**
	 * @return the maximaleAnzahlEintraege
	 */
	public int getMaximaleAnzahlEintraege() {
		// A missing maximum entry count is reported as 0.
		return model.getMaxAnzahlEintraege() == null ? 0 : model
				.getMaxAnzahlEintraege().intValue();
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	public String getParameterChallengeKlasse(int aMsgNum) {
		return new String();
	}

	/**
	 * @return the responseSegments
	 */
	public Vector getResponseSegments() {
		return responseSegments;
	}

	public Vector getResults() {
		// Once the job is done an empty Vector is returned; before that, null.
		return getTxStatus() == TX_DONE ? new Vector() : null;
	}

	/**
	 * @return the saldo
	 */
	public SignedRecord getSaldo() {
		return saldo;
	}

	public SignedRecord getSaldoNotBookedTurnovers() {
		return saldoNotBookedTurnovers;
	}

	/**
	 * @return the saldoTurnovers
	 */
	public SignedRecord getSaldoTurnovers() {
		return saldoTurnovers;
	}

	public TurnoverWriter getTurnoverWriter() {
		return turnoverWriter;
	}

	/**
	 * @return the vonDatum
	 */
	public java.util.Calendar getVonDatum() {
		return model.getVonDatum();
	}

	/**
	 * @return the alleKonten
	 */
	public boolean isAlleKonten() {
		return model.getAlleKonten() == null ? false : model.getAlleKonten()
				.booleanValue();
	}

	public boolean isExecuteBalanceTransactionIfNoneReceived() {
		return executeBalanceTransactionIfNoneReceived;
	}

	public boolean isNotBookedTurnoversFound() {
		return notBookedTurnoversFound;
	}

	public void processResponse() {
		// After a cancel, kontobezogeneErweiterung is cleared and the writer's processFinished is
		// not called.
		if (responseHandler.cancelled) {
			account.kontobezogeneErweiterung = "";
			return;
		}
		// A closing balance from the parser replaces saldo and is stored on the account; without
		// one, saldo keeps any earlier value.
		if (responseHandler.closingBalance != null) {
			saldo = responseHandler.closingBalance;
			account.setSaldo(saldo);
		}

		// The not-booked balance is kept only if not-booked data was seen and the parser produced
		// an entryBalance; otherwise it is reset to null.
		if (notBookedTurnoversFound && responseHandler.entryBalance != null) {
			saldoNotBookedTurnovers = responseHandler.entryBalance;
		} else
			saldoNotBookedTurnovers = null;

		turnoverWriter.processFinished(account);
	}

	/**
	 * @param alleKonten
	 *            the alleKonten to set
	 */
	public void setAlleKonten(boolean alleKonten) {
		model.setAlleKonten(new Boolean(alleKonten));
	}

	/**
	 * @param bisDatum
	 *            the bisDatum to set
	 */
	public void setBisDatum(java.util.Calendar bisDatum) {
		model.setBisDatum(bisDatum);
	}

	/**
	 * @param aMaximaleAnzahlEintraege
	 *            the maximaleAnzahlEintraege to set
	 */
	public void setMaximaleAnzahlEintraege(int aMaximaleAnzahlEintraege) {
		model.setMaxAnzahlEintraege(new Integer(aMaximaleAnzahlEintraege));
	}

	public void setNotBookedTurnoversFound(boolean notBookedTurnoversFound) {
		this.notBookedTurnoversFound = notBookedTurnoversFound;
	}

	/**
	 * @param saldo
	 *            the saldo to set
	 */
	public void setSaldo(SignedRecord saldo) {
		this.saldo = saldo;
	}

	public void setSaldoNotBookedTurnovers(SignedRecord saldoNotBookedTurnovers) {
		this.saldoNotBookedTurnovers = saldoNotBookedTurnovers;
	}

	/**
	 * @param aSaldoTurnovers
	 *            the saldoTurnovers to set
	 */
	public void setSaldoTurnovers(SignedRecord aSaldoTurnovers) {
		saldoTurnovers = aSaldoTurnovers;
	}

	public void setTurnoverWriter(TurnoverWriter aTurnoverWriter) {
		turnoverWriter = aTurnoverWriter;
		// A new parser is built around the new writer, so parser state such as cancelled starts
		// over.
		responseHandler = new TurnoverParser(turnoverWriter);
	}

	/**
	 * Stop the current job as soon as possible.
	 * 
	 * @param abort
	 *            whether the job is to be cancelled
	 */
	public void setUserAbort(boolean abort) {
		super.setUserAbort(abort);
		if (responseHandler != null) {
			// The cancel flag is also passed to the parser so that an abort reaches response
			// parsing.
			responseHandler.cancelled = abort;
		}
	}

	/**
	 * @param vonDatum
	 *            the vonDatum to set
	 */
	public void setVonDatum(java.util.Calendar vonDatum) {
		model.setVonDatum(vonDatum);
	}

	public void writeStatus() {
		if (executingConnector != null)
			if (executingConnector.statusListener != null)
				if (executingConnector.resourceProvider != null)
					executingConnector.statusListener.statusChanged(
							executingConnector.resourceProvider
									.getStringResource("abholen.umsaetze"),
							account);
	}

}
