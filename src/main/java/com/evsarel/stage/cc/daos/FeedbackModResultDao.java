/*
 * Maps FeedbackModResult objects to rows of a 22-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long held in the "_id" column. createTable and dropTable manage
 * the schema. bindValues writes entity fields into prepared-statement slots 1 to 22, and the
 * readEntity methods read them back from cursor positions offset+0 to offset+21. The column order
 * in Properties, the CREATE statement, the bind indices and the cursor offsets must all agree: a
 * property with ordinal n binds to slot n+1 and is read from offset+n. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity's pkId.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.FeedbackModResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FEEDBACK_MOD_RESULT".
 */
public class FeedbackModResultDao extends AbstractDao<FeedbackModResult, Long> {

    /**
     * Must match the quoted table name used in createTable, dropTable and the index statement,
     * since those strings are written out rather than built from this constant.
     */
    public static final String TABLENAME = "FEEDBACK_MOD_RESULT";

    /**
     * Properties of entity FeedbackModResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name. Only this one has the primary-key flag set, and its column "_id" is the table's
         * INTEGER PRIMARY KEY. For example, PhotoCount has ordinal 9, so it binds to slot 10 and
         * is read from cursor position offset+9.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * This text id is separate from the numeric primary key PkId. Together with SCHEDULE_ID it
         * forms the unique index created in createTable.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ModulePostConfigId = new Property(2, String.class, "modulePostConfigId", false, "MODULE_POST_CONFIG_ID");
        /**
         * Integer properties are stored in INTEGER columns. They are bound through bindLong and
         * read back with getInt, so they round-trip within int range.
         */
        public final static Property AttachType = new Property(3, Integer.class, "attachType", false, "ATTACH_TYPE");
        public final static Property LevelKey = new Property(4, String.class, "levelKey", false, "LEVEL_KEY");
        public final static Property LevelValue = new Property(5, String.class, "levelValue", false, "LEVEL_VALUE");
        public final static Property CampaignId = new Property(6, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property CityName = new Property(7, String.class, "cityName", false, "CITY_NAME");
        public final static Property ScheduleId = new Property(8, String.class, "scheduleId", false, "SCHEDULE_ID");
        public final static Property PhotoCount = new Property(9, Integer.class, "photoCount", false, "PHOTO_COUNT");
        public final static Property VideoCount = new Property(10, Integer.class, "videoCount", false, "VIDEO_COUNT");
        public final static Property StudentCount = new Property(11, Integer.class, "studentCount", false, "STUDENT_COUNT");
        public final static Property TeacherCount = new Property(12, Integer.class, "teacherCount", false, "TEACHER_COUNT");
        public final static Property ParentCount = new Property(13, Integer.class, "parentCount", false, "PARENT_COUNT");
        public final static Property ParticipantCount = new Property(14, Integer.class, "participantCount", false, "PARTICIPANT_COUNT");
        public final static Property TestimonialCount = new Property(15, Integer.class, "testimonialCount", false, "TESTIMONIAL_COUNT");
        public final static Property CheckinLoc = new Property(16, String.class, "checkinLoc", false, "CHECKIN_LOC");
        public final static Property CheckoutLoc = new Property(17, String.class, "checkoutLoc", false, "CHECKOUT_LOC");
        public final static Property MobileNum = new Property(18, String.class, "mobileNum", false, "MOBILE_NUM");
        public final static Property CcUserID = new Property(19, String.class, "ccUserID", false, "CC_USER_ID");
        public final static Property CcUserName = new Property(20, String.class, "ccUserName", false, "CC_USER_NAME");
        /**
         * The last property has ordinal 21, which matches the 22 columns in the CREATE statement
         * and the highest bind slot, 22.
         */
        public final static Property ClasswiseKeys = new Property(21, String.class, "classwiseKeys", false, "CLASSWISE_KEYS");
    }


    /**
     * Builds the DAO without a session. The second constructor also passes the DaoSession to the
     * base class.
     */
    public FeedbackModResultDao(DaoConfig config) {
        super(config);
    }
    
