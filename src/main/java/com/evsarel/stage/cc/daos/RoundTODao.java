/*
 * Persists RoundTO objects in an SQLite table through greenDAO's AbstractDao, with a Long row id
 * as the key. createTable defines 17 columns and a unique index on ROUND_ID. The two bindValues
 * overloads turn an entity into statement parameters for insert or update. readKey and the two
 * readEntity methods turn cursor rows back into objects. One column order ties all of these
 * together: Property ordinal n is CREATE TABLE column n, bind placeholder n + 1 and cursor column
 * offset + n. Reordering or inserting a field in only one of them shifts every later value into
 * the wrong column.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.RoundTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROUND_TO".
*/
public class RoundTODao extends AbstractDao<RoundTO, Long> {

    /**
     * Must match the quoted table name in the create and drop statements, since both spell it out
     * rather than using this constant.
     */
    public static final String TABLENAME = "ROUND_TO";

    /**
     * Properties of entity RoundTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, held in "_id", which is a column distinct from the text
         * "ID" column declared right after it.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * The text id at ordinal 1 is separate from roundId at ordinal 2; only ROUND_ID carries
         * the unique index.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property RoundId = new Property(2, String.class, "roundId", false, "ROUND_ID");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property CampaignId = new Property(4, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * The start and end dates are Long values stored in INTEGER columns; the shown code gives
         * them no unit.
         */
        public final static Property StartDate = new Property(7, Long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(8, Long.class, "endDate", false, "END_DATE");
        /**
         * level, type, status, roundOrder and autoSchedule are Integer fields in INTEGER columns.
         * The shown code gives no meaning to their values.
         */
        public final static Property Level = new Property(9, Integer.class, "level", false, "LEVEL");
        public final static Property Type = new Property(10, Integer.class, "type", false, "TYPE");
        public final static Property Status = new Property(11, Integer.class, "status", false, "STATUS");
        public final static Property FeedbackModuleID = new Property(12, String.class, "feedbackModuleID", false, "FEEDBACK_MODULE_ID");
        public final static Property WinnerModuleID = new Property(13, String.class, "winnerModuleID", false, "WINNER_MODULE_ID");
        public final static Property RoundOrder = new Property(14, Integer.class, "roundOrder", false, "ROUND_ORDER");
        public final static Property AutoSchedule = new Property(15, Integer.class, "autoSchedule", false, "AUTO_SCHEDULE");
        public final static Property CcOnboardModuleID = new Property(16, String.class, "ccOnboardModuleID", false, "CC_ONBOARD_MODULE_ID");
    }


