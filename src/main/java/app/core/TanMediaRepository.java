package app.core;

import java.util.Vector;

/**
 * The TAN media the bank reported for an account's login, and the one in use.
 */
public class TanMediaRepository {

    public static Vector<TanMedium> getTanMedien(BankAccount account) {
        Vector<TanMedium> media = new Vector<>();
        if (account != null && account.user != null && account.user.hbciBenutzer != null
                && account.user.hbciBenutzer.tanMediumListe != null) {
            for (Object medium : account.user.hbciBenutzer.tanMediumListe) {
                if (medium instanceof TanMedium) {
                    media.add((TanMedium) medium);
                }
            }
        }
        return media;
    }

    public static Vector<TanMedium> getTanMediaList(BankAccount account) {
        return getTanMedien(account);
    }

    /**
     * The medium in use as the bank names it: a generator ("G") by its card number, a TAN list
     * ("L") by its list number, any other by its name; "" when none is chosen.
     */
    public static String getTanMediumSummary(BankAccount account) {
        if (account == null || account.user == null || account.user.hbciBenutzer == null) {
            return "";
        }
        TanMedium medium = account.user.hbciBenutzer.getVerwendetesTanMedium();
        if (medium == null) {
            return "";
        }
        String text;
        if ("G".equalsIgnoreCase(medium.art)) {
            text = medium.kartenNummer;
        } else if ("L".equalsIgnoreCase(medium.art)) {
            text = medium.listenNummer;
        } else {
            text = medium.bezeichnung;
        }
        return text == null ? "" : text;
    }
}
