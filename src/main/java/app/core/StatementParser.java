package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Parser fuer Swift-Umsatzzeilen und deren Mehrzweckfelder.
 */
public class StatementParser extends SegmentParser2
{
  /**
   * Erhaelt das Buchungsdatum, wenn ein Jahreswechsel erkannt wurde.
   */
  public SignedRecord startBound   = null;

  /**
   * Bezugsdatum, aus dem das Jahr des Buchungsdatums abgeleitet wird.
   */
  public SignedRecord endBound     = null;

  /**
   * Obergrenze fuer das Buchungsdatum, falls keines angegeben ist.
   */
  public SignedRecord limitBound      = null;

  /**
   * Enthaelt die aktuelle Saldoinformation des Kontos vom letzten Umsatz der Liste.
   */
  public SignedRecord turnoverSum  = new SignedRecord();

  public boolean              lenient                       = false;

  /**
   * Zustand beim feldweisen Einlesen einer Antwort, die in mehreren Teilen kommen kann.
   */
  public boolean firstChunk = true;
  public String fieldPrefix;
  public String remainder;
  public String fieldContent;
  public int currentField;
  public int previousField;
  public TurnoverItem currentTurnover;
  public Vector items;

  /**
   * Erzeugt eine Instanz auf den angegebenen Segmenten.
   * @param segments die Segmente, die geparst werden sollen.
   */
  public StatementParser(String[] segments)
  {
    super(segments);
  }

