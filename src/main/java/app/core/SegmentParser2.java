package app.core;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * Zerlegt eine SWIFT-Nachricht (MT940, MT535, MT564) in ihre Felder. Ein Feld beginnt am
 * Nachrichtenanfang oder nach einem Zeilentrenner mit ':' und seinem Kennzeichen, z.B. ":61:".
 */
public class SegmentParser2
{
  /**
   * Feldkennzeichen; die Position eines Kennzeichens ist seine Feldnummer.
   */
  public final String[] prefixes;

  public final String[] fieldTags;

  /**
   * Zeilentrenner der Nachricht, "\r\n" oder "@@".
   */
  public String separator = "\r\n";

  public String lineBreak;

  /**
   * Die Felder der zuletzt zerlegten Nachricht, ohne Zeilentrenner am Ende.
   */
  public Vector segments;

  /**
   * Fehlermeldungen beim Parsen.
   */
  public Vector errors = new Vector();

  public boolean aborted = false;

  public SegmentParser2(String[] prefixes)
  {
    this.prefixes = prefixes;
    this.fieldTags = prefixes;
  }

  /**
   * Der Trenner, der in der Nachricht zuerst vorkommt; ohne beide bleibt er "\r\n".
   */
  public void detectSeparator(String text)
  {
    int crlf = text.indexOf("\r\n");
    int at = text.indexOf("@@");
    if (at != -1 && (crlf == -1 || at < crlf))
      separator = "@@";
    else if (crlf != -1)
      separator = "\r\n";
  }

  public void initLineBreak(String text)
  {
    detectSeparator(text);
    lineBreak = separator;
  }

  /**
   * Trennt vor jedem ':' am Zeilenanfang; Zeilentrenner innerhalb eines Feldes bleiben stehen.
   */
  public void splitSections(String text)
  {
    segments = new Vector();
    String fieldStart = separator + ":";
    int start = 0;
    while (start < text.length())
    {
      int next = text.indexOf(fieldStart, start);
      int end = next == -1 ? text.length() : next;
      String field = text.substring(start, end);
      while (field.endsWith(separator))
        field = field.substring(0, field.length() - separator.length());
      while (field.startsWith(separator))
        field = field.substring(separator.length());
      if (field.length() > 0)
        segments.addElement(field);
      if (next == -1)
        break;
      start = next + separator.length();
    }
  }

  /**
   * Nummer des Kennzeichens, mit dem das Feld beginnt, oder -1.
   */
  public int indexOfPrefix(String field)
  {
    for (int i = 0; i < prefixes.length; i++)
    {
      if (prefixes[i] != null && field.startsWith(prefixes[i]))
        return i;
    }
    return -1;
  }

  public int findFieldTag(String field) { return indexOfPrefix(field); }

  /**
   * Betrag mit Dezimalkomma, z.B. "1234,56". Soll ('D') ist negativ, ein Storno kehrt das
   * Vorzeichen um.
   */
  public static ScaledDecimal parseAmount(String text, char debitCredit, boolean reversal)
  {
    ScaledDecimal amount = new ScaledDecimal(text.trim());
    boolean negative = Character.toUpperCase(debitCredit) == 'D';
    return negative != reversal ? amount.negate() : amount;
  }

  /**
   * Betrag mit vorangestellter Einheit oder Waehrung, z.B. "EUR12,50" oder "FAMT1000,".
   */
  public Amount parseAmount(String text, boolean negative)
  {
    int i = 0;
    while (i < text.length() && (text.charAt(i) < '0' || text.charAt(i) > '9'))
      i++;
    Amount amount = new Amount();
    amount.currency = text.substring(0, i).trim();
    amount.value = parseAmount(text.substring(i), negative ? 'D' : 'C', false);
    return amount;
  }

  /**
   * Datum als JJMMTT, JJJJMMTT oder JJJJMMTTHHMMSS; sonst null.
   */
  public static Calendar parseDate(String text)
  {
    if (text == null)
      return null;
    switch (text.length())
    {
      case 6:
        return parseShortDate(text);
      case 8:
        return parseDateYyyyyyMmDd(text);
      case 14:
        return parseDateTime(text);
      default:
        return null;
    }
  }

  /**
   * JJMMTT; Jahre ueber 50 liegen im 20. Jahrhundert.
   */
  public static Calendar parseShortDate(String text)
  {
    try
    {
      int year = Integer.parseInt(text.substring(0, 2));
      year += year > 50 ? 1900 : 2000;
      return date(year, text.substring(2, 6), "000000");
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  public static Calendar parseDateYyyyyyMmDd(String text)
  {
    try
    {
      return date(Integer.parseInt(text.substring(0, 4)), text.substring(4, 8), "000000");
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  public static Calendar parseDateTime(String text)
  {
    try
    {
      return date(Integer.parseInt(text.substring(0, 4)), text.substring(4, 8), text.substring(8, 14));
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  private static Calendar date(int year, String monthDay, String time)
  {
    Calendar c = new GregorianCalendar();
    c.clear();
    c.setLenient(false);
    c.set(year, Integer.parseInt(monthDay.substring(0, 2)) - 1, Integer.parseInt(monthDay.substring(2, 4)),
        Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(2, 4)),
        Integer.parseInt(time.substring(4, 6)));
    c.getTimeInMillis();
    return c;
  }

  /**
   * Ziffern mit hoechstens einem Dezimalkomma, z.B. "1,2345".
   */
  public boolean isNonNegativeNumber(String text)
  {
    boolean digit = false;
    boolean comma = false;
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      if (ch >= '0' && ch <= '9')
        digit = true;
      else if (ch == ',' && !comma)
        comma = true;
      else
        return false;
    }
    return digit;
  }

  public String formatLengthError(String format, String value, int limit, boolean tooLong)
  {
    return "\nFeld im Format " + format + (tooLong ? " zu lang" : " zu kurz") + ".\nEingabe: " + value
        + "\n" + (tooLong ? "Maximal " : "Mindestens ") + limit + " Zeichen erwartet.";
  }
}
