/*
 * Maps UserCampaignStatus objects to the USER_CAMPAIGN_STATUS table through greenDAO's
 * AbstractDao, keyed by a Long in _id. Each row holds a user id, a campaign id and an integer
 * state, and the index makes each user and campaign pair unique. Binding, reading and key
 * write-back follow the same column order as the Properties ordinals 0 to 3.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.UserCampaignStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_CAMPAIGN_STATUS".
*/
public class UserCampaignStatusDao extends AbstractDao<UserCampaignStatus, Long> {

    public static final String TABLENAME = "USER_CAMPAIGN_STATUS";

    /**
     * Properties of entity UserCampaignStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * STAGE_USER_ID is a plain TEXT column with no foreign key, so nothing in the schema
         * checks it against another table.
         */
        public final static Property StageUserId = new Property(1, String.class, "stageUserId", false, "STAGE_USER_ID");
        public final static Property CampaignId = new Property(2, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property State = new Property(3, Integer.class, "state", false, "STATE");
    }


    public UserCampaignStatusDao(DaoConfig config) {
        super(config);
    }
    
    public UserCampaignStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The composite unique index lets a user appear under many campaigns, but inserting a
        // second row with the same non-null user id and campaign id fails.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CAMPAIGN_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"STAGE_USER_ID\" TEXT," + // 1: stageUserId
                "\"CAMPAIGN_ID\" TEXT," + // 2: campaignId
                "\"STATE\" INTEGER);"); // 3: state
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_CAMPAIGN_STATUS_STAGE_USER_ID_CAMPAIGN_ID ON USER_CAMPAIGN_STATUS" +
                " (\"STAGE_USER_ID\" ASC,\"CAMPAIGN_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CAMPAIGN_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCampaignStatus entity) {
        // Clearing stops values bound for the previous entity from filling columns whose fields
        // are null now.
        stmt.clearBindings();
 
        // Leaving a null key unbound lets SQLite assign the row id on insert.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String stageUserId = entity.getStageUserId();
        if (stageUserId != null) {
            stmt.bindString(2, stageUserId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            // state binds at index 4, its ordinal 3 plus one, widened from Integer to long.
            stmt.bindLong(4, state);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCampaignStatus entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep both in
        // step.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String stageUserId = entity.getStageUserId();
        if (stageUserId != null) {
            stmt.bindString(2, stageUserId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(4, state);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at the offset is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserCampaignStatus readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order; each NULL column becomes a Java null.
        UserCampaignStatus entity = new UserCampaignStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stageUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // campaignId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserCampaignStatus entity, int offset) {
        // Overwrites all four fields, nulls included, on an existing object.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStageUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserCampaignStatus entity, long rowId) {
        // The insert's row id is the _id value, so the entity gets its key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserCampaignStatus entity) {
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCampaignStatus entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
