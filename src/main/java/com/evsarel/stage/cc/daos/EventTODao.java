/*
 * Maps EventTO objects to rows of the EVENT_TO SQLite table for greenDAO. The static createTable
 * and dropTable build and remove the table, while AbstractDao calls the instance methods: the
 * bindValues overloads copy an entity into a prepared statement, readKey and readEntity turn a
 * cursor row back into an entity, and updateKeyAfterInsert stores the row id SQLite assigned. Each
 * column has one position that is shared by the Properties ordinals, the CREATE TABLE list, the
 * 1-based bind indexes and the cursor offsets, so adding or moving a column means changing all of
 * them. pkId is the key in _id, and EVENT_ID is unique.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.EventTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_TO".
*/
public class EventTODao extends AbstractDao<EventTO, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "EVENT_TO";

    /**
     * Properties of entity EventTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks pkId as the primary key, stored in the _id column.
         * For every property, the ordinal is the column's place in createTable and its cursor
         * index relative to offset in readEntity, and it is one less than its bind index in
         * bindValues.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * A text id kept apart from pkId. The key greenDAO uses is pkId, not this field, and
         * createTable puts no index on ID.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Backed by the unique index IDX_EVENT_TO_EVENT_ID, so two rows cannot share a non-null
         * EVENT_ID.
         */
        public final static Property EventId = new Property(2, String.class, "eventId", false, "EVENT_ID");
        public final static Property CampaignId = new Property(3, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * Start and end dates are stored in INTEGER columns as whatever Long the entity carries,
         * and this class does no conversion on them.
         */
        public final static Property StartDate = new Property(7, Long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(8, Long.class, "endDate", false, "END_DATE");
        /**
         * Integer properties such as Level map to INTEGER columns. bindValues widens them with
         * bindLong, and readEntity narrows them back with getInt.
         */
        public final static Property Level = new Property(9, Integer.class, "level", false, "LEVEL");
        /**
         * EventColorCode is a Long, unlike the Integer counts around it, so it is written with
         * bindLong and read with getLong without narrowing to int.
         */
        public final static Property EventColorCode = new Property(10, Long.class, "eventColorCode", false, "EVENT_COLOR_CODE");
        public final static Property EventType = new Property(11, Integer.class, "eventType", false, "EVENT_TYPE");
        public final static Property CategoryName = new Property(12, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategoryDescription = new Property(13, String.class, "categoryDescription", false, "CATEGORY_DESCRIPTION");
        public final static Property BgImgUrl = new Property(14, String.class, "bgImgUrl", false, "BG_IMG_URL");
        public final static Property NotifyCount = new Property(15, Integer.class, "notifyCount", false, "NOTIFY_COUNT");
        public final static Property FeedCount = new Property(16, Integer.class, "feedCount", false, "FEED_COUNT");
        public final static Property PhotoCount = new Property(17, Integer.class, "photoCount", false, "PHOTO_COUNT");
        public final static Property Visibility = new Property(18, Integer.class, "visibility", false, "VISIBILITY");
        public final static Property EventFeature = new Property(19, Integer.class, "eventFeature", false, "EVENT_FEATURE");
        public final static Property AutoSchedule = new Property(20, Integer.class, "autoSchedule", false, "AUTO_SCHEDULE");
    }


    /**
     * Passes the table and column configuration to AbstractDao without a session.
     */
    public EventTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the session on to AbstractDao.
     */
    public EventTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the same IF NOT EXISTS prefix goes into both the table statement
        // and the index statement, so a second call leaves the existing schema alone. With false,
        // a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert that
        // leaves it NULL gets a fresh id. The unique index on EVENT_ID is created right after this
        // statement, because the table must exist first.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"EVENT_ID\" TEXT," + // 2: eventId
                "\"CAMPAIGN_ID\" TEXT," + // 3: campaignId
                "\"NAME\" TEXT," + // 4: name
                "\"TITLE\" TEXT," + // 5: title
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"START_DATE\" INTEGER," + // 7: startDate
                "\"END_DATE\" INTEGER," + // 8: endDate
                "\"LEVEL\" INTEGER," + // 9: level
                "\"EVENT_COLOR_CODE\" INTEGER," + // 10: eventColorCode
                "\"EVENT_TYPE\" INTEGER," + // 11: eventType
                "\"CATEGORY_NAME\" TEXT," + // 12: categoryName
                "\"CATEGORY_DESCRIPTION\" TEXT," + // 13: categoryDescription
                "\"BG_IMG_URL\" TEXT," + // 14: bgImgUrl
                "\"NOTIFY_COUNT\" INTEGER," + // 15: notifyCount
                "\"FEED_COUNT\" INTEGER," + // 16: feedCount
                "\"PHOTO_COUNT\" INTEGER," + // 17: photoCount
                "\"VISIBILITY\" INTEGER," + // 18: visibility
                "\"EVENT_FEATURE\" INTEGER," + // 19: eventFeature
                "\"AUTO_SCHEDULE\" INTEGER);"); // 20: autoSchedule
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_EVENT_TO_EVENT_ID ON EVENT_TO" +
                " (\"EVENT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error. SQLite drops the EVENT_ID
        // index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_TO\"";
        db.execSQL(sql);
    }

    /**
     * Copies every non-null field of the entity into the statement at bind index ordinal + 1,
     * since statement parameters start at 1. A null field is skipped and so stays NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EventTO entity) {
        // Clearing first matters because null fields are never bound. If the statement was used
        // before, a skipped index would otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        // A null pkId leaves _id unbound, so SQLite assigns the row id on insert, and
        // updateKeyAfterInsert then copies it back into the entity.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        // A null eventId is stored as NULL. SQLite's unique index treats NULLs as distinct, so
        // many rows may have no EVENT_ID, while a repeated non-null value is rejected.
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(4, campaignId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        Long startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(8, startDate);
        }
 
        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(9, endDate);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer is unboxed and widened to long, and SQLite keeps it in the INTEGER
            // column either way.
            stmt.bindLong(10, level);
        }
 
        Long eventColorCode = entity.getEventColorCode();
        if (eventColorCode != null) {
            stmt.bindLong(11, eventColorCode);
        }
 
        Integer eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindLong(12, eventType);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
 
        String categoryDescription = entity.getCategoryDescription();
        if (categoryDescription != null) {
            stmt.bindString(14, categoryDescription);
        }
 
        String bgImgUrl = entity.getBgImgUrl();
        if (bgImgUrl != null) {
            stmt.bindString(15, bgImgUrl);
        }
 
        Integer notifyCount = entity.getNotifyCount();
        if (notifyCount != null) {
            stmt.bindLong(16, notifyCount);
        }
 
        Integer feedCount = entity.getFeedCount();
        if (feedCount != null) {
            stmt.bindLong(17, feedCount);
        }
 
        Integer photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindLong(18, photoCount);
        }
 
        Integer visibility = entity.getVisibility();
        if (visibility != null) {
            stmt.bindLong(19, visibility);
        }
 
        Integer eventFeature = entity.getEventFeature();
        if (eventFeature != null) {
            stmt.bindLong(20, eventFeature);
        }
 
        Integer autoSchedule = entity.getAutoSchedule();
        if (autoSchedule != null) {
            // autoSchedule has ordinal 20 and therefore bind index 21, the last of the 21 columns.
            stmt.bindLong(21, autoSchedule);
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement instead of greenDAO's DatabaseStatement
     * wrapper. The two overloads are kept alike line for line, so a change to one needs the same
     * change here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EventTO entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(4, campaignId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        Long startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(8, startDate);
        }
 
        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(9, endDate);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(10, level);
        }
 
        Long eventColorCode = entity.getEventColorCode();
        if (eventColorCode != null) {
            stmt.bindLong(11, eventColorCode);
        }
 
        Integer eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindLong(12, eventType);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
 
        String categoryDescription = entity.getCategoryDescription();
        if (categoryDescription != null) {
            stmt.bindString(14, categoryDescription);
        }
 
        String bgImgUrl = entity.getBgImgUrl();
        if (bgImgUrl != null) {
            stmt.bindString(15, bgImgUrl);
        }
 
        Integer notifyCount = entity.getNotifyCount();
        if (notifyCount != null) {
            stmt.bindLong(16, notifyCount);
        }
 
        Integer feedCount = entity.getFeedCount();
        if (feedCount != null) {
            stmt.bindLong(17, feedCount);
        }
 
        Integer photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindLong(18, photoCount);
        }
 
        Integer visibility = entity.getVisibility();
        if (visibility != null) {
            stmt.bindLong(19, visibility);
        }
 
        Integer eventFeature = entity.getEventFeature();
        if (eventFeature != null) {
            stmt.bindLong(20, eventFeature);
        }
 
        Integer autoSchedule = entity.getAutoSchedule();
        if (autoSchedule != null) {
            stmt.bindLong(21, autoSchedule);
        }
    }

    /**
     * Reads only the key column at offset, and returns null rather than 0 when _id is NULL in that
     * row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new EventTO from 21 consecutive cursor columns starting at offset. getLong and
     * getInt return primitives, so isNull is checked first to keep a NULL column null instead of
     * turning it into a number, and the String columns are checked the same way. Example: with
     * offset 3, pkId comes from column 3, title from column 8 and autoSchedule from column 23.
     */
    @Override
    public EventTO readEntity(Cursor cursor, int offset) {
        EventTO entity = new EventTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // campaignId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // startDate
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // endDate
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // level
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // eventColorCode
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // eventType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // categoryName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // categoryDescription
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bgImgUrl
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // notifyCount
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // feedCount
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // photoCount
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // visibility
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // eventFeature
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // autoSchedule
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the same column layout through its setters, keeping the same
     * object. Each value, pkId included, is overwritten, so a NULL column clears the field.
     */
    @Override
    public void readEntity(Cursor cursor, EventTO entity, int offset) {
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCampaignId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setEndDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLevel(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setEventColorCode(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setEventType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCategoryName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCategoryDescription(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBgImgUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNotifyCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFeedCount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPhotoCount(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setVisibility(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setEventFeature(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setAutoSchedule(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
     }
    
    /**
     * Receives the rowid SQLite assigned on insert. Storing it in pkId lets getKey and hasKey see
     * the entity as persisted, and the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(EventTO entity, long rowId) {
        entity.setPkId(rowId);
        return rowId;
    }
    
    /**
     * Returns the key without touching the database, and gives null for a null entity.
     */
    @Override
    public Long getKey(EventTO entity) {
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /**
     * True once pkId is set, either by the caller or by updateKeyAfterInsert after an insert.
     */
    @Override
    public boolean hasKey(EventTO entity) {
        return entity.getPkId() != null;
    }

    /**
     * Returns true. Every column has a setter, and both the in-place readEntity and
     * updateKeyAfterInsert depend on those setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
