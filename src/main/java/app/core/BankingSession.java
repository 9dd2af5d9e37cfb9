/*
 * Holds one user, that user's banking connection and a growable list of business transactions;
 * getTransactions hands out the session's own list, so callers change it directly.
 */
package app.core;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.Vector;

public class BankingSession {

   public final Benutzer user;
   public final Banking banking;
   public final Vector<BusinessTransaction> transactions;

   public BankingSession(Benutzer user, Banking banking) {
      this.transactions = new Vector<>(10);
      this.user = user;
      this.banking = banking;
   }

   public Banking getBanking() {
      return this.banking;
   }

   public Benutzer getUser() {
      return this.user;
   }

   public Vector<BusinessTransaction> getTransactions() {
      return this.transactions;
   }
}
