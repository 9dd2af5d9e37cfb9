/*
 * Describes one backup, either a file on disk or an opened stream, with a type (manual, automatic
 * or unknown), a modification time and a display label. buildDisplayName cuts the file name at
 * ".zip" or at the Man/Auto marker and appends the time embedded after the marker. When the name
 * holds no such time, it falls back to modifiedTime. compareTo orders backups by modifiedTime.
 */
package com.jaldavik.smob.android.model;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

import app.nativebridge.StringDecoder;

import app.core.StringHelper;

/**
 * entspricht einem Exportfile
 * 
 */
public class Sicherung implements Comparable {
	public File file;
	public InputStream inputStream;
	public String displayName;
	/**
	 * Zero means unknown; only the File constructor reads it from disk.
	 */
	public long modifiedTime = 0;
	public Type type;

	public Sicherung(File parent, String filename, Type type) {
		file = new File(parent, filename);
		this.type = type;
		// modifiedTime is still 0 here, so the label's time can only come from the file name.
		this.displayName = buildDisplayName();
	}

    public String buildDisplayName()
    {
        String fileName = getFileName();
        String time = null;
        // Each marker check needs pos > 0, so a marker at index 0 is ignored.
        int pos = fileName.indexOf(".zip");
        String displayName = pos > 0 ? fileName.substring(0, pos) : fileName;
        pos = fileName.indexOf("Man");
        String timeStamp = null;
        if (pos > 0)
        {
            displayName = fileName.substring(0, pos);
            timeStamp = fileName.substring(pos + 3);
        }
        else
        {
            pos = fileName.indexOf("Auto");
            if (pos > 0)
            {
                displayName = fileName.substring(0, pos);
                timeStamp = fileName.substring(pos + 4);
            }
        }
        if (pos > 0 && timeStamp != null)
        {
            // Example: timeStamp "12345678_901234" gives "78.56.1234 90:12:" before
            // StringHelper.appendSubstring gets characters 13 to 15. The text after the marker
            // needs at least 15 characters, otherwise substring throws.
            time = StringHelper.appendSubstring(timeStamp, 13, 15,
                    new StringBuilder().append(timeStamp.substring(6, 8)).append(".")
                    .append(timeStamp.substring(4, 6)).append(".").append(timeStamp.substring(0, 4)).append(" ")
                    .append(timeStamp.substring(9, 11)).append(":").append(timeStamp.substring(11, 13)).append(":"));
        }
        if (time == null && modifiedTime > 0 )
        {
            time = DateUtils.formatDateTime(new Date(modifiedTime));
        }

		StringBuilder displayNameBuilder = StringHelper.newBuilder(displayName);
        displayNameBuilder.append(time != null ? StringHelper.concatPair(" - ", time) : "");
        return displayNameBuilder.toString();
	}

	public String getFileName() {
		return file != null ? file.getName() : displayName;
	}

	public Sicherung(File file) {
		this.file = file;
		String filename = file.getName();
		// Read before buildDisplayName so the fallback time is available.
		this.modifiedTime = file.lastModified();

		type = Type.unknown;
		if (filename.indexOf(StringDecoder.___66(1581)) > 0) {
			type = Type.manually;
		} else if (filename.indexOf("Auto") > 0) {
			type = Type.automatic;
		}

		this.displayName = buildDisplayName();
	}

	public Sicherung(InputStream stream, String name) {
		this.inputStream = stream;
		type = Type.manually;
		// No file is set, so getFileName returns this name.
		this.displayName = name;
	}

	public enum Type {
		manually, automatic, unknown
	}

	@Override
	public int compareTo(Object other) {
		// A null argument yields Integer.MAX_VALUE; otherwise the order is ascending by
		// modifiedTime, and an argument that is not a Sicherung fails the cast.
		int erg = Integer.MAX_VALUE;
		if (other == null) {
			return erg;
		}

		erg = Long.valueOf(this.modifiedTime).compareTo(((Sicherung) other).modifiedTime);

		return erg;
	}

}
