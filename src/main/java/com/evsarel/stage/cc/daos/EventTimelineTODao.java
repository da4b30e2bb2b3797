/*
 * Maps EventTimelineTO objects to the six-column EVENT_TIMELINE_TO table for greenDAO. Static
 * createTable and dropTable manage the schema, while AbstractDao calls bindValues, readKey,
 * readEntity and updateKeyAfterInsert to move entities in and out. The key property is named id
 * and lives in _id, while TIMELINE_ID carries the unique index.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.EventTimelineTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_TIMELINE_TO".
*/
public class EventTimelineTODao extends AbstractDao<EventTimelineTO, Long> {

    public static final String TABLENAME = "EVENT_TIMELINE_TO";

    /**
     * Properties of entity EventTimelineTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Here the key is the Long id at ordinal 0 in _id, and there is no separate text id. As
         * for every property, the bind index is ordinal + 1 and the cursor index is offset +
         * ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Unique through IDX_EVENT_TIMELINE_TO_TIMELINE_ID. NULLs may repeat, but equal non-null
         * values may not.
         */
        public final static Property TimelineId = new Property(1, String.class, "timelineId", false, "TIMELINE_ID");
        public final static Property CampaignId = new Property(2, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property UpdateTime = new Property(4, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property TimelineActivityType = new Property(5, Integer.class, "timelineActivityType", false, "TIMELINE_ACTIVITY_TYPE");
    }


    public EventTimelineTODao(DaoConfig config) {
        super(config);
    }
    
    public EventTimelineTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to both statements, so with ifNotExists true a repeat call changes
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid, so an insert that binds no id gets a new one.
        // The unique index is built only after the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_TIMELINE_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TIMELINE_ID\" TEXT," + // 1: timelineId
                "\"CAMPAIGN_ID\" TEXT," + // 2: campaignId
                "\"EVENT_ID\" TEXT," + // 3: eventId
                "\"UPDATE_TIME\" INTEGER," + // 4: updateTime
                "\"TIMELINE_ACTIVITY_TYPE\" INTEGER);"); // 5: timelineActivityType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_EVENT_TIMELINE_TO_TIMELINE_ID ON EVENT_TIMELINE_TO" +
                " (\"TIMELINE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its TIMELINE_ID index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_TIMELINE_TO\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at ordinal + 1 after clearing old bindings, so a null field
     * reaches the database as NULL rather than as a stale value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EventTimelineTO entity) {
        stmt.clearBindings();
 
        // A null id is left unbound so that SQLite picks the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String timelineId = entity.getTimelineId();
        if (timelineId != null) {
            stmt.bindString(2, timelineId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
 
        Integer timelineActivityType = entity.getTimelineActivityType();
        if (timelineActivityType != null) {
            stmt.bindLong(6, timelineActivityType);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement, and both must use the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EventTimelineTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String timelineId = entity.getTimelineId();
        if (timelineId != null) {
            stmt.bindString(2, timelineId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
 
        Integer timelineActivityType = entity.getTimelineActivityType();
        if (timelineActivityType != null) {
            stmt.bindLong(6, timelineActivityType);
        }
    }

    /**
     * Reads column offset as the key, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructs the entity from six columns beginning at offset, checking isNull first so that
     * NULL stays null rather than becoming 0. With offset 0, timelineActivityType is read from
     * column 5.
     */
    @Override
    public EventTimelineTO readEntity(Cursor cursor, int offset) {
        EventTimelineTO entity = new EventTimelineTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // timelineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // campaignId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timelineActivityType
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance, id included, from the same six columns.
     */
    @Override
    public void readEntity(Cursor cursor, EventTimelineTO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimelineId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTimelineActivityType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /**
     * Copies the rowid produced by the insert into id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(EventTimelineTO entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null. Otherwise it returns the id, which stays null until the entity is
     * inserted or the id is set.
     */
    @Override
    public Long getKey(EventTimelineTO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventTimelineTO entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, because the entity is changed in place by the setter-based readEntity and
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