    public RoundTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the session to AbstractDao along with the configuration; the one-argument form passes
     * only the configuration.
     */
    public RoundTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is applied to both CREATE statements, so a true flag lets the method run
        // again without failing on existing objects.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" aliases SQLite's rowid, so an insert without a key gets a new
        // one. The unique index on ROUND_ID means a second insert with roundId "r1" fails with a
        // constraint error, while rows whose ROUND_ID is NULL do not collide, because SQLite
        // treats NULLs as distinct in unique indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUND_TO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"ROUND_ID\" TEXT," + // 2: roundId
                "\"EVENT_ID\" TEXT," + // 3: eventId
                "\"CAMPAIGN_ID\" TEXT," + // 4: campaignId
                "\"NAME\" TEXT," + // 5: name
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"START_DATE\" INTEGER," + // 7: startDate
                "\"END_DATE\" INTEGER," + // 8: endDate
                "\"LEVEL\" INTEGER," + // 9: level
                "\"TYPE\" INTEGER," + // 10: type
                "\"STATUS\" INTEGER," + // 11: status
                "\"FEEDBACK_MODULE_ID\" TEXT," + // 12: feedbackModuleID
                "\"WINNER_MODULE_ID\" TEXT," + // 13: winnerModuleID
                "\"ROUND_ORDER\" INTEGER," + // 14: roundOrder
                "\"AUTO_SCHEDULE\" INTEGER," + // 15: autoSchedule
                "\"CC_ONBOARD_MODULE_ID\" TEXT);"); // 16: ccOnboardModuleID
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ROUND_TO_ROUND_ID ON ROUND_TO" +
                " (\"ROUND_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; SQLite removes
        // IDX_ROUND_TO_ROUND_ID along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUND_TO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoundTO entity) {
        // The statement is reused across entities, so earlier bindings are cleared; every null
        // field below is skipped and so ends up as NULL.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // A null pkId is left unbound so that SQLite picks the rowid; the placeholder index is
            // the Property ordinal plus one.
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            // roundId goes to placeholder 3, the column behind the unique index, so a duplicate
            // value here makes the insert fail.
            stmt.bindString(3, roundId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(5, campaignId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        Long startDate = entity.getStartDate();
        if (startDate != null) {
            // Long dates are bound as 64-bit integers without conversion.
            stmt.bindLong(8, startDate);
        }
 
        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(9, endDate);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // Integer fields from here on are widened to long for bindLong and come back through
            // getInt in readEntity.
            stmt.bindLong(10, level);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }
 
        String feedbackModuleID = entity.getFeedbackModuleID();
        if (feedbackModuleID != null) {
            stmt.bindString(13, feedbackModuleID);
        }
 
        String winnerModuleID = entity.getWinnerModuleID();
        if (winnerModuleID != null) {
            stmt.bindString(14, winnerModuleID);
        }
 
        Integer roundOrder = entity.getRoundOrder();
        if (roundOrder != null) {
            stmt.bindLong(15, roundOrder);
        }
 
        Integer autoSchedule = entity.getAutoSchedule();
        if (autoSchedule != null) {
            stmt.bindLong(16, autoSchedule);
        }
 
        String ccOnboardModuleID = entity.getCcOnboardModuleID();
        if (ccOnboardModuleID != null) {
            // Placeholder 17 is the last column; a new field would take placeholder 18 and ordinal
            // 17.
            stmt.bindString(17, ccOnboardModuleID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoundTO entity) {
        // Mirrors the DatabaseStatement overload on the Android SQLiteStatement; both overloads
        // must bind the same fields to the same placeholder numbers.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(3, roundId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(5, campaignId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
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
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }
 
        String feedbackModuleID = entity.getFeedbackModuleID();
        if (feedbackModuleID != null) {
            stmt.bindString(13, feedbackModuleID);
        }
 
        String winnerModuleID = entity.getWinnerModuleID();
        if (winnerModuleID != null) {
            stmt.bindString(14, winnerModuleID);
        }
 
        Integer roundOrder = entity.getRoundOrder();
        if (roundOrder != null) {
            stmt.bindLong(15, roundOrder);
        }
 
        Integer autoSchedule = entity.getAutoSchedule();
        if (autoSchedule != null) {
            stmt.bindLong(16, autoSchedule);
        }
 
        String ccOnboardModuleID = entity.getCcOnboardModuleID();
        if (ccOnboardModuleID != null) {
            // The last binding mirrors the one in the other overload; the two methods must change
            // together.
            stmt.bindString(17, ccOnboardModuleID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the cursor, giving null
        // when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RoundTO readEntity(Cursor cursor, int offset) {
        // Column positions are relative to offset so that the row can sit inside a wider joined
        // cursor. With offset 5, pkId is read at column 5 and ccOnboardModuleID at column 21. Each
        // NULL column becomes a Java null rather than a zero or an empty string.
        RoundTO entity = new RoundTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roundId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // campaignId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // startDate
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // endDate
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // level
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feedbackModuleID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // winnerModuleID
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // roundOrder
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // autoSchedule
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // ccOnboardModuleID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoundTO entity, int offset) {
        // Overwrites every field of an existing object from the cursor, nulls included, keeping
        // the same offset layout as the constructor path.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoundId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCampaignId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setEndDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLevel(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFeedbackModuleID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWinnerModuleID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRoundOrder(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setAutoSchedule(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCcOnboardModuleID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RoundTO entity, long rowId) {
        // Called after an insert with the rowid SQLite produced; storing it in the entity lets
        // later updates and deletes target the row.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RoundTO entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoundTO entity) {
        // An entity with a pkId is taken to already have a row; the entity itself must not be
        // null.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True enables the in-place readEntity overload for refreshing existing objects.
        return true;
    }
    
}
