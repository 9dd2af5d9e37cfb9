/*
 * Holds one sub-balance line of a securities holding, copied field by field from a DepotPosition,
 * and turns its codes into German display text. Custody type digits map through a fixed switch in
 * verwahrartAsText. Qualifier codes map through either the static qualifierTexts table or
 * DepotPosition.QUALIFIER_DESCRIPTIONS, depending on which qualifierAsText overload is called.
 */
package com.jaldavik.hbci.model;

import java.util.Hashtable;

import app.core.DepotPosition;
import app.nativebridge.StringDecoder;

public class DepotBestandUnterposten {

	/**
	 * Shared by all instances and filled once when the class loads; one key comes from
	 * StringDecoder rather than a literal. Only the static qualifierAsText(String) reads it.
	 */
	public static Hashtable qualifierTexts = new Hashtable();
	static {
	    qualifierTexts.put(StringDecoder.decode(817), "Blockiert");
	    qualifierTexts.put("BORR", "Geliehen");
	    qualifierTexts.put("COLI", "Sicherheit in");
	    qualifierTexts.put("COLO", "Sicherheit aus");
	    qualifierTexts.put("LOAN", "Ausgeliehen");
	    qualifierTexts.put("NOMI", "Im Namen des Treuhändlers");
	    qualifierTexts.put("PECA", "Schwebende Corporate Action");
	    qualifierTexts.put("PEND", "Schwebende Lieferung");
	    qualifierTexts.put("PENR", "Schwebender Eingang");
	    qualifierTexts.put("REGO", "Herausgegeben zur Registrierung");
	    qualifierTexts.put("RSTR", "Eingeschränkt");
	    qualifierTexts.put("SPOS", "Außerbörsliche Position");
	    qualifierTexts.put("TAVI", "Insgesamt verfügbar");
	    qualifierTexts.put("TRAN", "In übertragung");
	}

  public String qualifier = "";
  public String stueckzahlTyp = "";
  public String saldoCode = "";
  public String saldo = "";
  public String depotstelle = "";
  public String depotschluessel = "";
  /**
   * '0' parses to 0, so an object built with the no-argument constructor reports "Unbekannt" from
   * verwahrartAsText.
   */
  public char verwahrart = '0';
  public String lagerstelle = "";
  public String sperreBis = "";
  public String zusatzvermerke1= "";
  public String zusatzvermerke2 = "";
  
	public DepotBestandUnterposten() {
	}

	/**
	 * depotPosition must be non-null; any null source field replaces the empty-string default with
	 * null.
	 */
	public DepotBestandUnterposten(DepotPosition depotPosition) {
		this.qualifier = depotPosition.qualifier;
		this.stueckzahlTyp = depotPosition.unitType;
		this.saldoCode = depotPosition.balanceCode;
		this.saldo= depotPosition.balance;
    this.depotstelle = depotPosition.depotLocation;
    this.depotschluessel = depotPosition.depotKey;
    this.verwahrart= depotPosition.custodyType;
    this.lagerstelle= depotPosition.storageLocation;
    this.sperreBis= depotPosition.lockUntil;
    this.zusatzvermerke1= depotPosition.remark1;
    this.zusatzvermerke2= depotPosition.remark2;
	}

	/**
	 * The char is parsed as a one-digit number: '2' gives 2 and "Streifbandverwahrung", while '5'
	 * falls to default. A non-digit such as 'x' throws NumberFormatException, which is caught
	 * here; both of these cases yield "Unbekannt".
	 */
	public static String verwahrartAsText(char verwahrart) {
	    String text;
	    try {
	      String s = String.valueOf(verwahrart);
	      int v = Integer.parseInt(s);
	      switch (v) {
		      case 0: 
		    	  text = "Unbekannt";
		        break;
	      	case 1: 
	      		text = "Girosammelverwahrung";
	      		break;
	      	case 2: 
	      		text = "Streifbandverwahrung";
	      		break;
	      	case 3: 
	      		text = "Haussammelverwahrung";
	      		break;
	      	case 4: 
	      		text = "Wertpapierrechnung";
	      		break;
	      	case 9: 
	      		text = "Sonstige";
	      		break ;
	      default:
		    	  text = "Unbekannt";
		      }
	      return text;
	    } catch (NumberFormatException nfe) {
	      return "Unbekannt";
	    }
	  }
	  
    /**
     * Looks up the instance qualifier in DepotPosition.QUALIFIER_DESCRIPTIONS, not in
     * qualifierTexts, and falls back to "unbekannter Qualifier" when nothing is found.
     */
    public String qualifierAsText() {
    	String base = qualifier;
        String translation = (String) DepotPosition.QUALIFIER_DESCRIPTIONS.get(base);
        if (translation == null) translation = "unbekannter Qualifier";
        return translation;
    }
    /**
     * A base absent from the table gets the fallback text; a null base makes Hashtable.get throw
     * NullPointerException.
     */
    public static String qualifierAsText(String base) {
        String translation = (String) qualifierTexts.get(base);
        if (translation == null) translation = "unbekannter Qualifier";
        return translation;
    }
	
}
