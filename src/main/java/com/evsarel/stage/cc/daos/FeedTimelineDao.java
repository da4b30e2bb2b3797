/*
 * Maps FeedTimeline objects to and from rows of the SQLite table FEED_TIMELINE through greenDAO's
 * AbstractDao, which calls the overrides here. Each of the 20 fields has one ordinal, fixed in
 * Properties, and it must line up in three places: the column order in createTable, the statement
 * parameter position in bindValues (ordinal plus one), and the cursor column in readEntity (offset
 * plus ordinal). The primary key pkId travels separately: hasKey and getKey read it, readKey reads
 * it straight from a cursor, and updateKeyAfterInsert stores the row id SQLite assigns. Adding or
 * reordering a column means editing every one of these places in step.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.FeedTimeline;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FEED_TIMELINE".
 */
public class FeedTimelineDao extends AbstractDao<FeedTimeline, Long> {

    /**
     * Only the constant carries the table name; createTable and dropTable spell the same name
     * inside their SQL literals, so a rename has to touch all three.
     */
    public static final String TABLENAME = "FEED_TIMELINE";

    /**
     * Properties of entity FeedTimeline.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key, stored in the column named _id
         * rather than a name derived from the field.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * Although this is not the primary key, createTable puts a unique index on its column.
         * Inserting a second row with the same non-null ID fails with a constraint error. SQLite
         * unique indexes still allow any number of NULL values.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property FeedModuleId = new Property(2, String.class, "feedModuleId", false, "FEED_MODULE_ID");
        public final static Property ScheduleId = new Property(3, String.class, "scheduleId", false, "SCHEDULE_ID");
        /**
         * Stored as an SQLite INTEGER, so the full 64-bit Long range fits.
         */
        public final static Property UpdateTime = new Property(4, Long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Integer fields are stored as INTEGER as well. bindValues widens them to long, and
         * readEntity reads them back with getInt.
         */
        public final static Property FeedType = new Property(5, Integer.class, "feedType", false, "FEED_TYPE");
        public final static Property DisplayText = new Property(6, String.class, "displayText", false, "DISPLAY_TEXT");
        public final static Property ArtifactUrl = new Property(7, String.class, "artifactUrl", false, "ARTIFACT_URL");
        public final static Property Description = new Property(8, String.class, "description", false, "DESCRIPTION");
        public final static Property Location = new Property(9, String.class, "location", false, "LOCATION");
        public final static Property CreatorTPic = new Property(10, String.class, "creatorTPic", false, "CREATOR_TPIC");
        public final static Property CreatedBy = new Property(11, String.class, "createdBy", false, "CREATED_BY");
        public final static Property TransNum = new Property(12, Integer.class, "transNum", false, "TRANS_NUM");
        public final static Property UploadStatus = new Property(13, Integer.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property CampaignId = new Property(14, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property EventId = new Property(15, String.class, "eventId", false, "EVENT_ID");
        public final static Property RoundId = new Property(16, String.class, "roundId", false, "ROUND_ID");
        public final static Property TopicCity = new Property(17, String.class, "topicCity", false, "TOPIC_CITY");
        public final static Property InstitutionId = new Property(18, String.class, "institutionId", false, "INSTITUTION_ID");
        /**
         * Highest ordinal, so the row has 20 columns: offsets 0 to 19 when reading, parameters 1
         * to 20 when binding.
         */
        public final static Property FeedArtifactsBucketPath = new Property(19, String.class, "feedArtifactsBucketPath", false, "FEED_ARTIFACTS_BUCKET_PATH");
    }


    /**
     * Builds a DAO with no session attached, using only the table configuration.
     */
    public FeedTimelineDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class along with the table configuration.
     */
    public FeedTimelineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both statements. With ifNotExists true, an existing table and an
        // existing index are both left alone. With false, running this against an existing schema
        // throws on the CREATE TABLE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias. An insert that
        // leaves it NULL gets the next rowid, and that value comes back through
        // updateKeyAfterInsert. The statement after the table adds the unique index on ID.
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_TIMELINE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"FEED_MODULE_ID\" TEXT," + // 2: feedModuleId
                "\"SCHEDULE_ID\" TEXT," + // 3: scheduleId
                "\"UPDATE_TIME\" INTEGER," + // 4: updateTime
                "\"FEED_TYPE\" INTEGER," + // 5: feedType
                "\"DISPLAY_TEXT\" TEXT," + // 6: displayText
                "\"ARTIFACT_URL\" TEXT," + // 7: artifactUrl
                "\"DESCRIPTION\" TEXT," + // 8: description
                "\"LOCATION\" TEXT," + // 9: location
                "\"CREATOR_TPIC\" TEXT," + // 10: creatorTPic
                "\"CREATED_BY\" TEXT," + // 11: createdBy
                "\"TRANS_NUM\" INTEGER," + // 12: transNum
                "\"UPLOAD_STATUS\" INTEGER," + // 13: uploadStatus
                "\"CAMPAIGN_ID\" TEXT," + // 14: campaignId
                "\"EVENT_ID\" TEXT," + // 15: eventId
                "\"ROUND_ID\" TEXT," + // 16: roundId
                "\"TOPIC_CITY\" TEXT," + // 17: topicCity
                "\"INSTITUTION_ID\" TEXT," + // 18: institutionId
                "\"FEED_ARTIFACTS_BUCKET_PATH\" TEXT);"); // 19: feedArtifactsBucketPath
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FEED_TIMELINE_ID ON FEED_TIMELINE" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its indexes, so IDX_FEED_TIMELINE_ID needs no
        // separate statement. With ifExists false, a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_TIMELINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedTimeline entity) {
        // The same compiled statement is reused for many entities, and null fields are skipped
        // below rather than bound. Without clearing, a parameter would keep the previous entity's
        // value; after clearing, every skipped parameter is written as NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, which on insert lets SQLite pick the rowid. A set
        // key writes that exact id.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Parameter positions are the Properties ordinal plus one. For example, id has ordinal
            // 1 and binds at 2, and feedArtifactsBucketPath has ordinal 19 and binds at 20.
            stmt.bindString(2, id);
        }
 
