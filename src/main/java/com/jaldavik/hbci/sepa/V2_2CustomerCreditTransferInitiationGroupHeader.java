/*
 * Adds the Grpg field to the shared group header for pain.001.001.02 and renders the header as a
 * GrpHdr XML fragment.
 */
package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.SepaTransfer;

public class V2_2CustomerCreditTransferInitiationGroupHeader extends CustomerCreditTransferInitiationGroupHeader {
    public String grpg;

    public V2_2CustomerCreditTransferInitiationGroupHeader() {
        this.grpg = null;
    }

    public String getGrpg() {
        return this.grpg;
    }

    @Override
    public void populateWithSpecificData(SepaTransfer sepaTransfer) {
        // Grpg is a fixed code from StringDecoder, independent of the transfer.
        this.grpg = StringDecoder.decode(1595);
    }

    @Override
    public String toString() {
        // Writes the stored strings without further escaping, so populateWithData must have run
        // first; the values were already escaped or filtered there. The control sum is stored but
        // not written here.
        StringBuffer strBuffer = new StringBuffer("<GrpHdr>");
        strBuffer.append("<MsgId>");
        strBuffer.append(getMsgId());
        strBuffer.append("</MsgId>");
        strBuffer.append("<CreDtTm>");
        strBuffer.append(getCreDtTm());
        strBuffer.append("</CreDtTm>");
        strBuffer.append("<NbOfTxs>");
        strBuffer.append(getNbOfTxs());
        strBuffer.append("</NbOfTxs>");
        strBuffer.append("<Grpg>");
        strBuffer.append(getGrpg());
        strBuffer.append("</Grpg>");
        strBuffer.append("<InitgPty>");
        strBuffer.append("<Nm>");
        strBuffer.append(getInitgPtyNm());
        strBuffer.append("</Nm>");
        strBuffer.append("</InitgPty>");
        strBuffer.append("</GrpHdr>");
        return strBuffer.toString();
    }
}
