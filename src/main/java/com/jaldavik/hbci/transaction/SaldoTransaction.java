/*
 * Fetches an account balance. createRequestSegment reads the balance BPD segment and builds a
 * request for version 3, 4, 5 or 6, each version with its own request and account record types; a
 * missing BPD segment or any other version yields null. Only BalanceSegment responses are
 * collected. processResponse copies the available amount, the already used amount and the signed
 * balance from each HISAL segment and negates debit balances. The TAN hooks return empty strings
 * or a decoded class.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.AbstractRecordSegment;
import app.core.AccountConnection;
import app.core.AccountTransferRequest;
import app.core.Amount;
import app.core.BalanceSegment;
import app.core.BalanceSegmentV5;
import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.ExtendedDataRecord;
import app.core.PersistedRecord;
import app.core.PersistedRecordV4;
import app.core.ProtoMessageB;
import app.core.RequestRecord;
import app.core.Segment;
import app.core.SignedRecord;
import app.core.SimpleRecord2;
import app.core.TransferRequest;

public class SaldoTransaction extends OptionalTransaction {
	public static final String GV_KENNUNG = "SAL"; //$NON-NLS-1$
	/**
	 * Copied into the request as its all-accounts flag.
	 */
	public boolean alleKonten = false;
	public Amount verfuegbarerBetrag;
	public Amount bereitsVerfuegterBetrag;
	public String kontowaehrung;
	/**
	 * The default of -1 is passed to the request unchanged as the maximum entry count.
	 */
	public int maximaleAnzahlEintraege = -1;
	/**
	 * Filled by processResponse; when several HISAL segments arrive, the last one wins.
	 */
	public SignedRecord saldo = null;
	public ProtoMessageB saldoSegment;

	public SaldoTransaction(Benutzer user, Account account) {
		super(user, account, null);
	}

	@Override
	public void addResponseSegment(final Segment segment) {
		if (segment instanceof BalanceSegment) {
			this.responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(int secondsince1970) {
		this.saldoSegment = (ProtoMessageB) benutzer.getBpdUpdHandler()
				.getBpdSegment(getGvKennung());
		if (this.saldoSegment == null) {
			return null;
		}
		RequestRecord retSeg = null;
		AccountConnection kto = null;
		// The request version follows the BPD segment number: 3 and 4 use SimpleRecord2 accounts,
		// 5 uses BaseRecord and 6 uses BaseRecordImpl.
		if (this.saldoSegment.number == 3) {
			retSeg = new PersistedRecord();
			kto = new SimpleRecord2();
		} else if (this.saldoSegment.number == 4) {
			retSeg = new PersistedRecordV4();
			kto = new SimpleRecord2();
		} else if (this.saldoSegment.number == 5) {
			retSeg = new TransferRequest();
			kto = new BaseRecord();
		} else if (this.saldoSegment.number == 6) {
			retSeg = new AccountTransferRequest();
			kto = new BaseRecordImpl();
		}
		// Any other version, for example 7, produces no request.
		if (retSeg == null) {
			return null;
		}
		// The parameter becomes the request version. The branches further down test retSeg.number,
		// which this method never sets, so they depend on each chosen record class reporting its
		// own number.
		retSeg.version = secondsince1970;
		retSeg.allAccounts = this.alleKonten;
		retSeg.maxEntries = this.maximaleAnzahlEintraege;
		// The inherited aufsetzpunkt value is copied as the continuation point.
		retSeg.continuationPoint = this.aufsetzpunkt;

		kto.accountNumber = this.account.kontoNr;
		kto.bankCode = this.account.blz;
		kto.countryCode = this.account.laenderKennzeichen;
		kto.subAccountCharacteristic = this.account.unterkontomerkmal;

		// Only versions 3 and 4 carry the currency label; versions 5 and 6 attach just the
		// account, each under its own field name.
		if (retSeg.number == 3) {
			((PersistedRecord) retSeg).label = this.kontowaehrung;
			((PersistedRecord) retSeg).child = (SimpleRecord2) kto;
		} else if (retSeg.number == 4) {
			((PersistedRecordV4) retSeg).label = this.kontowaehrung;
			((PersistedRecordV4) retSeg).child = (SimpleRecord2) kto;
		} else if (retSeg.number == 5) {
			((TransferRequest) retSeg).account = (BaseRecord) kto;
		} else if (retSeg.number == 6) {
			((AccountTransferRequest) retSeg).kontoverbindung = (BaseRecordImpl) kto;
		}

		return retSeg.toString();
	}

	@Override
	public String getAmountForChallenge() {
		// Balance queries return an empty challenge amount and, below, empty challenge parameters.
		return new String();
	}

	@Override
	public String getChallengeClass(int secondsince1970) {
		return StringDecoder.decode(4);
	}

	/**
	 * @return the bereits_verfuegter_betrag
	 */
	public Amount getBereitsVerfuegterBetrag() {
		return this.bereitsVerfuegterBetrag;
	}

	/**
	 * @return the kontowaehrung
	 */
	public String getKontowaehrung() {
		return this.kontowaehrung;
	}

	/**
	 * @return the max_eintraege
	 */
	public int getMaximaleAnzahlEintraege() {
		return this.maximaleAnzahlEintraege;
	}

	@Override
	public String getParameterChallengeKlasse(int secondsince1970) {
		return new String();
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	/**
	 * @return the saldo
	 */
	public SignedRecord getSaldo() {
		return this.saldo;
	}

	/**
	 * @return the verfuegbarer_betrag
	 */
	public Amount getVerfuegbarerBetrag() {
		return this.verfuegbarerBetrag;
	}

	public boolean isAlleKonten() {
		return this.alleKonten;
	}

	@Override
	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				final Segment segment = (Segment) this.responseSegments
						.elementAt(i);
				// Only HISAL segments are read. The amounts are taken from the common fields
				// first, and version 6 overwrites them with its own fields.
				if ("HISAL".equals(segment.type)) {
					int ver = segment.number;
					BalanceSegment hisal = (BalanceSegment) segment;
					this.verfuegbarerBetrag = hisal.verfuegbarerBetrag;
					this.bereitsVerfuegterBetrag = hisal.bereitsVerfuegterBetrag;
					// Versions 3 and 4 take the balance directly. Version 4 sets algorithmId from
					// info when present, version 5 from its date and version 6 from the footer
					// date.
					if ((ver == 3) || (ver == 4)) {
						this.saldo = hisal.saldo;
						if (ver == 4
								&& ((AbstractRecordSegment) segment).info != null)
							this.saldo.algorithmId = ((AbstractRecordSegment) segment).info;
					} else if (ver == 5) {
						BalanceSegmentV5 hisal5 = (BalanceSegmentV5) segment;
						this.saldo = hisal5.saldo;
						if (((BalanceSegmentV5) segment).date != null)
							this.saldo.algorithmId = ((BalanceSegmentV5) segment).date;
					} else if (ver == 6) {
						ExtendedDataRecord hisal6 = (ExtendedDataRecord) segment;
						this.verfuegbarerBetrag = hisal6.secondAmount;
						this.bereitsVerfuegterBetrag = hisal6.thirdAmount;

						this.saldo = hisal6.firstBlock;
						if (hisal6.footer != null) {
							this.saldo.algorithmId = hisal6.footer.date;
						}
					}
					// debit balances are stored as negative amounts
					if (this.saldo.label.equals("D")) {
						// For example, label D with keyInfo 100 becomes -100; any other label
						// keeps its sign.
						this.saldo.keyInfo = this.saldo.keyInfo.negate();
					}
				}
			}
		}
	}

	public void setAlleKonten(boolean alleKonten) {
		this.alleKonten = alleKonten;
	}

	/**
	 * @param kontowaehrung
	 *            the kontowaehrung to set
	 */
	public void setKontowaehrung(String kontowaehrung) {
		this.kontowaehrung = kontowaehrung;
	}

	/**
	 * @param maxEintraege
	 *            the max_eintraege to set
	 */
	public void setMaximaleAnzahlEintraege(int maxEintraege) {
		this.maximaleAnzahlEintraege = maxEintraege;
	}

	/**
	 * @param saldo
	 *            the saldo to set
	 */
	public void setSaldo(SignedRecord saldo) {
		this.saldo = saldo;
	}

	@Override
	public void writeStatus() {
		// Reports the fetch-balance status text only when both the listener and the resource
		// provider are set.
		if (this.executingConnector.statusListener != null
				&& this.executingConnector.resourceProvider != null) {
			this.executingConnector.statusListener.statusChanged(
					this.executingConnector.resourceProvider
							.getStringResource("abholen.saldo"), this.account); //$NON-NLS-1$
		}
	}

}
