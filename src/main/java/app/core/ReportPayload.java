/*
 * Reads one segment's fields from a SegmentReader in a fixed wire order into public fields. The
 * leading elements are read by position, and three of them are skipped when empty. After the data
 * groups, each further group or element is optional and is read only while the reader is not at
 * the segment end. A short segment therefore leaves the later fields unset.
 */
package app.core;

import java.util.Calendar;
import java.util.Vector;

public class ReportPayload extends Segment {
    public Amount amount;
    public Vector dataGroups;
    public AbweichendeKontoverbindung alternativeAccount;
    public boolean flagged;
    public String action;
    public String subtitleA;
    public String subtitleB;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public String firstRemark;
    public String secondRemark;
    public String thirdRemark;
    public String fourthRemark;
    public ScaledDecimal firstDecimal;
    public ScaledDecimal secondDecimal;
    public ScaledDecimal thirdDecimal;
    public ScaledDecimal fourthDecimal;
    public Calendar date;
    public TurnoverRecord firstTurnover;
    public TurnoverRecord secondTurnover;
    public String text;

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // The flag has no emptiness check and is always read first.
        this.flagged = segmentReader.readBoolean();
        if (!segmentReader.isEmptyElement()) {
            // action keeps its raw text, whereas text and the subtitles go through readText.
            this.action = segmentReader.readRawText();
        }
        if (!segmentReader.isEmptyElement()) {
            this.text = segmentReader.readText();
        }
        if (!segmentReader.isEmptyElement()) {
            this.subtitleA = segmentReader.readText();
        }
        // subtitleB has no emptiness check, unlike the three elements before it.
        this.subtitleB = segmentReader.readText();
        // A new Vector is made on every call, so groups from an earlier read are dropped; it ends
        // up with zero to two DataGroup entries, one per non-empty group slot.
        this.dataGroups = new Vector();
        for (int i = 0; i < 2; i++) {
            if (!segmentReader.isEmptyGroup()) {
                DataGroup dataGroup = new DataGroup();
                dataGroup.readFrom(segmentReader);
                this.dataGroups.addElement(dataGroup);
            }
        }
        // From here on each optional part checks the segment end first, so a segment that stops
        // early leaves every remaining field at its prior value, null on a fresh object; groups
        // test isEmptyGroup, single values isEmptyElement.
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyGroup())) {
            this.firstTurnover = new TurnoverRecord();
            this.firstTurnover.readFrom(segmentReader);
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyGroup())) {
            this.secondTurnover = new TurnoverRecord();
            this.secondTurnover.readFrom(segmentReader);
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyGroup())) {
            this.amount = new Amount();
            this.amount.readFrom(segmentReader);
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.firstDecimal = segmentReader.readDecimal();
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.secondDecimal = segmentReader.readDecimal();
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            // The date is parsed by TextHelper.parseDate from raw text instead of being read as
            // typed text.
            this.date = TextHelper.parseDate(segmentReader.readRawText());
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            // Flags are boxed so an absent value stays null, which is distinct from false.
            this.firstFlag = new Boolean(segmentReader.readBoolean());
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.secondFlag = new Boolean(segmentReader.readBoolean());
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyGroup())) {
            this.alternativeAccount = new AbweichendeKontoverbindung();
            this.alternativeAccount.readFrom(segmentReader);
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.firstRemark = segmentReader.readText();
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.secondRemark = segmentReader.readText();
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.thirdDecimal = segmentReader.readDecimal();
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.fourthDecimal = segmentReader.readDecimal();
        }
        if (!(segmentReader.isSegmentEnd() || segmentReader.isEmptyElement())) {
            this.thirdRemark = segmentReader.readText();
        }
        // Inverted form of the same guard: the method returns early only when the last element is
        // absent.
        if (segmentReader.isSegmentEnd() || segmentReader.isEmptyElement()) {
            return;
        }
        this.fourthRemark = segmentReader.readText();
    }
}
