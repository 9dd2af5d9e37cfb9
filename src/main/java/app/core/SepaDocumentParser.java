/*
 * Turns a SEPA credit-transfer XML string into a PaymentDocument. parse cuts the text into three
 * slices with plain string searches through extractTagContents, then walks each slice with an
 * XmlReader. The group header supplies the message id. The part of the initiation before the first
 * transaction supplies the execution date and the debtor name, IBAN and BIC. The first transaction
 * supplies the end-to-end id, creditor data, amount and remittance text. Only the first group
 * header and the first transaction are read, and any later transactions are ignored.
 */
package app.core;

import com.jaldavik.hbci.sepa.SepaUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Vector;

import app.nativebridge.___8;

public class SepaDocumentParser implements EmptyMarker {

    /**
     * XML Inhalt
     */
    public String xmlContent;


    /**
     * Collects the text after each occurrence of tag, up to a later closingTag, and resumes
     * scanning from the end of each match, so repeated elements each add one entry. Returns null
     * if any argument is blank, and an empty Vector if tag never occurs.
     */
    public final Vector extractTagContents(String xml, String tag, String closingTag) {
        if (isBlank(xml) || isBlank(tag) || isBlank(closingTag)) {
            return null;
        }

        int lastMatchedIndex = 0;
        Vector contents = new Vector();
        while (true) {
            int tagIndex = xml.indexOf(tag, lastMatchedIndex);
            if (tagIndex == -1) {
                return contents;
            }
            lastMatchedIndex = tagIndex + tag.length();
            contents.addElement(xml.substring(lastMatchedIndex,
                    xml.indexOf(closingTag, lastMatchedIndex + closingTag.length())));
        }
    }

    /**
     * Null counts as blank; any other input is trimmed and compared with a constant string.
     */
    public final boolean isBlank(final String s) {
        return s == null || s.trim().equals(___8.___66(1152));
    }

