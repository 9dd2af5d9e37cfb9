/*
 * Accepts QR content only when its URI scheme matches one fixed value, returning the raw content
 * as an EPS_PAYMENT ParsedValue. Anything else, including content without a scheme, raises
 * IllegalArgumentException.
 */
package app.core;

import android.net.Uri;

import app.nativebridge.StringDecoder;

public class EpsPaymentQrParser
  implements ResultParser
{
  public EpsPaymentQrParser() {}
  
  @Override
  public Object parse(String content)
    throws IllegalArgumentException
  {
    String scheme = Uri.parse(content).getScheme();
    if (StringDecoder.___66(2008).equals(scheme)) {
      return new ParsedValue(ParsedValue.Type.EPS_PAYMENT, content, null, null, null, null, null);
    }
    throw new IllegalArgumentException("QRCode content does not conform to the eps e-payment QRCodeUrl format.");
  }
}
