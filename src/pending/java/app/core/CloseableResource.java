/*
 * Closing closes the token store held by the subclass, which must be a TransferStore.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableResource implements Closeable {
    @Override
    public void close() throws IOException {
        ((TokenStore) ((TransferStore) this).tokenStore.get()).close();
    }
}
