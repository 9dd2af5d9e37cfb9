/*
 * Abstract base for TAN-secured SEPA transfer transactions that carry one SepaTransfer. Subclasses
 * pick an inner segment and a descriptor, then call createRequestSegment. That method fills the
 * sender account group from the transfer, adds national account fields when a BPD segment is
 * enabled, assigns a message id if none exists and, when asked, attaches the encoded transfer
 * document. getAmountForChallenge formats the transfer amount for the challenge parameter strings
 * that the subclasses build.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.sepa.CreditTransferInitiation;

import java.nio.charset.StandardCharsets;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.OptionalTextRecord;
import app.core.RecordBase;
import app.core.ScaledDecimal;
import app.core.SegmentBase3;
import app.core.StringHelper;

public abstract class SEPATransferTanBusinessTransaction extends
		TanBusinessTransaction {
	/**
	 * Supplies the sender data, message id and amount for the request; createRequestSegment may
	 * write a new messageId back into it.
	 */
	public SepaTransfer transfer;

	public SEPATransferTanBusinessTransaction(Benutzer user, Account account,
			SepaTransfer transfer) {
		super(user, account, null);
		this.transfer = transfer;
	}

	public String createRequestSegment(int number, SegmentBase3 innerSeg,
			String segKennung) {
		// Shorthand that always attaches the transfer document as payload.
		return createRequestSegment(number, innerSeg, segKennung, true);
	}

	@Override
	public String getAmountForChallenge() {
		String amount = new ScaledDecimal(transfer.amount.trim()).toString();
		// Whole amounts get a comma first so the loop below can pad them. For example, 12 becomes
		// "12," then "12,0" then "12,00", while 12,5 needs one zero; three or more decimals stay
		// as they are.
		if (amount.indexOf(',') == -1) {
			amount = StringHelper.concatPair(amount, ",");
		}
		// pad to two decimal places
		while (amount.indexOf(',') > amount.length() - 3) {
			amount = StringHelper.concatPair(amount, "0");
		}
		return amount;
	}

	public String createRequestSegment(int number, SegmentBase3 segment,
			String descriptor, boolean addPayload) {
		segment.version = number;
		segment.group = new AbweichendeKontoverbindung();
		segment.group.bic = transfer.senderBic;
		segment.group.iban = transfer.senderIban;

		RecordBase bpdSegment = (RecordBase) benutzer.bpdUpdHandler
				.getBpdSegment(StringDecoder.decode(441));
		// National account fields are added only when that BPD segment exists and its body is
		// enabled; the country code is fixed to 280.
		if (bpdSegment != null && bpdSegment.body != null
				&& bpdSegment.body.enabled) {
			segment.group.kontoNr = transfer.senderKontonummer;
			segment.group.unterkontomerkmal = transfer.senderUnterkontomerkmal;
			segment.group.laenderkennzeichen = "280";
			segment.group.kreditinstitutskennung = transfer.senderBlz;
		}

		// The message id is created only when missing, so repeated calls for the same transfer
		// reuse it.
		if (transfer.messageId == null || transfer.messageId.length() == 0) {
			transfer.messageId = transfer.createMessageId();
		}

		// With addPayload false the segment carries only the version and the account group,
		// without descriptor or document.
		if (addPayload) {
			segment.descriptor = descriptor;
			// The document is encoded as UTF-8 and read back as
			// ISO-8859-1, so each byte becomes exactly one char.
			segment.xml = new String(new CreditTransferInitiation(
					descriptor, transfer).toString().getBytes(StandardCharsets.UTF_8),
					StandardCharsets.ISO_8859_1);
		}
		return segment.toString();
	}
}
