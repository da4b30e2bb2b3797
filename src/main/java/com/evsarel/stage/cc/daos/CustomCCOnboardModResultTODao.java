/*
 * Maps CustomCCOnboardModResultTO objects to a fifteen-column SQLite table through greenDAO's
 * AbstractDao. Each row mixes text identifiers, contact fields such as name, mobile number, email
 * and city, a numeric date, and two integer fields. Rows carry a generated row id plus a text ID
 * that no two rows may share. The base class calls bindValues to fill insert and update
 * statements, readEntity and readKey to rebuild objects from cursor rows, and updateKeyAfterInsert
 * to record the assigned row id. Ordinals, column order, bind indexes and cursor offsets follow
 * one shared sequence, so any change must reach all of them at the same position.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOM_CCONBOARD_MOD_RESULT_TO".
*/
public class CustomCCOnboardModResultTODao extends AbstractDao<CustomCCOnboardModResultTO, Long> {

    public static final String TABLENAME = "CUSTOM_CCONBOARD_MOD_RESULT_TO";

    /**
     * Properties of entity CustomCCOnboardModResultTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * PkId is the only property flagged as primary key. The text Id at ordinal 1 is a separate
         * column with its own unique index.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ModulePostConfigId = new Property(2, String.class, "modulePostConfigId", false, "MODULE_POST_CONFIG_ID");
        /**
         * Integer field kept in an INTEGER column. It is written through bindLong, which widens
         * the value, and read back through getInt.
         */
        public final static Property AttachType = new Property(3, Integer.class, "attachType", false, "ATTACH_TYPE");
        public final static Property LevelKey = new Property(4, String.class, "levelKey", false, "LEVEL_KEY");
        public final static Property LevelValue = new Property(5, String.class, "levelValue", false, "LEVEL_VALUE");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property MobileNum = new Property(7, String.class, "mobileNum", false, "MOBILE_NUM");
        public final static Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property CampaignId = new Property(9, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property City = new Property(10, String.class, "city", false, "CITY");
        /**
         * Long field stored as INTEGER and bound directly with bindLong. A null date becomes SQL
         * NULL.
         */
        public final static Property Date = new Property(11, Long.class, "date", false, "DATE");
        public final static Property EventId = new Property(12, String.class, "eventId", false, "EVENT_ID");
        public final static Property ScheduleId = new Property(13, String.class, "scheduleId", false, "SCHEDULE_ID");
        /**
         * Final ordinal, 14, so this field binds at index 15 and is read from offset plus 14. The
         * row has fifteen values in all.
         */
        public final static Property OnboardCCs = new Property(14, Integer.class, "onboardCCs", false, "ONBOARD_CCS");
    }


    public CustomCCOnboardModResultTODao(DaoConfig config) {
        super(config);
    }
    
    public CustomCCOnboardModResultTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and the index. With false, either statement throws if
        // its object exists; with true, existing data is left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid and is numbered by SQLite when left
        // out. The unique index after the table is on the text ID column, so a second result with
        // a non-null ID already stored fails on insert. Several rows may still have a NULL ID.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_CCONBOARD_MOD_RESULT_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"MODULE_POST_CONFIG_ID\" TEXT," + // 2: modulePostConfigId
                "\"ATTACH_TYPE\" INTEGER," + // 3: attachType
                "\"LEVEL_KEY\" TEXT," + // 4: levelKey
                "\"LEVEL_VALUE\" TEXT," + // 5: levelValue
                "\"NAME\" TEXT," + // 6: name
                "\"MOBILE_NUM\" TEXT," + // 7: mobileNum
                "\"EMAIL\" TEXT," + // 8: email
                "\"CAMPAIGN_ID\" TEXT," + // 9: campaignId
                "\"CITY\" TEXT," + // 10: city
                "\"DATE\" INTEGER," + // 11: date
                "\"EVENT_ID\" TEXT," + // 12: eventId
                "\"SCHEDULE_ID\" TEXT," + // 13: scheduleId
                "\"ONBOARD_CCS\" INTEGER);"); // 14: onboardCCs
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CUSTOM_CCONBOARD_MOD_RESULT_TO_ID ON CUSTOM_CCONBOARD_MOD_RESULT_TO" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_CCONBOARD_MOD_RESULT_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomCCOnboardModResultTO entity) {
        // Null fields below are skipped, not bound. Clearing first guarantees that a parameter
        // skipped now reads as NULL and does not keep a value bound for an earlier entity on the
        // same statement.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // A null pkId leaves parameter 1 NULL, which makes SQLite assign the next row id.
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Each String field binds at its Properties ordinal plus one: id is ordinal 1 and
            // parameter 2, city is ordinal 10 and parameter 11.
            stmt.bindString(2, id);
        }
 
        String modulePostConfigId = entity.getModulePostConfigId();
        if (modulePostConfigId != null) {
            stmt.bindString(3, modulePostConfigId);
        }
 
        Integer attachType = entity.getAttachType();
        if (attachType != null) {
            // The Integer unboxes and widens, so an attachType of 2 is bound as 2L.
            stmt.bindLong(4, attachType);
        }
 
        String levelKey = entity.getLevelKey();
        if (levelKey != null) {
            stmt.bindString(5, levelKey);
        }
 
        String levelValue = entity.getLevelValue();
        if (levelValue != null) {
            stmt.bindString(6, levelValue);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(8, mobileNum);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(10, campaignId);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            // date binds at parameter 12 as a long with no conversion, matching its INTEGER
            // column.
            stmt.bindLong(12, date);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(13, eventId);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(14, scheduleId);
        }
 
        Integer onboardCCs = entity.getOnboardCCs();
        if (onboardCCs != null) {
            // Parameter 15 is the last of fifteen. A field added without its own bind leaves that
            // column NULL for every write.
            stmt.bindLong(15, onboardCCs);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomCCOnboardModResultTO entity) {
        // Writes the same fifteen parameters as the DatabaseStatement overload, but to a raw
        // Android SQLiteStatement. Any change to one overload must be copied to the other so both
        // paths store identical rows.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String modulePostConfigId = entity.getModulePostConfigId();
        if (modulePostConfigId != null) {
            stmt.bindString(3, modulePostConfigId);
        }
 
        Integer attachType = entity.getAttachType();
        if (attachType != null) {
            stmt.bindLong(4, attachType);
        }
 
        String levelKey = entity.getLevelKey();
        if (levelKey != null) {
            stmt.bindString(5, levelKey);
        }
 
        String levelValue = entity.getLevelValue();
        if (levelValue != null) {
            stmt.bindString(6, levelValue);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(8, mobileNum);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(10, campaignId);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(12, date);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(13, eventId);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(14, scheduleId);
        }
 
        Integer onboardCCs = entity.getOnboardCCs();
        if (onboardCCs != null) {
            stmt.bindLong(15, onboardCCs);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor. With offset 5, the id is
        // read from column 5 and onboardCCs from column 19.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CustomCCOnboardModResultTO readEntity(Cursor cursor, int offset) {
        // All fifteen arguments are positional, so their order must match the entity constructor's
        // parameters and the table's column order.
        CustomCCOnboardModResultTO entity = new CustomCCOnboardModResultTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modulePostConfigId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // attachType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // levelKey
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // levelValue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mobileNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // campaignId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // city
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // date
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // eventId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // scheduleId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // onboardCCs
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomCCOnboardModResultTO entity, int offset) {
        // Overwrites every field of an existing object from the row, so one instance can be
        // refreshed without creating a new one.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModulePostConfigId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // isNull is checked before getInt, so a NULL attachType stays null rather than becoming 0.
        entity.setAttachType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLevelKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevelValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobileNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCampaignId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDate(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setEventId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setScheduleId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Last field, read from offset plus 14, matching bind index 15 in the bindValues
        // overloads.
        entity.setOnboardCCs(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomCCOnboardModResultTO entity, long rowId) {
        // rowId is the value SQLite gave "_id". Storing it turns hasKey true, so later updates and
        // deletes can find this row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CustomCCOnboardModResultTO entity) {
        // Returns null for a null entity, unlike hasKey, which dereferences its argument.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomCCOnboardModResultTO entity) {
        // A null pkId marks an entity that has not been inserted yet. The entity itself must be
        // non-null.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and in-place refresh operations for this
        // type.
        return true;
    }
    
}
