/*
 * Maps FeedbackConfig objects to and from rows of the SQLite table FEEDBACK_CONFIG through
 * greenDAO's AbstractDao, which calls the binding, reading and key hooks defined here. Four places
 * share one column order: the ordinals in Properties, the column list in createTable, the bind
 * indexes (always ordinal plus one) in both bindValues overloads, and the cursor offsets (offset
 * plus ordinal) in readKey and both readEntity methods. Changing a column in one place without the
 * other three shifts every later value into the wrong field. The static createTable must have run
 * on the database before any instance method touches rows.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.FeedbackConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FEEDBACK_CONFIG".
*/
public class FeedbackConfigDao extends AbstractDao<FeedbackConfig, Long> {

    /**
     * Must match the quoted table name used in createTable, dropTable and the index statement,
     * which repeat it as a literal instead of using this constant.
     */
    public static final String TABLENAME = "FEEDBACK_CONFIG";

    /**
     * Properties of entity FeedbackConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is also cursor offset 0 and bind index 1. It is the only property whose
         * primary-key flag is true, and it maps to the _id column.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * This text column is separate from the numeric key pkId above; it takes no part in the
         * key methods further down.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Flag-like columns are kept as nullable Integer rather than boolean, so each one can be
         * null, unset or any stored number; this class does no conversion to true or false.
         */
        public final static Property IsCheckin = new Property(2, Integer.class, "isCheckin", false, "IS_CHECKIN");
        public final static Property IsCheckout = new Property(3, Integer.class, "isCheckout", false, "IS_CHECKOUT");
        public final static Property MediaPhotosCount = new Property(4, Integer.class, "mediaPhotosCount", false, "MEDIA_PHOTOS_COUNT");
        public final static Property MediaVideosCount = new Property(5, Integer.class, "mediaVideosCount", false, "MEDIA_VIDEOS_COUNT");
        public final static Property MediaFeedbackRules = new Property(6, String.class, "mediaFeedbackRules", false, "MEDIA_FEEDBACK_RULES");
        public final static Property IsStudentParticipant = new Property(7, Integer.class, "isStudentParticipant", false, "IS_STUDENT_PARTICIPANT");
        public final static Property IsTeacherParticipant = new Property(8, Integer.class, "isTeacherParticipant", false, "IS_TEACHER_PARTICIPANT");
        public final static Property IsParentParticipant = new Property(9, Integer.class, "isParentParticipant", false, "IS_PARENT_PARTICIPANT");
        public final static Property IsStudentClasswise = new Property(10, Integer.class, "isStudentClasswise", false, "IS_STUDENT_CLASSWISE");
        public final static Property ClasswiseKeys = new Property(11, String.class, "classwiseKeys", false, "CLASSWISE_KEYS");
        public final static Property TestimonialVideoCount = new Property(12, Integer.class, "testimonialVideoCount", false, "TESTIMONIAL_VIDEO_COUNT");
        public final static Property CampaignId = new Property(13, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property DelayedCheckoutPeriod = new Property(14, Integer.class, "delayedCheckoutPeriod", false, "DELAYED_CHECKOUT_PERIOD");
        /**
         * Backed by a unique index in createTable, so two rows with the same non-null
         * moduleAttachId cannot coexist, while SQLite still allows several rows where it is NULL.
         */
        public final static Property ModuleAttachId = new Property(15, String.class, "moduleAttachId", false, "MODULE_ATTACH_ID");
        public final static Property ResultTable = new Property(16, String.class, "resultTable", false, "RESULT_TABLE");
        public final static Property ExternalFormUrl = new Property(17, String.class, "externalFormUrl", false, "EXTERNAL_FORM_URL");
        public final static Property ExternalAllowedFormCount = new Property(18, Integer.class, "externalAllowedFormCount", false, "EXTERNAL_ALLOWED_FORM_COUNT");
        /**
         * Last ordinal is 19, giving 20 columns. A new column would need ordinal 20, bind index 21
         * and cursor offset offset + 20 in every method below.
         */
        public final static Property CcCode = new Property(19, Long.class, "ccCode", false, "CC_CODE");
    }


