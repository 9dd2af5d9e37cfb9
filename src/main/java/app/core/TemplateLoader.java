package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import net.sqlcipher.SQLException;

import app.nativebridge.StringDecoder;

/**
 * The template screen's order kind: every field may be filled in, the primary button saves the
 * form as a template in the registry (no bank order is sent), and a stored template may be
 * deleted. The result goes to the form's handler as a finished order does.
 */
public class TemplateLoader extends AbstractTransfer {

    public TemplateLoader(TransferTypes.TransferType type, Context context, BankAccount session) {
        super(type, context, session);
    }

    @Override
    public int getStatus() {
        return R.string.ueberweisung_speichern;
    }

    @Override
    public int getRequestCode() {
        return R.string.titel_vorlagen_eingabe;
    }

    @Override
    public int getOrderType() {
        return R.string.ueberweisung_speichern_trotz_fehler;
    }

    @Override
    public void initialize() {
        this.infoResId = R.string.vorlage_gespeichert;
    }

    @Override
    public boolean supportsType(int fieldId) {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean validate(TransferData data) {
        return false;
    }

    /** A stored template (one with an id) may be deleted. */
    @Override
    public boolean canSend(TransferData data) {
        return data != null && data.templateId > -1;
    }

    /**
     * Saves the form as a template (a stored one is updated in place, a new one added to the
     * registry) and reports UPDATE_SUCCESS to the handler, or ERROR_ORDER when it was not stored.
     */
    @Override
    public void doExecute(TransferData data, Handler handler, Fragment fragment) throws HinweisException {
        Notification2 template = new Notification2(data);
        AccountSync registry = AppState.accountRegistry;
        boolean stored = data.templateId > -1;
        boolean saved;
        if (stored && registry.categoryDao != null && registry.categoryDao.session != null) {
            try {
                saved = TemplateTable.updateTemplate(registry.categoryDao.session, template);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                saved = false;
            }
            if (saved) {
                registry.refreshSortedCategories();
            }
        } else {
            saved = registry.saveTemplate(template);
        }
        if (saved) {
            TrackingHelper.checkEvent(stored ? TrackingEvent.V_VORLAGE_AENDERN : TrackingEvent.V_VORLAGE_ERSTELLEN);
        }
        if (handler != null) {
            Message message = Message.obtain();
            Bundle result = new Bundle();
            result.putBoolean("MSG_SUCCESS", saved);
            result.putInt(StringDecoder.___66(1424), saved ? AccountSync2.UPDATE_SUCCESS : AccountSync2.ERROR_ORDER);
            message.setData(result);
            handler.sendMessage(message);
        }
    }
}
