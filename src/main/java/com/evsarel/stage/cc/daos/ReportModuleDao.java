/*
 * Maps Module objects to the REPORT_MODULE table through greenDAO's AbstractDao, which calls these
 * hooks when it inserts, updates, loads and refreshes. bindValues turns the six fields into
 * statement parameters, readKey and the two readEntity methods turn cursor rows back into objects,
 * and updateKeyAfterInsert records the row id SQLite assigned. The Properties ordinals, the CREATE
 * TABLE columns, the 1-based bind indexes and the cursor offsets follow one order, so a field
 * change must touch all of them. Rows are unique per pair of round and module ids.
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
 * DAO for table "REPORT_MODULE".
*/
public class ReportModuleDao extends AbstractDao<Module, Long> {

    /**
     * This name is also written out in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "REPORT_MODULE";

    /**
     * Properties of entity Module.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CampaignId = new Property(1, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property RoundId = new Property(2, String.class, "roundId", false, "ROUND_ID");
        public final static Property ModuleId = new Property(3, String.class, "moduleId", false, "MODULE_ID");
        /**
         * ModuleType and ItemOrder are the only Integer properties. They are stored as INTEGER,
         * bound through bindLong and read with getInt; every other non-key column is text.
         */
        public final static Property ModuleType = new Property(4, Integer.class, "moduleType", false, "MODULE_TYPE");
        public final static Property ItemOrder = new Property(5, Integer.class, "itemOrder", false, "ITEM_ORDER");

    };

    public ReportModuleDao(DaoConfig config) {
        super(config);
    }

    public ReportModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the table and index statements, so passing true skips both when
        // they already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, _id is the rowid alias, and a null pkId gets one more than the
        // current largest id. The composite unique index allows the same MODULE_ID under different
        // ROUND_IDs, such as (r1, m1) and (r2, m1), but a second (r1, m1) fails on plain insert.
        // campaignId plays no part in that check, and rows with a NULL in either indexed column
        // are not constrained.
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT_MODULE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CAMPAIGN_ID\" TEXT," + // 1: campaignId
                "\"ROUND_ID\" TEXT," + // 2: roundId
                "\"MODULE_ID\" TEXT," + // 3: moduleId
                "\"MODULE_TYPE\" INTEGER," + // 4: moduleType
                "\"ITEM_ORDER\" INTEGER);"); // 5: itemOrder
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_REPORT_MODULE_ROUND_ID_MODULE_ID " +
                "ON REPORT_MODULE" +
                " (\"ROUND_ID\" ASC,\"MODULE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, this throws when the table is missing. The index is dropped along
        // with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_MODULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Module entity) {
        // Statements are reused between entities. Clearing makes every null field skipped below
        // bind as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // A null pkId leaves parameter 1 NULL, so SQLite assigns the id.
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
            // moduleType, ordinal 4, goes to parameter 5 and comes back from cursor offset + 4.
            stmt.bindLong(5, moduleType);
        }
 
        Integer itemOrder = entity.getItemOrder();
        if (itemOrder != null) {
            // A null itemOrder stays NULL in the table and reads back as null, not 0.
            stmt.bindLong(6, itemOrder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Module entity) {
        // This is the same binding for a raw SQLiteStatement and must stay in step with the
        // version above.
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
        // offset is where this table's columns begin in the cursor row, and the key is the first
        // of them. NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Module readEntity(Cursor cursor, int offset) {
        // Reads six columns, from offset to offset + 5, in constructor order. A NULL becomes null
        // for both Integer fields rather than 0.
        Module entity = new Module( //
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
        // Refreshes the object in place. Every field is overwritten, so an object changed in
        // memory goes back to the stored row, with NULL columns becoming null fields.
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
        // Records the id SQLite returned, so the object can later be updated or deleted by key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Module entity) {
        // A null entity gives a null key instead of an exception, unlike hasKey below.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Module entity) {
        // This requires a non-null entity. save treats a non-null pkId as an existing row and
        // updates it; otherwise it inserts.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true enables update and refresh for Module rows.
        return true;
    }
    
}