  /**
   * Parst einen einzelnen String.
   * @param entry der String.
   * @param t der Zielumsatz.
   * @throws WrappedException2
   */
  public void parseStatementLine(String entry, TurnoverItem t) throws WrappedException2
  {
    // Max. 102 Zeichen
    if (entry.length() > 102)
      entry = entry.substring(0,102);
    
    // Any failure inside, including index errors from a short line, is rethrown below as
    // WrappedException2 with the cause attached.
    try
    {
      /**
       * Feld :61:
       */
      int idx = 0;
      // The first six characters are the value date as YYMMDD, so a line shorter than that fails
      // here.
      String datum =  entry.substring(idx,idx+6);                     // Datum (JJ, MM, TT)
      idx += 6;
      String jahr2 = datum.substring(0,2);                            // JJ
      StringBuffer temp = new StringBuffer();
      String jahr4 = "";
      try {
        // A two-digit year above 50 gets the decoded century prefix and anything else gets "20",
        // so "25" gives "2025". A non-numeric year leaves the prefix empty.
        jahr4 = Integer.parseInt(jahr2) > 50 ? StringDecoder.decode(1004) : "20";
      } catch (NumberFormatException e) {
        // dann bleibt das Jahrhundert leer
      }
      temp.append(jahr4);
      temp.append(jahr2);
      // Only the four-digit year is captured here, before month and day are appended, for the year
      // check further down.
      String jahr4Fuehrend = temp.toString();                         // Jahr (4stellig)
      temp.append(datum.substring(2));
      YmdDate valutadatum = new YmdDate(temp.toString());             // konstruieren
      t.valueDate = valutadatum;                                    // uebernehmen

      // A '0' or '1' here can only be the first month digit of an optional MMDD booking date,
      // because months run 01 to 12.
      char dc = Character.toUpperCase(entry.charAt(idx));
      
      if( '0' == dc  || '1' == dc  ) // Buchungsdatum (MMTT) angegeben
      {
        String buchungsDatum = entry.substring(idx,idx+4);
        try {
          // Pruefen ob das Datum gueltig ist:
          int buchungsMonat = Integer.parseInt(buchungsDatum.substring(0,2));
          int buchungsTag = Integer.parseInt(buchungsDatum.substring(2,4));
          // Packs month and day as MMDD, for example 12 and 31 give 1231. Comparing these integers
          // then follows calendar order within one year.
          int buchungsDatumCheck = buchungsMonat * 100 + buchungsTag;
          
          // An out-of-range month or day sets nothing here and leaves the decision to the fallback
          // below.
          if( buchungsMonat > 0 && buchungsMonat < 13 && buchungsTag > 0 && buchungsTag < 32 ) {
            String tmpYearStr;
            int buchungsJahr;
            // The reference date is read as yyyyMMdd: characters 0-4 are the year, 4-6 the month
            // and 6-8 the day.
            if( endBound != null && endBound.algorithmId != null) {
              // Es gibt ein Bezugsdatum, also mit Jahr
              int endBoundDate = Integer.parseInt(endBound.algorithmId.getValueOrNull().substring(4,6)) * 100 + 
                                 Integer.parseInt(endBound.algorithmId.getValueOrNull().substring(6,8));
              tmpYearStr = endBound.algorithmId.getValueOrNull().substring(0,4);
              buchungsJahr = Integer.parseInt(tmpYearStr);
              // A booking MMDD earlier than the reference MMDD is taken as already past the year
              // end. With reference 20241228 and booking 0103 the year becomes 2025.
              if( buchungsDatumCheck < endBoundDate ) {
                // aktuelles Buchungsdatum hat den Jahreswechsel überschritten
                buchungsJahr++;
            
                // Ist das Buchungsjahr in Ordnung?
                if( buchungsJahr == Integer.parseInt(jahr4Fuehrend) ) {
                  // startBound must be non-null here. Otherwise the exception is caught below and
                  // the fallback decides the booking date.
                  if( buchungsMonat == Integer.parseInt(t.valueDate.getValueOrNull().substring(4,6)) ) {
                    // Valutamonat === Buchungsmonat
                    startBound.algorithmId  = new YmdDate(buchungsJahr,buchungsMonat,buchungsTag);
                  }      
                }
              }
              else {
                // aktuelles Buchungsdatum hat den Jahreswechsel nicht ueberschritten
                java.util.Date tmpBuchungsDate = (new YmdDate(0,buchungsMonat,buchungsTag)).getDate();
                java.util.Date tmpEndBoundDate = (new YmdDate(0,endBoundDate / 100 , endBoundDate % 100)).getDate();
                long tmpDiffTime = (tmpBuchungsDate.getTime() - tmpEndBoundDate.getTime()) / (1000 * 60 * 60 * 24);
              
                // The booking date is moved into the following year only if that lands within 42
                // days of the value date. With reference year 2024, booking 1220 and value date
                // 2025-12-22 the result is 2025.
                YmdDate neuesDatum = new YmdDate(buchungsJahr+1,buchungsMonat,buchungsTag); 
                java.util.Date newDate = neuesDatum.getDate(); 
                java.util.Date valueDate = t.valueDate.getDate();
                long diff = (newDate.getTime() - valueDate.getTime()) / (1000 * 60 * 60 * 24);
                
                if( Math.abs(diff) <= 42 /* Toleranz in Tagen */) {
                  buchungsJahr++;
                }
              }
            }
            else {
              // kein Bezugsdatum: Jahr aus dem Valutadatum ableiten
              Calendar valuta = t.valueDate.getCalendar();
              
              // Calendar.MONTH is zero-based, hence the +1.
              int valutaMonat     = valuta.get(Calendar.MONTH) + 1;
              int valutaTag       = valuta.get(Calendar.DAY_OF_MONTH);
              int valutaDate      = valutaMonat * 100 + valutaTag; //MMTT
              int valutaCalYear   = valuta.get(Calendar.YEAR);
              
              // The booking date is first placed in the value date's year and corrected below only
              // if that puts it more than six weeks away.
              Calendar buchung    = new YmdDate(valutaCalYear,buchungsMonat,buchungsTag).getCalendar();
              long buchungTimeStamp = buchung.getTime().getTime(); 
              long valutaTimeStamp  = valuta.getTime().getTime();
              
              // Ist die Differenz Buchungs-/Valutadatum groesser als 6 Wochen?
              if( (buchungTimeStamp - valutaTimeStamp) > ((1000L * 60 * 60 * 24 * 7 * 6) /*sechs Wochen*/) 
                ||(valutaTimeStamp - buchungTimeStamp) > ((1000L * 60 * 60 * 24 * 7 * 6) /*sechs Wochen*/) ) {
                // Ja, dann ist Buchungsjahr nicht korrekt
                if( this instanceof Mt940Message) {
                  // Valutajahr um eins erhoeht
                  if( buchungsDatumCheck < valutaDate )
                    valutaCalYear++;
                }   
                else{  
                  // Valutajahr um eins veringert
                  if( buchungsDatumCheck > valutaDate )
                    valutaCalYear--;
                }
              }
              buchungsJahr = valutaCalYear;      
            }
            t.bookingDate = new YmdDate(buchungsJahr,buchungsMonat,buchungsTag);
          }
        }
        catch( Exception e)
        {
          // Das Buchungsdatum ist ungueltig!
        }
        
        // Fallback order: use limitBound if the value date is after it, else endBound if the value
        // date is before it, else the value date itself.
        if(t.bookingDate == null)
        {
          // Buchungsdatum nicht gefunden
          if( limitBound != null  && limitBound.algorithmId          != null  &&
              t.valueDate.getMillis() > limitBound.algorithmId.getMillis() )
          {
            // Valutadatum liegt nach limitBound
            t.bookingDate = limitBound.algorithmId;
          }
          else
          if( endBound != null  && endBound.algorithmId          != null  &&
              t.valueDate.getMillis() < endBound.algorithmId.getMillis() )
          {
            // Valutadatum liegt vor endBound
            t.bookingDate = endBound.algorithmId;
          }
          else
          {
            // Buchungsdatum ist gleich Valutadatum
            t.bookingDate = t.valueDate;
          }
        }
        // The four MMDD characters are skipped only when a booking date was present.
        idx+=4;
      }
      else
      {
        // Buchungsdatum nicht angegeben
        t.bookingDate = endBound != null && endBound.algorithmId != null ? endBound.algorithmId : t.valueDate;
      }

      // An optional 'R' reversal marker comes before the D/C mark.
      dc = Character.toUpperCase(entry.charAt(idx));
      /* Reversal ? */
      if ('R' == dc)
      {
        t.reversal = true;
        /* einen Zeichen weiter */
        dc = Character.toUpperCase(entry.charAt(++idx));
      }
      /* Debit oder Credit? */
      /* einen Zeichen weiter */
      dc = Character.toUpperCase(entry.charAt(idx++));
      // Any other character is treated as debit. It has still been consumed by the idx++ above.
      if ('D' != dc && 'C' != dc)
        dc = 'D';
      
      t.debit = 'D' == dc ? true : false;
      // Leerzeichen angegeben ?
      if (entry.charAt(idx) == ' ')
        ++idx;
      
      /* currency */
      char curr = Character.toUpperCase(entry.charAt(idx));
      /* Gleich einen Zeichen weiter */
      if (curr < '0' || curr > '9')
        ++idx;
      /* 'R' steht fuer EUR */
      if ('R' == curr)
        t.amount.currency = "EUR";
      
      /*
       * Suche "N", sonst "," plus 3 Zeichen
       */
      int cNumIdx = entry.indexOf('N',idx);
      // Without an 'N', the amount is taken to end two digits after the comma. For "12,50" the end
      // index is 5.
      if( cNumIdx == -1 )
        cNumIdx = entry.indexOf(',',idx) + 3;
      // Example: "1234,56NTRF" gives the amount "1234,56", and the three characters after 'N'
      // ("TRF") become the transaction code.
      String cDez = entry.substring(idx,cNumIdx).trim();              // Betrag als String
      
      idx = cNumIdx;
      // The debit/credit mark and the reversal flag are passed along with the text.
      t.amount.value = SegmentParser2.parseAmount( cDez, dc, t.reversal );

      /* 4 Bytes weiter */
      idx+=4;
      t.bookingKey = entry.substring(cNumIdx+1,idx); // die 3 Zeichen nach dem Betragsende
      
      /*
       * Referenz, optional gefolgt von "//" und Bankreferenz sowie
       * nach dem Trenner weiteren Angaben (z.B. /OCMT/).
       * Die Referenz wird nur uebernommen, wenn sie nicht NONREF ist.
       */

      final String NONREF = "NONREF";      
      // Both markers are searched from the start of the line, not from idx.
      int mehrZWIdx = entry.indexOf("//");
      int bRefIdx   = entry.indexOf(this.separator);

      // A "//" after the separator belongs to the supplementary details and does not start a bank
      // reference.
      if ( (mehrZWIdx != -1) && 
           (bRefIdx   != -1) && 
           (bRefIdx   < mehrZWIdx)
         )
      // "//" nach dem Trenner gehoert nicht zur Bankreferenz
    	  mehrZWIdx = -1; 
      
      /* Referenz ?*/
      String buha = null;
      // The reference runs from after the transaction code to "//", else to the separator, else to
      // the end of the line.
      if (mehrZWIdx != -1)
        buha = entry.substring(idx,mehrZWIdx);
      else if (bRefIdx != -1)
        buha = entry.substring(idx,bRefIdx);
      else
        buha = entry.substring(idx);
      
      // Only an exact, case-sensitive "NONREF" is skipped, and in that case t.reference keeps its
      // previous value.
      if( buha != null ) 
        if ( buha.compareTo(NONREF) != 0 )
          t.reference = buha;
      
      /* Bankreferenz ? */
      buha = null;
      // A bank reference exists only when "//" comes before the separator or there is no
      // separator.
      if (mehrZWIdx != -1)
      {
        if (bRefIdx != -1)
          buha = entry.substring(mehrZWIdx+2,bRefIdx);
        else /* kein Trenner */
          buha = entry.substring(mehrZWIdx+2);
      } 
      if(buha != null)
        t.bankReference = buha;

      /* Angaben nach dem Trenner */
      String ocmt = null;

      // The +2 assumes a two-character separator, the same width readChar expects.
      if (bRefIdx != -1)
        ocmt = entry.substring(bRefIdx+2);

      // parseChargeInfo looks only at the first six characters after the separator, so the code
      // must follow the separator directly to be read.
      if (ocmt != null && (-1 != entry.indexOf("/OCMT/",idx) 
          ||-1 != entry.indexOf("/ECMT/",idx) 
          ||-1 != entry.indexOf("/CHGS/",idx)))
      {
        parseChargeInfo(ocmt,t);
      }
    }
    catch (Exception e)
    {
      throw new WrappedException2("Exceptionin parse61",e);
    }
  }

