/*
 * Transfer variant whose hooks return fixed string resource ids and constant answers: canSend and
 * validate always return false, while supportsType, isFinished and isValid always return true.
 * Submission goes through AppState.transferService cast to TransferSubmitter. Its limitsProvider
 * reads past and future day limits from a BPD segment for a decoded job code when the account
 * configuration allows that job, and otherwise reports 0.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.model.TransferTypes;

import app.nativebridge.StringDecoder;

public class TransferErrorHandler extends AbstractTransfer {
    public BanktagDateChecker limitsProvider = null;

    public TransferErrorHandler(TransferTypes.TransferType type, Context context, BankAccount bankAccount) {
        super(type, context, bankAccount);
        this.limitsProvider = new BanktagDateChecker(bankAccount) {
            @Override // app.core.BanktagDateChecker
            public int getPastDays() {
                ResponseBlock block = currentResponseBlock();
                // Past days come from the segment header's height; a missing block or header gives
                // 0.
                return block == null || block.header == null ? 0 : block.header.height;
            }

            @Override // app.core.BanktagDateChecker
            public int getFutureDays() {
                ResponseBlock block = currentResponseBlock();
                return block == null || block.header == null ? 0 : block.header.width;
            }

            public final ResponseBlock currentResponseBlock() {
                // Reads the static config field of BanktagDateChecker, which is shared by all
                // instances, rather than a per-instance value.
                BankAccount config = BanktagDateChecker.config;
                if (config != null) {
                    String jobCode = StringDecoder.___66(1155);
                    // The segment is looked up only if this job code is allowed for the configured
                    // account; otherwise both limits fall back to 0.
                    if (config.isGvAllowed(jobCode)) {
                        return (ResponseBlock) BanktagDateChecker.config.getBankUser().bpdUpdHandler.getBpdSegment(jobCode);
                    }
                }
                return null;
            }
        };
    }

    @Override // app.core.AbstractTransfer
    public int getStatus() {
        return R.string.ueberweisung_weiter;
    }

    @Override // app.core.AbstractTransfer
    public int getRequestCode() {
        return R.string.terminueberweisung;
    }

    @Override // app.core.AbstractTransfer
    public int getOrderType() {
        return R.string.ueberweisung_weiter_trotz_fehler;
    }

    @Override // app.core.AbstractTransfer
    public boolean canSend(TransferData transferData) {
        // Returns false for any transfer data.
        return false;
    }

    @Override // app.core.AbstractTransfer
    public void initialize() {
        this.infoResId = R.string.info_auftrag_entgegengenommen;
    }

    /**
     * Hands the session, data, handler, the parameters from buildParams and the context to the
     * transfer service; the cast fails if that service is not a TransferSubmitter.
     */
    @Override // app.core.AbstractTransfer
    public void doExecute(TransferData transferData, Handler handler, Fragment fragment) {
        ((TransferSubmitter) AppState.transferService).submitTransfer(this.session, transferData, handler, buildParams(transferData), fragment, this.context);
    }

    @Override // app.core.AbstractTransfer
    public boolean supportsType(int fieldId) {
        return true;
    }

    @Override // app.core.AbstractTransfer
    public boolean isFinished() {
        return true;
    }

    @Override // app.core.AbstractTransfer
    public boolean isValid() {
        return true;
    }

    @Override // app.core.AbstractTransfer
    public boolean validate(TransferData transferData) {
        // Returns false for any input, while isValid always returns true.
        return false;
    }
}