        String feedModuleId = entity.getFeedModuleId();
        if (feedModuleId != null) {
            stmt.bindString(3, feedModuleId);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(4, scheduleId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
 
        Integer feedType = entity.getFeedType();
        if (feedType != null) {
            // The Integer unboxes and widens to long, because SQLite statements bind every integer
            // width through bindLong.
            stmt.bindLong(6, feedType);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(7, displayText);
        }
 
        String artifactUrl = entity.getArtifactUrl();
        if (artifactUrl != null) {
            stmt.bindString(8, artifactUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(10, location);
        }
 
        String creatorTPic = entity.getCreatorTPic();
        if (creatorTPic != null) {
            stmt.bindString(11, creatorTPic);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(12, createdBy);
        }
 
        Integer transNum = entity.getTransNum();
        if (transNum != null) {
            stmt.bindLong(13, transNum);
        }
 
        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(14, uploadStatus);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(15, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(16, eventId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(17, roundId);
        }
 
        String topicCity = entity.getTopicCity();
        if (topicCity != null) {
            stmt.bindString(18, topicCity);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(19, institutionId);
        }
 
        String feedArtifactsBucketPath = entity.getFeedArtifactsBucketPath();
        if (feedArtifactsBucketPath != null) {
            stmt.bindString(20, feedArtifactsBucketPath);
        }
    }

    /**
     * Android's SQLiteStatement overload of the binding above, which greenDAO may call instead of
     * the DatabaseStatement one. Both must bind the same fields at the same positions, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedTimeline entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String feedModuleId = entity.getFeedModuleId();
        if (feedModuleId != null) {
            stmt.bindString(3, feedModuleId);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(4, scheduleId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
 
        Integer feedType = entity.getFeedType();
        if (feedType != null) {
            stmt.bindLong(6, feedType);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(7, displayText);
        }
 
        String artifactUrl = entity.getArtifactUrl();
        if (artifactUrl != null) {
            stmt.bindString(8, artifactUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(10, location);
        }
 
        String creatorTPic = entity.getCreatorTPic();
        if (creatorTPic != null) {
            stmt.bindString(11, creatorTPic);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(12, createdBy);
        }
 
        Integer transNum = entity.getTransNum();
        if (transNum != null) {
            stmt.bindLong(13, transNum);
        }
 
        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(14, uploadStatus);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(15, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(16, eventId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(17, roundId);
        }
 
        String topicCity = entity.getTopicCity();
        if (topicCity != null) {
            stmt.bindString(18, topicCity);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(19, institutionId);
        }
 
        String feedArtifactsBucketPath = entity.getFeedArtifactsBucketPath();
        if (feedArtifactsBucketPath != null) {
            stmt.bindString(20, feedArtifactsBucketPath);
        }
    }

    /**
     * Reads only the key column, at the cursor's offset. A null column gives a null key rather
     * than 0, because getLong would turn NULL into 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FeedTimeline readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in ordinal order, and offset shifts every column when
        // this entity's columns do not start at column 0. For example, with offset 0, feedType
        // comes from column 5; with offset 3, it comes from column 8. Each isNull check keeps SQL
        // NULL as a Java null instead of 0 or a default.
        FeedTimeline entity = new FeedTimeline( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feedModuleId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scheduleId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // feedType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // displayText
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // artifactUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // location
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // creatorTPic
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createdBy
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // transNum
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // uploadStatus
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // campaignId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // eventId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // roundId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // topicCity
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // institutionId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // feedArtifactsBucketPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedTimeline entity, int offset) {
        // Fills an existing instance in place rather than allocating a new one. It uses the same
        // column-to-field mapping as the constructor path above, so the two must change together.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFeedModuleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScheduleId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFeedType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDisplayText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArtifactUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreatorTPic(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreatedBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTransNum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setUploadStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCampaignId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEventId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRoundId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTopicCity(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setInstitutionId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFeedArtifactsBucketPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FeedTimeline entity, long rowId) {
        // The rowId is what SQLite reports for the insert. Because _id aliases rowid, it equals
        // the stored key. Writing it back lets a following update or delete of the same object
        // find its row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FeedTimeline entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FeedTimeline entity) {
        // The entity is dereferenced directly, so callers must pass a non-null object. A new
        // object whose pkId is unset reports false, which tells the base class it has no row yet.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class's update methods run for this entity type.
        return true;
    }
    
}
