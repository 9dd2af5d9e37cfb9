package app.core;

/**
 * PIN-Aenderung: nach dem Kopf die neue PIN, wie in {@link ReportSegment2}, der Variante mit
 * DI-Kennung; die Segmentkennung folgt aus der GV-Kennung.
 */
public class PinChangeSegment extends Segment
{
	public String newPin;

	public PinChangeSegment() {
		number = 1;
		type = HbciResponse.prefixSegmentCode("PAE");
	}

	@Override
	public void write(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		writer.writePlus();
		writer.writeEscaped(newPin);
		writer.writeApostrophe();
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(type).append(number).toString());
	}
}
