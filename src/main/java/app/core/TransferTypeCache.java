/*
 * Keeps per-account boolean flags, grouped by transfer type, in one static nested map, and picks
 * accounts by business-case and TAN rules. setFlag and getFlag write and read the nested map and
 * clearFlags replaces it, while findSingleAccount and isMobileTan read the shared account registry
 * and license state.
 */
package app.core;

import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TransferTypeCache {
  public static Map<TransferTypes.TransferType, Map<Long, Boolean>> flags = new HashMap<TransferTypes.TransferType, Map<Long, Boolean>>();

  public static void setFlag(TransferTypes.TransferType type, long accountId, boolean flag) {

    if (flags == null) {
      flags = new HashMap<TransferTypes.TransferType, Map<Long, Boolean>>();
    }

    // A new inner map is used only when the type has none yet; putting the existing map back
    // changes nothing.
    Map<Long, Boolean> insideFlags = new HashMap<Long, Boolean>();
    if (flags.containsKey(type)) {
      insideFlags = flags.get(type);
    }

    insideFlags.put(accountId, flag);
    flags.put(type, insideFlags);
  }

  public static boolean getFlag(TransferTypes.TransferType type, BankAccount account) {

    if (type == null || account == null) {
      // default is true without type or account
      return true;
    } else {
      if (flags.containsKey(type)) {
        Map<Long, Boolean> insideFlags = flags.get(type);

        if (insideFlags.containsKey(account.getId())) {
          return insideFlags.get(account.getId());
        }
      }
    }
    // A type or account that was never set reads as false, unlike the null case above, which gives
    // true.
    return false;
  }

  public static void clearFlags() {
    flags = new HashMap<TransferTypes.TransferType, Map<Long, Boolean>>();
  }

  public static BankAccount findSingleAccount(String code) {

    long findAccountId = -1;

    for (Iterator<BankAccount> iterator = AppState.accountRegistry.accountList.iterator(); iterator.hasNext(); ) {
      BankAccount account = (BankAccount) iterator.next();
      if (account != null) {
        // A null or empty code matches accounts of the other kind. A non-null code matches
        // accounts that allow that business case and, unless the license is flat, only those whose
        // current procedure is not mobile TAN.
        if (((code == null || code.length() == 0) && account.isOtherKind())

            || (code != null
            && account.isGvAllowed(code)
            && (AppState.licenseInfo.isFlatLicense() || !Benutzer
            .isMobileTanVerfahren(account.getBankUser().getAktuellesVerfahrenName())))) {
          if (findAccountId == -1) {
            findAccountId = account.getId();
          } else {
            // A second match makes the choice ambiguous, so null is returned at once.
            return null;
          }
        }
      }
    }
    if (findAccountId > -1) {
      return AppState.accountRegistry.getAccount(findAccountId);
    }
    return null;
  }

  public static boolean isMobileTan(BankAccount account) {

    if (account != null) {
      // A flat license treats every account as not using mobile TAN.
      if (AppState.licenseInfo.isFlatLicense()) {
        return false;
      } else {
        return Benutzer.isMobileTanVerfahren(account.getBankUser()
            .getAktuellesVerfahrenName());
      }
    }
    return false;
  }

}
