package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a BatchedLogRequest and its log requests.
 */
public final class LogRequestEncoder implements ObjectEncoder {
  /**
   * Writes only the log request list under the field "logRequest". request and context must be a
   * BatchedLogRequest and an ObjectEncoderContext, or the casts throw.
   */
  @Override
  public void encode(Object request, Object context) throws EncodingException, IOException {
    AutoValue_BatchedLogRequest batchedLogRequest = (AutoValue_BatchedLogRequest) request;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    objectEncoderContext.add("logRequest", batchedLogRequest.logRequests);
  }
}
