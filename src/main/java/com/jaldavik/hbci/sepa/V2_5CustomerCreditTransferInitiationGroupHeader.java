/*
 * Writes the group header as a compact XML fragment after a decoded prefix. It emits the message
 * id, creation time, transaction count, control sum and initiating party name in that order, and
 * ends with </GrpHdr>. The V2_7 and V3_0 headers inherit this output unchanged.
 */
package com.jaldavik.hbci.sepa;

import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

public class V2_5CustomerCreditTransferInitiationGroupHeader extends CustomerCreditTransferInitiationGroupHeader {

	@Override
	public void populateWithSpecificData(SepaTransfer sepaTransfer) {
		//gibt keine zusätzlichen Daten
	}

	@Override
	public String toString() {
		return new StringBuffer(StringDecoder.decode(819))
			.append("<MsgId>")
			.append(getMsgId())
			.append("</MsgId>")
			.append("<CreDtTm>")
			.append(getCreDtTm())
			.append("</CreDtTm>")
			.append("<NbOfTxs>")
			.append(getNbOfTxs())
			.append("</NbOfTxs>")
			.append("<CtrlSum>")
			.append(getCtrlSum())
			.append("</CtrlSum>")
			.append("<InitgPty>")
			.append("<Nm>")
			.append(getInitgPtyNm())
			.append("</Nm>")
			.append("</InitgPty>")
			.append("</GrpHdr>")
		.toString();
	}
}