  /**
   * Parst eine Swift-Message und traegt die gelesenen Daten in die Informationen eines TurnoverItems ein.
   * @param entry String
   * @param t TurnoverItem
   * @throws WrappedException2
   */
  public void parseMessage(String entry, TurnoverItem t) throws WrappedException2
  {
    try
    {
      /*
       * Das Minus am Zeilenende wird abgeschnitten.
       */
      if (entry.endsWith(("\r\n-")))
      {
        // Only the trailing '-' is removed. The CRLF before it stays.
        entry = entry.substring(0,entry.length() - 1);
      }

      /*
       * Tokenizer
       */
      TokenReader tr = new TokenReader(entry);
      
      // The first three bytes are the business case code.
      byte[] buf = new byte[3];
      
      tr.stream.read(buf,0,3);
      // The fourth byte is kept as the block marker. parseBlocks uses it for escaping and block
      // starts.
      tr.lastByte = tr.stream.read();
      
      String text = new String(buf);

      /*
       * wir haben keine tagged Message
       */
      if (!"999".equals(text))
      { 
        /*
         * Setzen des Geschaeftsvorfallcodes in Umsatz
         */
      	t.businessCaseCode = text;
      	
        /*
         * blockweise parsen
         */
        parseBlocks(tr,t);
      }
      /* Tagged im tradtionellen Sinne */
      else
      {
      	// The tagged form reads lines from character 3 onward, so the marker character counts as
      	// part of the first line.
      	int idx = 3;

      	// On failure, lines already added stay in place, and the whole remainder without CR is
      	// appended as one more line.
      	try
      	{
      		int eol = 0;
      		int count = 0;
      		do
      		{
      			// Lines are split on CRLF and at most six are taken. The last line may end without
      			// CRLF.
      			eol = entry.indexOf("\r\n",idx);
      			if (eol == -1)
      				eol = entry.length();

      			// Purpose-Line ohne Zeilenumbruch
      			text = entry.substring(idx,eol);

      			t.purposeLines.addElement(text);

      			// zum naechsten
      			idx = eol + 2;
      			
      			// maximal 6 Zeilen Verwendungszweck
      			count++;
      		}
      		while (eol != entry.length() && count < 6);
      	}
      	catch (Throwable tt)
      	{
      		/*
      		 * Fallback: alles ohne CR als eine Zeile uebernehmen
      		 */
      		String s = TextHelper.replaceAll(entry.substring(3),"\r","");
      		t.purposeLines.addElement(s);
      	}
      }
    }
    catch (Exception e)
    {
    	// The cause is not passed on here.
    	throw new WrappedException2();
    }
  }

