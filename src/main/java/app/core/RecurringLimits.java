package app.core;

/**
 * The bank's parameters for standing orders: lead times, allowed intervals and execution days,
 * which parts of an order may be changed, and how many orders a request may carry.
 */
public class RecurringLimits {
    public int minDays;
    public int maxDays;
    public String monthlyIntervals;
    public String monthDaysSpec;
    public String weeklyIntervals;
    public String weekDaysSpec;
    public boolean accountEditable;
    public boolean receiverEditable;
    public boolean amountEditable;
    public boolean purposeEditable;
    public boolean firstExecEditable;
    public boolean cycleEditable;
    public boolean lastExecEditable;
    public int maxEntries;
    public boolean allowDetails;
    public boolean allowChange;
    public boolean allowDelete;
    public boolean allowSuspend;
    public boolean allowCancel;

    /**
     * Each field is optional; reading stops at the end of the group.
     */
    public void readFrom(SegmentReader in) throws ParseException2 {
        if (!in.isAtEnd()) minDays = in.readInt();
        if (!in.isAtEnd()) maxDays = in.readInt();
        if (!in.isAtEnd()) monthlyIntervals = in.readString();
        if (!in.isAtEnd()) monthDaysSpec = in.readString();
        if (!in.isAtEnd()) weeklyIntervals = in.readString();
        if (!in.isAtEnd()) weekDaysSpec = in.readString();
        if (!in.isAtEnd()) accountEditable = in.readBoolean();
        if (!in.isAtEnd()) receiverEditable = in.readBoolean();
        if (!in.isAtEnd()) amountEditable = in.readBoolean();
        if (!in.isAtEnd()) purposeEditable = in.readBoolean();
        if (!in.isAtEnd()) firstExecEditable = in.readBoolean();
        if (!in.isAtEnd()) cycleEditable = in.readBoolean();
        if (!in.isAtEnd()) lastExecEditable = in.readBoolean();
        if (!in.isAtEnd()) maxEntries = in.readInt();
        if (!in.isAtEnd()) allowDetails = in.readBoolean();
        if (!in.isAtEnd()) allowChange = in.readBoolean();
        if (!in.isAtEnd()) allowDelete = in.readBoolean();
        if (!in.isAtEnd()) allowSuspend = in.readBoolean();
        if (!in.isAtEnd()) allowCancel = in.readBoolean();
    }
}
