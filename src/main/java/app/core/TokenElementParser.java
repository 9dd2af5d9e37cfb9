package app.core;

public class TokenElementParser extends BaseParser {
  @Override
  public void parse(SegmentReader reader) throws InvalidDataException {
    super.parse(reader);
    String value = null;
    String cur = null;
    // Up to two optional strings are read: the value, then the currency.
    if (!reader.nextIsEmpty())
      value = reader.readString();
    if (!reader.nextIsEmpty())
      cur = reader.readString();
    // With neither present, deviation keeps whatever super.parse left there.
    if (value != null) {
        Amount amount = new Amount();
        deviation = amount;
        amount.currency = cur;

        amount.value = new ScaledDecimal(value);
    }
  }

  @Override
  public void write(MessageWriter writer) throws InvalidDataException {
    super.write(writer);
    Amount request = deviation;
    // Written only when both value and currency are set, as colon, value, colon, currency.
    if ((request != null) && (request.value != null) && (request.currency != null)) {
      writer.writeColon();
      writer.writeRaw(deviation.value.format());
      writer.writeColon();
      writer.writeRaw(deviation.currency);
    }
  }
}
