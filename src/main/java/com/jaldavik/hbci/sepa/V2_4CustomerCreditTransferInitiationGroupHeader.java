/*
 * Has the same field set and GrpHdr output as the V2_2 group header, and differs only in the
 * StringDecoder entry used for Grpg.
 */
package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.SepaTransfer;

public class V2_4CustomerCreditTransferInitiationGroupHeader extends CustomerCreditTransferInitiationGroupHeader {
    public String grpg;

    public V2_4CustomerCreditTransferInitiationGroupHeader() {
        this.grpg = null;
    }

    public String getGrpg() {
        return this.grpg;
    }

    @Override
    public void populateWithSpecificData(SepaTransfer sepaTransfer) {
        // Grpg is fixed per version and comes from a different decoded entry than in V2_2.
        this.grpg = StringDecoder.decode(1510);
    }

    @Override
    public String toString() {
        // The output is a plain concatenation of the stored strings, so populateWithData must run
        // before toString. MsgId and the InitgPty Nm were escaped or filtered there, and the
        // control sum is not written.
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
