package app.core;

/**
 * One entry of a directory to be written: tag, field type, count and the value's bytes. Values of
 * more than four bytes are written apart from the entry, which then holds their offset.
 */
public class ValueEntry {
    public final int tag;
    public final TagInfo tagInfo;
    public final BaseTag fieldType;
    public final int count;
    public byte[] bytes;
    public RequestBody.ByteArrayBody separateValue;
    public int position;
    public int primary;
    public int secondary;

    public ValueEntry(int tag, TagInfo tagInfo, BaseTag fieldType, int count, byte[] bytes) {
        this.tag = tag;
        this.tagInfo = tagInfo;
        this.fieldType = fieldType;
        this.count = count;
        this.bytes = bytes;
        if (!isInline()) {
            separateValue = new RequestBody.ByteArrayBody(tagInfo.tagName, bytes.clone());
        }
    }

    public boolean isInline() {
        return bytes.length <= 4;
    }

    public void setBytes(byte[] bytes) throws BinaryBaseException {
        if (this.bytes.length != bytes.length) {
            throw new BinaryBaseException("Cannot change size of value.");
        }
        this.bytes = bytes;
        if (separateValue != null) {
            System.arraycopy(bytes, 0, separateValue.bytes, 0, bytes.length);
        }
    }
}
