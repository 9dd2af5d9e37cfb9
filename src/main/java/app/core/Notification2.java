/*
 * Notification with string fields that convert to and from TransferData, sort by lowercase title,
 * and compare by content. equals and hashCode both use the sanitized message, so two notifications
 * whose messages differ only in what sanitize removes or cuts off are equal and hash alike.
 */
package app.core;

import java.util.Date;
import java.util.UUID;

import app.nativebridge.StringDecoder;

public class Notification2 implements Comparable {
    /**
     * All five string fields start with the same decoded default, so a fresh instance never has
     * null for these fields.
     */
    public String type = StringDecoder.decode(1122);
    public String tag = StringDecoder.decode(1122);
    public String title = StringDecoder.decode(1122);
    public String link = StringDecoder.decode(1122);
    public String text = StringDecoder.decode(1122);

    public String message;

    @Deprecated
    public int category = -1;

    /**
     * -1 marks an id that was never set; the TransferData constructor copies the id into timestamp
     * as well.
     */
    public long id = -1;

    public long timestamp = -1;

    public Date date;

    public UUID uuid;

    public Notification2() {
    }

    /**
     * Returns "" for null or empty input. Otherwise it replaces CRLF, filters, trims and then cuts
     * to 140 characters; a 200-character result keeps its first 140, and because trimming comes
     * first the cut can leave trailing spaces.
     */
    public final String sanitize(String title) {
        if (title == null || title.isEmpty()) {
            return "";
        }
        //clean crlf
        String result = title.replaceAll("\r\n", " ");
        // clean html encoding
        result = new HtmlFilter().filter(result, 0, result.length(), null, 0, result
                .length())
                .toString();
        result = result.trim();
        final int maxTitleSize = 140;
        if (result.length() > maxTitleSize) {
            result = result.substring(0, maxTitleSize);
        }
        return result;
    }

    /**
     * Copies title, link, text, type, category and id into TransferData, passes tag through
     * setAmount and sanitizes the message; timestamp is not carried over.
     */
    public TransferData toPayload() {

        TransferData data = new TransferData();

        data.receiver = title;
        data.bankCode = link;
        data.accountNumber = text;

        data.purpose = sanitize(message);

        data.setAmount(tag);
        data.accountName = type;
        data.category = category;
        data.templateId = id;

        return data;
    }

    /**
     * True when both link and text are null or empty, or when link matches the BIC format or text
     * matches the IBAN format.
     */
    public boolean hasNoContent() {
         return !((link != null && !link.equals("")) || (text != null &&
                 !text.equals(""))) || BankingUtils.isBicFormat(link) || BankingUtils
                 .isIbanFormat(text);
    }

    @Override
    public int compareTo(Object o) {
        // case insensitive compare of the title
        Notification2 m = (Notification2) o;

        // A null title compares as 0 against anything; a non-null title sorts after a null
        // argument or a null other title.
        if (title == null) {
            return 0;
        }

        return (m == null || m.title == null) ? 1 : title.toLowerCase().compareTo(m
                .title
                .toLowerCase());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so instances of a subclass are never equal to this one.
        if (Notification2.class != obj.getClass())
            return false;
        Notification2 other = (Notification2) obj;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        if (tag == null) {
            if (other.tag != null)
                return false;
        } else if (!tag.equals(other.tag))
            return false;
        if (link == null) {
            if (other.link != null)
                return false;
        } else if (!link.equals(other.link))
            return false;
        if (title == null) {
            if (other.title != null)
                return false;
        } else if (!title.equals(other.title))
            return false;
        if (text == null) {
            if (other.text != null)
                return false;
        } else if (!text.equals(other.text))
            return false;

        // check sanitized because this is what is displayed

        if (message == null) {
            if (other.message != null)
                return false;
        } else if (!getSanitizedMessage().equals(other.getSanitizedMessage()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((tag == null) ? 0 : tag.hashCode());
        result = prime * result + ((link == null) ? 0 : link.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((text == null) ? 0 : text.hashCode());
        // Hashes the sanitized message so the hash agrees with equals.
        result = prime * result + ((message == null) ? 0 : getSanitizedMessage().hashCode());
        return result;
    }

    public String getSanitizedMessage() {
        return sanitize(message);
    }

    /**
     * The reverse of toPayload, except the message is stored as received, without sanitizing.
     */
    public Notification2(TransferData message) {
        this.type = message.accountName;

        this.title = message.receiver;
        this.text = message.accountNumber;
        this.link = message.bankCode;

        this.tag = message.amount;

        this.message = message.purpose;

        this.category = message.category;

        this.id = message.templateId;
        this.timestamp = this.id;
    }
}
