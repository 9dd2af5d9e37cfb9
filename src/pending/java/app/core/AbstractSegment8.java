package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractSegment8 extends Segment implements Labeled2 {
    public String summary;
    public String detail;
    public AccountElement accountElement;
    public String hint;
    public String info;
    public Boolean enabled;
    public String title;
    public String subtitle;
    public ParameterElement parameters;
    public String account;
    public String protocolId;
    public Integer limit;
    public String name;
    public Integer count;
    public String code;
    public String description;
    public String reference;
    public String comment;
    public String note;
    public Integer minimum;
    public Integer maximum;
    public Integer position;
    public Boolean active;
    public ExtensionElement extension;
    public String remark;
    public String caption;
    public String startDate;
    public HeaderRecord amountValue;
    public String currency;
    public Amount endDate;
    public String extraInfo;
    public String extraText;
    public String memo;
    public String label;
    public String kind;
    public Integer priority;
    public Integer sequence;
    public Boolean flagged;
    public AbweichendeKontoverbindung status;
    public String owner;
    public String location;
    public ScaledDecimal dateRange;
    public String reference14;

    @Override
    public void readSegment(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException("Method writeSegment() not implemented for Segment " + this.type + this.number);
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        throw new InvalidDataException("Method writeSegment() not implemented for Segment " + this.type + this.number);
    }

    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public String getLabel() {
        return StringDecoder.decode(1772);
    }
}
