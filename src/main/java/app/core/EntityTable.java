package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.SQLException;

/**
 * A database step over one table of entities: rows are read through fromCursor and written
 * through toContentValues. The table's name, columns and create statement come from the subclass.
 */
public abstract class EntityTable extends AbstractDbStep {
    public DatabaseWrapper database;

    public abstract DatabaseEntity fromCursor(Cursor cursor) throws HinweisException;

    public abstract ContentValues toContentValues(DatabaseEntity entity);

    public abstract String getTableName();

    public abstract String[] getColumns();

    public abstract String getCreateSql();

    @Override
    public void execute(DatabaseWrapper databaseWrapper) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                databaseWrapper.execSql(getCreateSql());
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    @Override
    public void performStep(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) {
    }

    @Override
    public void addListener(DatabaseWrapper databaseWrapper) {
        super.addListener(databaseWrapper);
        this.database = databaseWrapper;
    }

    @Override
    public void dispatch(DatabaseWrapper databaseWrapper) {
        super.dispatch(databaseWrapper);
        this.database = databaseWrapper;
    }

    @Override
    public void removeListener(DatabaseWrapper databaseWrapper) {
        super.removeListener(databaseWrapper);
        this.database = null;
    }

    /**
     * Returns whether a row was added; false without a database.
     */
    public boolean insert(DatabaseEntity entity) {
        return this.database != null && this.database.insert(getTableName(), null, toContentValues(entity)) != -1L;
    }

    /**
     * Rewrites the entity's row, found by its id; false when no row changed.
     */
    public boolean update(DatabaseEntity entity) {
        return this.database != null && this.database.update(getTableName(), toContentValues(entity),
                entity.getColumnId() + "=?", new String[]{String.valueOf(entity.getId())}) > 0;
    }

    /**
     * The entities of the rows that match; an empty list without a database.
     */
    public List<DatabaseEntity> query(String selection, String[] selectionArgs, String groupBy, String having,
            String orderBy) throws HinweisException {
        ArrayList<DatabaseEntity> result = new ArrayList<>();
        if (this.database == null) {
            return result;
        }
        Cursor cursor = this.database.query(getTableName(), getColumns(), selection, selectionArgs, groupBy, having,
                orderBy);
        try {
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
