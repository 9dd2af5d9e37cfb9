/*
 * Stores JSON payloads in one table keyed by a type column and serves the app menu from it. Rows
 * become entities through fromCursor, and entities become rows through toContentValues. saveByType
 * looks up the row for a type and then inserts or updates. findByType fails when a type matches
 * more than one row. loadMenu keeps the last menu entity in a static field shared by every
 * instance and deletes a menu that has expired. The migrate and save methods copy content from the
 * key-value store and from the older banking database tables into this table, and they remove the
 * source only after the inserts succeed.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Menu;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Teaser;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.TeaserItem;
import com.jaldavik.smob.android.data.model.JsonKeyValueEntity;
import com.jaldavik.smob.android.model.MessageWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class JsonKeyValueRepository extends EntityTable implements MenuProvider
{
    /**
     * Last menu entity read by loadMenu. It is static, so every instance sees it, and it stays
     * until loadMenu reads the database again. The local of the same name in fromCursor shadows
     * this field and never sets it.
     */
    public static JsonKeyValueEntity cachedEntity;

    @Override public String getTableName()
    {
        return JsonKeyValueEntity.TABLE_NAME;
    }

    @Override public String[] getColumns()
    {
        return JsonKeyValueEntity.COLUMNS;
    }

    @Override public String getCreateSql()
    {
        return JsonKeyValueEntity.SQL_CREATE_BANNER;
    }

    /**
     * Builds an entity from the cursor's current row. The id comes from a column whose name is
     * decoded at run time. The JSON text and the enum parsed from the "type" column text are set
     * together. A null cursor gives null.
     */
    @Override public DatabaseEntity fromCursor(Cursor cursor) throws HinweisException
    {
        JsonKeyValueEntity jsonKeyValue = null;
        if (cursor != null)
        {
            jsonKeyValue = new JsonKeyValueEntity();
            JsonKeyValueEntity cachedEntity = jsonKeyValue;
            jsonKeyValue.setId(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(402))));
            jsonKeyValue.setJsonAndType(cursor.getString(cursor.getColumnIndex("json")),
                    JsonKeyValueEntity.JsonKeyValueType.getEnumValue(cursor.getString(cursor.getColumnIndex("type"))));
            jsonKeyValue = cachedEntity;
        }
        return jsonKeyValue;
    }

    /**
     * Writes only the json and type columns and never the id. The type is stored as the enum name,
     * which is the same text findByType queries and fromCursor parses back. A null entity gives
     * null.
     */
    @Override public ContentValues toContentValues(DatabaseEntity abstractEntity)
    {
        ContentValues contentValues = null;
        if (abstractEntity != null)
        {
            JsonKeyValueEntity jsonKeyValueEntity = (JsonKeyValueEntity) abstractEntity;
            contentValues = new ContentValues();
            contentValues.put("json", jsonKeyValueEntity.getJson());
            contentValues.put("type", jsonKeyValueEntity.getType().name());
        }
        return contentValues;
    }

    /**
     * Upsert by type. With no row of that type the entity is inserted. Otherwise the entity takes
     * the found row's id and is updated, so the existing row is targeted and no second row is
     * added. SQL errors are handed to rethrowDbError, and the result stays false unless insert or
     * update reports success.
     */
    public final boolean saveByType(JsonKeyValueEntity jsonKeyValueEntity, JsonKeyValueEntity.JsonKeyValueType jsonKeyValueType) throws HinweisException
    {
        boolean success = false;

        try
        {
            JsonKeyValueEntity foundEntity = findByType(jsonKeyValueType);
            if (foundEntity == null)
            {
                success = insert(jsonKeyValueEntity);
            }
            else
            {
                jsonKeyValueEntity.setId(foundEntity.getId());
                success = update(jsonKeyValueEntity);
            }
        }
        catch (SQLException e)
        {
            AbstractDbStep.rethrowDbError(e);
        }

        return success;
    }


    /**
     * Queries rows whose type column equals the enum name. A null type or no match returns null,
     * and a single match returns that entity. More than one match throws a HinweisException; for
     * example, two MENU rows give the message "Expect 1 element, found:2".
     */
    public final JsonKeyValueEntity findByType(JsonKeyValueEntity.JsonKeyValueType jsonKeyValueType) throws HinweisException
    {
        JsonKeyValueEntity find = null;

        if (jsonKeyValueType != null)
        {
            ArrayList listFind = (ArrayList) query("type=?", new String[]{jsonKeyValueType.name()}, null, null, null);
            if (listFind.size() > 1)
            {
                throw new HinweisException(
                        new Exception("Expect 1 element, found:" + listFind.size()));
            }

            if (listFind.size() == 1)
            {
                find = (JsonKeyValueEntity) listFind.get(0);
            }
        }

        return find;
    }

    /**
     * Used by delete and by loadMenu to remove a type's rows. A null type touches nothing and
     * returns false. SQL errors go through rethrowDbError.
     */
    public boolean existsByType(JsonKeyValueEntity.JsonKeyValueType jsonKeyValueType) throws HinweisException
    {
        boolean exists = false;

        if (jsonKeyValueType != null)
        {
            try
            {
                // deletes the rows of the type; true if any row was affected
                exists = database.delete(JsonKeyValueEntity.TABLE_NAME, "type=?", new String[]{jsonKeyValueType.name()}) != 0;
            }
            catch (SQLException e)
            {
                AbstractDbStep.rethrowDbError(e);
            }
        }

        return exists;
    }

    /**
     * Returns the menu, reloading it from the database when forced or when none is cached.
     * An expired menu is removed from the database and {@code null} is returned.
     *
     * @return menu or {@code null}
     */
    @Override public Menu loadMenu(final boolean forceDbLoad)
    {
        Menu menu;
        try
        {
            // A forced load always rereads the row. Otherwise the database is read only when
            // nothing is cached or the cached entity carries no menu.
            if (forceDbLoad)
            {
                cachedEntity = findByType(JsonKeyValueEntity.JsonKeyValueType.MENU);
            }
            else if (cachedEntity == null || cachedEntity.getMenu() == null)
            {
                cachedEntity = findByType(JsonKeyValueEntity.JsonKeyValueType.MENU);
            }

            // With no MENU row, cachedEntity is now null, so the next call queries the database
            // again.
            if (cachedEntity == null)
            {
                return null;
            }
            menu = cachedEntity.getMenu();
        }
        catch (HinweisException e)
        {
            // A failed lookup, such as two MENU rows, is reported to the caller as no menu.
            return null;
        }

        try
        {
            if (menu != null)
            {
                // The variable holds the menu's end date. When that date is not on or after the
                // current date, the menu has expired.
                DateUtils.SimpleDate start = new DateUtils.SimpleDate(menu.getEnd());
                if (!start.isOnOrAfter(Calendar.getInstance()))
                {
                    // Deletes every stored MENU row. cachedEntity still holds the expired entity,
                    // so each later unforced call repeats this check and returns null again.
                    existsByType(JsonKeyValueEntity.JsonKeyValueType.MENU);
                    return null;
                }
            }
        }
        catch (HinweisException e)
        {
        }

        // Reached for a menu that has not expired, for a null menu, or when deleting an expired
        // menu threw; in that last case the expired menu is returned.
        return menu;
    }

    /**
     * Moves the menu JSON stored under "contentMenu" in the key-value store into this table. It
     * returns true whenever the text parses to a menu, even if the insert fails. The key is
     * removed only after a successful insert, so a failed insert leaves the key for a later run.
     * Empty text, a parse that gives null, or a HinweisException gives false.
     */
    public boolean migrateContentMenu()
    {

        try
        {
            String contentMenuString = KeyValueStore.getInstance().getStringWithDefault("contentMenu", "");
            if (contentMenuString != null && !"".equals(contentMenuString))
            {
                JsonKeyValueEntity jsonKeyValueEntity = new JsonKeyValueEntity();
                Menu menu = jsonKeyValueEntity.parseJsonToObject(contentMenuString, Menu.class);
                if (menu != null)
                {
                    if (insert(new JsonKeyValueEntity(menu)))
                    {
                        KeyValueStore.getInstance().remove("contentMenu");
                    }
                    return true;
                }
            }
        }
        catch (HinweisException e)
        {
        }
        return false;
    }

    /**
     * Moves the teaser JSON stored under "contentTeaser" into this table in the same way as
     * migrateContentMenu. Before the insert, it downloads each topic's image so the image bytes
     * are stored with the entity.
     */
    public boolean migrateContentTeaser()
    {

        try
        {
            String contentTeaserString = KeyValueStore.getInstance().getStringWithDefault("contentTeaser", "");
            if (contentTeaserString != null && !"".equals(contentTeaserString))
            {
                JsonKeyValueEntity jsonKeyValueEntity = new JsonKeyValueEntity();
                Teaser teaser = jsonKeyValueEntity.parseJsonToObject(contentTeaserString, Teaser.class);
                if (teaser != null)
                {
                    // Download image and store bytes together with database entity:
                    if (teaser.getTopics() != null)
                    {
                        for (TeaserItem topic : teaser.getTopics())
                        {
                            try
                            {
                                // An IOException leaves this topic without an image and the loop
                                // goes on, so one failed download does not stop the migration.
                                topic.setImage(ChannelClient.getImage(topic.getImageUrl()));
                            }
                            catch (IOException noImage)
                            {
                            }
                        }
                    }
                    if (insert(new JsonKeyValueEntity(teaser)))
                    {
                        KeyValueStore.getInstance().remove("contentTeaser");
                    }
                    return true;
                }
            }
        }
        catch (HinweisException e)
        {
        }
        return false;
    }

    /**
     * Copies the messages from the old banking database into this table and returns how many
     * inserts succeeded. The old message table is cleared only when every message that is not
     * flagged deleted was inserted and the database is available. For example, three messages with
     * one flagged deleted and two inserted return 2 and clear the table, while one failed insert
     * keeps the table. A HinweisException stops the work and returns the count reached so far.
     */
    public int saveMessages()
    {

        int notDeletedJsonKeyValueEntitiesCount = 0;

        try
        {
            List<MessageWrapper> messages = BankingDatabase.getInstance().getMessages();
            if (messages == null)
                return notDeletedJsonKeyValueEntitiesCount;

            boolean allSaved = true;
            for (MessageWrapper gm : messages)
            {
                JsonKeyValueEntity jsonKeyValueEntity = new JsonKeyValueEntity(gm);
                // isDeleted is checked before insert, so a deleted message is never inserted and
                // is never counted as a failure.
                if (!gm.isDeleted() && insert(jsonKeyValueEntity))
                {
                    notDeletedJsonKeyValueEntitiesCount++;
                }
                else if (!gm.isDeleted())
                {
                    allSaved = false;
                }
            }

            DatabaseWrapper db = BankingDatabase.getInstance().getDatabase();
            if (db == null || !allSaved)
                return notDeletedJsonKeyValueEntitiesCount;
            try
            {
                db.delete(BankingDatabase.messageTable, null, null);
            }
            catch (SQLException e)
            {
                AbstractDbStep.rethrowDbError(e);
            }
        }
        catch (HinweisException e)
        {
        }

        return notDeletedJsonKeyValueEntitiesCount;
    }

    /**
     * Moves the old banner into this table. Both image byte arrays are Base64-encoded without line
     * breaks, and the new banner holds the version (0 when null), the value 0, the two strings and
     * the link. It returns false when there is no old banner or a HinweisException occurs, and
     * true otherwise, including when the insert fails. The old banner table is cleared only after
     * a successful insert and only when the database is available.
     */
    public boolean saveBanner()
    {
        try
        {
            Banner bannerOld = BankingDatabase.getInstance().getBanner();
            if (bannerOld == null)
                return false;

            int bannerVersion = bannerOld.getVersion() != null ? bannerOld.getVersion() : 0;
            byte[] encodedBanner1 = Base64.encode(bannerOld.banner1, Base64.NO_WRAP);
            // Base64 output is ASCII, so building the String with the platform default charset
            // keeps the same text under any common default.
            String encodedBanner1String = new String(encodedBanner1);
            byte[] encodedBanner2 = Base64.encode(bannerOld.banner2, Base64.NO_WRAP);
            String encodedBanner2String = new String(encodedBanner2);
            Banner newBanner = new Banner(
                    bannerVersion,
                    0,
                    encodedBanner1String,
                    encodedBanner2String,
                    bannerOld.link);
            boolean insertResult = insert(new JsonKeyValueEntity(newBanner));
            if (insertResult)
            {
                DatabaseWrapper db = BankingDatabase.getInstance().getDatabase();
                if (db == null)
                    return true;
                try
                {
                    db.delete(BankingDatabase.bannerTable, null, null);
                }
                catch (SQLException e)
                {
                    AbstractDbStep.rethrowDbError(e);
                }
            }
        }
        catch (HinweisException e)
        {
            return false;
        }
        return true;
    }

    public final boolean save(JsonKeyValueEntity jsonKeyValueEntity, JsonKeyValueEntity.JsonKeyValueType jsonKeyValueType) throws HinweisException
    {
        return saveByType(jsonKeyValueEntity, jsonKeyValueType);
    }

    public final JsonKeyValueEntity load(JsonKeyValueEntity.JsonKeyValueType jsonKeyValueType) throws HinweisException
    {
        return findByType(jsonKeyValueType);
    }

    /**
     * Deletes the type's rows through existsByType and returns whether any row was removed.
     */
    public boolean delete(JsonKeyValueEntity.JsonKeyValueType jsonKeyValueType) throws HinweisException
    {
        return existsByType(jsonKeyValueType);
    }

    /**
     * Same result as loadMenu, including the deletion of an expired menu.
     */
    public Menu getMenu(final boolean forceDbLoad)
    {
        return loadMenu(forceDbLoad);
    }
}
