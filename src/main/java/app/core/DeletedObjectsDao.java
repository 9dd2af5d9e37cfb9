/*
 * Reads rows of the deletedobjects table into ProfileDto objects, each marked as deleted. Rows can
 * be selected by object type alone, by type plus a reference UUID, or by type plus a list of
 * UUIDs. All three loaders fill a new list through readDto and close their cursor in a finally
 * block. toContentValues builds the values for writing a row back.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.nativebridge.StringDecoder;

public class DeletedObjectsDao {
	
	/**
	 * The column order here is the projection that is passed to every query in this class.
	 */
	public static final String[] COLUMNS = new String[] {
			StringDecoder.decode(687), "uuid",
			"object_type", "timestamp",
			"ref_uuid"
	};
	
	/**
	 * An object type with no matching rows gives an empty list, not null.
	 */
	public static List<ProfileDto> loadDeletedObjects(DatabaseWrapper db, long objectType) {
		final List<ProfileDto> deleted = new ArrayList<ProfileDto>();
		Cursor cursor = null;
		try {
			final String[] selectionArgs = new String[] {String.valueOf(objectType)};
			cursor = db.queryWithLimit("deletedobjects", COLUMNS,
					"object_type=?", selectionArgs, null, null, null, null);
			if (cursor.moveToFirst()) {
				do {
					final ProfileDto dbo = readDto(cursor);
					dbo.setDeleted(true);
					deleted.add(dbo);				
				} while (cursor.moveToNext());
			}
		} finally {
			// The cursor is closed even when readDto throws, for example when UUID.fromString
			// rejects a malformed uuid value.
			if (cursor != null) cursor.close();
		}
		return deleted;
	}

	/**
	 * Same as loadDeletedObjectsByType, but narrowed to rows whose ref_uuid matches; both values
	 * are bound as parameters.
	 */
	public static List<ProfileDto> loadDeletedObjectsByRef(DatabaseWrapper db, long objectType, String refUuid) {
		final List<ProfileDto> deleted = new ArrayList<ProfileDto>();
		Cursor cursor = null;
		try {
			final String[] selectionArgs = new String[] {String.valueOf(objectType), refUuid};
			cursor = db.queryWithLimit("deletedobjects", COLUMNS,
					"object_type=? AND ref_uuid=?", selectionArgs, null, null, null, null);
			if (cursor.moveToFirst()) {
				do {
					final ProfileDto dbo = readDto(cursor);
					dbo.setDeleted(true);
					deleted.add(dbo);				
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		return deleted;		
	}
	

	/**
	 * An empty uuidsToLoad list skips the loop and returns an empty list without querying. For 120
	 * UUIDs the loop runs three queries of 50, 50 and 20 placeholders, and the results are
	 * appended in that order.
	 */
	public static List<ProfileDto> loadDeletedObjectsByUuids(DatabaseWrapper db,
					long objectType, List<String> uuidsToLoad) {

		final List<ProfileDto> deleted = new ArrayList<ProfileDto>();
		// The UUIDs are queried in batches of 50
		for (int p = 0; p < uuidsToLoad.size();) {
			final StringBuilder selection = new StringBuilder("object_type=? AND ");
			final StringBuilder uuids = new StringBuilder("uuid in (");
			final List<String> selectionArgs = new ArrayList<String>();
			selectionArgs.add(String.valueOf(objectType));
			int c = 0;
			// p is only advanced here, so the outer loop ends once this inner loop has used up the
			// list.
			for (; c < 50 && p < uuidsToLoad.size(); c++, p++) {
				uuids.append("?,");
				selectionArgs.add(String.valueOf(uuidsToLoad.get(p)));
			}
			// Each pass adds at least one "?,", so trimming the last comma always leaves a valid
			// list such as "uuid in (?,?)".
			uuids.deleteCharAt(uuids.length() - 1);
			uuids.append(")");
			selection.append(uuids);
			final Cursor cursor = db.queryWithLimit("deletedobjects", COLUMNS,
							selection.toString(), selectionArgs.toArray(new String[0]), null, null, null, null);
			try {
				if (cursor.moveToFirst()) {
					do {
						final ProfileDto dbo = readDto(cursor);
						dbo.setDeleted(true);
						deleted.add(dbo);
					} while (cursor.moveToNext());
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return deleted;
	}
	
	
	/**
	 * A null uuid leaves the UUID unset, and a timestamp of zero or less leaves the timestamp at
	 * its default.
	 */
	public static ProfileDto readDto(Cursor cursor) {
		final DeletedDtoImpl dto = new DeletedDtoImpl();
		dto.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		final String uuidStr = cursor.getString(cursor.getColumnIndex("uuid"));
		if (uuidStr != null) dto.setUuid(UUID.fromString(uuidStr));
		dto.setObjectType(cursor.getLong(cursor.getColumnIndex("object_type")));
		final long ts = cursor.getLong(cursor.getColumnIndex("timestamp"));
		if (ts > 0) dto.setTimestamp(ts);
		return dto;
	}
	
	
	/**
	 * A null UUID means the uuid column is left out, and any exception while reading the DTO is
	 * swallowed, so the result may hold only some of the columns.
	 */
	public static ContentValues toContentValues(ProfileDto dbo) {
		final ContentValues values = new ContentValues();
		try {
			if (dbo.getUuid() != null) values.put("uuid", dbo.getUuid().toString());
			values.put("object_type", dbo.getAmount());
			values.put("timestamp", dbo.getTimestamp());
		} catch (Exception e) {}
		return values;
	}	
	
}
