package app.core;

/**
 * Change-tracking keys of the loan DTO: its standard fields and its minor (internal) ones.
 */
public class ChangeType {
    public static final String[] STANDARD = AccountTypeCodes.loan;
    public static final String[] MINOR = AccountTypeCodes.loanInternal;
}
