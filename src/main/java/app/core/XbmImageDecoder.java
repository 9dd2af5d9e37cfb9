/*
 * Image parser registered for one decoded file extension and the XBM format. readImageInfo returns
 * null for every source, so it provides no image information.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class XbmImageDecoder extends ImageParser {

   public static final String[] EXTENSIONS = {StringDecoder.decode(2179)};

   @Override
   public String[] getFileExtensions() {
      return EXTENSIONS;
   }

   @Override
   public SetupListener[] getImageFormats() {
      return new SetupListener[]{ImageFormat.XBM};
   }

   @Override
   public ImageInfo readImageInfo(StreamSource source, Map<String, Object> params) throws AppException, IOException {
      return null;
   }
}
