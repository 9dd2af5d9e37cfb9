package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import app.nativebridge.StringDecoder;

/**
 * Schreibt Werte in einen Ausgabestrom.
 */
public class MessageWriter
{

  /**
   * Ausgabestrom
   */
  public CharsetByteStream out;

  /**
   * @param out Ausgabestrom
   */
  public MessageWriter(CharsetByteStream out)
  {
    this.out = out;
  }

  /**
   * Schreibt einen <code>@7@String</code> raus. Der String wird als ISO-8859-1 ausgegeben
   * 
   * @param value der String
   * @throws ParseException2
   */
  public void writeText(String value) throws ParseException2
  {
    // An empty string is rejected as well as null.
    if (value == null || value.length() == 0)
      throw new ParseException2("Parameter darf nicht NULL sein");

    try
    {
      // The prefix counts characters. In ISO-8859-1 each character is one byte, so "abc" is
      // written as "@3@abc".
      out.write('@');
      out.write(String.valueOf(value.length()).getBytes("ISO-8859-1"));
      out.write('@');
      
      byte[] bytes = value.getBytes("ISO-8859-1");
      out.write(bytes);
    }
    catch (UnsupportedEncodingException x)
    {
      /* ignore */
    }
    catch (IOException ioe)
    {
      throw new ParseException2(ioe.getMessage());
    }
  }

  /**
   * Schreibt einen String raus. Sonderzeichen werden mit "?" escaped.
   * Der String wird als ISO-8859-1 ausgegeben 
   *
   * @param value der String
   * @throws ParseException2
   */  
  public void writeEscaped(String value) throws ParseException2
  {
    if (value == null || value.length() == 0)
      throw new ParseException2("Parameter darf nicht NULL sein");

    ByteArrayOutputStream sbDest = new ByteArrayOutputStream();
    try
    {
      byte[] data = value.getBytes("ISO-8859-1");
  
  	  for (int i=0;i<data.length;i++)
      {
        // A signed byte cast to char gives 0xFF80 or higher for bytes at 0x80 and above, so those
        // never match the special characters.
        char current_char = (char) data[i];
        	
        // The characters ? : + ' and @ are each preceded by '?', so "a+b" becomes "a?+b".
        if ("?:+'@".indexOf(current_char) >= 0)
        	sbDest.write('?');
        // Masking restores the original byte value 0-255.
        sbDest.write(current_char & 0xff);
      }		
    }
    catch (UnsupportedEncodingException x)
    {
      return;
    }
  
  		
    try {
      sbDest.flush();
    } catch (IOException e) {
      // ignore
    }
  		
    try {
      // A Latin-1 round trip keeps the bytes unchanged, so writeRaw emits the same bytes.
      writeRaw(new String(sbDest.toByteArray(),"ISO-8859-1"));
    } catch (UnsupportedEncodingException e) {
      /* ignore */
    }  		
  }

  /**
   * Schreibt einen String raus. Der String wird als ISO-8859-1 ausgegeben 
   * @param value der String
   * @throws ParseException2
   */  
  public void writeRaw(String value) throws ParseException2
  {
    if (value == null || value.length() == 0)
      throw new ParseException2("Parameter darf nicht NULL sein");
    
    try {
      byte[] bytes = value.getBytes("ISO-8859-1");
      out.write(bytes);
    }
    catch (UnsupportedEncodingException x)
    {
      /* ignore */
    }
    catch (IOException ioe)
    {
      throw new ParseException2(ioe.getMessage());
    }
  }

  /**
   * Schreibt einen Apostroph raus <code>'</code>
   */
  public void writeApostrophe()
  {
    out.write('\'');
  }
  
  /**
   * Schreibt ein Bytearray nach <code>@5@ABCDE</code>
   * @param data die Daten
   * @throws ParseException2
   */
  public void writeBytes(byte[] data) throws ParseException2
  {
    if (data == null || data.length == 0)
      throw new ParseException2("Parameter darf nicht NULL sein");

    try
    {
      out.write('@');
      // The prefix is the byte count: five bytes give "@5@" followed by the data.
      out.write(String.valueOf(data.length).getBytes("ISO-8859-1"));
      out.write('@');
      out.write(data);
    }
    catch (IOException ioe)
    {
      throw new ParseException2(ioe.getMessage());
    }
  }

  /**
   * Schreibt einen Doppelpunkt raus
   */
  public void writeColon()
  {
    out.write(':');
  }

  /**
   * Schreibt einen Integer-Wert raus.
   * @param value
   * @throws ParseException2
   */
  public void writeInt(int value) throws ParseException2
  {
    writeRaw(Integer.toString(value));
  }

  /**
   * Wie <code>writeInt</code>, nur mit <code>null</code>-Uebergabe
   * @see #writeInt(int)
   */
  public void writeInteger(Integer value) throws ParseException2
  {
    if (value == null)
      return;
    else
      writeInt(value.intValue());
  }
    
  /**
   * Schreibt einen Boolean-Wert raus entweder "J" oder "N".
   * @param value
   * @throws ParseException2
   */
  public void writeBoolean(boolean value) throws ParseException2
  {
    // Booleans are written as "J" or "N".
    if (value)
      writeRaw("J");
    else
      writeRaw("N");
  }

  /**
   * Wie <code>writeBoolean</code>, nur mit <code>null</code>-Uebergabe
   * @see #writeBoolean(boolean)
   */
  public void writeNullableBoolean(Boolean value) throws ParseException2
    {
    if (value == null)
      writeRaw(StringDecoder.decode(1376));
    else
      writeBoolean(value.booleanValue());
  }

  /**
   * Schreibt einen Plus raus
   */
  public void writePlus()
  {
    out.write('+');
  }

  public void writeSeparator() { writePlus(); }

  public void writeFieldSeparator() { writePlus(); }

  public void nextField() { writePlus(); }

  public void writeGroupSeparator() { writeColon(); }

  public void writeTerminator() { writeApostrophe(); }

  public void writeSegmentEnd() { writeApostrophe(); }

  public void endSegment() { writeApostrophe(); }

  public void writeString(String value) throws ParseException2 { writeEscaped(value); }

  public void writeValue(int value) throws ParseException2 { writeInt(value); }

  public void writeNumber(int value) throws ParseException2 { writeInt(value); }

  public void writeNullableBoolean(Integer value) throws ParseException2 { writeInteger(value); }
}
