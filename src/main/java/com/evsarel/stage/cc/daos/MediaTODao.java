/*
 * Maps MediaTO objects to rows of the MEDIA_TO SQLite table through greenDAO's AbstractDao, which
 * calls bindValues to write an entity and readKey or readEntity to turn cursor rows back into
 * objects. The nine columns keep one order across the Properties ordinals, createTable, the bind
 * indexes (ordinal + 1) and the cursor offsets (offset + ordinal). Any edit to one of these must
 * be repeated in the rest. The Long id is the row key: SQLite fills it on insert when it is null,
 * and updateKeyAfterInsert stores the result on the entity for getKey and hasKey.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.MediaTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEDIA_TO".
*/
public class MediaTODao extends AbstractDao<MediaTO, Long> {

    /**
     * The literal is repeated in createTable, its index statement and dropTable, so they must
     * agree.
     */
    public static final String TABLENAME = "MEDIA_TO";

    /**
     * Properties of entity MediaTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property, ordinal 0, lives in "_id". This id is distinct from eventMediaId,
         * which is a separate text column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Together with PublisherId at ordinal 7, it forms the composite unique index built in
         * createTable.
         */
        public final static Property EventMediaId = new Property(1, String.class, "eventMediaId", false, "EVENT_MEDIA_ID");
        public final static Property DisplayText = new Property(2, String.class, "displayText", false, "DISPLAY_TEXT");
        public final static Property MediaUrl = new Property(3, String.class, "mediaUrl", false, "MEDIA_URL");
        /**
         * An Integer in an INTEGER column, bound with bindLong and read with getInt.
         */
        public final static Property MediaType = new Property(4, Integer.class, "mediaType", false, "MEDIA_TYPE");
        public final static Property PublisherName = new Property(5, String.class, "publisherName", false, "PUBLISHER_NAME");
        /**
         * Kept as a Long in an INTEGER column and read with getLong, so no bits are lost.
         */
        public final static Property PublishDate = new Property(6, Long.class, "publishDate", false, "PUBLISH_DATE");
        public final static Property PublisherId = new Property(7, String.class, "publisherId", false, "PUBLISHER_ID");
        /**
         * Last ordinal, 8, which is bind index 9 and cursor column offset + 8.
         */
        public final static Property PublisherPicUrl = new Property(8, String.class, "publisherPicUrl", false, "PUBLISHER_PIC_URL");
    }


    public MediaTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the session to AbstractDao together with the configuration.
     */
    public MediaTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the table and index statements, so with ifNotExists true a
        // repeated call leaves an existing schema alone. With it false, the second call throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" as INTEGER PRIMARY KEY is SQLite's rowid, assigned automatically when NULL is
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EVENT_MEDIA_ID\" TEXT," + // 1: eventMediaId
                "\"DISPLAY_TEXT\" TEXT," + // 2: displayText
                "\"MEDIA_URL\" TEXT," + // 3: mediaUrl
                "\"MEDIA_TYPE\" INTEGER," + // 4: mediaType
                "\"PUBLISHER_NAME\" TEXT," + // 5: publisherName
                "\"PUBLISH_DATE\" INTEGER," + // 6: publishDate
                "\"PUBLISHER_ID\" TEXT," + // 7: publisherId
                "\"PUBLISHER_PIC_URL\" TEXT);"); // 8: publisherPicUrl
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MEDIA_TO_EVENT_MEDIA_ID_PUBLISHER_ID ON MEDIA_TO" +
                " (\"EVENT_MEDIA_ID\" ASC,\"PUBLISHER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL throw. The composite index is removed
        // together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaTO entity) {
        // Clears values left from a previous entity, so a null field below is stored as NULL
        // rather than as the last entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which makes SQLite pick the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eventMediaId = entity.getEventMediaId();
        if (eventMediaId != null) {
            stmt.bindString(2, eventMediaId);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(3, displayText);
        }
 
        String mediaUrl = entity.getMediaUrl();
        if (mediaUrl != null) {
            stmt.bindString(4, mediaUrl);
        }
 
        Integer mediaType = entity.getMediaType();
        if (mediaType != null) {
            // Widened from Integer to long, since the statement binds integers only as long.
            stmt.bindLong(5, mediaType);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(6, publisherName);
        }
 
        Long publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindLong(7, publishDate);
        }
 
        String publisherId = entity.getPublisherId();
        if (publisherId != null) {
            stmt.bindString(8, publisherId);
        }
 
        String publisherPicUrl = entity.getPublisherPicUrl();
        if (publisherPicUrl != null) {
            // Parameter 9 closes the nine-column row.
            stmt.bindString(9, publisherPicUrl);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The index for each
     * field must match there, or rows would differ by statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eventMediaId = entity.getEventMediaId();
        if (eventMediaId != null) {
            stmt.bindString(2, eventMediaId);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(3, displayText);
        }
 
        String mediaUrl = entity.getMediaUrl();
        if (mediaUrl != null) {
            stmt.bindString(4, mediaUrl);
        }
 
        Integer mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindLong(5, mediaType);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(6, publisherName);
        }
 
        Long publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindLong(7, publishDate);
        }
 
        String publisherId = entity.getPublisherId();
        if (publisherId != null) {
            stmt.bindString(8, publisherId);
        }
 
        String publisherPicUrl = entity.getPublisherPicUrl();
        if (publisherPicUrl != null) {
            stmt.bindString(9, publisherPicUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, and a NULL there gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MediaTO readEntity(Cursor cursor, int offset) {
        // Builds the entity from nine consecutive columns starting at offset. With offset 2, id
        // comes from column 2 and publisherPicUrl from column 10. A NULL column gives a null
        // field.
        MediaTO entity = new MediaTO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eventMediaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // displayText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mediaUrl
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // mediaType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // publisherName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // publishDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // publisherId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // publisherPicUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaTO entity, int offset) {
        // Overwrites every field of an existing object using the same offsets as the constructor
        // path, so the two methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventMediaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDisplayText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMediaUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMediaType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPublisherName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublishDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setPublisherId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPublisherPicUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MediaTO entity, long rowId) {
        // The new rowid becomes the entity's id. For example, rowId 42 sets id to 42, so later
        // updates by key reach this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MediaTO entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MediaTO entity) {
        // False until id is set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because MediaTO has setters, which updateKeyAfterInsert and the refilling
        // readEntity need.
        return true;
    }
    
}
