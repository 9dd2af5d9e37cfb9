/*
 * Holds a profile record segment's fields as plain public state with no behaviour: six text and
 * six decimal slots, four dates, an amount, an alternative account connection, a vector of entries
 * and two flags.
 */
package app.core;

import java.util.Calendar;
import java.util.Vector;

/**
 * Segmentbasis von ProfileRecord4.
 */
public abstract class ProfileRecordBase extends Segment {

    public AbweichendeKontoverbindung abweichendeKontoverbindung;

    public Amount amount;

    public Vector entries;

    public DateTime parameterGroup;

    public ScaledDecimal fifthDecimal;

    public String fifthText;

    public Calendar firstDate;

    public ScaledDecimal firstDecimal;

    public String firstText;

    public Calendar fourthDate;

    public ScaledDecimal fourthDecimal;

    public String fourthText;

    public boolean mandatoryFlag;

    /**
     * Unlike the primitive mandatoryFlag, which defaults to false, this is a Boolean that stays
     * null until set, so absent can be told from false.
     */
    public Boolean optionalFlag;

    public Calendar secondDate;

    public ScaledDecimal secondDecimal;

    public String secondText;

    public ScaledDecimal sixthDecimal;

    public String sixthText;

    public Calendar thirdDate;

    public ScaledDecimal thirdDecimal;

    public String thirdText;
}
