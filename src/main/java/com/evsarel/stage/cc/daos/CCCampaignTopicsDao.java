/*
 * Maps CCCampaignTopics entities to the CCCAMPAIGN_TOPICS SQLite table for greenDAO, using four
 * columns: pkId, campaignId, eventId and roundId. Properties ordinals, the DDL column list, bind
 * positions 1 to 4 and cursor offsets 0 to 3 must stay in the same order. Writes go through
 * bindValues, reads through readEntity or readKey, and updateKeyAfterInsert stores the row id that
 * SQLite assigns on insert. A unique index makes each non-null combination of campaign, event and
 * round appear at most once.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.CCCampaignTopics;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CCCAMPAIGN_TOPICS".
*/
public class CCCampaignTopicsDao extends AbstractDao<CCCampaignTopics, Long> {

    public static final String TABLENAME = "CCCAMPAIGN_TOPICS";

    /**
     * Properties of entity CCCampaignTopics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property; the other three are plain text columns.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CampaignId = new Property(1, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property EventId = new Property(2, String.class, "eventId", false, "EVENT_ID");
        public final static Property RoundId = new Property(3, String.class, "roundId", false, "ROUND_ID");
    }


    public CCCampaignTopicsDao(DaoConfig config) {
        super(config);
    }
    
    public CCCampaignTopicsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both the table and its unique index are created conditionally with this prefix, so
        // repeated calls with true are harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is the rowid alias, so unbound keys are generated. In the composite
        // unique index below, a NULL in any of the three columns exempts that row from the
        // uniqueness check.
        db.execSQL("CREATE TABLE " + constraint + "\"CCCAMPAIGN_TOPICS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CAMPAIGN_ID\" TEXT," + // 1: campaignId
                "\"EVENT_ID\" TEXT," + // 2: eventId
                "\"ROUND_ID\" TEXT);"); // 3: roundId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CCCAMPAIGN_TOPICS_CAMPAIGN_ID_EVENT_ID_ROUND_ID ON CCCAMPAIGN_TOPICS" +
                " (\"CAMPAIGN_ID\" ASC,\"EVENT_ID\" ASC,\"ROUND_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The index is removed together with the table. With ifExists false, dropping a table that
        // does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CCCAMPAIGN_TOPICS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CCCampaignTopics entity) {
        // Null fields are not bound, so bindings are cleared first; otherwise a reused statement
        // would carry the last entity's value into a null column.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // When pkId is null the parameter stays NULL after clearing, which lets SQLite choose
            // the row id on insert.
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(4, roundId);
        }
    }

    /**
     * This overload repeats the bindings above for the platform SQLiteStatement type, and the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CCCampaignTopics entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(4, roundId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset + 0 as the key, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CCCampaignTopics readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, pkId comes from cursor column 2 and roundId from column 5.
        CCCampaignTopics entity = new CCCampaignTopics( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // campaignId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // roundId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CCCampaignTopics entity, int offset) {
        // Refreshes an existing object from the row, with the same order and null rules as the
        // constructor path.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCampaignId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoundId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CCCampaignTopics entity, long rowId) {
        // Writes the new row id into the entity so it now has a key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CCCampaignTopics entity) {
        // getKey tolerates a null entity, while hasKey below does not.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CCCampaignTopics entity) {
        // Reports whether the entity already has a key; a null entity throws here.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows loaded entities of this type to be updated.
        return true;
    }
    
}
