package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontokarte;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.BaseVersionedSegment;
import app.core.ChunkParser;
import app.core.Segment;
import app.core.SingleBlockRecord;
import app.core.TransactionMessage;

/**
 * Card display query (AZK). BPD number 1 uses SingleBlockRecord; any other number uses
 * ChunkParser.
 */
public class KartenanzeigeAnfordernTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "AZK";	
	public BaseVersionedSegment bpdSegment;
	public Vector kontokarten;

	public KartenanzeigeAnfordernTransaction(Benutzer benutzer, Account account) {
		super(benutzer, account, null);
		// Created up front so getKontokarten never returns null.
		this.kontokarten = new Vector();
	}

	@Override
	public void addResponseSegment(Segment response) {
		if (response != null) {
			// Only one segment type with number 1 or 2 is kept.
			if ((response.type.equals(StringDecoder.getString(889)) && (response.number == 1)) || (response.type.equals(StringDecoder.getString(889)) && (response.number == 2))) {
				this.responseSegments.addElement(response);
			}
		}
	}

	@Override
	public String createRequestSegment(int segmentVersion) {

		this.bpdSegment = (BaseVersionedSegment) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		Segment result = null;
		if (this.bpdSegment != null) {
			if (this.bpdSegment.number == 1)
				result = new SingleBlockRecord();
			else
				result = new ChunkParser();

			// Branches on the created segment's number, not the BPD number. Account fields are
			// filled only when it is 1 or 2.
			if (result.number == 1) {
				BaseRecord details = new BaseRecord();
				details.kontoNr = this.account.kontoNr;
				details.blz = this.account.blz;
				details.laenderKennzeichen = this.account.laenderKennzeichen;
				details.unterkontomerkmal = this.account.unterkontomerkmal;
				((SingleBlockRecord) result).contentBlock = details;
			} else if (result.number == 2) {
				BaseRecordImpl details = new BaseRecordImpl();
				details.kontoNr = this.account.kontoNr;
				details.blz = this.account.blz;
				details.laenderKennzeichen = this.account.laenderKennzeichen;
				details.unterkontomerkmal = this.account.unterkontomerkmal;
				((ChunkParser) result).record = details;
			}
			result.version = segmentVersion;
		}

		// Null when the bank has no AZK parameters.
		return result != null ? result.toString() : null;
	}

	public Vector getKontokarten() {
		return this.kontokarten;
	}

	@Override
	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			Segment resp;
			for (int i = 0; i < this.responseSegments.size(); i++) {
				resp = (Segment) this.responseSegments.elementAt(i);
				// Only HIAZK replies become Kontokarte entries. They are appended to the existing
				// list.
				if ("HIAZK".equals(resp.type)) {
					Kontokarte kk = new Kontokarte((TransactionMessage) resp);
					kontokarten.addElement(kk);
				}
			}
		}
	}

	@Override
	public void writeStatus() {
		if (this.executingConnector.statusListener != null) {
			if (this.executingConnector.resourceProvider != null) {
				this.executingConnector.statusListener.statusChanged(
						this.executingConnector.resourceProvider
								.getStringResource("abholen.kartenanzeige"),
						this.account);
			}
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}
}
