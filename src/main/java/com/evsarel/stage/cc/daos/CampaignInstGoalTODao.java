/*
 * Maps CampaignInstGoalTO objects to rows of an SQLite table of eight columns for greenDAO, which
 * calls these methods itself. The column order is fixed by the Properties indexes: createTable
 * declares the columns in that order, bindValues binds them at index plus one, and readEntity
 * reads them at offset plus index, so all of them must change together. The primary key pkId is
 * the row id, filled in after an insert by updateKeyAfterInsert.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAMPAIGN_INST_GOAL_TO".
*/
public class CampaignInstGoalTODao extends AbstractDao<CampaignInstGoalTO, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CAMPAIGN_INST_GOAL_TO";

    /**
     * Properties of entity CampaignInstGoalTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position, 0 to 7, shared by the bind and read
         * methods; pkId is the only primary key and maps to the _id column.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Branch = new Property(2, String.class, "branch", false, "BRANCH");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
        public final static Property Country = new Property(5, String.class, "country", false, "COUNTRY");
        public final static Property InstitutionId = new Property(6, String.class, "institutionId", false, "INSTITUTION_ID");
        public final static Property InstitutionState = new Property(7, Integer.class, "institutionState", false, "INSTITUTION_STATE");
    }


    public CampaignInstGoalTODao(DaoConfig config) {
        super(config);
    }
    
    public CampaignInstGoalTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column stands for the row id, so inserting with a null
        // pkId gets a fresh id from the database.
        db.execSQL("CREATE TABLE " + constraint + "\"CAMPAIGN_INST_GOAL_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"NAME\" TEXT," + // 1: name
                "\"BRANCH\" TEXT," + // 2: branch
                "\"CITY\" TEXT," + // 3: city
                "\"STATE\" TEXT," + // 4: state
                "\"COUNTRY\" TEXT," + // 5: country
                "\"INSTITUTION_ID\" TEXT," + // 6: institutionId
                "\"INSTITUTION_STATE\" INTEGER);"); // 7: institutionState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAMPAIGN_INST_GOAL_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CampaignInstGoalTO entity) {
        // Clearing first matters because null fields are skipped, not bound: an unbound parameter
        // is NULL, while a stale binding from the previous entity would be written instead.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // Bind positions are 1-based, so column index 0 is bound at 1 and index 7 at 8.
            stmt.bindLong(1, pkId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(3, branch);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(6, country);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(7, institutionId);
        }
 
        Integer institutionState = entity.getInstitutionState();
        if (institutionState != null) {
            // The Integer is unboxed and widened to long; SQLite keeps it as INTEGER.
            stmt.bindLong(8, institutionState);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CampaignInstGoalTO entity) {
        // Same bindings for the plain Android statement type; the two versions have to stay
        // identical.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(3, branch);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(6, country);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(7, institutionId);
        }
 
        Integer institutionState = entity.getInstitutionState();
        if (institutionState != null) {
            stmt.bindLong(8, institutionState);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CampaignInstGoalTO readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; a NULL column becomes a null field rather than 0 or
        // an empty string.
        CampaignInstGoalTO entity = new CampaignInstGoalTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // branch
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // country
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // institutionId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // institutionState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CampaignInstGoalTO entity, int offset) {
        // Fills an existing object instead of creating one, with the same offsets and null
        // handling as the method above.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBranch(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountry(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInstitutionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInstitutionState(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CampaignInstGoalTO entity, long rowId) {
        // Writes the new row id back into the entity so later updates and deletes of the same
        // object find its row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CampaignInstGoalTO entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CampaignInstGoalTO entity) {
        // Unlike getKey this reads the entity directly, so it must not be null; a null pkId means
        // it has no row id yet.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write values into existing entity instances, as the three-argument
        // readEntity does.
        return true;
    }
    
}
