/*
 * Creates and reads three local tables (branding, banner and message) through the DatabaseWrapper
 * held in the inherited session field. The static block builds each CREATE statement from one
 * shared StringDecoder prefix followed by the table name and column list. execute runs the three
 * statements, and onItemsChanged drops and recreates all three tables when upgrading from a
 * version sequence below 2. getInstance builds the single instance and hands it to the
 * application's DatabaseSession through attachDatabase. getBanner and getMessages go through
 * getDatabase, so they return null while no session is set.
 */
package app.core;

import android.database.Cursor;

import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.model.BankMessage;
import com.jaldavik.smob.android.model.ChannelMessageWrapper;
import com.jaldavik.smob.android.model.MessageWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class BankingDatabase extends AbstractDbStep implements ChangeObserver {
    public static String brandingTable = "branding";
    public static String bannerTable = "banner";
    public static String messageTable = "message";
    /**
     * Built once in the static block below and never reassigned; each holds one complete CREATE
     * statement, used by execute.
     */
    public static final String messageSchema;
    public static final String bannerSchema;
    public static final String brandingSchema;

    static {
        String preString = StringDecoder.___66(1045);
        StringBuilder schemaBuilder = StringHelper.newBuilder(preString);
        StringHelper.appendFourStrings(schemaBuilder, messageTable, " (_id integer primary key autoincrement, ", "received", " long not null,");
        schemaBuilder.append("read").append(" integer not null,").append("data").append(" blob);");
        messageSchema = schemaBuilder.toString();

        // The builder is started again from the same prefix for each schema, so each statement
        // begins identically and differs only from the table name on.
        schemaBuilder = StringHelper.newBuilder(preString);
        StringHelper.appendFourStrings(schemaBuilder, bannerTable, " (_id integer primary key, ", "version", " integer not null,");
        StringHelper.appendFourStrings(schemaBuilder, "idWidget", " integer not null,", "blz", " text not null, ");
        StringHelper.appendFourStrings(schemaBuilder, "link", " text, ", "image", " blob,");
        schemaBuilder.append("image2").append(" blob, ").append("zaehlerId").append(" integer not null);");
        bannerSchema = schemaBuilder.toString();

        schemaBuilder = StringHelper.newBuilder(preString);
        StringHelper.appendFourStrings(schemaBuilder, brandingTable, " (_id integer primary key, ", "version", " integer not null, ");
        StringHelper.appendFourStrings(schemaBuilder, "idWidget", " integer not null, ", "name", " text, ");
        StringHelper.appendFourStrings(schemaBuilder, "shortName", " text, ", "httpLink", " text, ");
        StringHelper.appendFourStrings(schemaBuilder, "emailLink", " text, ", "telLink", " text, ");
        StringHelper.appendFourStrings(schemaBuilder, "httpLinkLabel", " text, ", "emailLinkLabel", " text, ");
        StringHelper.appendFourStrings(schemaBuilder, "telLinkLabel", " text, ", "hotlinetext", " text, ");
        schemaBuilder.append("logo").append(" blob, ").append("brandingBlz").append(" text);");
        brandingSchema = schemaBuilder.toString();
    }

    /**
     * Stays null until the first getInstance call and is then reused for the life of the process.
     */
    public static BankingDatabase instance = null;

    /**
     * Creates the instance only when none exists and passes it to attachDatabase at that moment;
     * every later call returns the same object without attaching it again.
     */
    public static BankingDatabase getInstance() {
        if (instance == null) {
            DatabaseSession dbAdapter = BankingApplication.getInstance().getDbAdapter();
            if (instance == null) {
                instance = new BankingDatabase();
                dbAdapter.attachDatabase(instance);
            }
        }
        return instance;
    }

    /**
     * Has no body, so this step does no work; the tables are created in execute.
     */
    @Override
    public void performStep(DatabaseWrapper database, int versionSeq, int versionNew) throws HinweisException {
    }

    /**
     * Only an old version sequence below 2 triggers a rebuild: each table is dropped if present
     * and execute recreates all three, discarding any stored rows. From version 2 upward nothing
     * changes here.
     */
    @Override
    public void onItemsChanged(DatabaseWrapper database, int versionSeqOld, int versionSeqNew) throws HinweisException {
        if (versionSeqOld < 2) {
            try {
                database.execSql("DROP TABLE IF EXISTS " + brandingTable);
                database.execSql("DROP TABLE IF EXISTS " + bannerTable);
                database.execSql("DROP TABLE IF EXISTS " + messageTable);
                execute(database);
            } catch (SQLException e) {
                rethrowDbError(e);
            }
        }
    }

    /**
     * Clears the session, after which getDatabase returns null and both read methods return null
     * without running a query.
     */
    @Override
    public void removeListener(DatabaseWrapper database) {
        this.session = null;
    }

    /**
     * Creates branding, then banner, then message; an SQLException partway through leaves the
     * tables already created in place and goes to rethrowDbError.
     */
    @Override
    public void execute(DatabaseWrapper database) throws HinweisException {
        try {
            database.execSql(brandingSchema);
            database.execSql(bannerSchema);
            database.execSql(messageSchema);
        } catch (SQLException e) {
            rethrowDbError(e);
        }
    }

    /**
     * Reads the first banner row only, even if more rows exist. Indices 0 to 6 follow the
     * projection order below, and the constructor's seventh argument is always false. Returns null
     * when there is no session, no cursor or no row.
     */
    public Banner getBanner() throws HinweisException {
        Cursor cursor = null;
        Banner banner = null;
        try {
            DatabaseWrapper session = this.getDatabase();
            if (session != null) {
                cursor = session.queryWithLimit(bannerTable,
                        new String[]{"version", "idWidget", "blz", "image", "image2",
                                "link", "zaehlerId"}, null, null, null, null,
                        null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    banner = new Banner(cursor.getLong(0), cursor.getLong(1), cursor.getString(2),
                            cursor.getBlob(3), cursor.getBlob(4), cursor.getString(5),
                            false, cursor.getLong(6));
                    return banner;
                }
            }
        } catch (SQLException e) {
            rethrowDbError(e);
        } finally {
            // Runs on the early return at the match as well as on the fall-through and error
            // paths, so the cursor is closed in every case.
            if (cursor != null) {
                cursor.close();
            }
        }
        return banner;
    }

    /**
     * Puts the three public static table names back to their default values on every call, before
     * returning the session, so each query that follows uses the defaults.
     */
    public DatabaseWrapper getDatabase() {
        // restores the default table names
        messageTable = "message";
        brandingTable = "branding";
        bannerTable = "banner";
        return this.session;
    }

    /**
     * Returns null when there is no session or when the query yields no cursor; otherwise returns
     * a list in cursor order, which is empty if no row qualifies.
     */
    public List<MessageWrapper> getMessages() throws HinweisException {
        List<MessageWrapper> list = null;
        DatabaseWrapper dbAction = this.getDatabase();
        if (dbAction != null) {
            MessageWrapper messageWrapper = null;
            list = new ArrayList<MessageWrapper>();
            try {
                Cursor cursor = dbAction.queryWithLimit(messageTable,
                        new String[]{"_id", "received", "read", "data"}, null, null, null, null,
                        null, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            // received holds epoch milliseconds; the value that goes through the
                            // Calendar comes back out unchanged for setReceivedTimeInMillis.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(cursor.getLong(1));
                            // Any stored value above zero counts as read, and 0 counts as unread.
                            boolean isRead = cursor.getInt(2) > 0;
                            byte[] b = cursor.getBlob(3);
                            // Rows whose blob is null or empty are skipped and add nothing to the
                            // list.
                            if (b != null && b.length > 0) {
                                // Decodes with the platform default charset.
                                String data = new String(b);
                                // Only the text before the first char 30 decides the type. A
                                // payload starting "ChnlMsg" becomes a ChannelMessageWrapper and
                                // one starting "BankMsg" becomes a BankMessage, and either way the
                                // whole string goes to the constructor.
                                String pos = TextHelper.splitByChar(data, (char) 30)[0];
                                if (pos.startsWith("ChnlMsg") || pos.startsWith("el")) {
                                    messageWrapper = new ChannelMessageWrapper(id, data);
                                } else if (pos.startsWith("BankMsg") || pos.startsWith("ef")) {
                                    messageWrapper = new BankMessage(id, data);
                                } else {
                                    messageWrapper = null;
                                    continue;
                                }
                                messageWrapper.setRead(isRead);
                                messageWrapper.setReceivedTimeInMillis(calendar.getTimeInMillis());
                                list.add(messageWrapper);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                } else {
                    return null;
                }
            } catch (SQLException e) {
                rethrowDbError(e);
            }
        }
        return list;
    }
}
