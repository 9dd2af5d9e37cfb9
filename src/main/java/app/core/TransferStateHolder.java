package app.core;

import android.os.Bundle;

/**
 * The transfer screens' state kept across their steps; the transfer activity clears it when it
 * finishes.
 */
public class TransferStateHolder {
    public static final TransferStateHolder instance = new TransferStateHolder();

    public TransferData cachedData;
    public Bundle cachedExtra;
}
