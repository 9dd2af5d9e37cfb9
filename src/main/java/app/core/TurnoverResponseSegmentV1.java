package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Turnovers of a building savings contract, version 1: the contract fields, then the turnover
 * entries up to the segment's end.
 */
public class TurnoverResponseSegmentV1 extends SkipSegment {
    public Vector turnovers;

    public TurnoverResponseSegmentV1() {
        this.type = StringDecoder.decode(1069);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        turnovers = new Vector();
        while (!reader.isSegmentEnd()) {
            TurnoverEntry entry = new TurnoverEntry();
            entry.readFrom(reader);
            turnovers.addElement(entry);
        }
    }
}
