/*
 * Maps CityInstSummary objects to the CITY_INST_SUMMARY SQLite table through greenDAO's
 * AbstractDao: a Long key, six text columns and eight whole-number counters or flags, fourteen
 * columns in all. createTable adds a unique index over user id, campaign id and city, so each such
 * triple can occupy one row. The Properties ordinals fix the column order that bindValues (ordinal
 * plus one) and readKey and readEntity (offset plus ordinal) share, so all of them must change
 * together when a column is added or moved. After an insert, updateKeyAfterInsert copies the
 * generated row id into the entity for getKey and hasKey.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.CityInstSummary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY_INST_SUMMARY".
*/
public class CityInstSummaryDao extends AbstractDao<CityInstSummary, Long> {

    /**
     * The statements in createTable and dropTable repeat this name as literals, so a rename must
     * reach them too.
     */
    public static final String TABLENAME = "CITY_INST_SUMMARY";

    /**
     * Properties of entity CityInstSummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key on _id; the remaining ordinals run 1 to 13 in the same order as the
         * columns in createTable.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property CcUserId = new Property(1, String.class, "ccUserId", false, "CC_USER_ID");
        public final static Property Ecid = new Property(2, String.class, "ecid", false, "ECID");
        public final static Property CampaignId = new Property(3, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property TopicCityName = new Property(5, String.class, "topicCityName", false, "TOPIC_CITY_NAME");
        /**
         * The eight Integer properties are stored in INTEGER columns, bound through bindLong and
         * read back with getInt.
         */
        public final static Property Target = new Property(6, Integer.class, "target", false, "TARGET");
        public final static Property Scheduled = new Property(7, Integer.class, "scheduled", false, "SCHEDULED");
        public final static Property InProgress = new Property(8, Integer.class, "inProgress", false, "IN_PROGRESS");
        public final static Property Reached = new Property(9, Integer.class, "reached", false, "REACHED");
        public final static Property Rejected = new Property(10, Integer.class, "rejected", false, "REJECTED");
        public final static Property MainCC = new Property(11, Integer.class, "mainCC", false, "MAIN_CC");
        /**
         * The only text column after the numeric block, at ordinal 12, bound at position 13 and
         * read at offset plus 12.
         */
        public final static Property GalleryResultTableName = new Property(12, String.class, "galleryResultTableName", false, "GALLERY_RESULT_TABLE_NAME");
        public final static Property CustomCC = new Property(13, Integer.class, "customCC", false, "CUSTOM_CC");
    }

    public CityInstSummaryDao(DaoConfig config) {
        super(config);
    }
    
    public CityInstSummaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix guards both the table and the index, so a call with true on an existing
        // schema does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The index statement below splits the table name across two literals ("ON C" and
        // "ITY_INST_SUMMARY"), which concatenate to the full name; editing one half alone breaks
        // it. The index makes the triple (CC_USER_ID, CAMPAIGN_ID, CITY) unique, so a second row
        // for the same user, campaign and city fails, while SQLite treats rows with a NULL in any
        // of the three as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_INST_SUMMARY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"CC_USER_ID\" TEXT," + // 1: ccUserId
                "\"ECID\" TEXT," + // 2: ecid
                "\"CAMPAIGN_ID\" TEXT," + // 3: campaignId
                "\"CITY\" TEXT," + // 4: city
                "\"TOPIC_CITY_NAME\" TEXT," + // 5: topicCityName
                "\"TARGET\" INTEGER," + // 6: target
                "\"SCHEDULED\" INTEGER," + // 7: scheduled
                "\"IN_PROGRESS\" INTEGER," + // 8: inProgress
                "\"REACHED\" INTEGER," + // 9: reached
                "\"REJECTED\" INTEGER," + // 10: rejected
                "\"MAIN_CC\" INTEGER," + // 11: mainCC
                "\"GALLERY_RESULT_TABLE_NAME\" TEXT," + // 12: galleryResultTableName
                "\"CUSTOM_CC\" INTEGER);"); // 13: customCC
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CITY_INST_SUMMARY_CC_USER_ID_CAMPAIGN_ID_CITY ON C" +
                "ITY_INST_SUMMARY (\"CC_USER_ID\" ASC,\"CAMPAIGN_ID\" ASC,\"CITY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_INST_SUMMARY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CityInstSummary entity) {
        // Clearing resets all fourteen positions to NULL, so every field skipped below as null is
        // stored as NULL rather than the value bound before.
        stmt.clearBindings();
 
        // _id aliases the SQLite row id, so leaving pkId unbound lets SQLite assign the key on
        // insert.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        // Text fields bind at ordinal plus one: ccUserId at 2 through topicCityName at 6.
        String ccUserId = entity.getCcUserId();
        if (ccUserId != null) {
            stmt.bindString(2, ccUserId);
        }
 
        String ecid = entity.getEcid();
        if (ecid != null) {
            stmt.bindString(3, ecid);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(4, campaignId);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String topicCityName = entity.getTopicCityName();
        if (topicCityName != null) {
            stmt.bindString(6, topicCityName);
        }
 
        // Each Integer widens to long for bindLong; for example target 5 binds 5 at position 7,
        // while a null city leaves position 5 NULL.
        Integer target = entity.getTarget();
        if (target != null) {
            stmt.bindLong(7, target);
        }
 
        Integer scheduled = entity.getScheduled();
        if (scheduled != null) {
            stmt.bindLong(8, scheduled);
        }
 
        Integer inProgress = entity.getInProgress();
        if (inProgress != null) {
            stmt.bindLong(9, inProgress);
        }
 
        Integer reached = entity.getReached();
        if (reached != null) {
            stmt.bindLong(10, reached);
        }
 
        Integer rejected = entity.getRejected();
        if (rejected != null) {
            stmt.bindLong(11, rejected);
        }
 
        Integer mainCC = entity.getMainCC();
        if (mainCC != null) {
            stmt.bindLong(12, mainCC);
        }
 
        // The text column between the numeric ones, at position 13.
        String galleryResultTableName = entity.getGalleryResultTableName();
        if (galleryResultTableName != null) {
            stmt.bindString(13, galleryResultTableName);
        }
 
        // customCC, ordinal 13, binds at 14, the last parameter.
        Integer customCC = entity.getCustomCC();
        if (customCC != null) {
            stmt.bindLong(14, customCC);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityInstSummary entity) {
        // The SQLiteStatement overload repeats the same fourteen positions and null checks as the
        // DatabaseStatement one; a column change must be made in both.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String ccUserId = entity.getCcUserId();
        if (ccUserId != null) {
            stmt.bindString(2, ccUserId);
        }
 
        String ecid = entity.getEcid();
        if (ecid != null) {
            stmt.bindString(3, ecid);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(4, campaignId);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String topicCityName = entity.getTopicCityName();
        if (topicCityName != null) {
            stmt.bindString(6, topicCityName);
        }
 
        Integer target = entity.getTarget();
        if (target != null) {
            stmt.bindLong(7, target);
        }
 
        Integer scheduled = entity.getScheduled();
        if (scheduled != null) {
            stmt.bindLong(8, scheduled);
        }
 
        Integer inProgress = entity.getInProgress();
        if (inProgress != null) {
            stmt.bindLong(9, inProgress);
        }
 
        Integer reached = entity.getReached();
        if (reached != null) {
            stmt.bindLong(10, reached);
        }
 
        Integer rejected = entity.getRejected();
        if (rejected != null) {
            stmt.bindLong(11, rejected);
        }
 
        Integer mainCC = entity.getMainCC();
        if (mainCC != null) {
            stmt.bindLong(12, mainCC);
        }
 
        String galleryResultTableName = entity.getGalleryResultTableName();
        if (galleryResultTableName != null) {
            stmt.bindString(13, galleryResultTableName);
        }
 
        Integer customCC = entity.getCustomCC();
        if (customCC != null) {
            stmt.bindLong(14, customCC);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset plus 0; NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CityInstSummary readEntity(Cursor cursor, int offset) {
        // Reads fourteen columns in ordinal order into the constructor, using getString for text
        // and getInt for the INTEGER counters; with offset 0, target is column 6 and customCC
        // column 13, and each isNull check keeps NULL as null rather than 0.
        CityInstSummary entity = new CityInstSummary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ccUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ecid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // campaignId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topicCityName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // target
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // scheduled
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // inProgress
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // reached
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // rejected
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // mainCC
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // galleryResultTableName
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // customCC
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CityInstSummary entity, int offset) {
        // Sets all fourteen fields of an existing instance from the same columns, setting a field
        // back to null when its column is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCcUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEcid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCampaignId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicCityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getInt returns an int, which matches the Integer fields that bindValues writes.
        entity.setTarget(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setScheduled(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInProgress(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setReached(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRejected(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMainCC(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setGalleryResultTableName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCustomCC(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CityInstSummary entity, long rowId) {
        // rowId is the value SQLite stored in _id, so an entity inserted without a key now reports
        // one.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CityInstSummary entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityInstSummary entity) {
        // Dereferences the entity without a null check, so it needs a non-null entity; a null pkId
        // means no key yet.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // The entity exposes setters, which updateKeyAfterInsert and the in-place readEntity rely
        // on.
        return true;
    }

}
