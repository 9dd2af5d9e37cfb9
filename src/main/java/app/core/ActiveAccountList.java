package app.core;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Vector;

/**
 * The accounts shown in the account list.
 */
public class ActiveAccountList extends Vector<BankAccount> {

    /**
     * The sum of the accounts' balances as recalculateTotals left it.
     */
    public BigDecimal totalSaldo;

    public ActiveAccountList() {
        super();
    }

    public ActiveAccountList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Puts the accounts back in their natural order after one of them changed.
     */
    public synchronized void reset() {
        Collections.sort(this);
    }

    /**
     * Adds up the balances the accounts hold in minor units of their currency.
     */
    public synchronized void recalculateTotals() {
        BigDecimal total = BigDecimal.ZERO;
        for (BankAccount account : this) {
            if (account != null && account.getSaldoValue() != null) {
                total = total.add(BigDecimal.valueOf(account.getSaldoValue(), AmountUtils.scaleFor(account.getSaldoCurrency())));
            }
        }
        totalSaldo = total;
    }
}
