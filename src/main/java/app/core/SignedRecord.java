/*
 * Holds one parsed record: a label, a scaled decimal, a digest string, a date and an optional time
 * of day. readFrom fills these from a segment reader in a fixed order. Value equality and hashing
 * cover all five fields, and the decimal is compared through its string form. checkLabel compares
 * the label, ignoring case, with a decoded constant.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SignedRecord extends AbstractMessageWriter {
    public YmdDate algorithmId;
    public String digest;
    public ScaledDecimal keyInfo;
    public String label;
    public TimeOfDay extra;

    public SignedRecord() {
    }

    /**
     * Copies the references, so the new record shares its field objects with the source.
     */
    public SignedRecord(SignedRecord signedRecord) {
        this.label = signedRecord.label;
        this.keyInfo = signedRecord.keyInfo;
        this.digest = signedRecord.digest;
        this.algorithmId = signedRecord.algorithmId;
        this.extra = signedRecord.extra;
    }

    @Override // app.core.AbstractMessageWriter
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        // The reads follow the order of fields in the segment, so reordering these calls would put
        // values into the wrong fields.
        this.label = segmentReader.readString();
        this.keyInfo = segmentReader.readScaledDecimal();
        this.digest = segmentReader.readString();
        this.algorithmId = segmentReader.readDate();
        // When the group ends after algorithmId, extra stays null. A copy made with the
        // constructor above keeps that null.
        if (!segmentReader.isGroupEnd()) {
            this.extra = segmentReader.readTimeOfDay();
        }
    }

    public boolean checkLabel() {
        // The call is made on the decoded string, so a null label gives false instead of throwing.
        return StringDecoder.decode(1761).equalsIgnoreCase(this.label);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SignedRecord)) {
            return false;
        }
        SignedRecord signedRecord = (SignedRecord) obj;
        // Each field must be null in both records or equal in both; the first mismatch returns
        // false.
        YmdDate ymdDate = this.algorithmId;
        if (ymdDate == null) {
            if (signedRecord.algorithmId != null) {
                return false;
            }
        } else if (!ymdDate.equals(signedRecord.algorithmId)) {
            return false;
        }
        String label = this.label;
        if (label == null) {
            if (signedRecord.label != null) {
                return false;
            }
        } else if (!label.equals(signedRecord.label)) {
            return false;
        }
        TimeOfDay timeOfDay = this.extra;
        if (timeOfDay == null) {
            if (signedRecord.extra != null) {
                return false;
            }
        } else if (!timeOfDay.equals(signedRecord.extra)) {
            return false;
        }
        String digest = this.digest;
        if (digest == null) {
            if (signedRecord.digest != null) {
                return false;
            }
        } else if (!digest.equals(signedRecord.digest)) {
            return false;
        }
        // keyInfo is compared by toString rather than equals, so two decimals with the same text
        // form count as equal.
        DecimalScale decimalScale = this.keyInfo;
        if (decimalScale == null) {
            if (signedRecord.keyInfo != null) {
                return false;
            }
        } else if (signedRecord.keyInfo == null || !decimalScale.toString().equals(signedRecord.keyInfo.toString())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        YmdDate ymdDate = this.algorithmId;
        int i = 0;
        // A 31-multiplier fold over the fields in the same order as equals, with null counting as
        // 0. For example, with all fields null the running value goes 961, 29791, 923521 and
        // 28629151, which is returned.
        int hashCode = ((ymdDate == null ? 0 : ymdDate.hashCode()) + 31) * 31;
        String label = this.label;
        int hashCode2 = (hashCode + (label == null ? 0 : label.hashCode())) * 31;
        TimeOfDay timeOfDay = this.extra;
        int hashCode3 = (hashCode2 + (timeOfDay == null ? 0 : timeOfDay.hashCode())) * 31;
        String digest = this.digest;
        int hashCode4 = (hashCode3 + (digest == null ? 0 : digest.hashCode())) * 31;
        DecimalScale decimalScale = this.keyInfo;
        if (decimalScale != null) {
            i = decimalScale.hashCode();
        }
        return hashCode4 + i;
    }
}
