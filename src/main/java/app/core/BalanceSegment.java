package app.core;

/**
 * The bank's balance answer (HISAL) in any version: the booked balance, the amount still
 * available and the amount already used.
 */
public abstract class BalanceSegment extends Segment {
    public SignedRecord saldo;
    public Amount verfuegbarerBetrag;
    public Amount bereitsVerfuegterBetrag;
}
