/*
 * Maps AlbumFeed entities to the ALBUM_FEED SQLite table for greenDAO. Properties, the CREATE
 * TABLE column list, the 1-based bind positions and the 0-based cursor offsets all share one
 * column order, pkId through transNum, so adding or moving a column means changing all four
 * together. bindValues writes an entity into a prepared statement, readEntity and readKey rebuild
 * it from a cursor row, and updateKeyAfterInsert copies the new row id back. A unique index on
 * SCHEDULE_ID, FEED_MODULE_ID and GALLERY_ARTIFACT_ID rejects a second row with the same three
 * non-null values.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.AlbumFeed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALBUM_FEED".
*/
public class AlbumFeedDao extends AbstractDao<AlbumFeed, Long> {

    public static final String TABLENAME = "ALBUM_FEED";

    /**
     * Properties of entity AlbumFeed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks pkId as the key property, stored in the _id column.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property FeedModuleId = new Property(1, String.class, "feedModuleId", false, "FEED_MODULE_ID");
        public final static Property GalleryArtifactId = new Property(2, String.class, "galleryArtifactId", false, "GALLERY_ARTIFACT_ID");
        public final static Property ArtifactUrl = new Property(3, String.class, "artifactUrl", false, "ARTIFACT_URL");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property ScheduleId = new Property(5, String.class, "scheduleId", false, "SCHEDULE_ID");
        /**
         * TransNum is bound with bindLong but read with getInt, so stored values must fit in 32
         * bits to round-trip.
         */
        public final static Property TransNum = new Property(6, Integer.class, "transNum", false, "TRANS_NUM");
    }


    public AlbumFeedDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumFeedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so createTable(db, true) on an
        // existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so an insert with pkId
        // left unbound gets the next id. In the unique index below, SQLite treats NULLs as
        // distinct, so rows with a null in any of the three columns never conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_FEED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"FEED_MODULE_ID\" TEXT," + // 1: feedModuleId
                "\"GALLERY_ARTIFACT_ID\" TEXT," + // 2: galleryArtifactId
                "\"ARTIFACT_URL\" TEXT," + // 3: artifactUrl
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"SCHEDULE_ID\" TEXT," + // 5: scheduleId
                "\"TRANS_NUM\" INTEGER);"); // 6: transNum
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ALBUM_FEED_SCHEDULE_ID_FEED_MODULE_ID_GALLERY_ARTIFACT_ID ON ALBUM_FEED" +
                " (\"SCHEDULE_ID\" ASC,\"FEED_MODULE_ID\" ASC,\"GALLERY_ARTIFACT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing; the unique index
        // is dropped along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_FEED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumFeed entity) {
        // Statements are reused and null fields are skipped rather than bound. Clearing first
        // stops a null field from keeping the previous entity's value, because cleared parameters
        // bind as NULL.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // Bind positions are 1-based, so pkId goes to position 1 although its column index is
            // 0. A null pkId stays unbound so SQLite assigns the id.
            stmt.bindLong(1, pkId);
        }
 
        String feedModuleId = entity.getFeedModuleId();
        if (feedModuleId != null) {
            stmt.bindString(2, feedModuleId);
        }
 
        String galleryArtifactId = entity.getGalleryArtifactId();
        if (galleryArtifactId != null) {
            stmt.bindString(3, galleryArtifactId);
        }
 
        String artifactUrl = entity.getArtifactUrl();
        if (artifactUrl != null) {
            stmt.bindString(4, artifactUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(6, scheduleId);
        }
 
        Integer transNum = entity.getTransNum();
        if (transNum != null) {
            stmt.bindLong(7, transNum);
        }
    }

    /**
     * This overload binds the same values for the platform SQLiteStatement, so it must stay in
     * step with the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumFeed entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String feedModuleId = entity.getFeedModuleId();
        if (feedModuleId != null) {
            stmt.bindString(2, feedModuleId);
        }
 
        String galleryArtifactId = entity.getGalleryArtifactId();
        if (galleryArtifactId != null) {
            stmt.bindString(3, galleryArtifactId);
        }
 
        String artifactUrl = entity.getArtifactUrl();
        if (artifactUrl != null) {
            stmt.bindString(4, artifactUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(6, scheduleId);
        }
 
        Integer transNum = entity.getTransNum();
        if (transNum != null) {
            stmt.bindLong(7, transNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at offset, which is nonzero when
        // other columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlbumFeed readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. For example, with offset 0 a row (5, 'm1',
        // NULL, ...) gives pkId 5, feedModuleId "m1" and galleryArtifactId null.
        AlbumFeed entity = new AlbumFeed( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // feedModuleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // galleryArtifactId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // artifactUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // scheduleId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // transNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlbumFeed entity, int offset) {
        // Overwrites every field of an existing instance, including setting null where the column
        // is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeedModuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGalleryArtifactId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArtifactUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScheduleId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTransNum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlbumFeed entity, long rowId) {
        // Copies SQLite's row id into the entity so later updates and deletes by key find this
        // row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlbumFeed entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AlbumFeed entity) {
        // Unlike getKey, this dereferences entity, so a null entity throws NullPointerException.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities of this type to be updated after they are loaded.
        return true;
    }
    
}
