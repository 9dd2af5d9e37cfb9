/*
 * A segment that can only be written; reading throws a RuntimeException. writeSegment2 writes the
 * header and then plus-separated fields: flags, optional title, optional subtitle, code, details
 * and footer. The segment ends with an apostrophe. Both versions are 1.
 */
package app.core;

import app.nativebridge.___8;

public class TitledSegment extends Segment {
	public String code;

	public int flags;

	public String title;

	public String subtitle;

	public AbweichendeKontoverbindung details;

	public Amount footer;
	
	public TitledSegment() {
		type = ___8.___66(570);
		number = 1;
	}
	
	@Override
	public void readFields(SegmentReader reader) {
		throw new RuntimeException("Method parseSegment() not implemented");
	}

	@Override
	public void writeSegment2(final MessageWriter writer)
			throws InvalidDataException {
		writeHeader(writer);
		writer.writePlus();
		writer.writeInt(flags);
		writer.writePlus();
		// A null or empty title leaves its field empty, but the following separator is still
		// written so field positions stay fixed.
		if (title != null && title.length() > 0) {
			writer.writeEscaped(title);
		}
		writer.writePlus();
		if (subtitle != null && subtitle.length() > 0) {
			writer.writeEscaped(subtitle);
		}
		writer.writePlus();
		// code, details and footer are written unconditionally, so details and footer must be
		// non-null here.
		writer.writeEscaped(code);
		writer.writePlus();
		details.writeTo(writer);
		writer.writePlus();
		footer.writeTo(writer);
		writer.writeApostrophe();
	}

	/**
	 * getVersion and getMaxVersion both return 1, so only one version is supported.
	 */
	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

}