    /**
     * Builds the DAO without a session; greenDAO's DaoConfig carries the database and table
     * metadata used by the inherited query methods.
     */
    public FeedbackConfigDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to a DaoSession, which greenDAO uses for session-level
     * features such as the identity scope.
     */
    public FeedbackConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "FEEDBACK_CONFIG", so calling it on an existing schema does nothing instead of failing.
        // The same prefix is reused for the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of the SQLite rowid, so an insert
        // that leaves it NULL gets the next row id assigned by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"IS_CHECKIN\" INTEGER," + // 2: isCheckin
                "\"IS_CHECKOUT\" INTEGER," + // 3: isCheckout
                "\"MEDIA_PHOTOS_COUNT\" INTEGER," + // 4: mediaPhotosCount
                "\"MEDIA_VIDEOS_COUNT\" INTEGER," + // 5: mediaVideosCount
                "\"MEDIA_FEEDBACK_RULES\" TEXT," + // 6: mediaFeedbackRules
                "\"IS_STUDENT_PARTICIPANT\" INTEGER," + // 7: isStudentParticipant
                "\"IS_TEACHER_PARTICIPANT\" INTEGER," + // 8: isTeacherParticipant
                "\"IS_PARENT_PARTICIPANT\" INTEGER," + // 9: isParentParticipant
                "\"IS_STUDENT_CLASSWISE\" INTEGER," + // 10: isStudentClasswise
                "\"CLASSWISE_KEYS\" TEXT," + // 11: classwiseKeys
                "\"TESTIMONIAL_VIDEO_COUNT\" INTEGER," + // 12: testimonialVideoCount
                "\"CAMPAIGN_ID\" TEXT," + // 13: campaignId
                "\"DELAYED_CHECKOUT_PERIOD\" INTEGER," + // 14: delayedCheckoutPeriod
                "\"MODULE_ATTACH_ID\" TEXT," + // 15: moduleAttachId
                "\"RESULT_TABLE\" TEXT," + // 16: resultTable
                "\"EXTERNAL_FORM_URL\" TEXT," + // 17: externalFormUrl
                "\"EXTERNAL_ALLOWED_FORM_COUNT\" INTEGER," + // 18: externalAllowedFormCount
                "\"CC_CODE\" INTEGER);"); // 19: ccCode
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FEEDBACK_CONFIG_MODULE_ATTACH_ID ON FEEDBACK_CONFIG" +
                " (\"MODULE_ATTACH_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws from execSQL. In SQLite, dropping
        // the table also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedbackConfig entity) {
        // The statement object is reused across entities. Clearing resets every parameter to NULL,
        // so a field skipped below as null is written as NULL and does not keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // When pkId is null, parameter 1 stays NULL, which lets SQLite pick the row id on insert;
        // updateKeyAfterInsert then copies that id back.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Integer isCheckin = entity.getIsCheckin();
        if (isCheckin != null) {
            // The Integer is unboxed and widened to long because bindLong is the only integer
            // binder; SQLite stores it in the INTEGER column either way.
            stmt.bindLong(3, isCheckin);
        }
 
        Integer isCheckout = entity.getIsCheckout();
        if (isCheckout != null) {
            stmt.bindLong(4, isCheckout);
        }
 
        Integer mediaPhotosCount = entity.getMediaPhotosCount();
        if (mediaPhotosCount != null) {
            stmt.bindLong(5, mediaPhotosCount);
        }
 
        Integer mediaVideosCount = entity.getMediaVideosCount();
        if (mediaVideosCount != null) {
            stmt.bindLong(6, mediaVideosCount);
        }
 
        String mediaFeedbackRules = entity.getMediaFeedbackRules();
        if (mediaFeedbackRules != null) {
            stmt.bindString(7, mediaFeedbackRules);
        }
 
        Integer isStudentParticipant = entity.getIsStudentParticipant();
        if (isStudentParticipant != null) {
            stmt.bindLong(8, isStudentParticipant);
        }
 
        Integer isTeacherParticipant = entity.getIsTeacherParticipant();
        if (isTeacherParticipant != null) {
            stmt.bindLong(9, isTeacherParticipant);
        }
 
        Integer isParentParticipant = entity.getIsParentParticipant();
        if (isParentParticipant != null) {
            stmt.bindLong(10, isParentParticipant);
        }
 
        Integer isStudentClasswise = entity.getIsStudentClasswise();
        if (isStudentClasswise != null) {
            stmt.bindLong(11, isStudentClasswise);
        }
 
        String classwiseKeys = entity.getClasswiseKeys();
        if (classwiseKeys != null) {
            stmt.bindString(12, classwiseKeys);
        }
 
        Integer testimonialVideoCount = entity.getTestimonialVideoCount();
        if (testimonialVideoCount != null) {
            stmt.bindLong(13, testimonialVideoCount);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(14, campaignId);
        }
 
        Integer delayedCheckoutPeriod = entity.getDelayedCheckoutPeriod();
        if (delayedCheckoutPeriod != null) {
            stmt.bindLong(15, delayedCheckoutPeriod);
        }
 
        // A duplicate non-null moduleAttachId bound here makes the insert hit the unique index
        // from createTable. Whether that fails or replaces the row depends on the statement
        // greenDAO prepared.
        String moduleAttachId = entity.getModuleAttachId();
        if (moduleAttachId != null) {
            stmt.bindString(16, moduleAttachId);
        }
 
        String resultTable = entity.getResultTable();
        if (resultTable != null) {
            stmt.bindString(17, resultTable);
        }
 
        String externalFormUrl = entity.getExternalFormUrl();
        if (externalFormUrl != null) {
            stmt.bindString(18, externalFormUrl);
        }
 
        Integer externalAllowedFormCount = entity.getExternalAllowedFormCount();
        if (externalAllowedFormCount != null) {
            stmt.bindLong(19, externalAllowedFormCount);
        }
 
        Long ccCode = entity.getCcCode();
        if (ccCode != null) {
            stmt.bindLong(20, ccCode);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the framework's SQLiteStatement type;
     * the two must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedbackConfig entity) {
        // Clears for the same reason as in the other overload: an absent value must end up as
        // NULL, never as a value left over from an earlier bind.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Integer isCheckin = entity.getIsCheckin();
        if (isCheckin != null) {
            stmt.bindLong(3, isCheckin);
        }
 
        Integer isCheckout = entity.getIsCheckout();
        if (isCheckout != null) {
            stmt.bindLong(4, isCheckout);
        }
 
        Integer mediaPhotosCount = entity.getMediaPhotosCount();
        if (mediaPhotosCount != null) {
            stmt.bindLong(5, mediaPhotosCount);
        }
 
        Integer mediaVideosCount = entity.getMediaVideosCount();
        if (mediaVideosCount != null) {
            stmt.bindLong(6, mediaVideosCount);
        }
 
        String mediaFeedbackRules = entity.getMediaFeedbackRules();
        if (mediaFeedbackRules != null) {
            stmt.bindString(7, mediaFeedbackRules);
        }
 
        Integer isStudentParticipant = entity.getIsStudentParticipant();
        if (isStudentParticipant != null) {
            stmt.bindLong(8, isStudentParticipant);
        }
 
        Integer isTeacherParticipant = entity.getIsTeacherParticipant();
        if (isTeacherParticipant != null) {
            stmt.bindLong(9, isTeacherParticipant);
        }
 
        Integer isParentParticipant = entity.getIsParentParticipant();
        if (isParentParticipant != null) {
            stmt.bindLong(10, isParentParticipant);
        }
 
        Integer isStudentClasswise = entity.getIsStudentClasswise();
        if (isStudentClasswise != null) {
            stmt.bindLong(11, isStudentClasswise);
        }
 
        String classwiseKeys = entity.getClasswiseKeys();
        if (classwiseKeys != null) {
            stmt.bindString(12, classwiseKeys);
        }
 
        Integer testimonialVideoCount = entity.getTestimonialVideoCount();
        if (testimonialVideoCount != null) {
            stmt.bindLong(13, testimonialVideoCount);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(14, campaignId);
        }
 
        Integer delayedCheckoutPeriod = entity.getDelayedCheckoutPeriod();
        if (delayedCheckoutPeriod != null) {
            stmt.bindLong(15, delayedCheckoutPeriod);
        }
 
        String moduleAttachId = entity.getModuleAttachId();
        if (moduleAttachId != null) {
            stmt.bindString(16, moduleAttachId);
        }
 
        String resultTable = entity.getResultTable();
        if (resultTable != null) {
            stmt.bindString(17, resultTable);
        }
 
        String externalFormUrl = entity.getExternalFormUrl();
        if (externalFormUrl != null) {
            stmt.bindString(18, externalFormUrl);
        }
 
        Integer externalAllowedFormCount = entity.getExternalAllowedFormCount();
        if (externalAllowedFormCount != null) {
            stmt.bindLong(19, externalAllowedFormCount);
        }
 
        Long ccCode = entity.getCcCode();
        if (ccCode != null) {
            stmt.bindLong(20, ccCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset lets this table's columns start partway into a
        // wider row, for example one that also holds another table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FeedbackConfig readEntity(Cursor cursor, int offset) {
        // Reads all 20 columns relative to offset, each null-checked so that SQL NULL becomes a
        // Java null rather than 0. For example, with offset 3, pkId comes from column 3 and ccCode
        // from column 22. The constructor arguments must stay in ordinal order.
        FeedbackConfig entity = new FeedbackConfig(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // isCheckin
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isCheckout
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // mediaPhotosCount
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // mediaVideosCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mediaFeedbackRules
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isStudentParticipant
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isTeacherParticipant
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isParentParticipant
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isStudentClasswise
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // classwiseKeys
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // testimonialVideoCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // campaignId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // delayedCheckoutPeriod
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // moduleAttachId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // resultTable
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // externalFormUrl
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // externalAllowedFormCount
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // ccCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedbackConfig entity, int offset) {
        // Overwrites every field of an existing object from the cursor, including setting fields
        // to null for NULL columns, so no value from the object's earlier state survives.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsCheckin(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIsCheckout(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMediaPhotosCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMediaVideosCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMediaFeedbackRules(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsStudentParticipant(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsTeacherParticipant(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsParentParticipant(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsStudentClasswise(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setClasswiseKeys(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTestimonialVideoCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCampaignId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDelayedCheckoutPeriod(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setModuleAttachId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setResultTable(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExternalFormUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExternalAllowedFormCount(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // Last column, offset + 19, matching ordinal 19 of CcCode.
        entity.setCcCode(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FeedbackConfig entity, long rowId) {
        // The row id returned by the insert is written into pkId, so later updates and deletes by
        // key find the row. It is also returned as the key greenDAO records for this entity.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FeedbackConfig entity) {
        // A null entity yields a null key instead of throwing; the same holds for an entity not
        // yet inserted whose pkId is null.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FeedbackConfig entity) {
        // Unlike getKey there is no null check, so the entity passed in must be non-null. The
        // result is true only once pkId is set, by the caller or by updateKeyAfterInsert.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated in place by their
        // key, not only inserted or deleted.
        return true;
    }
    
}
