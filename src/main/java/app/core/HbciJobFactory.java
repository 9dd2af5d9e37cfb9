package app.core;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.SendProtocolListener;
import com.jaldavik.hbci.StringResourceProvider;

/**
 * Creates the connector a bank's communication protocol needs (the kernel dialog for protocols
 * 11 and 13).
 */
public interface HbciJobFactory extends TypeMarker {
    HbciJob createDialog(int bank, CommunicationStatusListener communicationStatusListener, String productName, String productVersion, SendProtocolListener sendProtocolListener, StringResourceProvider resourceProvider) throws TransferException;
}
