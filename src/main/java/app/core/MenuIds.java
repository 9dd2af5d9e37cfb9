/*
 * Integer ids for menu resources, one constant per menu. The values rise with the alphabetical
 * order of the names, from 2131623936 (aktualisieren) to 2131623962 (wiederherstellungen). A new
 * entry needs a value not already listed here.
 */
package app.core;

public final class MenuIds
{

  public static final int categories = 2131623937;
  public static final int category_details = 2131623938;
  public static final int charting = 2131623939;
  public static final int ctx_sicherungsliste = 2131623940;

  /**
   * All members are static; the public constructor creates an instance with no state.
   */
  public MenuIds()
  {
  }

  public static final int aktualisieren = 2131623936;
  public static final int gv_camera = 2131623942;
  public static final int dauerauftraege_bestand = 2131623941;
  public static final int konto_details = 2131623945;
  public static final int konten_bearbeiten = 2131623944;
  public static final int konten = 2131623943;
  public static final int view_photo = 2131623960;
  public static final int message_details = 2131623947;
  public static final int messages_actionmode = 2131623948;
  public static final int refresh = 2131623949;
  public static final int search_list = 2131623950;
  public static final int sendeprotokoll_eintraege = 2131623952;
  public static final int sendeprotokoll_liste = 2131623953;
  public static final int sicherungen = 2131623954;
  public static final int select_all_checkbox_menu = 2131623951;
  public static final int terminueberweisung_bestand = 2131623956;
  public static final int testaccount_menu = 2131623957;
  public static final int ueberweisung = 2131623958;
  public static final int umsatz_details = 2131623959;
  public static final int vorlagen = 2131623961;
  public static final int wiederherstellungen = 2131623962;
}
