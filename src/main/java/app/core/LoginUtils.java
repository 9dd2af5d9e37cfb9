package app.core;

import com.jaldavik.smob.android.model.Benutzer;

/**
 * Questions about a bank login.
 */
public class LoginUtils {

    /** A login that holds no more than one account: requests for it name just that account. */
    public static boolean restrictsToSingleAccount(Benutzer login) {
        return login == null || login.konten == null || login.konten.size() <= 1;
    }
}
