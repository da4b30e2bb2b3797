/*
 * Maps CampaignTermsTO objects to the CAMPAIGN_TERMS_TO SQLite table through greenDAO's
 * AbstractDao, storing a Long key, a campaign id and a terms text. createTable and dropTable
 * manage the table plus a unique index on the campaign id, so the table holds at most one row per
 * non-null campaign id. bindValues and the readKey and readEntity methods share the three-column
 * order fixed by the Properties ordinals, and updateKeyAfterInsert writes the row id back after an
 * insert.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.CampaignTermsTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAMPAIGN_TERMS_TO".
*/
public class CampaignTermsTODao extends AbstractDao<CampaignTermsTO, Long> {

    /**
     * Repeated literally in createTable and dropTable, so it must change together with them.
     */
    public static final String TABLENAME = "CAMPAIGN_TERMS_TO";

    /**
     * Properties of entity CampaignTermsTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give the column order in createTable, the cursor offset from the start
         * of the row and, plus one, the bind position.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CampaignId = new Property(1, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property CcTerms = new Property(2, String.class, "ccTerms", false, "CC_TERMS");
    }

    public CampaignTermsTODao(DaoConfig config) {
        super(config);
    }
    
    public CampaignTermsTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applied to both the table and the index, so a repeated call with true leaves an existing
        // schema untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases the SQLite row id, so a null pkId gets a generated
        // key on insert; CC_TERMS has no length limit beyond SQLite's own.
        db.execSQL("CREATE TABLE " + constraint + "\"CAMPAIGN_TERMS_TO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CAMPAIGN_ID\" TEXT," + // 1: campaignId
                "\"CC_TERMS\" TEXT);"); // 2: ccTerms
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CAMPAIGN_TERMS_TO_CAMPAIGN_ID ON CAMPAIGN_TERMS_TO" +
                " (\"CAMPAIGN_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index, so createTable rebuilds both.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAMPAIGN_TERMS_TO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CampaignTermsTO entity) {
        // Clearing first makes every unbound position NULL, which is how a null field gets stored
        // without a bind call.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        // ccTerms, ordinal 2, binds at position 3, the last parameter.
        String ccTerms = entity.getCcTerms();
        if (ccTerms != null) {
            stmt.bindString(3, ccTerms);
        }
    }

    /**
     * Android's SQLiteStatement variant, which must stay in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CampaignTermsTO entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String ccTerms = entity.getCcTerms();
        if (ccTerms != null) {
            stmt.bindString(3, ccTerms);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is the first of this entity's columns, at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CampaignTermsTO readEntity(Cursor cursor, int offset) {
        // Builds a new instance from three columns in ordinal order, so with offset 0 ccTerms is
        // cursor column 2; NULL columns become null fields.
        CampaignTermsTO entity = new CampaignTermsTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // campaignId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ccTerms
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CampaignTermsTO entity, int offset) {
        // Overwrites all three fields in place, including clearing them when the columns are NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCampaignId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCcTerms(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CampaignTermsTO entity, long rowId) {
        // rowId equals the _id value SQLite stored, so the entity now carries its key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CampaignTermsTO entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CampaignTermsTO entity) {
        // Dereferences the entity directly, so it needs a non-null argument.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // The entity has setters, which the key write-back and the in-place readEntity use.
        return true;
    }

}
