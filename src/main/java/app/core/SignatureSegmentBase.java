package app.core;

/**
 * Segmentbasis von SignatureSegment2; die Versionen, die UebersichtBausparTransaktion bedient
 * (1 bis 3).
 */
public abstract class SignatureSegmentBase extends Segment {

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public int getVersion() {
        return 3;
    }
}
