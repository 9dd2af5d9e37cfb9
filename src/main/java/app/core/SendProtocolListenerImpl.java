/*
 * Gathers the entries of one dialog into a shared SendProtocol and, on finish, stores it through
 * the data manager, filed under the host of the first entry's URL. addProtocolEntry and
 * setFehlerRueckmeldungen only add to the current protocol. finish swaps in a fresh one, so later
 * calls start a new protocol.
 */
package app.core;

import com.jaldavik.hbci.ISendProtocolHelpListener;
import com.jaldavik.hbci.SendProtocol;
import com.jaldavik.hbci.SendProtocolEntry;
import com.jaldavik.hbci.SendProtocolListener;
import com.jaldavik.smob.android.model.Protokoll;

import java.net.URI;

/**
 * Collects a dialog's messages and saves them as an HBCI protocol when the dialog finishes.
 */
public class SendProtocolListenerImpl implements SendProtocolListener, ISendProtocolHelpListener {
    public final String blz;
    public final String userId;
    public final String customerId;
    public SendProtocol protocol = new SendProtocol();

    public SendProtocolListenerImpl(String blz, String userId, String customerId) {
        this.blz = blz;
        this.userId = userId;
        this.customerId = customerId;
    }

    @Override
    public void addProtocolEntry(SendProtocolEntry entry) {
        protocol.entries.addElement(entry);
        // The flag is OR-ed, so one entry with error feedback keeps the whole protocol marked and
        // later clean entries can't clear it.
        protocol.hasFehlerRueckmeldung |= entry.hasFehlerRueckmeldungen;
    }

    @Override
    public void setFehlerRueckmeldungen(boolean hasFehlerRueckmeldungen) {
        protocol.hasFehlerRueckmeldung |= hasFehlerRueckmeldungen;
    }

    @Override
    public void finish() {
        SendProtocol finished = protocol;
        // The swap comes before the empty check, so an empty protocol is also dropped and the
        // listener is ready for the next dialog.
        protocol = new SendProtocol();
        if (finished.entries.isEmpty()) {
            return;
        }
        String host = ((SendProtocolEntry) finished.entries.firstElement()).url;
        try {
            // If the URL can't be parsed, the raw URL stays as the host. URI.getHost gives null
            // for a URL without a host part.
            host = new URI(host).getHost();
        } catch (Exception ignore) {
        }
        AppState.dataManager.saveProtocol(new Protokoll(host, blz, userId, finished, Protokoll.TYP.HBCI));
    }
}
