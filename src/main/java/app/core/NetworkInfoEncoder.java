package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    /**
     * info must be a NetworkConnectionInfo and context an ObjectEncoderContext, otherwise the casts
     * throw ClassCastException. A null field is left out; enums are written by constant name.
     */
    @Override
    public void encode(Object info, Object context) throws EncodingException, IOException {
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) info;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        ConnectionInfoBase.Subtype mobileSubtype = networkConnectionInfo.mobileSubtype;
        if (mobileSubtype != null) {
            objectEncoderContext.add("mobileSubtype", mobileSubtype.name());
        }
        ConnectionInfoBase.Type networkType = networkConnectionInfo.networkType;
        if (networkType != null) {
            objectEncoderContext.add("networkType", networkType.name());
        }
    }
}
