/*
 * Maps CommonProperties objects to rows of a four-column SQLite table through the greenDAO
 * AbstractDao base class. The table holds a generated row id, a unique text key, a text value and
 * a numeric last-updated time. The base class fills insert and update statements with the
 * bindValues methods, turns cursor rows back into objects with readEntity and readKey, and copies
 * a new row id into the entity with updateKeyAfterInsert. The Properties ordinals, the createTable
 * column order, the bind indexes and the cursor offsets all follow one column order, so a new
 * column must take the same position in each of them.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.pojos.CommonProperties;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMON_PROPERTIES".
*/
public class CommonPropertiesDao extends AbstractDao<CommonProperties, Long> {

    public static final String TABLENAME = "COMMON_PROPERTIES";

    /**
     * Properties of entity CommonProperties.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to "_id". Each bind index is the
         * ordinal plus one, so PkId binds at 1 and LastUpdatedTime at 4.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property LastUpdatedTime = new Property(3, Long.class, "lastUpdatedTime", false, "LAST_UPDATED_TIME");
    }


    public CommonPropertiesDao(DaoConfig config) {
        super(config);
    }
    
    public CommonPropertiesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement. With false, either
        // statement throws if its object already exists. With true, a second call leaves an
        // existing table and its rows as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" declared INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert without an id
        // gets one from SQLite. The unique index built next makes a second row with the same
        // non-null KEY fail on insert, while SQLite lets several rows with a NULL KEY coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_PROPERTIES\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT," + // 2: value
                "\"LAST_UPDATED_TIME\" INTEGER);"); // 3: lastUpdatedTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COMMON_PROPERTIES_KEY ON COMMON_PROPERTIES" +
                " (\"KEY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_PROPERTIES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommonProperties entity) {
        // Null fields below are skipped rather than bound, and the statement can be reused for
        // another entity. Clearing first turns every skipped parameter into SQL NULL instead of a
        // value left over from the last entity.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // A null pkId leaves parameter 1 NULL, so on insert SQLite assigns the next row id.
            stmt.bindLong(1, pkId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        Long lastUpdatedTime = entity.getLastUpdatedTime();
        if (lastUpdatedTime != null) {
            stmt.bindLong(4, lastUpdatedTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommonProperties entity) {
        // Binds the same four values as the DatabaseStatement overload, but to a raw Android
        // SQLiteStatement. Both overloads must change together so that either path writes the same
        // columns.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        Long lastUpdatedTime = entity.getLastUpdatedTime();
        if (lastUpdatedTime != null) {
            stmt.bindLong(4, lastUpdatedTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column. A plain select of the table
        // passes 0, while a query that puts other columns first passes more. For example, offset 3
        // reads the id from column 3 and the value from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CommonProperties readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so a missing value becomes a null field rather
        // than a number or string read from an empty column.
        CommonProperties entity = new CommonProperties( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // lastUpdatedTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommonProperties entity, int offset) {
        // Overwrites every field of an existing object in place, so one instance can be refreshed
        // from its row without creating a new one.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastUpdatedTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CommonProperties entity, long rowId) {
        // rowId is the id SQLite assigned, which equals "_id" because that column aliases the
        // rowid. Storing it makes hasKey true, so later updates and deletes reach this row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommonProperties entity) {
        // A null entity yields a null key here, whereas hasKey calls getPkId directly and so needs
        // a non-null entity.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommonProperties entity) {
        // An entity whose pkId is still null counts as not yet stored.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and in-place refreshes for this entity
        // type.
        return true;
    }
    
}
