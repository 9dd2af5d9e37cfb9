package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.ProtocolEntry;
import com.jaldavik.hbci.model.BusinessTransaction;

import app.core.HbciJob;
import app.core.TransferException;

/**
 * Die Schnittstelle für die Verwendung eines Geschäftsvorfalls im Zusammenhang mit einem HBCIConnector.
 */
public interface ConnectorTransaction {

  /**
   * Aus dem Geschäftsvorfall wird das entsprechende Protokoll erzeugt.
   * @param job der Geschäftsvorfall, für den das Protokoll erzeugt werden soll
   * @return das passende Protokoll
   */
  ProtocolEntry getTransactionParameterProtocol(BusinessTransaction job);

  /**
   * Der Geschäftsvorfall wird vom gegebenen Connector ausgeführt.
   * @param job der Geschäftsvorfall, für den die Abfrage ausgeführt werden soll
   * @param connector der HBCIConnector, über den die Abfrage realisiert wird
   * @throws TransferException Wenn ein anderes Problem auftritt.
   * @throws HTTPError Wenn ein Fehler bei der Kommunikation auftritt.
   */
  void executeConnectorTransaction(BusinessTransaction job, HbciJob connector) throws TransferException, HTTPError;

}
