/*
 * Reads and writes one record. It has six leading fields, counting the segment header as field 1,
 * followed by seventeen optional fields numbered 7 to 23 (amount to tail). On reading, the first
 * field that is end-of-record stops all further reads. On writing, output stops after the last
 * field that is non-null, and the record is closed with writeApostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProtoRecord extends ProtoBase
{
    public ProtoRecord()
    {
        type = StringDecoder.decode(1288);
        number = 1;
    }


    @Override
    public void read(SegmentReader sr) throws InvalidDataException
    {
        id = sr.readInt();
        // Every optional field is read only while the record has not ended. Most of them are also
        // skipped for the legacy version.
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            label = sr.readString();
        header = new HeaderRecord();
        header.readFields(sr);
        code = sr.readString();
        description = sr.readString();
        // amount and foreignAccount depend on the short version instead of the legacy version.
        if (!sr.isEndOfRecord() && !sr.isShortVersion())
        {
            amount = new Amount();
            amount.readFields(sr);
        }

        // Once isEndOfRecord is true, every later read is skipped and those fields keep their
        // earlier values.
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            note = sr.readString();

        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            count = sr.readInteger();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            title = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            subtitle = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            reference = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            owner = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            token = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            sequence = sr.readInteger();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            rank = sr.readInteger();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            level = sr.readInteger();

        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            enabled = sr.readInt();
        if (!sr.isEndOfRecord() && !sr.isShortVersion())
        {
            foreignAccount = new AbweichendeKontoverbindung();
            foreignAccount.readFields(sr);
        }

        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            extra1 = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            extra2 = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            extra3 = sr.readString();
        if (!sr.isEndOfRecord() && !sr.isLegacyVersion())
            tail = sr.readString();
    }


    @Override
    public void write(MessageWriter sw) throws InvalidDataException
    {
        boolean wf = true;
        // This starts at 6, so when every optional field is null the record ends after
        // description.
        int lf = 6;

        writeHeader(sw);

        sw.writePlus();
        // Each field is preceded by writePlus, even when its value is null and it is written
        // empty.
        sw.writeNullableBoolean(id);
        sw.writePlus();
        if (label != null)
            sw.writeEscaped(label);
        sw.writePlus();
        header.writeFields(sw);
        sw.writePlus();
        sw.writeEscaped(code);
        sw.writePlus();
        sw.writeEscaped(description);

        // number of the last field that is set; trailing empty fields are not written
        if (tail != null) lf = 23;
        else if (extra3 != null) lf = 22;
        else if (extra2 != null) lf = 21;
        else if (extra1 != null) lf = 20;
        else if (foreignAccount != null) lf = 19;
        else if (enabled != null) lf = 18;
        else if (level != null) lf = 17;
        else if (rank != null) lf = 16;
        else if (sequence != null) lf = 15;
        else if (token != null) lf = 14;
        else if (owner != null) lf = 13;
        else if (reference != null) lf = 12;
        else if (subtitle != null) lf = 11;
        else if (title != null) lf = 10;
        else if (count != null) lf = 9;
        else if (note != null) lf = 8;
        else if (amount != null) lf = 7;


        // The assignment sets wf, and each later block passes it on as "a later field exists".
        // Example: only note is set, so lf is 8. Block 7 writes a separator and an empty amount,
        // then wf becomes 8 > 7 = true. Block 8 writes a separator and note, then wf becomes 8 > 8
        // = false, and nothing further is written.
        if (wf = lf > 6)
        {
            sw.writePlus();
            wf = lf > 7;
            if (amount != null) amount.writeFields(sw);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 8;
            if (note != null) sw.writeEscaped(note);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 9;
            if (count != null) sw.writeInteger(count);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 10;
            if (title != null) sw.writeEscaped(title);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 11;
            if (subtitle != null) sw.writeEscaped(subtitle);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 12;
            if (reference != null) sw.writeEscaped(reference);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 13;
            if (owner != null) sw.writeEscaped(owner);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 14;
            if (token != null) sw.writeEscaped(token);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 15;
            if (sequence != null) sw.writeInteger(sequence);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 16;
            if (rank != null) sw.writeInteger(rank);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 17;
            if (level != null) sw.writeInteger(level);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 18;
            if (enabled != null) sw.writeNullableBoolean(enabled);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 19;
            if (foreignAccount != null) foreignAccount.writeFields(sw);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 20;
            if (extra1 != null) sw.writeEscaped(extra1);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 21;
            if (extra2 != null) sw.writeEscaped(extra2);
        }

        if (wf)
        {
            sw.writePlus();
            wf = lf > 22;
            if (extra3 != null) sw.writeEscaped(extra3);
        }

        if (wf)
        {
            sw.writePlus();
            if (tail != null) sw.writeEscaped(tail);
        }

        // Closes the record after the last field that was written.
        sw.writeApostrophe();


    }


}
