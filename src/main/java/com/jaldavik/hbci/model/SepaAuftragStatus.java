/*
 * Lists order states, each tied to a numeric status from 1 to 9, which byOrdinal maps back to its
 * constant.
 */
package com.jaldavik.hbci.model;

public enum SepaAuftragStatus {
  IN_TERMINIERUNG(1),
  ABGELEHNT_VON_ERSTER_INKASSOSTELLE(2),
  IN_BEARBEITUNG(3),
  CREDITORENSEITIG_VERARBEITET_BUCHUNG_VERANLASST(4),
  R_TRANSAKTION_VERANLASST(5),
  AUFTRAG_FEHLGESCHLAGEN(6),
  AUFTRAG_AUSGEFUEHRT_GELD_FUER_ZAHLUNGSEMPFAENGER_VERFUEGBAR(7),
  ABGELEHNT_DURCH_ZAHLUNGSDIENSTLEISTER_DES_ZAHLERS(8),
  ABGELEHNT_DURCH_ZAHLUNGSDIENSTLEISTER_DES_ZAHLUNGSEMPFAENGERS(9);

  public int status;

  SepaAuftragStatus(final int status) {
    this.status = status;
  }

  /**
   * Matches the status field, not ordinal(): byOrdinal(1) returns IN_TERMINIERUNG, whose ordinal()
   * is 0, while 0 or 10 return null.
   */
  public static SepaAuftragStatus byOrdinal(final int code) {
    for (final SepaAuftragStatus auftragStatus : SepaAuftragStatus.values()) {
      if (auftragStatus.status == code) {
        return auftragStatus;
      }
    }
    return null;
  }
}
