package app.core;

public class TokenElementParser extends BaseParser {
  @Override
  public void parse(SegmentReader reader) throws InvalidDataException {
    super.parse(reader);
    String str = null;
    // Up to two optional strings are read; when both are present, the second wins.
    if (!reader.nextIsEmpty())
      str = reader.readString();
    if (!reader.nextIsEmpty())
      str = reader.readString();
    // With neither present, requestData keeps whatever super.parse left there.
    if (str != null) {
        Amount amount = new Amount();
        requestData = amount;
        amount.login = null;

        amount.credentials = new ScaledDecimal(str);
    }
  }

  @Override
  public void write(MessageWriter writer) throws InvalidDataException {
    super.write(writer);
    RequestData request = requestData;
    // Written only when both credentials and login are set, as colon, credentials, colon, login.
    if ((request != null) && (request.credentials != null) && (request.login != null)) {
      writer.writeColon();
      writer.writeRaw(requestData.credentials.format());
      writer.writeColon();
      writer.writeRaw(requestData.login);
    }
  }
}
