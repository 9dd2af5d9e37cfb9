package app.core;

import android.content.Context;
import android.os.Handler;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.BankingConfigurationException;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;

/**
 * Builds the Banking object for one bank: HTTPS transport pinned to the bank's certificate
 * thumbprints, status messages to the handler, BPD/UPD kept in memory, the kernel dialog for the
 * protocols that need it, and the bank's messages stored for the user.
 */
public class BankingFactory {

    public static Banking create(Bank bank, String userAgent, Handler statusHandler, String productName,
                                 String productVersion, String statusPrefix, Context context)
            throws BankingConfigurationException {
        if (TransactionDialog.kernelConfig == null && context != null && productName != null && productVersion != null) {
            TransactionDialog.kernelConfig = new KernelConfig(context.getFilesDir().getPath(), productName, productVersion);
        }
        Banking banking = new Banking(bank, new HttpsClient(userAgent, bank.hbciPtParameters.thumbprintList),
                new HandlerStatusListener(statusHandler, statusPrefix), KeepAllBpdUpdHandler.class,
                productName, productVersion, new TransactionDialog.DialogFactory());
        if (context != null) {
            banking.setBankMessageListener(new BankMessageCollector(context, bank.blz));
        }
        return banking;
    }
}
