/*
 * ArrayList of Umsatz entries that may carry the BankAccount they belong to; the no-argument
 * constructor leaves the account null.
 */
package app.core;

import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.List;

public class UmsatzList<E> extends ArrayList<Umsatz> implements List<Umsatz> {
   public BankAccount account;

   public UmsatzList(BankAccount account) {
      this.account = account;
   }

   public UmsatzList() {
   }
}
