/*
 * Stores Module objects in the MODULE SQLite table by supplying greenDAO's AbstractDao with the
 * column binding and cursor reading it needs. The six columns follow one order shared by the
 * Properties ordinals, createTable, the bind indexes (ordinal + 1) and the cursor offsets (offset
 * + ordinal), and all of them must change together. pkId is the row key, assigned by SQLite when
 * it is null on insert and copied back by updateKeyAfterInsert. A unique index over roundId and
 * moduleId rejects a second row for the same pair.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.Module;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MODULE".
*/
public class ModuleDao extends AbstractDao<Module, Long> {

    /**
     * Matches the literal in createTable, its index statement and dropTable.
     */
    public static final String TABLENAME = "MODULE";

    /**
     * Properties of entity Module.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in "_id", bound at index 1 and read from offset + 0.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CampaignId = new Property(1, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property RoundId = new Property(2, String.class, "roundId", false, "ROUND_ID");
        /**
         * Together with RoundId at ordinal 2, it forms the unique index from createTable.
         */
        public final static Property ModuleId = new Property(3, String.class, "moduleId", false, "MODULE_ID");
        public final static Property ModuleType = new Property(4, Integer.class, "moduleType", false, "MODULE_TYPE");
        /**
         * Last ordinal, 5, which is bind index 6 and cursor column offset + 5.
         */
        public final static Property ItemOrder = new Property(5, Integer.class, "itemOrder", false, "ITEM_ORDER");
    }


    public ModuleDao(DaoConfig config) {
        super(config);
    }
    
    public ModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both statements share the prefix, so ifNotExists true skips the table and the index when
        // they exist. With false, a repeated call throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODULE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CAMPAIGN_ID\" TEXT," + // 1: campaignId
                "\"ROUND_ID\" TEXT," + // 2: roundId
                "\"MODULE_ID\" TEXT," + // 3: moduleId
                "\"MODULE_TYPE\" INTEGER," + // 4: moduleType
                "\"ITEM_ORDER\" INTEGER);"); // 5: itemOrder
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODULE_ROUND_ID_MODULE_ID ON MODULE" +
                " (\"ROUND_ID\" ASC,\"MODULE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table throws. The index is removed along with the
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Module entity) {
        // Clears values from any earlier entity so that null fields below go in as NULL.
        stmt.clearBindings();
 
        // A null pkId leaves parameter 1 NULL, letting SQLite assign the rowid.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(3, roundId);
        }
 
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(4, moduleId);
        }
 
        Integer moduleType = entity.getModuleType();
        if (moduleType != null) {
            // Integer values are widened to long to bind. itemOrder at index 6 is handled the same
            // way.
            stmt.bindLong(5, moduleType);
        }
 
        Integer itemOrder = entity.getItemOrder();
        if (itemOrder != null) {
            stmt.bindLong(6, itemOrder);
        }
    }

    /**
     * Must bind the same index for each field as the DatabaseStatement overload above, since
     * AbstractDao may use either.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Module entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(3, roundId);
        }
 
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(4, moduleId);
        }
 
        Integer moduleType = entity.getModuleType();
        if (moduleType != null) {
            stmt.bindLong(5, moduleType);
        }
 
        Integer itemOrder = entity.getItemOrder();
        if (itemOrder != null) {
            stmt.bindLong(6, itemOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Module readEntity(Cursor cursor, int offset) {
        // Reads six columns starting at offset. With offset 6, pkId comes from column 6 and
        // itemOrder from column 11.
        Module entity = new Module(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // campaignId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roundId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // moduleId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // moduleType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // itemOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Module entity, int offset) {
        // Overwrites every field of an existing Module with the same offsets as the constructor
        // path.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCampaignId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoundId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModuleId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModuleType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setItemOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Module entity, long rowId) {
        // Stores SQLite's new rowid as pkId, so later key-based operations reach this row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Module entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Module entity) {
        // True only after pkId has been set by the caller or by updateKeyAfterInsert.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because Module's fields can be set after construction, which the key write-back and
        // the in-place readEntity require.
        return true;
    }
    
}
