package app.core;

/**
 * Segmentbasis von ExtendedDataRecord, der Saldenrueckmeldung (HISAL) in Version 6, die
 * SaldoTransaction wie jede Version als BalanceSegment liest.
 */
public abstract class DetailSegmentBase extends BalanceSegment {

    public Amount firstAmount;

    public BaseRecordImpl header;

    public Amount secondAmount;

    public Amount thirdAmount;
}
