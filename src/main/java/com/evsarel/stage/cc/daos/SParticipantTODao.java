/*
 * Stores SParticipantTO objects in an SQLite table through greenDAO's AbstractDao, using a Long
 * row id as the key. Apart from that key, all 12 columns are TEXT, and a unique index on ID allows
 * at most one row per non-null id. The bindValues overloads write fields to statement
 * placeholders. readKey and the readEntity methods read them back from a cursor. All of them
 * follow the same column order, where Property ordinal n equals placeholder n + 1 and cursor
 * column offset + n.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.SParticipantTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPARTICIPANT_TO".
*/
public class SParticipantTODao extends AbstractDao<SParticipantTO, Long> {

    /**
     * Must match the quoted table name written out in the create and drop SQL.
     */
    public static final String TABLENAME = "SPARTICIPANT_TO";

    /**
     * Properties of entity SParticipantTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in "_id", which is separate from the text "ID"
         * column declared next.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * The text id is the column covered by the unique index, so it, not pkId, is what keeps
         * entries from being repeated.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CampaignId = new Property(2, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property InstitutionId = new Property(4, String.class, "institutionId", false, "INSTITUTION_ID");
        public final static Property InstitutionName = new Property(5, String.class, "institutionName", false, "INSTITUTION_NAME");
        public final static Property InstitutionBranch = new Property(6, String.class, "institutionBranch", false, "INSTITUTION_BRANCH");
        public final static Property StageUserId = new Property(7, String.class, "stageUserId", false, "STAGE_USER_ID");
        public final static Property City = new Property(8, String.class, "city", false, "CITY");
        public final static Property UserName = new Property(9, String.class, "userName", false, "USER_NAME");
        public final static Property UserClass = new Property(10, String.class, "userClass", false, "USER_CLASS");
        public final static Property TenantUri = new Property(11, String.class, "tenantUri", false, "TENANT_URI");
        public final static Property Section = new Property(12, String.class, "section", false, "SECTION");
    }


    /**
     * Passes only the configuration to AbstractDao; the second constructor also passes the owning
     * session.
     */
    public SParticipantTODao(DaoConfig config) {
        super(config);
    }
    
    public SParticipantTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Because the prefix is applied to both the table and the index, a true flag makes the
        // method idempotent.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" aliases SQLite's rowid, so inserting with a null key allocates
        // one. The unique index on ID makes a second insert with id "p7" fail with a constraint
        // error. Rows whose ID is NULL do not collide, because SQLite treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"SPARTICIPANT_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"CAMPAIGN_ID\" TEXT," + // 2: campaignId
                "\"EVENT_ID\" TEXT," + // 3: eventId
                "\"INSTITUTION_ID\" TEXT," + // 4: institutionId
                "\"INSTITUTION_NAME\" TEXT," + // 5: institutionName
                "\"INSTITUTION_BRANCH\" TEXT," + // 6: institutionBranch
                "\"STAGE_USER_ID\" TEXT," + // 7: stageUserId
                "\"CITY\" TEXT," + // 8: city
                "\"USER_NAME\" TEXT," + // 9: userName
                "\"USER_CLASS\" TEXT," + // 10: userClass
                "\"TENANT_URI\" TEXT," + // 11: tenantUri
                "\"SECTION\" TEXT);"); // 12: section
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SPARTICIPANT_TO_ID ON SPARTICIPANT_TO" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS this fails on a missing table; SQLite drops IDX_SPARTICIPANT_TO_ID
        // together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPARTICIPANT_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SParticipantTO entity) {
        // Clearing first keeps the previous entity's values out of a reused statement; every null
        // field left unbound is stored as NULL.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // Placeholder 1 is the key; leaving it unbound when null lets SQLite assign the rowid.
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // id goes to placeholder 2, the uniquely indexed column, so a duplicate value makes
            // the insert fail.
            stmt.bindString(2, id);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(5, institutionId);
        }
 
        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(6, institutionName);
        }
 
        String institutionBranch = entity.getInstitutionBranch();
        if (institutionBranch != null) {
            stmt.bindString(7, institutionBranch);
        }
 
        String stageUserId = entity.getStageUserId();
        if (stageUserId != null) {
            stmt.bindString(8, stageUserId);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
 
        String userClass = entity.getUserClass();
        if (userClass != null) {
            stmt.bindString(11, userClass);
        }
 
        String tenantUri = entity.getTenantUri();
        if (tenantUri != null) {
            stmt.bindString(12, tenantUri);
        }
 
        String section = entity.getSection();
        if (section != null) {
            // Placeholder 13 is the final column; a new field would need ordinal 13 and
            // placeholder 14 everywhere.
            stmt.bindString(13, section);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SParticipantTO entity) {
        // Does the same binding as the DatabaseStatement overload, but for the Android
        // SQLiteStatement; the placeholder numbers must stay in step between the two.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(5, institutionId);
        }
 
        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(6, institutionName);
        }
 
        String institutionBranch = entity.getInstitutionBranch();
        if (institutionBranch != null) {
            stmt.bindString(7, institutionBranch);
        }
 
        String stageUserId = entity.getStageUserId();
        if (stageUserId != null) {
            stmt.bindString(8, stageUserId);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
 
        String userClass = entity.getUserClass();
        if (userClass != null) {
            stmt.bindString(11, userClass);
        }
 
        String tenantUri = entity.getTenantUri();
        if (tenantUri != null) {
            stmt.bindString(12, tenantUri);
        }
 
        String section = entity.getSection();
        if (section != null) {
            // Mirrors the final binding of the other overload; the two methods change together.
            stmt.bindString(13, section);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block and is null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SParticipantTO readEntity(Cursor cursor, int offset) {
        // offset places this entity's 13 columns anywhere in a wider cursor. With offset 3, pkId
        // is read from column 3 and section from column 15. Each NULL column becomes null.
        SParticipantTO entity = new SParticipantTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // campaignId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // institutionId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // institutionName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // institutionBranch
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // stageUserId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // city
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userClass
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // tenantUri
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // section
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SParticipantTO entity, int offset) {
        // Refreshes an existing object in place, replacing every field, including with null, using
        // the same offsets as the constructor path.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstitutionId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstitutionName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInstitutionBranch(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStageUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserClass(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTenantUri(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSection(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SParticipantTO entity, long rowId) {
        // Copies the rowid produced by an insert into the entity so that later updates and deletes
        // address that row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SParticipantTO entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SParticipantTO entity) {
        // Requires a non-null entity; a present pkId is read as the entity already having a row.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits the in-place readEntity overload on existing objects.
        return true;
    }
    
}
