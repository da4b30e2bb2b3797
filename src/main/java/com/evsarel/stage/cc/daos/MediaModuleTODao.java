/*
 * Maps MediaModuleTO objects to rows of the MEDIA_MODULE_TO SQLite table for greenDAO's
 * AbstractDao, which runs the queries, inserts and updates and calls back into this class to bind
 * and read columns. One column order is shared by the Properties ordinals, the column order in
 * createTable, the 1-based bind indexes in both bindValues overloads and the cursor offsets in
 * readKey and readEntity. A column added or moved must therefore change in all of them together.
 * On insert a null pkId lets SQLite choose the row id, which updateKeyAfterInsert copies back into
 * the entity, and getKey and hasKey then read it. createTable has to run before any other call
 * touches the table.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.MediaModuleTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEDIA_MODULE_TO".
*/
public class MediaModuleTODao extends AbstractDao<MediaModuleTO, Long> {

    /**
     * The same table name is also written out as a literal in createTable, in its index statement
     * and in dropTable, so renaming it means changing all of them.
     */
    public static final String TABLENAME = "MEDIA_MODULE_TO";

    /**
     * Properties of entity MediaModuleTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal: ordinal 0 is bind index 1 in bindValues and
         * cursor column offset + 0 in readEntity. The true flag marks pkId as the primary key,
         * stored in the "_id" column.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * createTable puts a unique index on ID, so a second row with the same non-null id fails
         * the insert, while SQLite still allows several rows whose ID is NULL.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Stored in an INTEGER column; bindValues widens it to long for binding and readEntity
         * reads it back with getInt.
         */
        public final static Property ModuleType = new Property(2, Integer.class, "moduleType", false, "MODULE_TYPE");
        public final static Property DisplayText = new Property(3, String.class, "displayText", false, "DISPLAY_TEXT");
        public final static Property AssociatedUrl = new Property(4, String.class, "associatedUrl", false, "ASSOCIATED_URL");
        public final static Property PublisherName = new Property(5, String.class, "publisherName", false, "PUBLISHER_NAME");
        public final static Property PublisherTPic = new Property(6, String.class, "publisherTPic", false, "PUBLISHER_TPIC");
        public final static Property PublisherId = new Property(7, String.class, "publisherId", false, "PUBLISHER_ID");
        /**
         * Read back with getLong, so the full 64-bit value survives a round trip.
         */
        public final static Property UpdateMediaTime = new Property(8, Long.class, "updateMediaTime", false, "UPDATE_MEDIA_TIME");
        /**
         * Last ordinal, 9, which is bind index 10 and cursor column offset + 9.
         */
        public final static Property VideoSeekPosition = new Property(9, Integer.class, "videoSeekPosition", false, "VIDEO_SEEK_POSITION");
    }


    public MediaModuleTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the table configuration.
     */
    public MediaModuleTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index, so with ifNotExists true a
        // rerun on an existing schema skips both. With it false, a second call fails because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is INTEGER PRIMARY KEY, SQLite uses it as the rowid and fills it in itself
        // when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_MODULE_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"MODULE_TYPE\" INTEGER," + // 2: moduleType
                "\"DISPLAY_TEXT\" TEXT," + // 3: displayText
                "\"ASSOCIATED_URL\" TEXT," + // 4: associatedUrl
                "\"PUBLISHER_NAME\" TEXT," + // 5: publisherName
                "\"PUBLISHER_TPIC\" TEXT," + // 6: publisherTPic
                "\"PUBLISHER_ID\" TEXT," + // 7: publisherId
                "\"UPDATE_MEDIA_TIME\" INTEGER," + // 8: updateMediaTime
                "\"VIDEO_SEEK_POSITION\" INTEGER);"); // 9: videoSeekPosition
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MEDIA_MODULE_TO_ID ON MEDIA_MODULE_TO" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw. SQLite
        // removes the unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_MODULE_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaModuleTO entity) {
        // The statement may still carry values from an earlier entity, so they are cleared first.
        // Any parameter then left unbound because its field is null goes to SQLite as NULL.
        stmt.clearBindings();
 
        // A null pkId leaves parameter 1 as NULL, so SQLite assigns the next rowid on insert. A
        // set pkId is written as given.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Integer moduleType = entity.getModuleType();
        if (moduleType != null) {
            // The statement only offers bindLong for integer values, so the Integer is widened: 3
            // binds as 3L.
            stmt.bindLong(3, moduleType);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(4, displayText);
        }
 
        String associatedUrl = entity.getAssociatedUrl();
        if (associatedUrl != null) {
            stmt.bindString(5, associatedUrl);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(6, publisherName);
        }
 
        String publisherTPic = entity.getPublisherTPic();
        if (publisherTPic != null) {
            stmt.bindString(7, publisherTPic);
        }
 
        String publisherId = entity.getPublisherId();
        if (publisherId != null) {
            stmt.bindString(8, publisherId);
        }
 
        Long updateMediaTime = entity.getUpdateMediaTime();
        if (updateMediaTime != null) {
            stmt.bindLong(9, updateMediaTime);
        }
 
        Integer videoSeekPosition = entity.getVideoSeekPosition();
        if (videoSeekPosition != null) {
            // Index 10 is the last of the ten columns, one more than the property ordinal 9.
            stmt.bindLong(10, videoSeekPosition);
        }
    }

    /**
     * Binds the same index for each field as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. The two must stay identical, or the stored row would depend on which
     * statement type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaModuleTO entity) {
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Integer moduleType = entity.getModuleType();
        if (moduleType != null) {
            stmt.bindLong(3, moduleType);
        }
 
        String displayText = entity.getDisplayText();
        if (displayText != null) {
            stmt.bindString(4, displayText);
        }
 
        String associatedUrl = entity.getAssociatedUrl();
        if (associatedUrl != null) {
            stmt.bindString(5, associatedUrl);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(6, publisherName);
        }
 
        String publisherTPic = entity.getPublisherTPic();
        if (publisherTPic != null) {
            stmt.bindString(7, publisherTPic);
        }
 
        String publisherId = entity.getPublisherId();
        if (publisherId != null) {
            stmt.bindString(8, publisherId);
        }
 
        Long updateMediaTime = entity.getUpdateMediaTime();
        if (updateMediaTime != null) {
            stmt.bindLong(9, updateMediaTime);
        }
 
        Integer videoSeekPosition = entity.getVideoSeekPosition();
        if (videoSeekPosition != null) {
            stmt.bindLong(10, videoSeekPosition);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0, so with offset 4 it is read from column 4. Checking
        // isNull first yields null instead of whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MediaModuleTO readEntity(Cursor cursor, int offset) {
        // Reads ten consecutive columns starting at offset. With offset 3, pkId comes from column
        // 3 and videoSeekPosition from column 12. Each isNull check keeps an SQL NULL as a Java
        // null rather than 0.
        MediaModuleTO entity = new MediaModuleTO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // moduleType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // displayText
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // associatedUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // publisherName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // publisherTPic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // publisherId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // updateMediaTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // videoSeekPosition
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaModuleTO entity, int offset) {
        // Refills an existing entity with the same column mapping as the constructor path above,
        // so the two must change together. Every field is overwritten, with null where the column
        // is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModuleType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDisplayText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAssociatedUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPublisherName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublisherTPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPublisherId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateMediaTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setVideoSeekPosition(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MediaModuleTO entity, long rowId) {
        // rowId is the id SQLite gave the new row. Writing it into pkId makes later key-based
        // updates and deletes find this row: rowId 17 becomes pkId 17.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MediaModuleTO entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MediaModuleTO entity) {
        // True only once pkId has been set, either by the caller or by updateKeyAfterInsert after
        // an insert.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that fields can be set after construction, which
        // updateKeyAfterInsert and the in-place readEntity depend on.
        return true;
    }
    
}