  public void parseDetails(String entry, TurnoverItem t) throws WrappedException2 { parseMessage(entry, t); }

  public void parseNotes(String entry, TurnoverItem t) throws WrappedException2 { parseTagged(entry, t); }

  public void prepareTurnover(TurnoverItem ti) { applyBalance(ti); }

  /**
   * Parst ein Feld mit zweistelligen Tags, getrennt durch den Trenner.
   * @param entry der String
   * @param t der Zielumsatz
   * @throws WrappedException2
   */
  public void parseTagged(String entry, TurnoverItem t) throws WrappedException2
  {
    int tag = -1, count = 0;
    
    String tagString = null, value = null;
    for (int i=0;i < entry.length();)
    {
      // Each field starts with a two-digit numeric tag. A non-numeric tag throws
      // NumberFormatException out of this method.
      tagString = entry.substring(i, i+2);
      tag = Integer.parseInt(tagString);
      count = entry.indexOf(this.separator, i+2);
      if (count == -1)
        count = entry.length();
      value = entry.substring(i+2,count);
      // Advances past the tag, the value and the separator. With tag "20", value "ABC" and a
      // two-character separator this adds 7. After the last value i passes the end and the loop
      // stops.
      i = i + 2 + this.separator.length() + value.length();
      switch (tag)
      {
        // Tags 1 to 14 become purpose lines in the order they appear, and tag 17 becomes the
        // booking text. All other tags are ignored.
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 13:
        case 14:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
          t.purposeLines.addElement(value);
          break;
        case 17:
          t.bookingText = value;
          break;
      }
    }
  }
  
