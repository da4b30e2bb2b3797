/*
 * Maps Institution objects to and from rows of an SQLite table for greenDAO's AbstractDao, keyed
 * by a Long row id. createTable and dropTable manage the schema. The two bindValues overloads copy
 * entity fields into insert or update statements. readKey and both readEntity methods rebuild
 * objects from cursor columns. Column order is shared by four places, which must all agree: the
 * Properties ordinals, the CREATE TABLE column list, the bind placeholders (ordinal + 1) and the
 * cursor offsets. A new column has to be added at the same position in every one of them.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.Institution;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INSTITUTION".
*/
public class InstitutionDao extends AbstractDao<Institution, Long> {

    /**
     * Table name exposed as a constant so other code can refer to it without repeating the
     * literal; it must match the quoted name used in the create and drop SQL.
     */
    public static final String TABLENAME = "INSTITUTION";

    /**
     * Properties of entity Institution.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column's 0-based position in a full-row cursor, and
         * readEntity reads at offset plus this number; true marks the primary key, which is stored
         * in the "_id" column.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CampaignId = new Property(1, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property InstitutionId = new Property(2, String.class, "institutionId", false, "INSTITUTION_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Branch = new Property(4, String.class, "branch", false, "BRANCH");
        public final static Property City = new Property(5, String.class, "city", false, "CITY");
        public final static Property State = new Property(6, String.class, "state", false, "STATE");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        /**
         * The date is kept as a Long in an INTEGER column; the shown code neither converts it nor
         * gives it a unit.
         */
        public final static Property Date = new Property(8, Long.class, "date", false, "DATE");
        /**
         * Integer on the Java side, but written through bindLong and read back through getInt.
         */
        public final static Property InstitutionState = new Property(9, Integer.class, "institutionState", false, "INSTITUTION_STATE");
    }


    public InstitutionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session up to AbstractDao as well as the configuration; the one-argument
     * constructor omits it.
     */
    public InstitutionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index, so a true flag makes the whole
        // method safe to run against a database that already has them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes the column SQLite's rowid alias, so a NULL id gets the
        // next rowid. The unique index created next rejects a second row with the same
        // (CAMPAIGN_ID, CITY, INSTITUTION_ID); for example, inserting ("c1","Pune","i9") twice
        // fails with a constraint error. SQLite treats NULLs as distinct, so rows with a NULL city
        // do not collide.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTITUTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CAMPAIGN_ID\" TEXT," + // 1: campaignId
                "\"INSTITUTION_ID\" TEXT," + // 2: institutionId
                "\"NAME\" TEXT," + // 3: name
                "\"BRANCH\" TEXT," + // 4: branch
                "\"CITY\" TEXT," + // 5: city
                "\"STATE\" TEXT," + // 6: state
                "\"COUNTRY\" TEXT," + // 7: country
                "\"DATE\" INTEGER," + // 8: date
                "\"INSTITUTION_STATE\" INTEGER);"); // 9: institutionState
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_INSTITUTION_CAMPAIGN_ID_CITY_INSTITUTION_ID ON INSTITUTION" +
                " (\"CAMPAIGN_ID\" ASC,\"CITY\" ASC,\"INSTITUTION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails when the table is missing; SQLite drops the
        // table's index together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTITUTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Institution entity) {
        // Statements are reused across entities, so stale values from the previous row are cleared
        // first; any field skipped below because it is null is then bound as NULL.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // Placeholders are 1-based, one higher than the Property ordinals. Leaving pkId
            // unbound when it is null lets SQLite assign the rowid.
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(3, institutionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(5, branch);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date);
        }
 
        Integer institutionState = entity.getInstitutionState();
        if (institutionState != null) {
            // The Integer is widened to long because the statement only binds 64-bit integers.
            stmt.bindLong(10, institutionState);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Institution entity) {
        // Same binding as the DatabaseStatement overload, but on the Android SQLiteStatement; the
        // placeholder numbers in the two overloads must stay identical.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(2, campaignId);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(3, institutionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(5, branch);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date);
        }
 
        Integer institutionState = entity.getInstitutionState();
        if (institutionState != null) {
            stmt.bindLong(10, institutionState);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the cursor; a NULL there yields
        // null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Institution readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in a wider cursor, for example a join.
        // With offset 10, pkId is read at column 10 and institutionState at column 19. Every NULL
        // column becomes null rather than a 0 or empty default.
        Institution entity = new Institution( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // campaignId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // institutionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // branch
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // date
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // institutionState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Institution entity, int offset) {
        // Refreshes an existing object in place from the same cursor layout, overwriting every
        // field, including with null when the column is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCampaignId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstitutionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBranch(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setInstitutionState(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Institution entity, long rowId) {
        // Called after an insert; copies the row id SQLite assigned into the entity so that later
        // updates and deletes can find the row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Institution entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Institution entity) {
        // Expects a non-null entity; true means the entity already carries a row id.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the in-place readEntity overload to be used on existing objects.
        return true;
    }
    
}
