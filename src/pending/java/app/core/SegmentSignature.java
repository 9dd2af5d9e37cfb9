/*
 * Write-only signature segment with number 1. writeSegment2 writes the header, key info,
 * algorithm, optional signature value and certificate, separated by plus signs. readFields always
 * throws, and both version methods return 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentSignature extends Segment {

    public AbstractGroup keyInfo;

    public SignatureAlgorithm algorithm;

    public String signatureValue;

    public RequestData certificate;

    public SegmentSignature() {
        super();
        this.type = StringDecoder.decode(302);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader _segmentReader) {
        throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ")
                .append(this.type).append(this.number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter targetBuffer) throws InvalidDataException {
        writeHeader(targetBuffer);

        targetBuffer.writePlus();
        // keyInfo, algorithm and certificate must be set before writing, and a null one throws
        // NullPointerException. Only signatureValue may be null, which leaves its slot empty.
        this.keyInfo.writeTo(targetBuffer);
        targetBuffer.writePlus();
        this.algorithm.writeTo(targetBuffer);
        targetBuffer.writePlus();
        if (this.signatureValue != null) {
            targetBuffer.writeEscaped(signatureValue);
        }
        targetBuffer.writePlus();
        this.certificate.writeTo(targetBuffer);

        targetBuffer.writeSegmentEnd();
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

}
