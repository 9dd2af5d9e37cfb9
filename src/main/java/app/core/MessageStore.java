/*
 * Stores inbox messages in a SQLite table and acts as a schema step that creates that table during
 * database setup or upgrade. Saves go through upsertMessage, which inserts or updates a row, then
 * reads it back through getMessageById, queryByColumn and cursorToMessage. The read-back turns the
 * stored type string into a concrete message class. saveMessage and saveAll wrap the writes in a
 * session transaction and then notify weakly held observers with the affected message types.
 * Column indexes in MessageColumns must match the order of allColumns, because cursors are read by
 * index.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.smob.android.model.BankMessage;
import com.jaldavik.smob.android.model.ChannelMessageWrapper;
import com.jaldavik.smob.android.model.CloudNotification;
import com.jaldavik.smob.android.model.MessageWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.nativebridge.StringDecoder;

public class MessageStore extends AbstractDbStep implements ObserverSource, CursorSource {
    public static final String createTableSql = String.format(
            "CREATE TABLE %s (%s integer primary key autoincrement, %s text, %s text, %s integer DEFAULT 0, %s integer DEFAULT 0, %s integer, %s text, %s text,%s integer)",
            StringDecoder.___66(976),
            MessageColumns.columnId.name,
            MessageColumns.columnTitle.name,
            MessageColumns.columnBody.name,
            MessageColumns.columnIsRead.name,
            MessageColumns.columnIsDeleted.name,
            MessageColumns.columnCreatedAt.name,
            MessageColumns.columnMessageType.name,
            MessageColumns.columnAdditionalData.name,
            MessageColumns.columnParentId.name
    );
    private static final String typeList = String.format("SELECT %s FROM %s WHERE %s = 0 GROUP BY %s", MessageColumns.columnMessageType.name, StringDecoder.___66(976), MessageColumns.columnIsDeleted.name, MessageColumns.columnMessageType.name);

    public final ObserverList<String, ResultListener<String>> observers = new ObserverList<>();

    @Override
    public void performStep(DatabaseWrapper db, int from, int to) throws HinweisException {
        // Upgrades whose starting version is from 1 to 11 create the table; downgrades and any
        // later starting version do nothing.
        if (to > from) {
            switch (from) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    db.execSql(createTableSql);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void execute(DatabaseWrapper db) throws HinweisException {
        // A null or closed database is skipped without error.
        if (db != null && db.isOpen()) {
            db.execSql(createTableSql);
        }
    }

    public NotificationItem saveMessage(NotificationItem message) {
        // The transaction covers only the upsert; observers are notified after it ends, using the
        // input message's type even when the read-back returned null.
        this.session.beginTx();

        NotificationItem messageFinal = this.upsertMessage(message);

        this.session.setTxSuccessful();
        this.session.endTx();

        notifyObservers(message.getType());

        return messageFinal;
    }

    public int saveAll(Collection<NotificationItem> messages) {
        // An empty collection returns 0 without starting a transaction or notifying anyone.
        if (messages.isEmpty()) {
            return 0;
        }

        // A set is used so that each message type is reported only once, even when many saved
        // messages share it.
        final ArraySet<String> types = new ArraySet<>(0);

        int counter = 0;
        this.session.beginTx();

        for (NotificationItem message : messages) {
            NotificationItem savedMessage = this.upsertMessage(message);
            if (savedMessage != null) {
                counter++;
                types.add(message.getType());
            }
        }

        // The batch commits only if every message read back. With 3 messages of which one is
        // ALARMER, counter is 2, the whole batch rolls back, so 0 is returned and no observer is
        // notified.
        if (counter == messages.size()) {
            this.session.setTxSuccessful();
        }
        this.session.endTx();

        if (counter != messages.size()) {
            return 0;
        }

        for (String type : types) {
            notifyObservers(type);
        }

        return counter;
    }

    public void notifyObservers(String type) {
        // Listeners whose weak reference has been cleared are skipped here and are only removed by
        // removeObserver.
        for (final WeakReference<ResultListener<String>> observerRef : this.observers.references) {
            ResultListener<String> observer = observerRef.get();
            if (observer != null) {
                observer.onResult(type);
            }
        }
    }

    public void removeObserver(ResultListener<String> observer) {
        Iterator<WeakReference<ResultListener<String>>> iterator = this.observers.references.iterator();

        while (iterator.hasNext()) {
            WeakReference<ResultListener<String>> next = iterator.next();
            ResultListener<String> tResultListener = next.get();

            // Besides the given listener, this also removes every reference that has already been
            // cleared.
            if (tResultListener == observer || tResultListener == null) {
                iterator.remove();
            }
        }
    }

    public final NotificationItem upsertMessage(NotificationItem message) {
        if (message == null) {
            throw new RuntimeException("Can not save null values");
        }

        final ContentValues values = new ContentValues();
        // Ids of 0 or less are stored as NULL so that the autoincrement key assigns a new id.
        if (message.getId() > 0) {
            values.put(MessageColumns.columnId.name, message.getId());
        } else {
            values.put(MessageColumns.columnId.name, (Long) null);
        }
        values.put(MessageColumns.columnTitle.name, message.getTitle());
        values.put(MessageColumns.columnBody.name, message.getMessageBody());
        values.put(MessageColumns.columnIsRead.name, message.isRead());
        values.put(MessageColumns.columnIsDeleted.name, message.isDeleted());
        values.put(MessageColumns.columnCreatedAt.name, message.getReceivedTimeInMillis());
        values.put(MessageColumns.columnMessageType.name, message.getType());
        values.put(MessageColumns.columnAdditionalData.name, message.getAdditionalData());
        values.put(MessageColumns.columnParentId.name, message.getParentId());

        // An unknown id, and also a row whose type cursorToMessage cannot restore, makes
        // getMessageById return null, which leads to the insert branch.
        if (this.getMessageById(message.getId()) == null) {
            long id = ((DbHolder) this.session.connection).database.insert("messages", null, values);
            // The row is read back with the id returned by insert, so the result holds the
            // assigned id; it is null for ALARMER or unknown types.
            return this.getMessageById(id);
        }

        DatabaseWrapper session = this.session;
        String where = String.format("%s = ?", MessageColumns.columnId.name);
        String[] params = new String[]{String.valueOf(message.getId())};
        ((DbHolder) session.connection).database.update("messages", values, where, params);

        // Returns the stored state after the update, read back the same way as after an insert.
        return this.getMessageById(message.getId());
    }

    /*
    Retourniert die Nachricht mit der entsprechenden ID
    oder null, wenn keine passende Nachricht gefunden wurde.
    */
    /**
     * The inbox message with this id, or null when there is none.
     */
    public MessageWrapper findById(long id) {
        // A stored item that is not a MessageWrapper gives null, the same result as a missing id.
        NotificationItem message = getMessageById(id);
        return message instanceof MessageWrapper ? (MessageWrapper) message : null;
    }

    public NotificationItem getMessageById(long id) {
        Cursor cursor = this.queryByColumn(Long.valueOf(id).toString(), MessageColumns.columnId);
        NotificationItem message = null;

        if (cursor != null) {
            // Only the first matching row is used; since the id column is the primary key, there
            // is at most one.
            if (cursor.moveToNext() && cursor.getCount() > 0) {
                message = cursorToMessage(cursor);
            }
            cursor.close();
        }

        return message;
    }

    public final NotificationItem cursorToMessage(Cursor cursor) {
        // The index comes from MessageColumns, which relies on queryMessages selecting allColumns
        // in that same order.
        String type = cursor.getString(MessageColumns.columnMessageType.id);
        NotificationItem message = null;

        if (type.equalsIgnoreCase("CHANNEL")) {
            message = new ChannelMessageWrapper();
        } else if (type.equalsIgnoreCase("INSTITUTE_INFORMATION")) {
            message = new BankMessage();
        } else if (type.equalsIgnoreCase("ALARMER")) {
            // alarm messages are not restored
            return null;
        } else if (type.equalsIgnoreCase("NOTIFICATION")) {
            message = new CloudNotification();
        } else {
            // unknown message type
            return null;
        }

        message.setId(cursor.getLong(MessageColumns.columnId.id));
        message.setTitle(cursor.getString(MessageColumns.columnTitle.id));
        message.setMessageBody(cursor.getString(MessageColumns.columnBody.id));
        // Flags are stored as integers, so only the value 1 reads back as true.
        message.setRead(cursor.getInt(MessageColumns.columnIsRead.id) == 1);
        message.setDeleted(cursor.getInt(MessageColumns.columnIsDeleted.id) == 1);
        message.setReceivedTimeInMillis(cursor.getLong(MessageColumns.columnCreatedAt.id));
        message.setAdditionalData(cursor.getString(MessageColumns.columnAdditionalData.id));
        message.setParentId(cursor.getLong(MessageColumns.columnParentId.id));
        return message;
    }

    public final List<NotificationItem> cursorToList(Cursor cursor) {
        cursor.moveToFirst();
        List<NotificationItem> list = new ArrayList<>();

        // Rows that cursorToMessage cannot restore add null entries, so the list can contain
        // nulls; the cursor is closed once the loop ends.
        while (!cursor.isAfterLast()) {
            final NotificationItem message = this.cursorToMessage(cursor);

            list.add(message);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public final List<NotificationItem> readItems(Cursor cursor) {
        return cursorToList(cursor);
    }

    public final Cursor queryMessages(String where, String[] params) {
        final String[] columns = MessageColumns.allColumns;
        // Always selects allColumns, which keeps the index-based reads in cursorToMessage valid.
        return this.session.query("messages", columns, where, params, null, null, null);
    }

    public final Cursor queryByColumn(String columnValue, ColumnDef column) {
        // The value is passed as a bound parameter, while the column name is inserted into the SQL
        // text.
        String where = String.format("%s = ?", column.name);
        String[] values = new String[]{columnValue};

        return this.queryMessages(where, values);
    }

    public static class MessageColumns {
        /**
         * Each first argument is the column's position in allColumns and in the query result.
         */
        public static final ColumnDef columnId = new ColumnDef(0, StringDecoder.___66(1323));
        public static final ColumnDef columnTitle = new ColumnDef(1, "title");
        public static final ColumnDef columnBody = new ColumnDef(2, "body");
        public static final ColumnDef columnIsRead = new ColumnDef(3, "isRead");
        public static final ColumnDef columnIsDeleted = new ColumnDef(4, "isDeleted");
        public static final ColumnDef columnCreatedAt = new ColumnDef(5, "created_at");
        public static final ColumnDef columnMessageType = new ColumnDef(6, "message_type");
        public static final ColumnDef columnAdditionalData = new ColumnDef(7, "additional_data");
        public static final ColumnDef columnParentId = new ColumnDef(8, "parent_id");

        public static final String[] allColumns = {columnId.name, columnTitle.name, columnBody.name, columnIsRead.name, columnIsDeleted.name, columnCreatedAt.name, columnMessageType.name, columnAdditionalData.name, columnParentId.name};
    }
}
