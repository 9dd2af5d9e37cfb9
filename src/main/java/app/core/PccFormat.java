/*
 * Image parser for the PCX format using little-endian byte order; decode returns null for any
 * input.
 */
package app.core;

import app.nativebridge.StringDecoder;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

public class PccFormat extends ImageParser
{
  public PccFormat()
  {
    byteOrder = ByteOrder.LITTLE_ENDIAN;
  }

  @Override
  public String[] getExtensions()
  {
    return extensions;
  }

  @Override
  public ImageFormatType[] getFormats()
  {
    return (new ImageFormatType[] {
      ImageFormat.PCX
    });
  }

  @Override
  public ImageInfo decode(StreamSource streamSource, Map<String, Object> parameters) throws AppException, IOException
  {
    return null;
  }

  /**
   * Second entry is ".pcc"; getExtensions returns this shared array itself.
   */
  public static final String[] extensions = {
    StringDecoder.decode(1765), ".pcc"
  };
}
