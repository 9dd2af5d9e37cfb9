/*
 * Holds account type codes as one-element String arrays that are fixed when the class loads; other
 * is fetched from ResourceStrings at that point.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class AccountTypeCodes {
    public static final String[] addedValue = {"ADDEDVALUE"};
    public static final String[] blc = {"BLC"};
    public static final String[] camt = {"CAMT"};
    public static final String[] credit = {"CREDIT"};
    public static final String[] fints = {"FINTS"};
    public static final String[] giro = {"GIRO"};
    public static final String[] loan = {"LOAN"};
    public static final String[] loanInternal = {"LOANINTERNAL"};
    public static final String[] other = {ResourceStrings.get(1642)};
    public static final String[] savings = {"SAVINGS"};
    /**
     * CHANGE, primary and secondary are the same array objects as credit, giro and camt, not
     * copies, so writing element 0 through one name changes what the other name sees.
     */
    public static final String[] CHANGE = credit;
    public static final String[] primary = giro;
    public static final String[] secondary = camt;
}