  /**
   * Uebernimmt Charge-Info OCMT/ECMT
   * @param entry Text ab dem Trenner
   * @param t Ziel-Umsatz
   * @throws WrappedException2
   */
  public final void parseChargeInfo(String entry, TurnoverItem t)
    throws WrappedException2
  {
    try
    {
      // Input shorter than six characters ends in WrappedException2.
      String head = entry.substring(0,6);
      Amount c = new Amount();
      if ("/OCMT/".equals(head) || "/ECMT/".equals(head))
      {
        // Characters 6 to 8 hold the currency, and an optional '/' after them is skipped.
        // "/OCMT/EUR12,50/" gives currency "EUR" and amount text "12,50".
        int i = 9;
        String head2 = entry.substring(6,i);
        if (entry.charAt(9) == '/')
        {
          i++;
        }
        /* Betrag bis zum naechsten "/" oder bis zum Ende */
        int en = entry.indexOf("/",i);
        if (en == -1)
          en = entry.length();
        String tail = entry.substring(i,en);
        
        c.currency = head2;
        c.value = new ScaledDecimal(tail);
      }

      // Every head other than /OCMT/ goes to equivalentAmount, including /CHGS/, which gets a
      // ChargeAmount with no fields set.
      if ("/OCMT/".equals(head))
        /* Angeforderter Betrag */
        t.originalAmount = c;
      else
        /* Gebuchter Betrag */
        t.equivalentAmount = c;
    } catch (StringIndexOutOfBoundsException ex)
    {
      throw new WrappedException2();
    }
  }

