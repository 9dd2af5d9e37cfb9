package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontokarte;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.KontokartenBpdSegment;
import app.core.NameSegment;
import app.core.Segment;
import app.core.StatementSegment;

/**
 * Abruf der Liste vorhandener Kundenkarten
 */
public class BestandVorhandenerKartenTransaction extends TanBusinessTransaction {

  /**
   * GV-Kennung dieses Job.
   */
  public static final String GV_KENNUNG = "BVK"; //$NON-NLS-1$

  /**
   * Die empfangenen Kontokarten
   */
  public Vector kontokarten;

  /**
   * Eine Kontokarte um eine Auswahl einzugrenzen
   */
  public Kontokarte kontokarte;

  /**
   * Maximale Anzahl zurückgewünschter Kontokarten
   */
  public int maxAnzahlEintraege = 0;

  /**
   * Aufsetzpunkt der Suche, damit auch über mehrere Aufrufe hinweg die
   * vollständige Ergebnismenge gefunden werden kann
   */
  public String aufsetzpunkt;

  /**
   * Die BPD dieses Geschäftsvorfalls
   */
  public KontokartenBpdSegment bpdSegment;
  
  /**
   * Erzeugt einen neuen BestandVorhandenerKartenTransaction-Geschäftsvorfall für ein bestimmtes Konto.
   * @param benutzer der Benutzer
   * @param account das entsprechende Konto
   */
  public BestandVorhandenerKartenTransaction(final Benutzer benutzer, final Account account) {
    super(benutzer, account, null);
    // kontokarten is created in the constructor, so getKontokarten never returns null before a
    // response arrives.
    kontokarten = new Vector();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addResponseSegment(final Segment responseSegment) {
    // Only segments of the expected type whose number is 1 are kept.
    if (responseSegment != null && responseSegment.type.equals(StringDecoder.decode(1205)) && responseSegment.number == 1) {
      responseSegments.addElement(responseSegment);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String createRequestSegment(final int count) {
    bpdSegment = (KontokartenBpdSegment) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
    if (bpdSegment == null) {
      // Geschäftsvorfall nicht erlaubt.
      return null;
    }

    final NameSegment result = new NameSegment();
    
    // Eine konkrete Kontokarte wurde uebergeben, um die Auswahl einzugrenzen
    if (kontokarte != null)
    {
      // Empty strings count as not set, so only a non-empty card number or sequence number narrows
      // the selection.
      if ((kontokarte.getKartennummer() != null ) && (kontokarte.getKartennummer().length() > 0))
      {
        result.label = kontokarte.getKartennummer();
      }
      if ((kontokarte.getKartenfolgenummer() != null) && (kontokarte.getKartenfolgenummer().length() > 0))
      {
        result.description = kontokarte.getKartenfolgenummer();
      }
    }
    
    // The limit is only sent when the BPD allow it and a positive value was set. With the default
    // of 0, no limit is sent.
    if (bpdSegment.limits.enabled && maxAnzahlEintraege > 0) {
      // max. Anzahl ist in BPD enthalten
      result.count = maxAnzahlEintraege;
    }
    
    // An empty continuation point counts as none, so the search starts from the beginning.
    if ((aufsetzpunkt != null) && (aufsetzpunkt.length() > 0)) {
      // Es existiert ein Aufsetzpunkt der Kundenkarten-Suche
      result.note = aufsetzpunkt; 
    }
    
    // The segment number comes from the caller.
    result.version = count;
    return result.toString();
  }

  /**
   * Nach der Ausführung stehen darüber die empfangenen Kontokarten zur Verfügung.
   * @return die empfangenen Kontokarten
   */
  public Vector getKontokarten() {
    return this.kontokarten;
  }

  /**
   * Liefert die Kontokarte, auf die die Abfrage eingegrenzt wird.
   * @return die Kontokarte, sonst null
   */
  public Kontokarte getKontokarte() {
    return this.kontokarte;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processResponse() {
    if (responseSegments != null && responseSegments.size() > 0) {
      for (int i = 0; i < responseSegments.size(); i++)
      {
        // Die Kontokarte herausfinden
        final Segment segment = (Segment)this.responseSegments.elementAt(i);
        // This checks the literal type "DIBVK", independently of the filter in addResponseSegment.
        // Kept segments of any other type produce no card.
        if("DIBVK".equals(segment.type)) //$NON-NLS-1$
        {
          // Infos über eine Kontokarte
          final Kontokarte karte = new Kontokarte((StatementSegment)segment);
          // Cards are appended, so calling processResponse again duplicates the entries.
          kontokarten.addElement(karte);
        }
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeStatus() {
    if (executingConnector.statusListener != null && executingConnector.resourceProvider != null) {
      // Unlike the other transactions, the status here is reported for the user, not for the
      // account.
      executingConnector.statusListener.statusChanged(
              executingConnector.resourceProvider.getStringResource("geoblocking.karten.abholen"), benutzer); //$NON-NLS-1$
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGvKennung() {
    return GV_KENNUNG;
  }

  /**
   * Method setKontokarte
   * @param kontokarte
   */
  public void setKontokarte(Kontokarte kontokarte) {
    this.kontokarte = kontokarte;
  }

  /**
   * Method setAufsetzpunkt
   * @param aufsetzpunkt
   */
  public void setAufsetzpunkt(String aufsetzpunkt) {
    this.aufsetzpunkt = aufsetzpunkt;
  }

  /**
   * Method getAufsetzpunkt
   * @return String
   */
  public String getAufsetzpunkt() {
    return aufsetzpunkt;
  }

  /**
   * Method setMaxAnzahlEintraege
   * @param maxAnzahlEintraege
   */
  public void setMaxAnzahlEintraege(int maxAnzahlEintraege) {
    this.maxAnzahlEintraege = maxAnzahlEintraege;
  }

  /**
   * Method getMaxAnzahlEintraege
   * @return int
   */
  public int getMaxAnzahlEintraege() {
    return maxAnzahlEintraege;
  }

  /**
   * Method hasKontokarten
   * @return boolean
   */
  public boolean hasKontokarten() {
    // True only once at least one card has been received.
    return kontokarten != null && kontokarten.size() > 0;
  }

}
