/*
 * Reads and writes one segment with number 1, where readFields parses fields in the same order
 * writeSegment2 emits them. Required fields are always read and written. Optional ones are read
 * only when the reader is neither at the segment end nor facing an empty field, and written only
 * when non-null, with their separators kept as placeholders.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SerializedRecord2
    extends NeuPruefenRequest
{

    public SerializedRecord2() {
        number = 1;
        type = StringDecoder.___66(1526);
    }

    @Override
    public void readFields(SegmentReader sReader) throws InvalidDataException {
        // The guard skips reading when the segment ends early or the field is empty, leaving
        // prefixText null.
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            prefixText = sReader.readString();
        }
        record = new BaseRecordImpl();
        record.read(sReader);
        mainText = sReader.readString();
        amount = new Amount();
        amount.read(sReader);
        detailText = sReader.readString();
        extraText = sReader.readString();
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            noteText = sReader.readString();
        }
        code = sReader.readInteger();
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            commentText = sReader.readString();
        }
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            remarkText = sReader.readString();
        }
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            infoText = sReader.readString();
        }
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            optionalCode = sReader.readInteger();
        }
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            optionalValue = sReader.readInteger();
        }
        // valueCode is required and is read without a guard.
        valueCode = sReader.readNumber();
        // The deviating account is a group, so its presence is tested with isNextGroupEmpty rather
        // than isNextEmpty.
        if (!sReader.isAtSegmentEnd() && !sReader.isNextGroupEmpty()) {
            deviatingAccount = new AbweichendeKontoverbindung();
            deviatingAccount.read(sReader);
        }
        if (!sReader.isAtSegmentEnd() && !sReader.isNextEmpty()) {
            trailingText = sReader.readString();
        }
    }

    @Override
    public void writeSegment2(MessageWriter mWriter) throws InvalidDataException {
        writeHeader(mWriter);
        mWriter.writeSeparator();
        // A null optional value still gets its separator, which keeps later fields at their
        // positions.
        if (prefixText != null) {
            mWriter.writeString(prefixText);
        }
        mWriter.writeSeparator();
        record.write(mWriter);
        mWriter.writeSeparator();
        mWriter.writeString(mainText);
        mWriter.writeSeparator();
        amount.write(mWriter);
        mWriter.writeSeparator();
        mWriter.writeString(detailText);
        mWriter.writeSeparator();
        mWriter.writeString(extraText);
        mWriter.writeSeparator();
        if (noteText != null) {
            mWriter.writeString(noteText);
        }
        mWriter.writeSeparator();
        mWriter.writeInt(code);
        mWriter.writeSeparator();
        if (commentText != null) {
            mWriter.writeString(commentText);
        }
        mWriter.writeSeparator();
        if (remarkText != null) {
            mWriter.writeString(remarkText);
        }
        mWriter.writeSeparator();
        if (infoText != null) {
            mWriter.writeString(infoText);
        }
        mWriter.writeSeparator();
        // optionalCode and optionalValue are boxed, so null can mean absent.
        if (optionalCode != null) {
            mWriter.writeInt(optionalCode);
        }
        mWriter.writeSeparator();
        if (optionalValue != null) {
            mWriter.writeInt(optionalValue);
        }
        mWriter.writeSeparator();
        mWriter.writeInt(valueCode);
        // trailing fields are only written when the segment length allows them
        int segmentLength = getSegmentLength();
        // At a length of 16 the deviating account field is written but trailingText is not. At 15
        // or less neither separator is written, and the segment ends after valueCode.
        if (segmentLength > 15) {
            mWriter.writeSeparator();
            if (deviatingAccount != null) {
                deviatingAccount.write(mWriter);
            }
            if (segmentLength > 16) {
                mWriter.writeSeparator();
                if (trailingText != null) {
                    mWriter.writeString(trailingText);
                }
            }
        }
        mWriter.endSegment();
    }

}
