package app.core;

/**
 * Segmentbasis von ReservedSegmentB; die Versionen, die SaldoTransaction bedient (3 bis 6).
 */
public abstract class ProtoMessageB extends Segment {

    @Override
    public int getMaxVersion() {
        return 3;
    }

    @Override
    public int getVersion() {
        return 6;
    }
}
