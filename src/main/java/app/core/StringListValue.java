/*
 * Holds a list of strings for a segment group. readFrom reads values until the group ends and
 * decodes them through BankingUtils when encodingVersion is 2 or more. writeTo encodes, uppercases
 * and escapes each non-empty value and joins them with colons.
 */
package app.core;

import java.util.Vector;

public class StringListValue extends AbstractMessageWriter
{
	public int encodingVersion = 1;
	public Vector values;

	public void addValue(String value)
	{
		if (this.values == null)
		{
			this.values = new Vector();
		}

		this.values.addElement(value);
	}

	@Override
	public void readFrom(SegmentReader reader) throws ParseException2
	{
		this.values = new Vector();
		String currentValue = reader.readValue();
		// The first value is read before any group-end check, so the list always has at least one
		// element.
		this.values.addElement((this.encodingVersion >= 2) ? BankingUtils.decodeValue(currentValue) : currentValue);

		while (!reader.isGroupEnd())
		{
			currentValue = reader.readValue();
			this.values.addElement((this.encodingVersion >= 2) ? BankingUtils.decodeValue(currentValue) : currentValue);
		}
	}

	@Override
	public void writeTo(MessageWriter writer) throws ParseException2
	{
		if (this.values != null && this.values.size() != 0)
		{
			String currentValue = (String) this.values.elementAt(0);

			if (currentValue != null && currentValue.length() > 0)
			{
				currentValue = BankingUtils.encodeValue(currentValue).toUpperCase();
				writer.writeEscaped(currentValue);
			}

			for (int index = 1; index < this.values.size(); ++index)
			{
				// Null and empty entries after the first are skipped along with their colon: ["A",
				// "", "B"] writes A, a colon, then B, and ["", "B"] writes a colon, then B.
				if (this.values.elementAt(index) != null && ((String) this.values.elementAt(index)).length() > 0)
				{
					writer.writeColon();
					currentValue = (String) this.values.elementAt(index);

					if (currentValue != null && currentValue.length() > 0)
					{
						currentValue = BankingUtils.encodeValue(currentValue).toUpperCase();
						writer.writeEscaped(currentValue);
					}
				}
			}

			return;
		}
		else
		{
			return;
		}
	}
}
