/*
 * Retrieves the list of SEPA standing orders with GV code CDB. createRequestSegment builds a
 * TagWriter with the account's IBAN and BIC, adding national account data when SPA enables it. It
 * also adds the supported SEPA descriptors and, optionally, an order id, a maximum entry count and
 * a continuation point. addResponseSegment keeps segments of one decoded type only.
 * processResponse parses each kept segment's pain message with sepaPainParser and appends the
 * resulting orders to dauerauftraege, which the getters return.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.IDauerauftraegeBestand;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractSepaDocument;
import app.core.AbweichendeKontoverbindung;
import app.core.ChildElement;
import app.core.EmptyMarker;
import app.core.OptionalTextRecord;
import app.core.PaymentDocument;
import app.core.RecordBase;
import app.core.Segment;
import app.core.SepaDocumentParser;
import app.core.TagWriter;
import app.core.TransferSegment2;

public class SEPADauerauftragBestandTransaction extends SEPATransferTanBusinessTransaction implements IDauerauftraegeBestand
{
	/**
	 * Starts empty. The three-argument constructor can replace it with the caller's vector, and
	 * parsed orders are then appended to that same list.
	 */
	public Vector<Dauerauftrag> dauerauftraege = new Vector<>();

	public static final String GV_KENNUNG = "CDB";

	/**
	 * Sent only when the CDB BPD segment enables it.
	 */
	public int maximaleAnzahlEintraege;

	public String auftragsidentifikation;

	/**
	 * processResponse casts this to SepaDocumentParser, so any replacement set through
	 * setSepaPainParser must be of that type, or a ClassCastException follows.
	 */
	public EmptyMarker sepaPainParser = new SepaDocumentParser();

    public SEPADauerauftragBestandTransaction(final Benutzer benutzer, final Account account)
    {
    	// No transfer is passed, since a listing carries no order data.
    	super(benutzer, account, null);
    }
    
    /**
     * Konstruktor
     * 
     * @param benutzer
     * @param account
     * @param dauerauftraege
     */
    public SEPADauerauftragBestandTransaction(final Benutzer benutzer, final Account account,
            final Vector<Dauerauftrag> dauerauftraege)
    {
        super(benutzer, account, null);
        // A null argument keeps the fresh empty vector.
        if (dauerauftraege != null){
            this.dauerauftraege = dauerauftraege;
        }
    }
    @Override
    public Vector<Dauerauftrag> getAllDauerauftraege()
    {
        return dauerauftraege;
    }

    @Override
    public void addResponseSegment(Segment sreg)
    {       
        // Null segments and segments of other types are dropped, so processResponse sees only the
        // matching type.
        if(sreg != null && sreg.type.equals(StringDecoder.decode(1330)))
        {
        	responseSegments.addElement(sreg);
        }        
    }

	@Override
	public String createRequestSegment(int segVersion)
	{
		TransferSegment2 spcSeg = (TransferSegment2) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (spcSeg == null)
		{
			// Null when the bank offers no CDB segment.
			return null;
		}

		TagWriter segCSBRec = new TagWriter();
		segCSBRec.version = segVersion;

		// --- ANFANGE Abweichende-Kontoverbindung-Daten ---
		AbweichendeKontoverbindung abKtoVerbRec = new AbweichendeKontoverbindung();
		segCSBRec.group = abKtoVerbRec;
		// The IBAN and BIC come from the account, and the country code in the branch below comes
		// from the account too.
		abKtoVerbRec.bic = this.account.bic;
		abKtoVerbRec.iban = this.account.iban;

		RecordBase spaSeg = (RecordBase) this.benutzer.bpdUpdHandler.getBpdSegment("SPA");
		if (spaSeg == null || spaSeg.body == null || spaSeg.body.enabled == false)
		{
			// nur IBAN/BIC verwenden
		} else
		{
			// BLZ-KTONR verwenden (nat-KTO)
			segCSBRec.group.kontoNr = this.account.kontoNr;
			segCSBRec.group.unterkontomerkmal = this.account.unterkontomerkmal;
			segCSBRec.group.kreditinstitutskennung = this.account.blz;
			segCSBRec.group.laenderkennzeichen = this.account.laenderKennzeichen;
		}
		// --- ENDE Abweichende-Kontoverbindung-Daten ---

		segCSBRec.child = new ChildElement();
		// The descriptor list depends on the user, through SepaDescriptorHelper.
		segCSBRec.child.descriptors = SepaDescriptorHelper.getSupportedSepaDescriptors(this.benutzer);
		if (auftragsidentifikation != null && auftragsidentifikation.length() > 0)
		{
			segCSBRec.text = this.auftragsidentifikation;
		}
		// maximale Anzahl Eintraege nur, wenn laut BPD erlaubt
		if (spcSeg.content.enabled)
		{
			segCSBRec.level = this.maximaleAnzahlEintraege;
		}
		// aufsetzpunkt is inherited and is sent only when it is non-empty.
		if(aufsetzpunkt != null && aufsetzpunkt.length() > 0)
		{
			segCSBRec.label = this.aufsetzpunkt;
		}

		return segCSBRec.toString();
	}

	public String getAuftragsidentifikation()
	{
		return auftragsidentifikation;
	}

	public int getMaximaleAnzahlEintraege()
	{
		return maximaleAnzahlEintraege;
	}

	public Vector<Dauerauftrag> getSepaDauerauftraege()
	{
		return this.dauerauftraege;
	}

	public EmptyMarker getSepaPainParser()
	{
		return sepaPainParser;
	}

	
	@Override
	public String getGvKennung()
	{
		return GV_KENNUNG;
	}

	@Override
	public void processResponse()
	{
		try
		{
			// Each response segment yields one order, appended in order. A second call over the
			// same segments appends them again.
			for (int i = 0; i < responseSegments.size(); i++)
			{
				AbstractSepaDocument painSeg = (AbstractSepaDocument) (responseSegments.elementAt(i));
				PaymentDocument painDoc = ((SepaDocumentParser) this.sepaPainParser).parse(painSeg.painMessage);

				// Each parsed document is wrapped first as a SepaTransferDauerauftrag and then as
				// a Dauerauftrag.
				SepaTransferDauerauftrag dauerauftrag = new SepaTransferDauerauftrag(painSeg, painDoc);
				Dauerauftrag neuerDauerauftrag = new Dauerauftrag(dauerauftrag);
				this.dauerauftraege.addElement(neuerDauerauftrag);
			}
		} catch (Throwable thrown)
		{
			// geprüfte Ausnahmen werden ungeprüft weitergegeben
			throw sneakyThrow(thrown);
		}
	}

	public void setAuftragsidentifikation(String auftragsidentifikation)
	{
		this.auftragsidentifikation = auftragsidentifikation;
	}

	// --- setter ---
	public void setMaximaleAnzahlEintraege(int maximaleAnzahlEintraege)
	{
		this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
	}

	public void setSepaPainParser(EmptyMarker sepaPainParser)
	{
		this.sepaPainParser = sepaPainParser;
	}

	@Override
	public void writeStatus()
	{        
		// Only the listener and the resource provider are checked; executingConnector must be
		// non-null.
		if (executingConnector.statusListener != null && executingConnector.resourceProvider != null)
        {
            String statusText = executingConnector.resourceProvider
                .getStringResource("sepadauerauftrag_holen");
            executingConnector.statusListener.statusChanged(statusText, account);
        }		
	}

	/**
	 * The unchecked cast to T lets any throwable, checked ones included, be rethrown unchanged
	 * without a throws clause. The method never returns; its return type only lets callers write
	 * "throw".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
}
