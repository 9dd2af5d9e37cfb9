/*
 * Counts registry accounts that support turnovers and have a non-null UUID; an empty account list
 * gives 0.
 */
package app.core;

public class FavoriteAccountCounter {
   public int countAccountsWithUuid() {
      int count = 0;

      for (BankAccount account : AppState.registry.accountList) {
         if(account.supportsTurnovers() && account.getUuid() != null) {
            ++count;
         }
      }

      return count;
   }
}
