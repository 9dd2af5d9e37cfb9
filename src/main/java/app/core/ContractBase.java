/*
 * Write-only segment that emits a header and then these values, separated by plus signs and closed
 * by an apostrophe: the select and from lists, the table name, the alias, the filter, first,
 * count, the condition, an empty slot, the suffix, and group-by and order-by. Reading always
 * throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class ContractBase extends Segment {
	public Amount filter = new Amount();
	/**
	 * -1 marks unset; first is written even at -1, count only when above -1.
	 */
	public int first = -1;
	public int count = -1;
	public StringListValue condition = new StringListValue();
	public String suffix;
	public DateRecord groupBy;
	public BaseParser orderBy;
	public AccountConnection selectList;
	public AccountConnection fromList;
	public String tableName;
	public String alias;

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		throw new RuntimeException(StringDecoder.decodeString(1862));
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		writer.writePlus();
		selectList.writeTo(writer);
		writer.writePlus();
		fromList.writeTo(writer);
		writer.writePlus();
		// For number 2 and above, the upper-cased name also passes through
		// BankingUtils.toUpperAsciiGerman; number 1 uses plain toUpperCase.
		writer.writeEscaped(number > 1 ? BankingUtils.toUpperAsciiGerman(tableName.toUpperCase()) : tableName.toUpperCase());
		writer.writePlus();
		// A null alias leaves its slot empty, but the separator is still written, so later fields
		// keep their positions.
		if (alias != null)
			writer.writeEscaped(number > 1 ? BankingUtils.toUpperAsciiGerman(alias.toUpperCase()) : alias.toUpperCase());
		writer.writePlus();
		filter.writeTo(writer);
		writer.writePlus();
		writer.writeInt(first);
		writer.writePlus();
		if (count > -1)
			writer.writeInt(count);

		writer.writePlus();
		if (condition != null)
			condition.writeTo(writer);

		writer.writePlus();
		// Two separators in a row leave an empty field between condition and suffix.
		writer.writePlus();
		if (suffix != null)
			writer.writeRaw(suffix);

		writer.writePlus();
		// selectList, fromList, tableName, filter, groupBy and orderBy are written without null
		// checks and must be set beforehand.
		groupBy.writeTo(writer);
		writer.writePlus();
		orderBy.writeTo(writer);
		writer.writeApostrophe();
	}
}
