/*
 * Reads ints into a growing buffer until the reader reports the end, then copies them into an
 * exactly sized array. The end check comes after each read, so at least one value is always read.
 */
package app.core;

/**
 * A list of int values, read until the reader reports the end.
 */
public class IntListSegment extends AbstractMessageWriter {
	public int[] values;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		int numValues = 0;
		int[] tmpValues = new int[10];
		while (true) {
			int value = reader.readInt();
			// The buffer doubles when full, from 10 to 20 to 40 and so on, copying the values read
			// so far.
			if (numValues == tmpValues.length) {
				int[] grown = new int[tmpValues.length * 2];
				System.arraycopy(tmpValues, 0, grown, 0, numValues);
				tmpValues = grown;
			}
			tmpValues[numValues] = value;
			++numValues;
			if (reader.atEnd()) {
				break;
			}
		}
		values = new int[numValues];
		int valueIndex = 0;
		while (valueIndex < numValues) {
			values[valueIndex] = tmpValues[valueIndex];
			valueIndex++;
		}
	}
}
