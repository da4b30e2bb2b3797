/*
 * Maps StageIncarnation objects to rows of STAGE_INCARNATION for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. Two bindValues overloads copy five fields into
 * statement parameters, and readEntity and readKey copy cursor columns back. For each column, the
 * Properties ordinal, the CREATE TABLE order, the bind position minus one and the cursor offset
 * are the same number, so all of them must change together. After an insert, the assigned row id
 * is written back into pkId.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.StageIncarnation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STAGE_INCARNATION".
*/
public class StageIncarnationDao extends AbstractDao<StageIncarnation, Long> {

    public static final String TABLENAME = "STAGE_INCARNATION";

    /**
     * Properties of entity StageIncarnation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make pkId the "_id" key; primaryKey and secondaryKey below
         * are ordinary TEXT columns, not table keys.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property PrimaryKey = new Property(1, String.class, "primaryKey", false, "PRIMARY_KEY");
        public final static Property SecondaryKey = new Property(2, String.class, "secondaryKey", false, "SECONDARY_KEY");
        public final static Property ToId = new Property(3, Integer.class, "toId", false, "TO_ID");
        public final static Property IncarnationNum = new Property(4, Integer.class, "incarnationNum", false, "INCARNATION_NUM");
    }


    public StageIncarnationDao(DaoConfig config) {
        super(config);
    }
    
    public StageIncarnationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists applies to the table and to all four indexes, so repeating the call with
        // true does not fail on any of them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give each new row an id larger than any ever used in this
        // table, so ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"STAGE_INCARNATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkId
                "\"PRIMARY_KEY\" TEXT," + // 1: primaryKey
                "\"SECONDARY_KEY\" TEXT," + // 2: secondaryKey
                "\"TO_ID\" INTEGER," + // 3: toId
                "\"INCARNATION_NUM\" INTEGER);"); // 4: incarnationNum
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STAGE_INCARNATION_PRIMARY_KEY" +
                " ON STAGE_INCARNATION (\"PRIMARY_KEY\" ASC);");
        // These indexes are not unique: they speed up lookups by SECONDARY_KEY and TO_ID (and
        // PRIMARY_KEY above), but any number of rows may share those values.
        db.execSQL("CREATE INDEX " + constraint + "IDX_STAGE_INCARNATION_SECONDARY_KEY" +
                " ON STAGE_INCARNATION (\"SECONDARY_KEY\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_STAGE_INCARNATION_TO_ID" +
                " ON STAGE_INCARNATION (\"TO_ID\" ASC);");
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STAGE_INCARNATION__id ON STAGE_INCARNATION" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its four indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAGE_INCARNATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StageIncarnation entity) {
        // Clearing the bindings makes every null field below bind as NULL instead of keeping the
        // value from the statement's previous use.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindString(2, primaryKey);
        }
 
        String secondaryKey = entity.getSecondaryKey();
        if (secondaryKey != null) {
            stmt.bindString(3, secondaryKey);
        }
 
        Integer toId = entity.getToId();
        if (toId != null) {
            // toId and incarnationNum are Integers widened to long for bindLong; readEntity reads
            // them back with getInt.
            stmt.bindLong(4, toId);
        }
 
        Integer incarnationNum = entity.getIncarnationNum();
        if (incarnationNum != null) {
            stmt.bindLong(5, incarnationNum);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StageIncarnation entity) {
        // Must bind the same five positions as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindString(2, primaryKey);
        }
 
        String secondaryKey = entity.getSecondaryKey();
        if (secondaryKey != null) {
            stmt.bindString(3, secondaryKey);
        }
 
        Integer toId = entity.getToId();
        if (toId != null) {
            stmt.bindLong(4, toId);
        }
 
        Integer incarnationNum = entity.getIncarnationNum();
        if (incarnationNum != null) {
            stmt.bindLong(5, incarnationNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong returns a primitive and cannot report a missing
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StageIncarnation readEntity(Cursor cursor, int offset) {
        // With offset 2, pkId comes from column 2 and incarnationNum from column 6. Arguments must
        // follow the StageIncarnation constructor's parameter order.
        StageIncarnation entity = new StageIncarnation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // primaryKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // secondaryKey
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // toId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // incarnationNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StageIncarnation entity, int offset) {
        // Overwrites every field of the given entity, setting null where the column is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrimaryKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSecondaryKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIncarnationNum(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StageIncarnation entity, long rowId) {
        // Copies the SQLite row id into pkId, so the inserted entity now carries its key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StageIncarnation entity) {
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StageIncarnation entity) {
        // Unlike getKey, this has no null check, so entity must be non-null.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
