package app.core;

/**
 * Parses and writes the base fields, followed by an optional trailing deviation.
 */
public class StateSerializer extends BaseParser {

  @Override
  public void read( SegmentReader reader ) throws InvalidDataException {
    super.read( reader );
    // The deviation is read only when the group has more data. Otherwise deviation is left as it was.
    if( ! reader.isGroupEnd() ) {
      deviation = new Amount();
      deviation.read( reader );
    }
  }

  @Override
  public void write( MessageWriter writer ) throws InvalidDataException {
    super.write( writer );
    // A colon and the deviation are written only when a deviation is set. Otherwise the output ends
    // after the base fields.
    if( deviation != null ) {
      writer.writeColon();
      deviation.write( writer );
    }
  }

}
