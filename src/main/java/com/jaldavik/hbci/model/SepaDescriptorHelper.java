package com.jaldavik.hbci.model;

import com.jaldavik.hbci.IBpdUpdHandler;

import java.util.Vector;

import app.nativebridge.___8;

import app.core.RecordBase;

public class SepaDescriptorHelper {

  public static final String SEPA_DESC_VERSION_001_003_03 = "001.003.03";
  public static final String SEPA_DESC_VERSION_001_002_03 = "001.002.03";
  public static final String SEPA_DESC_VERSION_001_002_02 = "001.002.02";
  public static final String SEPA_DESC_VERSION_001_001_03 = "001.001.03";
  public static final String SEPA_DESC_VERSION_001_001_02 = "001.001.02";

  public static final String SEPA_DESCRIPTOR_001_003_03 = "sepade.pain.001.003.03.xsd";
  public static final String SEPA_DESCRIPTOR_001_002_03 = "sepade.pain.001.002.03.xsd";
  public static final String SEPA_DESCRIPTOR_001_002_02 = "sepade.pain.001.002.02.xsd";
  public static final String SEPA_DESCRIPTOR_001_001_03 = "sepade.pain.001.001.03.xsd";
  public static final String SEPA_DESCRIPTOR_001_001_02 = "sepade.pain.001.001.02.xsd";

  /**
   * Ermittlung der <em>neuesten</em> SEPA-Schemaversion aus der Liste.
   * 
   * Vorrang in absteigender Reihenfolge:
   * <ul>
   * <li>001.001.03</li>
   * <li>001.003.03</li>
   * <li>001.002.03</li>
   * <li>001.002.02</li>
   * <li>001.001.02</li>
   * </ul>
   *
   * @param sepaVersionList Liste der Sepadescriptoren
   * @return der gefundene Sepadescriptor
   */
  public static String getLatestSepaDescriptor(final Vector sepaVersionList) {
    // Returned unchanged when no entry contains a known version.
    String result = ___8.___66(85);

    int highNumber = 0;

    // The list must be non-null and hold only non-null Strings. Otherwise the cast or indexOf
    // throws.
    for (int j = 0; j < sepaVersionList.size(); j++) {
      final String entry = (String)sepaVersionList.elementAt(j);

      // A rank is taken only while nothing better has been seen, so list order does not matter.
      // For example, entries 001.002.02 and 001.003.03 give the 001.003.03 entry. Among entries of
      // equal rank, the first one wins.
      if ((highNumber < 5) && (entry.indexOf(SEPA_DESC_VERSION_001_001_03) > -1)) {
        highNumber = 5;
        result = entry;
      }

      if ((highNumber < 4) && (entry.indexOf(SEPA_DESC_VERSION_001_003_03) > -1)) {
        highNumber = 4;
        result = entry;
      }

      if ((highNumber < 3) && (entry.indexOf(SEPA_DESC_VERSION_001_002_03) > -1)) {
        highNumber = 3;
        result = entry;
      }

      if ((highNumber < 2) && (entry.indexOf(SEPA_DESC_VERSION_001_002_02) > -1)) {
        highNumber = 2;
        result = entry;
      }

      if ((highNumber < 1) && (entry.indexOf(SEPA_DESC_VERSION_001_001_02) > -1)) {
        highNumber = 1;
        result = entry;
      }
    }

    return result;
  }

  /**
   * Diese Methode liest den zu verwendenden Sepadescriptor aus den BPD des Users
   * aus.
   * Aktuell werden die Sepadescriptoren
   * pain.001.001.02.xsd,
   * pain.001.002.02.xsd,
   * pain.001.002.03.xsd,
   * pain.001.003.03.xsd,
   * pain.001.001.03.xsd
   * verarbeitet
   * 
   * @param usr
   *          Der User, dessen BPD verwendet werden sollen
   * @return den Namen der Sepadescriptordatei
   */
  public static String getSepaDescriptor(final Benutzer usr) {
    // Default used when the user, its handler, the SPA segment or its entries are missing.
    String descriptorName = "sepade.pain.001.001.02.xsd";
    if(usr != null) {
    	final IBpdUpdHandler hu = usr.bpdUpdHandler;
    	if(hu != null){
    		final RecordBase sg = (RecordBase)hu.getBpdSegment("SPA");
    		if (sg!= null //get SPA
            && sg.body != null //get SPA.body
    	    && sg.body.entries != null)
    		{
    		  // With entries present but no version matching, the default of
    		  // getLatestSepaDescriptor applies instead of the one above.
    		  descriptorName = SepaDescriptorHelper.getLatestSepaDescriptor(sg.body.entries);
    		}
    	}
    }

    return descriptorName;
  }

  /**
   * Unlike getSepaDescriptor, this needs non-null usr and bpdUpdHandler. It returns null, not an
   * empty Vector, when nothing matches. Null entries are skipped.
   */
  public static Vector getSupportedSepaDescriptors(final Benutzer usr) {
    final RecordBase sg = (RecordBase)usr.bpdUpdHandler.getBpdSegment("SPA");
    Vector supportedSepaDescriptors = null;
    if (sg != null && sg.body != null && sg.body.entries != null) {
      for (int j = 0; j < sg.body.entries.size(); j++) {
        final String entry = (String)sg.body.entries.elementAt(j);
        if (entry != null) {
          if (entry.indexOf(SEPA_DESC_VERSION_001_001_02) > -1
              || entry.indexOf(SEPA_DESC_VERSION_001_002_02) > -1
              || entry.indexOf(SEPA_DESC_VERSION_001_002_03) > -1
              || entry.indexOf(SEPA_DESC_VERSION_001_003_03) > -1
              || entry.indexOf(SEPA_DESC_VERSION_001_001_03) > -1) {
            if (supportedSepaDescriptors == null) {
              supportedSepaDescriptors = new Vector();
            }
            supportedSepaDescriptors.addElement(entry);
          }
        }
      }
    }
    return supportedSepaDescriptors;
  }

  /**
   * Prüft, ob der verwendete Sepadescriptor
   * - sepade.pain.001.003.03.xsd oder
   * - sepade.pain.001.001.03.xsd
   * ist.
   *
   * @param usr Der User, dessen BPD verwendet werden sollen
   * @return true, wenn nur die IBAN angegeben werden muss
   */
  public static boolean isIbanOnlySupported(final Benutzer usr) {
    final String descriptorName = SepaDescriptorHelper.getSepaDescriptor(usr);

    // Substring test on the descriptor name, so a file name such as sepade.pain.001.003.03.xsd
    // matches its version.
    final boolean isIbanOnlySupported = descriptorName.indexOf(SEPA_DESC_VERSION_001_003_03) > -1
      || descriptorName.indexOf(SEPA_DESC_VERSION_001_001_03) > -1;
    return isIbanOnlySupported;
  }
}
