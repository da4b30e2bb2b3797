/*
 * Maps UserEventStatus objects to rows of the USER_EVENT_STATUS SQLite table for greenDAO's
 * AbstractDao, keyed by the Long row id kept in column _id. createTable and dropTable manage the
 * schema. The bindValues overloads write the four fields into statement parameters 1 to 4, and
 * readKey and readEntity read them back from cursor columns offset+0 to offset+3. Property
 * ordinals, parameter positions, cursor offsets and the CREATE TABLE column order all follow one
 * sequence, so a column added or moved must change in every one of them together.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.UserEventStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_EVENT_STATUS".
*/
public class UserEventStatusDao extends AbstractDao<UserEventStatus, Long> {

    public static final String TABLENAME = "USER_EVENT_STATUS";

    /**
     * Properties of entity UserEventStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true makes pkId the entity key, stored in
         * SQLite's _id row id column rather than in a column named after the field.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property StageUserId = new Property(1, String.class, "stageUserId", false, "STAGE_USER_ID");
        public final static Property EventId = new Property(2, String.class, "eventId", false, "EVENT_ID");
        public final static Property State = new Property(3, Integer.class, "state", false, "STATE");
    }


    public UserEventStatusDao(DaoConfig config) {
        super(config);
    }
    
    public UserEventStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same clause is used for the table and for its index, so a call with ifNotExists true
        // on an existing schema does nothing rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on (STAGE_USER_ID, EVENT_ID) allows one row per user and event pair, so
        // a plain second insert of the same pair fails with a constraint error. SQLite treats
        // NULLs in a unique index as distinct, so rows with a null user id or event id never
        // conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_EVENT_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"STAGE_USER_ID\" TEXT," + // 1: stageUserId
                "\"EVENT_ID\" TEXT," + // 2: eventId
                "\"STATE\" INTEGER);"); // 3: state
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_EVENT_STATUS_STAGE_USER_ID_EVENT_ID ON USER_EVENT_STATUS" +
                " (\"STAGE_USER_ID\" ASC,\"EVENT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_EVENT_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEventStatus entity) {
        // The statement is reused, and a null field skips its bind, so clearing is what turns that
        // skipped slot into NULL instead of the previous entity's value. For example, pkId null,
        // "u1", "e1", 2 binds NULL, "u1", "e1", 2, and the NULL _id lets SQLite assign the row id.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String stageUserId = entity.getStageUserId();
        if (stageUserId != null) {
            stmt.bindString(2, stageUserId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(4, state);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEventStatus entity) {
        // Does the same binding as the DatabaseStatement overload, for the Android statement type;
        // keep the two identical.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String stageUserId = entity.getStageUserId();
        if (stageUserId != null) {
            stmt.bindString(2, stageUserId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(4, state);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEventStatus readEntity(Cursor cursor, int offset) {
        UserEventStatus entity = new UserEventStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stageUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEventStatus entity, int offset) {
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStageUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserEventStatus entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, for example row 7 sets pkId to
        // 7, so later updates and deletes by key find the row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEventStatus entity) {
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEventStatus entity) {
        // Needs a non-null entity; a null pkId means the entity has no row yet.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
