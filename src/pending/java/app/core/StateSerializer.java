package app.core;

/**
 * Parses and writes the base fields, followed by an optional trailing amount.
 */
public class StateSerializer extends BaseParser {

  @Override
  public void read( SegmentReader reader ) throws InvalidDataException {
    super.read( reader );
    // The amount is read only when input remains. Otherwise amount is left as it was.
    if( ! reader.isAtEnd() ) {
      amount = new Amount();
      amount.read( reader );
    }
  }

  @Override
  public void write( MessageWriter writer ) throws InvalidDataException {
    super.write( writer );
    // A colon and the amount are written only when an amount is set. Otherwise the output ends
    // after the base fields.
    if( amount != null ) {
      writer.writeColon();
      amount.write( writer );
    }
  }

}
