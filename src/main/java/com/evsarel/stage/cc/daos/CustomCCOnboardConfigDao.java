/*
 * Maps CustomCCOnboardConfig objects to a seven-column SQLite table through greenDAO's
 * AbstractDao. Each row has a generated row id, and no two rows may share a non-null module-attach
 * id. On writes, the base class calls bindValues to copy the entity's fields into statement
 * parameters, then calls updateKeyAfterInsert to store the row id SQLite assigned. On reads,
 * readKey and the readEntity overloads rebuild or refresh objects from cursor columns at a given
 * offset. The Properties ordinals, createTable column order, bind indexes and cursor offsets share
 * one order, so adding or moving a field means changing all four in step.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOM_CCONBOARD_CONFIG".
*/
public class CustomCCOnboardConfigDao extends AbstractDao<CustomCCOnboardConfig, Long> {

    public static final String TABLENAME = "CUSTOM_CCONBOARD_CONFIG";

    /**
     * Properties of entity CustomCCOnboardConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Integer field kept in an INTEGER column. It is written with bindLong, which widens the
         * int, and read back with getInt.
         */
        public final static Property CustomCCCount = new Property(2, Integer.class, "customCCCount", false, "CUSTOM_CCCOUNT");
        public final static Property CustomCCData = new Property(3, String.class, "customCCData", false, "CUSTOM_CCDATA");
        public final static Property CampaignId = new Property(4, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property ModuleAttachId = new Property(5, String.class, "moduleAttachId", false, "MODULE_ATTACH_ID");
        /**
         * Last ordinal, 6, so this field binds at index 7 and is read from offset plus 6.
         */
        public final static Property ResultTable = new Property(6, String.class, "resultTable", false, "RESULT_TABLE");
    }


    public CustomCCOnboardConfigDao(DaoConfig config) {
        super(config);
    }
    
    public CustomCCOnboardConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to both the table and its index. With false, a second call throws on
        // the existing table; with true, existing rows stay as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so rows inserted without an id are
        // numbered by SQLite. The unique index that follows is on MODULE_ATTACH_ID, not on ID, so
        // two configs with the same ID can both be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_CCONBOARD_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"CUSTOM_CCCOUNT\" INTEGER," + // 2: customCCCount
                "\"CUSTOM_CCDATA\" TEXT," + // 3: customCCData
                "\"CAMPAIGN_ID\" TEXT," + // 4: campaignId
                "\"MODULE_ATTACH_ID\" TEXT," + // 5: moduleAttachId
                "\"RESULT_TABLE\" TEXT);"); // 6: resultTable
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CUSTOM_CCONBOARD_CONFIG_MODULE_ATTACH_ID ON CUSTOM_CCONBOARD_CONFIG" +
                " (\"MODULE_ATTACH_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_CCONBOARD_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomCCOnboardConfig entity) {
        // Null fields are skipped below instead of being bound as null. Clearing first makes each
        // skipped parameter NULL rather than a value left from an earlier use of the same
        // statement.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // When pkId is null, parameter 1 stays NULL and SQLite picks the next row id on
            // insert.
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Integer customCCCount = entity.getCustomCCCount();
        if (customCCCount != null) {
            // The Integer unboxes and widens to long, so a count of 12 is bound as 12L in the
            // INTEGER column.
            stmt.bindLong(3, customCCCount);
        }
 
        String customCCData = entity.getCustomCCData();
        if (customCCData != null) {
            stmt.bindString(4, customCCData);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(5, campaignId);
        }
 
        String moduleAttachId = entity.getModuleAttachId();
        if (moduleAttachId != null) {
            // A second insert with a moduleAttachId already in the table fails on the unique
            // index. Leaving it null avoids that, since SQLite allows many NULLs in a unique
            // index.
            stmt.bindString(6, moduleAttachId);
        }
 
        String resultTable = entity.getResultTable();
        if (resultTable != null) {
            // Parameter 7 matches the seventh column and Properties ordinal 6. Bind indexes start
            // at 1, while ordinals start at 0.
            stmt.bindString(7, resultTable);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomCCOnboardConfig entity) {
        // Binds the same seven values as the DatabaseStatement overload, but to a raw Android
        // SQLiteStatement. Both overloads must stay identical so that either path writes the same
        // row.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Integer customCCCount = entity.getCustomCCCount();
        if (customCCCount != null) {
            stmt.bindLong(3, customCCCount);
        }
 
        String customCCData = entity.getCustomCCData();
        if (customCCData != null) {
            stmt.bindString(4, customCCData);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(5, campaignId);
        }
 
        String moduleAttachId = entity.getModuleAttachId();
        if (moduleAttachId != null) {
            stmt.bindString(6, moduleAttachId);
        }
 
        String resultTable = entity.getResultTable();
        if (resultTable != null) {
            stmt.bindString(7, resultTable);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns start in the cursor. With offset 2, the id comes
        // from column 2 and resultTable from column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CustomCCOnboardConfig readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match both the entity constructor's
        // parameters and the table's column order.
        CustomCCOnboardConfig entity = new CustomCCOnboardConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // customCCCount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customCCData
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // campaignId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // moduleAttachId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // resultTable
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomCCOnboardConfig entity, int offset) {
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NULL in the count column gives a null Integer, not 0, because isNull is checked before
        // getInt.
        entity.setCustomCCCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCustomCCData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCampaignId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModuleAttachId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResultTable(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomCCOnboardConfig entity, long rowId) {
        // rowId equals the new "_id" value, so writing it back lets update and delete calls locate
        // this row afterwards.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CustomCCOnboardConfig entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomCCOnboardConfig entity) {
        // Calls getPkId without a null check, so the entity must not be null; a null pkId means
        // the entity has not been inserted.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh these entities after they are
        // loaded.
        return true;
    }
    
}
