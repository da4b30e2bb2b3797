/*
 * Maps ParticipatingCampaign objects to the three-column PARTICIPATING_CAMPAIGN table through
 * greenDAO's AbstractDao hooks. bindValues writes pkId, stageUserId and campaignId into statement
 * parameters 1 to 3. readKey and readEntity read them back from cursor positions offset to offset
 * + 2, and updateKeyAfterInsert stores the row id SQLite assigned. The Properties ordinals, the
 * column list, the bind indexes and the cursor offsets share one order and must change together.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.ParticipatingCampaign;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTICIPATING_CAMPAIGN".
*/
public class ParticipatingCampaignDao extends AbstractDao<ParticipatingCampaign, Long> {

    /**
     * This name is repeated literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "PARTICIPATING_CAMPAIGN";

    /**
     * Properties of entity ParticipatingCampaign.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property StageUserId = new Property(1, String.class, "stageUserId", false, "STAGE_USER_ID");
        /**
         * CampaignId carries the table's unique index, so a campaign id can appear in at most one
         * row, whatever its stageUserId.
         */
        public final static Property CampaignId = new Property(2, String.class, "campaignId", false, "CAMPAIGN_ID");

    };

    public ParticipatingCampaignDao(DaoConfig config) {
        super(config);
    }

    public ParticipatingCampaignDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to both the table and the index statement, so passing true tolerates
        // an existing table and an existing index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row: if rows 1 to 5 exist
        // and row 5 is deleted, the next insert with a null pkId gets 6, not 5. The unique index
        // then makes a plain insert of a second row with the same CAMPAIGN_ID fail, while NULL
        // campaign ids may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTICIPATING_CAMPAIGN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkId
                "\"STAGE_USER_ID\" TEXT," + // 1: stageUserId
                "\"CAMPAIGN_ID\" TEXT);"); // 2: campaignId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PARTICIPATING_CAMPAIGN_CAMPAIGN_ID " +
                "ON PARTICIPATING_CAMPAIGN" +
                " (\"CAMPAIGN_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTICIPATING_CAMPAIGN\"";
        // With ifExists false, this throws when the table is missing.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParticipatingCampaign entity) {
        // The statement is reused between entities. Clearing it means every null field skipped
        // below is written as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // A null pkId leaves parameter 1 NULL, so SQLite assigns the next id.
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
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParticipatingCampaign entity) {
        // This must mirror the DatabaseStatement version parameter for parameter.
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, at cursor index offset, and a NULL key
        // maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ParticipatingCampaign readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, which must match the constructor's parameter order. A
        // NULL column becomes a null field.
        ParticipatingCampaign entity = new ParticipatingCampaign( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stageUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // campaignId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParticipatingCampaign entity, int offset) {
        // Overwrites all three fields in place, nulls included, so the object matches the stored
        // row exactly.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStageUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ParticipatingCampaign entity, long rowId) {
        // Writes back the id SQLite chose, so a later update or delete can find the row by key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ParticipatingCampaign entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ParticipatingCampaign entity) {
        // This needs a non-null entity. A null pkId makes save insert rather than update.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update and refresh for these entities.
        return true;
    }
    
}
