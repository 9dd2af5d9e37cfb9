package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a Bluetooth TAN reader to the device request, a BER-TLV sequence: each constructed
 * element is one tag of the reader, and the first tag names its procedure.
 */
public class ReaderResult {
    public final Header header;

    public ReaderResult(byte[] data) {
        this.header = new Header(data);
    }

    public static class Header {
        public String procedure = "";
        public final List<DataCodec> tags = new ArrayList<DataCodec>();

        public Header(byte[] data) {
            try {
                BerTlvNode root = new BerTlvNode(data, 0, data.length, 65535);
                for (BerTlvNode element : root.children) {
                    tags.add(new DataCodec(element.getBytes()));
                }
            } catch (BerTlvNode.BerTlvException e) {
                // a malformed answer keeps the tags read before the fault
            }
            if (!tags.isEmpty() && tags.get(0).value != null) {
                procedure = tags.get(0).value;
            }
        }
    }
}