    public FeedbackModResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag controls both the table and the index statement. With ifNotExists false,
        // calling this on an existing table makes SQLite reject the CREATE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is declared INTEGER PRIMARY KEY, SQLite treats it as the rowid, so
        // inserting a NULL key assigns a new id. The index statement that follows makes (ID,
        // SCHEDULE_ID) unique, so a second row with the same non-null pair fails with a constraint
        // error. SQLite treats NULLs as distinct in unique indexes, so rows with a null ID or
        // SCHEDULE_ID never conflict with each other.
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK_MOD_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"MODULE_POST_CONFIG_ID\" TEXT," + // 2: modulePostConfigId
                "\"ATTACH_TYPE\" INTEGER," + // 3: attachType
                "\"LEVEL_KEY\" TEXT," + // 4: levelKey
                "\"LEVEL_VALUE\" TEXT," + // 5: levelValue
                "\"CAMPAIGN_ID\" TEXT," + // 6: campaignId
                "\"CITY_NAME\" TEXT," + // 7: cityName
                "\"SCHEDULE_ID\" TEXT," + // 8: scheduleId
                "\"PHOTO_COUNT\" INTEGER," + // 9: photoCount
                "\"VIDEO_COUNT\" INTEGER," + // 10: videoCount
                "\"STUDENT_COUNT\" INTEGER," + // 11: studentCount
                "\"TEACHER_COUNT\" INTEGER," + // 12: teacherCount
                "\"PARENT_COUNT\" INTEGER," + // 13: parentCount
                "\"PARTICIPANT_COUNT\" INTEGER," + // 14: participantCount
                "\"TESTIMONIAL_COUNT\" INTEGER," + // 15: testimonialCount
                "\"CHECKIN_LOC\" TEXT," + // 16: checkinLoc
                "\"CHECKOUT_LOC\" TEXT," + // 17: checkoutLoc
                "\"MOBILE_NUM\" TEXT," + // 18: mobileNum
                "\"CC_USER_ID\" TEXT," + // 19: ccUserID
                "\"CC_USER_NAME\" TEXT," + // 20: ccUserName
                "\"CLASSWISE_KEYS\" TEXT);"); // 21: classwiseKeys
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FEEDBACK_MOD_RESULT_ID_SCHEDULE_ID " +
                "ON FEEDBACK_MOD_RESULT" +
                " (\"ID\" ASC,\"SCHEDULE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes the unique index created with it. With
        // ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_MOD_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedbackModResult entity) {
        // Clearing is required because a prepared statement keeps its previous bindings. Each null
        // field below skips its bind, so without this step it would silently take the value bound
        // for the previous entity. After clearing, every skipped slot is NULL.
        stmt.clearBindings();
 
        // A null pkId leaves slot 1 NULL, which lets SQLite choose the row id on insert.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        // Slot 2 holds the text id, one half of the unique (ID, SCHEDULE_ID) pair.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String modulePostConfigId = entity.getModulePostConfigId();
        if (modulePostConfigId != null) {
            stmt.bindString(3, modulePostConfigId);
        }
 
        // The Integer is unboxed and widened to long for bindLong. A value of 3 is stored as the
        // SQLite integer 3.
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
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(7, campaignId);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        // Slot 9 holds scheduleId, the second half of the unique index. Two entities with equal
        // non-null id and scheduleId cannot both be inserted.
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(9, scheduleId);
        }
 
        // The count fields in slots 10 to 16 follow the same pattern: bound as longs when present,
        // and NULL when absent.
        Integer photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindLong(10, photoCount);
        }
 
        Integer videoCount = entity.getVideoCount();
        if (videoCount != null) {
            stmt.bindLong(11, videoCount);
        }
 
        Integer studentCount = entity.getStudentCount();
        if (studentCount != null) {
            stmt.bindLong(12, studentCount);
        }
 
        Integer teacherCount = entity.getTeacherCount();
        if (teacherCount != null) {
            stmt.bindLong(13, teacherCount);
        }
 
        Integer parentCount = entity.getParentCount();
        if (parentCount != null) {
            stmt.bindLong(14, parentCount);
        }
 
        Integer participantCount = entity.getParticipantCount();
        if (participantCount != null) {
            stmt.bindLong(15, participantCount);
        }
 
        Integer testimonialCount = entity.getTestimonialCount();
        if (testimonialCount != null) {
            stmt.bindLong(16, testimonialCount);
        }
 
        // The text fields from slot 17 onward are bound as given. An empty string is stored as an
        // empty string, not as NULL.
        String checkinLoc = entity.getCheckinLoc();
        if (checkinLoc != null) {
            stmt.bindString(17, checkinLoc);
        }
 
        String checkoutLoc = entity.getCheckoutLoc();
        if (checkoutLoc != null) {
            stmt.bindString(18, checkoutLoc);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(19, mobileNum);
        }
 
        String ccUserID = entity.getCcUserID();
        if (ccUserID != null) {
            stmt.bindString(20, ccUserID);
        }
 
        String ccUserName = entity.getCcUserName();
        if (ccUserName != null) {
            stmt.bindString(21, ccUserName);
        }
 
        // Slot 22 is the last parameter, matching ordinal 21. Adding a column means extending this
        // method, its twin below, both readEntity methods and the CREATE statement together.
        String classwiseKeys = entity.getClasswiseKeys();
        if (classwiseKeys != null) {
            stmt.bindString(22, classwiseKeys);
        }
    }

    /**
     * Performs the same binding for Android's SQLiteStatement type. Any change to columns or slots
     * has to be repeated here so that both paths write identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedbackModResult entity) {
        // This clear is needed for the same reason as above: it stops a skipped null from
        // inheriting the previous entity's value.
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
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(7, campaignId);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(9, scheduleId);
        }
 
        Integer photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindLong(10, photoCount);
        }
 
        Integer videoCount = entity.getVideoCount();
        if (videoCount != null) {
            stmt.bindLong(11, videoCount);
        }
 
        Integer studentCount = entity.getStudentCount();
        if (studentCount != null) {
            stmt.bindLong(12, studentCount);
        }
 
        Integer teacherCount = entity.getTeacherCount();
        if (teacherCount != null) {
            stmt.bindLong(13, teacherCount);
        }
 
        Integer parentCount = entity.getParentCount();
        if (parentCount != null) {
            stmt.bindLong(14, parentCount);
        }
 
        Integer participantCount = entity.getParticipantCount();
        if (participantCount != null) {
            stmt.bindLong(15, participantCount);
        }
 
        Integer testimonialCount = entity.getTestimonialCount();
        if (testimonialCount != null) {
            stmt.bindLong(16, testimonialCount);
        }
 
        String checkinLoc = entity.getCheckinLoc();
        if (checkinLoc != null) {
            stmt.bindString(17, checkinLoc);
        }
 
        String checkoutLoc = entity.getCheckoutLoc();
        if (checkoutLoc != null) {
            stmt.bindString(18, checkoutLoc);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(19, mobileNum);
        }
 
        String ccUserID = entity.getCcUserID();
        if (ccUserID != null) {
            stmt.bindString(20, ccUserID);
        }
 
        String ccUserName = entity.getCcUserName();
        if (ccUserName != null) {
            stmt.bindString(21, ccUserName);
        }
 
        String classwiseKeys = entity.getClasswiseKeys();
        if (classwiseKeys != null) {
            stmt.bindString(22, classwiseKeys);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's first position. A NULL column gives a null key
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FeedbackModResult readEntity(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column. With offset 0, pkId is
        // read at 0 and photoCount at 9; with offset 22, they are read at 22 and 31. Every isNull
        // check keeps a NULL column as null rather than turning it into 0. Arguments are passed in
        // column order.
        FeedbackModResult entity = new FeedbackModResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modulePostConfigId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // attachType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // levelKey
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // levelValue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // campaignId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // scheduleId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // photoCount
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // videoCount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // studentCount
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // teacherCount
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // parentCount
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // participantCount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // testimonialCount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // checkinLoc
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // checkoutLoc
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mobileNum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ccUserID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ccUserName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // classwiseKeys
        );
        // Each call returns a new object. The overload below refills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedbackModResult entity, int offset) {
        // Refills an existing entity in place. Every field is overwritten, including being set to
        // null when its column is NULL, so no earlier value survives.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModulePostConfigId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttachType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLevelKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevelValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCampaignId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScheduleId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhotoCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setVideoCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStudentCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTeacherCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setParentCount(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setParticipantCount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setTestimonialCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCheckinLoc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCheckoutLoc(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMobileNum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCcUserID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCcUserName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setClasswiseKeys(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FeedbackModResult entity, long rowId) {
        // The row id SQLite returns equals "_id" because that column is the INTEGER PRIMARY KEY.
        // The entity therefore carries its database key from here on.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FeedbackModResult entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FeedbackModResult entity) {
        // True only once pkId is set, either by the caller or by updateKeyAfterInsert after an
        // insert. An entity not yet inserted with a null pkId reports false.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this table may be updated in place,
        // with the primary key identifying each row.
        return true;
    }
    
}