  /**
   * Parst die Inhaltsbloecke (Blocks) einer Swift-Message und traegt die 
   * Daten in die Information des TurnoverItems ein.
   * @param tr Stream- und Parserhilfe
   * @param t Umsatz-Ziel-Item
   * @throws IOException
   */
  public void parseBlocks(TokenReader tr, TurnoverItem t) throws IOException
  {
    /* Anzahl der bisher gelesenen Namensbloecke */
    int expectedStartBlock = 0;

    /* Anzahl der bisher uebernommenen Verwendungszweckzeilen */
    int purposeLines       = 0;
    
    /* Maximale Anzahl der Verwendungszweckszeilen */
    final int maxPurposeLines = 14;
    
    /* Schleife ueber die Bloecke */
    while (true)
    {
      // A non-numeric block id also comes back as -1, so it ends parsing just like EOF.
      int id = tr.readLength();

      /* -1 heisst EOF */
      if (id == -1)
        break;

      ByteArrayOutputStream  dst = new ByteArrayOutputStream();

      while (true)
      {
        int ch = tr.readChar();

        /* End of data, normales Verhalten */
        if (ch == -1)
          break;

        // Only the marker byte needs handling. A doubled marker is a literal marker byte, and a
        // marker followed by a valid two-digit id starts the next block.
        if (ch != tr.lastByte)
        {
          dst.write(ch);
          continue;
        }

        /* Moegliche Luecke */
        ch = tr.readChar();
        if (ch == -1)
        {
          /* Wirklich das Ende */
          dst.write(tr.lastByte);
          break;
        }

        if (ch == tr.lastByte)
        {
          /* Wenn zweimal hintereinander kommt, dann ist das Escaping */
          dst.write(tr.lastByte);
          continue;
        }

        /* nicht escaping! => pruefen, ob ein neuer Block beginnt */
        tr.stream.unread();
        
        // The position is saved so the id probe can be undone. On a match it is restored too, so
        // the outer loop reads the id again.
        int pos = tr.stream.position();
        int nx= tr.readLength();
        if (nx  != -1)
        {
          /* Gefunden */
          tr.stream.seek(pos);
          break;
        }
       
        // Not followed by an id, so the marker is kept as data.
        tr.stream.seek(pos);
        dst.write(tr.lastByte);
      }

      /* Umsetzen nach latin1 */
      byte[] buf = dst.toByteArray();
      // Latin-1 maps each byte to exactly one character.
      String str = new String(buf,"ISO-8859-1");

      /* Einzelne Handler im Switch */
      switch (id)
      {
        /* Primanota */
        case 10:
        {
          t.primaNota = str;
          break;
        }
        /* Buchungstext */
        case 0:
        {
          t.bookingText = str;
          break;
        }
        case 30: 
        {
          t.bankCode = str;
          break;
        }
        /* Name - die ersten beiden Bloecke werden verkettet */
        case 32:
        case 33:
        {
          // Only the first two name blocks (32 or 33) are used, joined with one space. Later ones
          // are counted but dropped.
          if (expectedStartBlock == 0)
          {
    				/* Erstes Vorkommen - also einfach uebernehmen */
          	t.payeeName = str;
          }
          else 
          	if (expectedStartBlock == 1)
          	{
            	/*	Zweites Vorkommen, sequenziell verkettet */
            	t.payeeName = t.payeeName.trim() + " " + str.trim();
          	}

          expectedStartBlock++;
          break;
        }
        case 31:
        {
          t.accountNumber = str;
          break;

        }
        case 34:
        {
          t.textKeyExtension = str;
          break;
        }
        /* Verwendungszweck, Zeilen 1 bis 10 */
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        {
          // Blocks 20-29 fill at most the first 10 purpose lines.
          if (purposeLines < 10) 
          {
	        	t.purposeLines.addElement(str);
	          purposeLines++;
          } 
          break;          
        }
        /* Verwendungszweck, Zeilen 11 bis 14 */
        case 60:
        case 61:
        case 62:
        case 63:
        {
          // Blocks 60-63 are taken only after 10 lines are filled, up to 14. If fewer than ten
          // lines came from 20-29, these blocks are dropped.
          if (purposeLines > 9 && purposeLines < maxPurposeLines) 
          {
	        	t.purposeLines.addElement(str);
	          purposeLines++;
          } 
          break;          
        }
      } //end_block switch
    } //end_block while
  }

  /**
   * Rechnet den Betrag des Umsatzes in den Saldo ein.
   * @param ti der Umsatz.
   */
  public void applyBalance(TurnoverItem ti)
  {
    if (ti == null)
    {
      return;
    }

    // With no balance yet, the running total starts from zero.
    ScaledDecimal keyInfo = turnoverSum == null ? null : turnoverSum.keyInfo;
    if (keyInfo == null)
      keyInfo = ScaledDecimal.ZERO;

    Amount x = ti.amount;
    String c = x.currency;
    String sumCurr = turnoverSum == null ? null : turnoverSum.digest;


    ScaledDecimal creds = x.value;
    if (c != null)
    {
      /* Vorzeichen-/Skalenvergleich des Betrags mit Null */
      ScaledDecimal zero = ScaledDecimal.ZERO;
      long left = creds.unscaled;
      int leftScale = -creds.exponent;
      long right = zero.unscaled;
      int rightScale = -zero.exponent;
      int cmp = -1;
      // This computes cmp as -1, 0 or 1 for the amount below, equal to or above zero. When both
      // values are negative they are swapped and negated.
      if (left >= 0L || right < 0L)
      {
        if (right >= 0L || left < 0L)
        {
          if (right < 0L)
          {
            long tmp = -left;
            left = -right;
            right = tmp;
          }
          // Scales are aligned by multiplying by 10, and values saturate at 10^18 so the long
          // cannot overflow.
          for (; leftScale < rightScale; leftScale++)
          {
            if (left <= 99999999999999999L)
              left *= 10L;
            else
              left = 1000000000000000000L;
          }
          for (; rightScale < leftScale; rightScale++)
          {
            if (right <= 99999999999999999L)
              right *= 10L;
            else
              right = 1000000000000000000L;
          }
          if (left == right)
            cmp = 0;
          else if (left >= right)
            cmp = 1;
        }
        else
        {
          cmp = 1;
        }
      }

      if (cmp != 0 && sumCurr != null && !sumCurr.equals(c)) /* Currency change? No thanks... */
      {
        if (ti.originalAmount != null && sumCurr.equals(ti.originalAmount.currency))
          creds = ti.originalAmount.value;
        else if (ti.equivalentAmount != null && sumCurr.equals(ti.equivalentAmount.currency))
          creds = ti.equivalentAmount.value;
        else
        {
          String error = "\nBerechnung des Anfangssaldos nicht" + " möglich (Währung uneinheitlich).";
          String expected = "\nErwartet: " + sumCurr;
          String found = "\nGefunden: " + c;
          throw new NumberFormatException(error +
                                          expected +
                                          found);
        }
      }
    }

    // The amount is added as parsed. The balance keeps the currency of its first item; the booking
    // date of this item overwrites the balance's, so after a list it is the last item's.
    keyInfo = keyInfo.add(creds);
    this.turnoverSum.keyInfo = keyInfo;
    this.turnoverSum.digest = sumCurr != null ? sumCurr : c;
    this.turnoverSum.algorithmId = ti.bookingDate;
  }
  

