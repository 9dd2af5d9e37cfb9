/*
 * Builds the length and format rules for a PIN or TAN field, either from given numbers or from a
 * user. For a PIN they come from the user's PIN input rules, and for a TAN from the bank's PT
 * parameters. The account and session constructors compute all three values in rules() and pass
 * them as an array, because a this(...) call must come first.
 */
package app.core;

import com.jaldavik.hbci.model.HBCIPTParameters;
import com.jaldavik.smob.android.model.Benutzer;

/**
 * Input rules of a PIN or TAN field, taken from the bank's parameters for a user.
 */
public class TanProcedureSettings extends PinInputRules {

    public final int inputFormat;

    public final int minLength;

    public final int maxLength;

    public TanProcedureSettings(int inputFormat, int minLength, int maxLength) {
        super(inputFormat, minLength, maxLength);
        this.inputFormat = inputFormat;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public TanProcedureSettings(BankAccount account, boolean pin) {
        this(rules(account == null ? null : account.user, pin));
    }

    public TanProcedureSettings(BankingSession session, boolean pin) {
        this(rules(session == null ? null : session.user, pin));
    }

    private TanProcedureSettings(int[] rules) {
        this(rules[0], rules[1], rules[2]);
    }

    private static int[] rules(Benutzer user, boolean pin) {
        if (user == null || user.hbciBenutzer == null || user.hbciBenutzer.bank == null
                || user.hbciBenutzer.bank.hbciPtParameters == null) {
            // Any missing link gives format 0 and lengths 0. PIN rules too are read only when the
            // bank's PT parameters exist.
            return new int[] {0, 0, 0};
        }
        if (pin) {
            PinInputRules r = user.getPinInputRules();
            // The array order is format, minimum, maximum, matching the indexes the private
            // constructor reads.
            return new int[] {r.inputMode, r.laengeMin, r.laengeMax};
        }
        HBCIPTParameters p = user.hbciBenutzer.bank.hbciPtParameters;
        return new int[] {p.tanFormat, p.tanLengthMin, p.tanLengthMax};
    }
}
