/*
 * Maps Gallery objects to rows of the ten-column GALLERY table for greenDAO. createTable and
 * dropTable are static and manage the table and its unique index on ID. AbstractDao calls
 * bindValues to fill statements, readKey and readEntity to rebuild objects from a cursor, and
 * updateKeyAfterInsert to store the new row id in pkId. Column positions are shared by the
 * Properties ordinals, the CREATE TABLE list, the bind indexes and the cursor offsets, so they
 * must change together.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.Gallery;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GALLERY".
*/
public class GalleryDao extends AbstractDao<Gallery, Long> {

    /**
     * Matches the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "GALLERY";

    /**
     * Properties of entity Gallery.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * pkId is the Long primary key in _id. The ID beside it is a separate text column that
         * carries the unique index.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * Unique through IDX_GALLERY_ID: a second row with the same non-null ID is rejected, while
         * any number of NULL IDs are allowed.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ScheduleId = new Property(2, String.class, "scheduleId", false, "SCHEDULE_ID");
        public final static Property DisplayText = new Property(3, String.class, "displayText", false, "DISPLAY_TEXT");
        public final static Property ArtifactUrl = new Property(4, String.class, "artifactUrl", false, "ARTIFACT_URL");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        /**
         * createdOn is a Long kept unchanged in an INTEGER column.
         */
        public final static Property CreatedOn = new Property(7, Long.class, "createdOn", false, "CREATED_ON");
        public final static Property MediaType = new Property(8, Integer.class, "mediaType", false, "MEDIA_TYPE");
        /**
         * isSelected is an Integer column rather than a boolean, so it is written with bindLong
         * and read with getInt like the other ints.
         */
        public final static Property IsSelected = new Property(9, Integer.class, "isSelected", false, "IS_SELECTED");
    }


    public GalleryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the session on to AbstractDao.
     */
    public GalleryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is used for both the table and the index statement. Without it, a repeat call
        // fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id INTEGER PRIMARY KEY makes it SQLite's rowid, so inserts with no pkId get
        // one assigned. The index on ID is created only after the table.
        db.execSQL("CREATE TABLE " + constraint + "\"GALLERY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"SCHEDULE_ID\" TEXT," + // 2: scheduleId
                "\"DISPLAY_TEXT\" TEXT," + // 3: displayText
                "\"ARTIFACT_URL\" TEXT," + // 4: artifactUrl
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"LOCATION\" TEXT," + // 6: location
                "\"CREATED_ON\" INTEGER," + // 7: createdOn
                "\"MEDIA_TYPE\" INTEGER," + // 8: mediaType
                "\"IS_SELECTED\" INTEGER);"); // 9: isSelected
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GALLERY_ID ON GALLERY" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes IDX_GALLERY_ID along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GALLERY\"";
        db.execSQL(sql);
    }

    /**
     * Writes each non-null field at bind index ordinal + 1. clearBindings runs first because
     * skipped nulls would otherwise keep values from an earlier use of the statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Gallery entity) {
        stmt.clearBindings();
 
        // Leaving pkId unbound when it is null is what lets SQLite choose the id.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        // A null id becomes NULL, which the unique index does not count as a duplicate.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(3, scheduleId);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(4, displayText);
        }
 
        String artifactUrl = entity.getArtifactUrl();
        if (artifactUrl != null) {
            stmt.bindString(5, artifactUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
 
        Long createdOn = entity.getCreatedOn();
        if (createdOn != null) {
            stmt.bindLong(8, createdOn);
        }
 
        Integer mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindLong(9, mediaType);
        }
 
        Integer isSelected = entity.getIsSelected();
        if (isSelected != null) {
            // isSelected has ordinal 9, so it goes to the last index, 10.
            stmt.bindLong(10, isSelected);
        }
    }

    /**
     * Same bindings for a raw SQLiteStatement, and both overloads must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Gallery entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(3, scheduleId);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(4, displayText);
        }
 
        String artifactUrl = entity.getArtifactUrl();
        if (artifactUrl != null) {
            stmt.bindString(5, artifactUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
 
        Long createdOn = entity.getCreatedOn();
        if (createdOn != null) {
            stmt.bindLong(8, createdOn);
        }
 
        Integer mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindLong(9, mediaType);
        }
 
        Integer isSelected = entity.getIsSelected();
        if (isSelected != null) {
            stmt.bindLong(10, isSelected);
        }
    }

    /**
     * Returns the key from column offset, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a Gallery from ten columns starting at offset, checking isNull before each getter so
     * that NULL values stay null. Example: with offset 2, artifactUrl comes from column 6 and
     * isSelected from column 11.
     */
    @Override
    public Gallery readEntity(Cursor cursor, int offset) {
        Gallery entity = new Gallery( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scheduleId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // displayText
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artifactUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createdOn
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // mediaType
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // isSelected
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance from the same columns through its setters. A NULL column
     * clears the matching field, pkId included.
     */
    @Override
    public void readEntity(Cursor cursor, Gallery entity, int offset) {
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScheduleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtifactUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedOn(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMediaType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsSelected(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /**
     * Stores the insert's rowid in pkId so that hasKey becomes true, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Gallery entity, long rowId) {
        entity.setPkId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives null. Otherwise it returns pkId, which may still be null.
     */
    @Override
    public Long getKey(Gallery entity) {
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Gallery entity) {
        return entity.getPkId() != null;
    }

    /**
     * Returns true, because every field has a setter used by readEntity and updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