  /**
   * Simpler Tokenizer fuer id-L("Data")
   */
  public class TokenReader
  {

    /**
     * Temporaerer Stream
     */
    public PushbackStream stream = null;

    /**
     * Last read byte
     */
    public int lastByte;

    /**
     * Stream Ctor
     */
    public TokenReader(String text)
    {
      try
      {
        // The text is encoded with the decoded charset name, falling back to the platform default
        // if that name is unsupported.
        stream = new PushbackStream(text.getBytes(StringDecoder.decode(1874)));
      } catch (UnsupportedEncodingException ux)
      {
        stream = new PushbackStream(text.getBytes());
      }
    }

    /**
     * Liest ein Byte und ueberspringt dabei den Trenner.
     * Rueckgabe: das Byte, -1 als EOF
     * @throws IOException
     */
    public final int readChar() throws IOException
    {
      /*
       * Lese ein Zeichen
       */
      int ch = stream.read();

      /* EOF */
      if (ch == -1)
        return ch;

      /* Beginnt hier der Trenner? */
      if (ch == separator.charAt(0))
      {
        // A full two-character separator is skipped and the byte after it is returned. A first
        // character without its partner is pushed back.
        int x = stream.read();
        
        /* It is! */
        if (x == separator.charAt(1))
        {
          /*
           * Der Trenner wird ignoriert
           */
          ch = stream.read();
        } 
        /* kein Trenner */
        else
        {
          stream.unread();
        }
      }
      return ch;
    }

    /**
     * Liest die zweistellige Block-Kennung.
     * Return: Kennung als Integer oder -1
     * @throws IOException
     */
    public int readLength() throws IOException
    {
      int len = -1;
      byte[] lenBuffer = new byte[2];

      // Both digits go through readChar, so a separator between or before them is skipped.
      int ch = this.readChar();

      /* premature Ende - EOF */
      if (ch == -1)
        return -1;

      lenBuffer[0] = (byte) ch;

      /* Second */
      ch = this.readChar();

      /* premature Ende - EOF */
      if (ch == -1)
        return -1;

      lenBuffer[1] = (byte) ch;

      try
      {
        len = Integer.parseInt(new String(lenBuffer));
      } catch (NumberFormatException ne)
      {
        /* ignore */
      }
      // -1 here means EOF or a non-numeric id.
      return len;
    }
    
    /**
     * ByteArrayInputStream mit Zugriff auf die Leseposition
     */
    public class PushbackStream extends ByteArrayInputStream
    {
      /**
       * Konstruktor
       */
      public PushbackStream(byte[] b)
      {
        super(b);
      }

      /**
       * Aktuelle Position
       */
      public int position()
      {
        // This exposes ByteArrayInputStream's protected read position so parseBlocks can probe
        // ahead and rewind.
        return pos;
      }

      /**
       * Ein Zeichen zurueckschieben
       */
      public void unread()
      {
        // There is no bounds check, so callers only unread after a successful read.
        pos--;
      }

      /**
       * Neue Position setzen
       */
      public void seek(int position)
      {
        pos = position;
      }
    }
  }
}
