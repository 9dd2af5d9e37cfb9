package app.core;

import app.nativebridge.StringDecoder;

public class Item2 extends ParsedBody {
    public String label2;

    public Item2() {

    }

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.group = reader.readGroup();
        this.value = reader.readValue();
        reader.readString();
        reader.readString();
        reader.readString();
        this.text = reader.readString();
        this.secondValue = reader.readValue();
        reader.readValue();
        reader.readString();
        reader.readValue();
        reader.readValue();
        reader.readInteger();
        reader.readString();
        reader.readString();
        reader.readInteger();
        // Read at this position to keep the reader aligned. The value is not stored.
        String controllersJson = reader.readString();
        try {
            Integer.parseInt(controllersJson);
        } catch (NumberFormatException e) {
            // the result of this comparison is not used
            controllersJson.equals(StringDecoder.decode(1663));
        }
        // This read must come after all fifteen reads above.
        this.label2 = reader.readString();
        this.number = reader.readInteger();
        reader.readInteger();
        reader.readString();
        this.note = reader.readString();
        reader.readValue();
    }

}