    // Reader events: 1 is the end of the document, 2 a start tag
    public PaymentDocument parse(String xmlString) throws ParseFailure {
        // Kept in a field; the slices below are all cut from it.
        xmlContent = xmlString;

        // Fields stay unset when their element is absent. The GrpHdr slice below must exist, since
        // elementAt(0) on an empty result throws ArrayIndexOutOfBoundsException.
        PaymentDocument transaction = new PaymentDocument();

        // <GrpHdr>
        String grpHdrContent = (String) extractTagContents(xmlContent, "<GrpHdr>",
                "</GrpHdr>").elementAt(0);

        XmlReader grpHdrReader = new XmlReader();
        try {
            grpHdrReader.setInput(new ByteArrayInputStream(grpHdrContent.getBytes()), "utf-8");
            int token = grpHdrReader.eventType;
            while (token != 1) {
                switch (token) {
                    case 2:
                        if ("MsgId".equalsIgnoreCase(grpHdrReader.name)) {
                            // next() moves past the start tag, so getText reads the element's
                            // content.
                            grpHdrReader.next();

                            transaction.messageId = grpHdrReader.getText();
                        }
                        break;

                    default:
                        break;
                }
                // A read error ends the parse with a ParseFailure.
                token = grpHdrReader.next();
            }
        } catch (XmlReadException e) {
            throw new ParseFailure(e.getMessage());
        } catch (IOException e) {
            throw new ParseFailure(e.getMessage());
        } catch (NumberFormatException e) {
            throw new ParseFailure(e.getMessage());
        }
        // </GrpHdr>

        // <PmtInf>
        String pmtInfContent = (String) extractTagContents(xmlContent, "<CstmrCdtTrfInitn>",
                "</CstmrCdtTrfInitn>").elementAt(0);

        // The debtor part is everything in the initiation before the first <CdtTrfTxInf>. With no
        // transaction, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        int start = pmtInfContent.indexOf("<CdtTrfTxInf>");
        String pmtInfHeader = pmtInfContent.substring(0, start);

        XmlReader pmtInfReader = new XmlReader();
        try {
            pmtInfReader.setInput(new ByteArrayInputStream(pmtInfHeader.getBytes()), "utf-8");
            int token = pmtInfReader.eventType;
            while (token != 1) {
                switch (token) {
                    case 2:
                        String tmp = pmtInfReader.name;
                        // Each matching element overwrites its field. If the slice holds several
                        // Nm, IBAN or BIC elements, for example a name under the group header and
                        // another under the debtor, the last one before the first transaction is
                        // kept.
                        if ("ReqdExctnDt".equalsIgnoreCase(tmp)) {
                            pmtInfReader.next();

                            transaction.requestedExecutionDate = SepaUtils.strToDate(pmtInfReader.getText());
                        } else if ("Nm".equalsIgnoreCase(tmp)) {
                            pmtInfReader.next();

                            transaction.debtorName = pmtInfReader.getText();
                        } else if ("IBAN".equalsIgnoreCase(tmp)) {
                            pmtInfReader.next();

                            transaction.debtorIban = pmtInfReader.getText();
                        } else if ("BIC".equalsIgnoreCase(tmp)) {
                            pmtInfReader.next();

                            transaction.debtorBic = pmtInfReader.getText();
                        }
                        break;

                    default:
                        break;
                }
                token = pmtInfReader.next();
            }
        } catch (XmlReadException e) {
            throw new ParseFailure(e.getMessage());
        } catch (IOException e) {
            throw new ParseFailure(e.getMessage());
        } catch (NumberFormatException e) {
            throw new ParseFailure(e.getMessage());
        }
        // </PmtInf>

        String CdtTrfTxInfContent = (String) extractTagContents(pmtInfContent, "<CdtTrfTxInf>",
                "</CdtTrfTxInf>").elementAt(0);

        // <CdtTrfTxInf>
        XmlReader cdtTrfTxInfReader = new XmlReader();
        // Only the first transaction is parsed. Here Nm, IBAN and BIC fill the creditor fields,
        // and again the last match in the slice wins.
        try {
            cdtTrfTxInfReader.setInput(new ByteArrayInputStream(CdtTrfTxInfContent.getBytes()), "utf-8");
            int token = cdtTrfTxInfReader.eventType;
            while (token != 1) {
                switch (token) {
                    case 2:
                        String tmp = cdtTrfTxInfReader.name;
                        if ("EndToEndId".equalsIgnoreCase(tmp)) {

                            cdtTrfTxInfReader.next();

                            transaction.endToEndId = cdtTrfTxInfReader.getText();
                        }
                        if ("Nm".equalsIgnoreCase(tmp)) {
                            cdtTrfTxInfReader.next();

                            transaction.creditorName = cdtTrfTxInfReader.getText();
                        } else if ("IBAN".equalsIgnoreCase(tmp)) {
                            cdtTrfTxInfReader.next();

                            transaction.creditorIban = cdtTrfTxInfReader.getText();
                        } else if ("BIC".equalsIgnoreCase(tmp)) {
                            cdtTrfTxInfReader.next();

                            transaction.creditorBic = cdtTrfTxInfReader.getText();
                        } else if ("InstdAmt".equalsIgnoreCase(tmp)) {
                            cdtTrfTxInfReader.next();

                            // Only the element text is stored, as a string; any currency attribute
                            // is not read.
                            transaction.amount = cdtTrfTxInfReader.getText();
                        } else if ("Ustrd".equalsIgnoreCase(tmp)) {
                            cdtTrfTxInfReader.next();

                            transaction.remittanceInformation = cdtTrfTxInfReader.getText();
                        }
                        break;

                    default:
                        break;
                }
                // Unlike the sections above, a NumberFormatException here reaches the caller
                // unwrapped.
                token = cdtTrfTxInfReader.next();
            }
        } catch (XmlReadException e) {
            throw new ParseFailure(e.getMessage());
        } catch (IOException e) {
            throw new ParseFailure(e.getMessage());
        }
        // </CdtTrfTxInf>

        return transaction;
    }

}
