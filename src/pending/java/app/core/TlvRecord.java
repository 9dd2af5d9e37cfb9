/*
 * Holds eight shared ValueWrapper tag constants, each named after its first argument in decimal,
 * plus value, name and label strings, a type, a status and three lists of strings or codecs.
 */
package app.core;

import java.util.ArrayList;

public class TlvRecord {
	public static ValueWrapper TAG_64 = new ValueWrapper(0x40, (byte) 7);
	public static ValueWrapper TAG_128 = new ValueWrapper(0x80, (byte) 5);
	public static ValueWrapper TAG_129 = new ValueWrapper(0x81, (byte) 0);
	public static ValueWrapper TAG_145 = new ValueWrapper(0x91, (byte) 9);
	public static ValueWrapper TAG_146 = new ValueWrapper(0x92, (byte) 0);
	public static ValueWrapper TAG_131 = new ValueWrapper(0x83, (byte) 0);
	public static ValueWrapper TAG_144 = new ValueWrapper(0x90, (byte) 1);
	public static ValueWrapper TAG_160 = new ValueWrapper(0xA0, (byte) 0);

	public String value;
	public String name;
	public String label;

	public currency_map type;

	public FrameSplitter status;

	public ArrayList<String> strings = new ArrayList<>();

	public ArrayList<String> pendingItems;
	public ArrayList<DataCodec> resultItems;

	/**
	 * strings is filled by its field initializer, and the constructor creates pendingItems and
	 * resultItems, so all three lists start empty.
	 */
	public TlvRecord() {
		new ArrayList<>();
		pendingItems = new ArrayList<String>();
		resultItems = new ArrayList<DataCodec>();
	}
}
