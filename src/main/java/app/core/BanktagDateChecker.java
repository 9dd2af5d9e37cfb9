/*
 * Checks a date against a window running from prevDate to nextDate and turns the check result into
 * a string resource id. Subclasses size the window through getPastDays and getFutureDays. The
 * dates and the account are static, so each new checker overwrites them for every instance, and
 * also for rules that getDateRule has already handed out. checkDateError needs refreshDates to
 * have run first, and the constructor does this.
 */
package app.core;

import com.jaldavik.mobile.android.base.lib.DateUtils;

public abstract class BanktagDateChecker
{
    /**
     * Upper bound of the window, recomputed by refreshDates and shared by all instances.
     */
    public static DateUtils.SimpleDate nextDate;
    public static DateUtils.SimpleDate prevDate;
    public static BankAccount config;

    public abstract int getPastDays();

    public abstract int getFutureDays();

    public BanktagDateChecker(BankAccount account) {
        config = account;
        // This runs before a subclass constructor body, so getPastDays and getFutureDays see that
        // subclass's fields at their default values here.
        refreshDates();
    }

    public DateUtils.SimpleDate getNextDate() {
        return nextDate;
    }

    /**
     * The rule that a date must pass: no error from {@link #checkDateError}. Null while no account
     * is set.
     */
    public DateRule getDateRule() {
        if (config == null) {
            return null;
        }
        return new DateRule() {
            @Override
            public boolean accepts(DateUtils.SimpleDate date) {
                // The rule reads the static dates again on each call, so a later refresh or a new
                // checker changes what it accepts.
                return checkDateError(date) == -1;
            }
        };
    }

    public interface DateRule {
        boolean accepts(DateUtils.SimpleDate date);
    }

    public void refreshDates() {
        int futureDays   = getFutureDays();
        // Clamped to at least 1, so a subclass returning 0 or -3 still gets a window one day wide.
        futureDays       = (futureDays < 1) ? 1 : futureDays;
        nextDate         = DateUtils.getNextBanktagSimpleDate(futureDays);
        int pastDays     = getPastDays();
        pastDays         = (pastDays < 1) ? 1 : pastDays;
        prevDate         = DateUtils.getPrevBanktagSimpleDate(pastDays);
    }

    public int checkDateError(DateUtils.SimpleDate date)
    {
        // maps the position of the check result to its error message
        int ordinal  = DateUtils.checkBanktag(date, nextDate, prevDate).ordinal();
        // -1 means no error and is kept for ordinal 0 and for any ordinal above 5; for example,
        // ordinal 4 returns tueb_fehler_feiertag.
        int resultId = -1;
        switch (ordinal)
        {
            case 1:
                resultId = StringResourceIds.tueb_fehler_vergangenheit;
                break;
            case 2:
                resultId = StringResourceIds.tueb_fehler_vormindat;
                break;
            case 3:
                resultId = StringResourceIds.tueb_fehler_nachmaxdat;
                break;
            case 4:
                resultId = StringResourceIds.tueb_fehler_feiertag;
                break;
            case 5:
                resultId = StringResourceIds.tueb_fehler_wochenende;
                break;
            default:
                break;
        }

        return resultId;
    }
}
