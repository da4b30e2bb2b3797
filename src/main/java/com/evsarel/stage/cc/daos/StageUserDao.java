/*
 * Maps StageUser objects to rows of the STAGE_USER table through greenDAO's AbstractDao, using a
 * Long key held in the _id column. createTable builds the table and a unique index on ID, and
 * dropTable removes the table. On writes, the base class has bindValues copy each non-null field
 * into a prepared statement, then has updateKeyAfterInsert store the new row id back in the
 * entity. On reads, it has readKey and readEntity take columns from a cursor at a given offset.
 * The Properties ordinals, the column order in createTable, the bind indexes and the cursor
 * offsets all share one order, so a new column must go in at the same position in every one of
 * them.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.StageUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STAGE_USER".
*/
public class StageUserDao extends AbstractDao<StageUser, Long> {

    /**
     * Must stay equal to the table name written into the SQL of createTable, dropTable and the
     * index, because those strings repeat the name rather than use this constant.
     */
    public static final String TABLENAME = "STAGE_USER";

    /**
     * Properties of entity StageUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table. The matching bind index is ordinal
         * plus one, and the cursor column is offset plus ordinal; for example, Status has ordinal
         * 17, binds at 18 and is read at offset + 17. Only PkId is marked as the primary key.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ParentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property MobileNum = new Property(4, String.class, "mobileNum", false, "MOBILE_NUM");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property TopicClass = new Property(6, String.class, "topicClass", false, "TOPIC_CLASS");
        public final static Property Section = new Property(7, String.class, "section", false, "SECTION");
        public final static Property InstitutionName = new Property(8, String.class, "institutionName", false, "INSTITUTION_NAME");
        public final static Property TopicCity = new Property(9, String.class, "topicCity", false, "TOPIC_CITY");
        public final static Property TopicInstitution = new Property(10, String.class, "topicInstitution", false, "TOPIC_INSTITUTION");
        public final static Property TopicEventId = new Property(11, String.class, "topicEventId", false, "TOPIC_EVENT_ID");
        public final static Property TopicCampaignId = new Property(12, String.class, "topicCampaignId", false, "TOPIC_CAMPAIGN_ID");
        public final static Property TopicUniqueSubscriberId = new Property(13, String.class, "topicUniqueSubscriberId", false, "TOPIC_UNIQUE_SUBSCRIBER_ID");
        public final static Property LoginSource = new Property(14, String.class, "loginSource", false, "LOGIN_SOURCE");
        public final static Property ProfilePic = new Property(15, String.class, "profilePic", false, "PROFILE_PIC");
        public final static Property TProfilePic = new Property(16, String.class, "tProfilePic", false, "T_PROFILE_PIC");
        /**
         * The one Integer column; bindValues widens it to a long, and the readEntity methods read
         * it back with getInt.
         */
        public final static Property Status = new Property(17, Integer.class, "status", false, "STATUS");
    }


    /**
     * Builds the DAO from the configuration alone, with no session attached.
     */
    public StageUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the session to the base class.
     */
    public StageUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so a single flag makes
        // both creations skip objects that already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite treats it as the row id and fills it
        // in when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STAGE_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"PARENT_ID\" TEXT," + // 2: parentId
                "\"NAME\" TEXT," + // 3: name
                "\"MOBILE_NUM\" TEXT," + // 4: mobileNum
                "\"EMAIL\" TEXT," + // 5: email
                "\"TOPIC_CLASS\" TEXT," + // 6: topicClass
                "\"SECTION\" TEXT," + // 7: section
                "\"INSTITUTION_NAME\" TEXT," + // 8: institutionName
                "\"TOPIC_CITY\" TEXT," + // 9: topicCity
                "\"TOPIC_INSTITUTION\" TEXT," + // 10: topicInstitution
                "\"TOPIC_EVENT_ID\" TEXT," + // 11: topicEventId
                "\"TOPIC_CAMPAIGN_ID\" TEXT," + // 12: topicCampaignId
                "\"TOPIC_UNIQUE_SUBSCRIBER_ID\" TEXT," + // 13: topicUniqueSubscriberId
                "\"LOGIN_SOURCE\" TEXT," + // 14: loginSource
                "\"PROFILE_PIC\" TEXT," + // 15: profilePic
                "\"T_PROFILE_PIC\" TEXT," + // 16: tProfilePic
                "\"STATUS\" INTEGER);"); // 17: status
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STAGE_USER_ID ON STAGE_USER" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes IDX_STAGE_USER_ID. Without IF EXISTS, the
        // call fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAGE_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StageUser entity) {
        // Clearing first matters because the statement is reused: a field that is null now must
        // reach SQLite as NULL, not as the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null pkId is left unbound, so an insert gets a fresh row id from SQLite; a set pkId
        // writes or replaces that exact row.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        // Under the unique index on ID, a second row with the same non-null ID makes the insert
        // fail; SQLite lets several rows hold NULL here.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(5, mobileNum);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        String topicClass = entity.getTopicClass();
        if (topicClass != null) {
            stmt.bindString(7, topicClass);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(8, section);
        }
 
        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(9, institutionName);
        }
 
        String topicCity = entity.getTopicCity();
        if (topicCity != null) {
            stmt.bindString(10, topicCity);
        }
 
        String topicInstitution = entity.getTopicInstitution();
        if (topicInstitution != null) {
            stmt.bindString(11, topicInstitution);
        }
 
        String topicEventId = entity.getTopicEventId();
        if (topicEventId != null) {
            stmt.bindString(12, topicEventId);
        }
 
        String topicCampaignId = entity.getTopicCampaignId();
        if (topicCampaignId != null) {
            stmt.bindString(13, topicCampaignId);
        }
 
        String topicUniqueSubscriberId = entity.getTopicUniqueSubscriberId();
        if (topicUniqueSubscriberId != null) {
            stmt.bindString(14, topicUniqueSubscriberId);
        }
 
        String loginSource = entity.getLoginSource();
        if (loginSource != null) {
            stmt.bindString(15, loginSource);
        }
 
        String profilePic = entity.getProfilePic();
        if (profilePic != null) {
            stmt.bindString(16, profilePic);
        }
 
        String tProfilePic = entity.getTProfilePic();
        if (tProfilePic != null) {
            stmt.bindString(17, tProfilePic);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Index 18 is ordinal 17 plus one; the Integer is widened to long for binding.
            stmt.bindLong(18, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StageUser entity) {
        // This overload takes an Android SQLiteStatement rather than greenDAO's DatabaseStatement
        // wrapper. Its indexes and null checks mirror the other overload, so any change must be
        // made to both.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(5, mobileNum);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        String topicClass = entity.getTopicClass();
        if (topicClass != null) {
            stmt.bindString(7, topicClass);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(8, section);
        }
 
        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(9, institutionName);
        }
 
        String topicCity = entity.getTopicCity();
        if (topicCity != null) {
            stmt.bindString(10, topicCity);
        }
 
        String topicInstitution = entity.getTopicInstitution();
        if (topicInstitution != null) {
            stmt.bindString(11, topicInstitution);
        }
 
        String topicEventId = entity.getTopicEventId();
        if (topicEventId != null) {
            stmt.bindString(12, topicEventId);
        }
 
        String topicCampaignId = entity.getTopicCampaignId();
        if (topicCampaignId != null) {
            stmt.bindString(13, topicCampaignId);
        }
 
        String topicUniqueSubscriberId = entity.getTopicUniqueSubscriberId();
        if (topicUniqueSubscriberId != null) {
            stmt.bindString(14, topicUniqueSubscriberId);
        }
 
        String loginSource = entity.getLoginSource();
        if (loginSource != null) {
            stmt.bindString(15, loginSource);
        }
 
        String profilePic = entity.getProfilePic();
        if (profilePic != null) {
            stmt.bindString(16, profilePic);
        }
 
        String tProfilePic = entity.getTProfilePic();
        if (tProfilePic != null) {
            stmt.bindString(17, tProfilePic);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(18, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset and returns null when it holds SQL NULL, for
        // example on a row whose key came back empty from a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StageUser readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, so the arguments must follow
        // that constructor's parameter order. Every column turns SQL NULL into a Java null instead
        // of 0 or an empty value. The offset lets the same code read these 18 columns when they
        // start partway along a wider cursor row.
        StageUser entity = new StageUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobileNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // topicClass
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // section
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // institutionName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // topicCity
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // topicInstitution
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // topicEventId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // topicCampaignId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // topicUniqueSubscriberId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // loginSource
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // profilePic
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // tProfilePic
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StageUser entity, int offset) {
        // Refreshes an existing object in place. Every field is overwritten, including with null,
        // so no value from the object's earlier state survives.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobileNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopicClass(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSection(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInstitutionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTopicCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTopicInstitution(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTopicEventId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTopicCampaignId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTopicUniqueSubscriberId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLoginSource(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProfilePic(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTProfilePic(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Last column at offset + 17; a cursor narrower than 18 columns past the offset cannot be
        // read here.
        entity.setStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StageUser entity, long rowId) {
        // The row id from the insert equals the _id value, since _id is the row id alias, so the
        // entity now carries the key it was stored under.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StageUser entity) {
        // Returns null both for a null entity and for one that has not yet been inserted.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StageUser entity) {
        // Unlike getKey, this calls a method on entity directly, so the entity passed in must not
        // be null.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as writable, which lets the base class set values on
        // them, as updateKeyAfterInsert does.
        return true;
    }
    
}
