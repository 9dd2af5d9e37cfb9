package app.core;

import java.util.Collections;
import java.util.Vector;

/**
 * The accounts shown in the account list.
 */
public class ActiveAccountList extends Vector<BankAccount> {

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
}
