/*
 * Maps ParticipantTO objects to rows of the PARTICIPANT_TO SQLite table through greenDAO's
 * AbstractDao, which calls the hooks here when it inserts, updates, loads and refreshes.
 * bindValues fills statement parameters from the object, readKey and the two readEntity methods
 * turn cursor rows back into objects, and updateKeyAfterInsert writes the new row id into pkId.
 * Four places share one column order: the Properties ordinals, the CREATE TABLE column list, the
 * 1-based bind indexes and the cursor offsets. Adding, removing or reordering a field means
 * changing all four together. The row id held in pkId is the key, and ID is a separate unique text
 * column.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.ParticipantTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTICIPANT_TO".
*/
public class ParticipantTODao extends AbstractDao<ParticipantTO, Long> {

    /**
     * The same name is also spelled out inside the SQL literals of createTable and dropTable, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "PARTICIPANT_TO";

    /**
     * Properties of entity ParticipantTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and its column is _id rather than
         * a name derived from pkId.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * ID is a plain text column separate from the key. The unique index built in createTable
         * allows at most one row per non-null value.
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
        /**
         * IsShortlisted is the only numeric column besides the key. It is stored as INTEGER, bound
         * with bindLong and read back with getInt.
         */
        public final static Property IsShortlisted = new Property(11, Integer.class, "isShortlisted", false, "IS_SHORTLISTED");
        public final static Property TenantUri = new Property(12, String.class, "tenantUri", false, "TENANT_URI");
        public final static Property Section = new Property(13, String.class, "section", false, "SECTION");

    };

    /**
     * Passes the configuration straight to AbstractDao, with no DaoSession attached.
     */
    public ParticipantTODao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the constructor above, but also attaches the DAO to the given session.
     */
    public ParticipantTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is also put on the index statement. Calling with true on an existing
        // database then skips both the table and its index instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid, so inserting with a
        // null pkId lets SQLite pick one more than the current largest id; without AUTOINCREMENT,
        // an id freed by deleting the highest row can be handed out again. The unique index on ID
        // then makes a plain insert of a second row with the same ID fail, while several rows with
        // a NULL ID are still allowed because SQLite treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTICIPANT_TO\" (" + //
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
                "\"IS_SHORTLISTED\" INTEGER," + // 11: isShortlisted
                "\"TENANT_URI\" TEXT," + // 12: tenantUri
                "\"SECTION\" TEXT);"); // 13: section
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PARTICIPANT_TO_ID " +
                "ON PARTICIPANT_TO" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw. The
        // unique index goes away together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTICIPANT_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParticipantTO entity) {
        // greenDAO reuses cached statements across entities. Clearing first turns every parameter
        // the code below skips into NULL; without it, a null field would keep the value bound for
        // the previous entity.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        // The bind index is the property ordinal plus one because SQL parameters are 1-based:
        // pkId, ordinal 0, goes to parameter 1. Leaving it unbound lets SQLite assign the row id.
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
 
        Integer isShortlisted = entity.getIsShortlisted();
        if (isShortlisted != null) {
            // The Integer widens to long for bindLong. A stored 1 comes back as 1 through getInt
            // at cursor offset + 11, which is ordinal 11 again.
            stmt.bindLong(12, isShortlisted);
        }
 
        String tenantUri = entity.getTenantUri();
        if (tenantUri != null) {
            stmt.bindString(13, tenantUri);
        }
 
        String section = entity.getSection();
        if (section != null) {
            // Section is ordinal 13, the last of 14 parameters. A new column would become
            // parameter 15 and must also be appended to the table, Properties and both readEntity
            // methods.
            stmt.bindString(14, section);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParticipantTO entity) {
        // These are the same bindings as the DatabaseStatement version, for callers that pass a
        // raw Android SQLiteStatement. Both must stay in step, or rows would be written
        // differently depending on the path taken.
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
 
        Integer isShortlisted = entity.getIsShortlisted();
        if (isShortlisted != null) {
            stmt.bindLong(12, isShortlisted);
        }
 
        String tenantUri = entity.getTenantUri();
        if (tenantUri != null) {
            stmt.bindString(13, tenantUri);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(14, section);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor row: 0 for a plain query,
        // and larger when these columns follow others. The key sits at offset + 0, and a NULL key
        // comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ParticipantTO readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order and passed positionally, so the argument order must
        // match ParticipantTO's constructor parameters. Each NULL column becomes a null field
        // rather than 0 or an empty string.
        ParticipantTO entity = new ParticipantTO( //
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
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // isShortlisted
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // tenantUri
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // section
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParticipantTO entity, int offset) {
        // Refills an existing object instead of creating one. Every field is overwritten,
        // including with null where the column is NULL, so nothing from the object's earlier
        // in-memory state survives.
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
        entity.setIsShortlisted(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTenantUri(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSection(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ParticipantTO entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Writing it into pkId lets a later
        // update, delete or hasKey check find the row: an entity inserted with a null pkId that
        // received row 42 now reports key 42.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ParticipantTO entity) {
        if(entity != null) {
            // A null entity yields a null key instead of an exception.
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ParticipantTO entity) {
        // Unlike getKey, this expects a non-null entity. greenDAO's save uses it to choose between
        // update when a key is present and insert when pkId is null.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh on these entities, which rely on bindValues and
        // the in-place readEntity above.
        return true;
    }
    
}
