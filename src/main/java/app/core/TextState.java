/*
 * Holds text, a read position and a StringBuffer. The constructor sets text from
 * StringDecoder.decode(741), starts position at 0 and leaves buffer null.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TextState extends HashtableHolder {

  public String text;
  public int position;
  public StringBuffer buffer;

  public TextState() {
    this.text = StringDecoder.decode( 741 );
    this.position = 0;
  }

}
