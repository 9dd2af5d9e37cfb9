package app.core;

import app.nativebridge.StringDecoder;

public class EncodedMessage extends Segment {
    public String tag;
    public BaseRecord header;
    public String code;
    public Integer count;
    public Amount detail;
    public String text;
    public Integer flag;
    public String host;
    public String port;
    public String path;
    public String query;
    public Integer offset;
    public Integer limit;
    public Boolean enabled;
    public AbweichendeKontoverbindung extra;
    public String footer;

    public EncodedMessage() {
        this.type = StringDecoder.decode(978);
        this.number = 1;
    }

    @Override
    public void readFields(final SegmentReader segmentReader) throws InvalidDataException {
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.tag = segmentReader.readString();
        }
        (this.header = new BaseRecordImpl()).readFields(segmentReader);
        this.code = segmentReader.readString();
        this.count = segmentReader.readInteger();
        (this.detail = new Amount()).readFields(segmentReader);
        this.text = segmentReader.readString();
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.flag = segmentReader.readInteger();
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.host = segmentReader.readString();
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.port = segmentReader.readString();
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.path = segmentReader.readString();
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.query = segmentReader.readString();
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.offset = segmentReader.readInteger();
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.limit = segmentReader.readInteger();
        }
        this.enabled = segmentReader.readBoolean();
        if (!segmentReader.isEnd() && !segmentReader.isCompact()) {
            (this.extra = new AbweichendeKontoverbindung()).readFields(segmentReader);
        }
        if (!segmentReader.isEnd() && !segmentReader.isEmpty()) {
            this.footer = segmentReader.readString();
        }
    }

    @Override
    public void writeSegment2(final MessageWriter segmentWriter) throws InvalidDataException {
        this.writeHeader(segmentWriter);
        segmentWriter.writePlus();
        if (this.tag != null) {
            segmentWriter.writeEscaped(this.tag);
        }
        segmentWriter.writePlus();
        this.header.writeTo(segmentWriter);
        segmentWriter.writePlus();
        segmentWriter.writeEscaped(this.code);
        segmentWriter.writePlus();
        segmentWriter.writeInteger(this.count);
        segmentWriter.writePlus();
        this.detail.writeTo(segmentWriter);
        segmentWriter.writePlus();
        segmentWriter.writeEscaped(this.text);
        segmentWriter.writePlus();
        if (this.flag != null) {
            segmentWriter.writeInteger(this.flag);
        }
        segmentWriter.writePlus();
        if (this.host != null) {
            segmentWriter.writeEscaped(this.host);
        }
        segmentWriter.writePlus();
        if (this.port != null) {
            segmentWriter.writeEscaped(this.port);
        }
        segmentWriter.writePlus();
        if (this.path != null) {
            segmentWriter.writeEscaped(this.path);
        }
        segmentWriter.writePlus();
        if (this.query != null) {
            segmentWriter.writeEscaped(this.query);
        }
        segmentWriter.writePlus();
        if (this.offset != null) {
            segmentWriter.writeInteger(this.offset);
        }
        segmentWriter.writePlus();
        if (this.limit != null) {
            segmentWriter.writeInteger(this.limit);
        }
        segmentWriter.writePlus();
        segmentWriter.writeNullableBoolean(this.enabled);
        byte b;
        if (this.footer != null) {
            b = 17;
        }
        else if (this.extra != null) {
            b = 16;
        }
        else {
            b = 15;
        }
        byte b2 = 0;
        byte b3;
        if (b > 15) {
            b3 = 1;
        }
        else {
            b3 = 0;
        }
        if (b3 != 0) {
            segmentWriter.writePlus();
            if (b > 16) {
                b2 = 1;
            }
            b3 = b2;
            if (this.extra != null) {
                this.extra.writeTo(segmentWriter);
                b3 = b2;
            }
        }
        else {
            b3 = 0;
            b = 15;
        }
        if ((byte)((byte)(b3 + 1) - '\u0001') != 0) {
            segmentWriter.writePlus();
            b = (byte)(b + 1);
            if (this.footer != null) {
                segmentWriter.writeEscaped(this.footer);
            }
        }
        segmentWriter.writeApostrophe();
    }
}
