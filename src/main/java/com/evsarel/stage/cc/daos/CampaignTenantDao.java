/*
 * Maps CampaignTenant objects to rows of the CAMPAIGN_TENANT SQLite table through greenDAO's
 * AbstractDao, keyed by a Long primary key. The static createTable and dropTable build and remove
 * the table and its unique index on the campaign id. The Properties ordinals fix one column order
 * that the other methods follow: bindValues writes an entity into statement parameters at ordinal
 * plus one, and readKey and both readEntity methods read cursor columns at offset plus ordinal.
 * After an insert, updateKeyAfterInsert stores the new row id in the entity, which getKey and
 * hasKey then report.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.CampaignTenant;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAMPAIGN_TENANT".
*/
public class CampaignTenantDao extends AbstractDao<CampaignTenant, Long> {

    /**
     * The index statement in createTable uses the name unquoted, and the other statements spell it
     * out again, so a rename must change every copy.
     */
    public static final String TABLENAME = "CAMPAIGN_TENANT";

    /**
     * Properties of entity CampaignTenant.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key mapped to _id; every ordinal here must match the column order in
         * createTable, the bind position (ordinal plus one) and the cursor offset read back.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CampaignId = new Property(1, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property CampaignTenantAlias = new Property(2, String.class, "campaignTenantAlias", false, "CAMPAIGN_TENANT_ALIAS");
        public final static Property CampaignTenantUri = new Property(3, String.class, "campaignTenantUri", false, "CAMPAIGN_TENANT_URI");
    }

    public CampaignTenantDao(DaoConfig config) {
        super(config);
    }
    
    public CampaignTenantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix guards both the table and the index, so calling this with true on an existing
        // schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's row id, so a row inserted with a null
        // pkId gets a generated key; the unique index lets each non-null campaign id appear in one
        // row only, while SQLite allows several NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"CAMPAIGN_TENANT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CAMPAIGN_ID\" TEXT," + // 1: campaignId
                "\"CAMPAIGN_TENANT_ALIAS\" TEXT," + // 2: campaignTenantAlias
                "\"CAMPAIGN_TENANT_URI\" TEXT);"); // 3: campaignTenantUri
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CAMPAIGN_TENANT_CAMPAIGN_ID ON CAMPAIGN_TENANT" +
                " (\"CAMPAIGN_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails; SQLite removes the table's
        // index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAMPAIGN_TENANT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CampaignTenant entity) {
        // Clearing resets every parameter to NULL, so when the statement is bound again a null
        // field stays unbound and is stored as NULL instead of the value bound before.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        // Positions are 1-based, one above the ordinal: campaignId, ordinal 1, binds at 2, and
        // campaignTenantUri, ordinal 3, binds at 4.
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String campaignTenantAlias = entity.getCampaignTenantAlias();
        if (campaignTenantAlias != null) {
            stmt.bindString(3, campaignTenantAlias);
        }
 
        String campaignTenantUri = entity.getCampaignTenantUri();
        if (campaignTenantUri != null) {
            stmt.bindString(4, campaignTenantUri);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CampaignTenant entity) {
        // Same binding for Android's own SQLiteStatement; both overloads must keep identical
        // positions and null handling.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String campaignTenantAlias = entity.getCampaignTenantAlias();
        if (campaignTenantAlias != null) {
            stmt.bindString(3, campaignTenantAlias);
        }
 
        String campaignTenantUri = entity.getCampaignTenantUri();
        if (campaignTenantUri != null) {
            stmt.bindString(4, campaignTenantUri);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // plus ordinal 0; NULL reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CampaignTenant readEntity(Cursor cursor, int offset) {
        // With offset 2, pkId comes from column 2 and campaignTenantUri from column 5; each isNull
        // check keeps a NULL column null instead of 0.
        CampaignTenant entity = new CampaignTenant( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // campaignId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // campaignTenantAlias
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // campaignTenantUri
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CampaignTenant entity, int offset) {
        // Fills an existing instance from the same columns as the constructor path, setting a
        // field back to null when its column is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCampaignId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignTenantAlias(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCampaignTenantUri(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CampaignTenant entity, long rowId) {
        // Because _id aliases the row id, rowId is the stored key, so writing it back lets an
        // entity inserted without a key report one.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CampaignTenant entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CampaignTenant entity) {
        // Reads the entity without a null check, so the caller must pass a non-null entity.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True matches the setters that updateKeyAfterInsert and the three-argument readEntity
        // depend on.
        return true;
    }

}
