/*
 * Maps WinnerModResult objects to rows of the SQLite table WINNER_MOD_RESULT through greenDAO's
 * AbstractDao, with the Long pkId as the key. Properties gives each field an ordinal from 0 to 25,
 * and every other method uses that order: the table builder lays the columns out in it, both
 * bindValues variants bind field n at statement position n + 1, and both readEntity variants read
 * field n from cursor column offset + n. Writing goes from the entity through bindValues into an
 * insert or update statement. After an insert, updateKeyAfterInsert copies the database row id
 * back into the entity. Reading goes from a cursor through readEntity into either a new entity or
 * an existing one. A change to any column must be made in the same position in Properties,
 * createTable, both bindValues methods and both readEntity methods, or values will land in the
 * wrong fields.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.WinnerModResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WINNER_MOD_RESULT".
 */
public class WinnerModResultDao extends AbstractDao<WinnerModResult, Long> {

    /**
     * Must match the quoted table name used in the CREATE, DROP and CREATE INDEX statements below.
     */
    public static final String TABLENAME = "WINNER_MOD_RESULT";

    /**
     * Properties of entity WinnerModResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property marked as primary key, and it maps to the "_id" column,
         * not "ID". Each property's ordinal is the cursor column relative to offset in readEntity
         * and is one less than its bind position in bindValues.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        /**
         * Not the primary key, despite its name. Together with ScheduleId it makes up the unique
         * index created in createTable.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ModulePostConfigId = new Property(2, String.class, "modulePostConfigId", false, "MODULE_POST_CONFIG_ID");
        /**
         * Integer properties are stored as SQLite INTEGER columns and bound through bindLong, so
         * an Integer value is widened to long on write and read back with getInt.
         */
        public final static Property AttachType = new Property(3, Integer.class, "attachType", false, "ATTACH_TYPE");
        public final static Property LevelKey = new Property(4, String.class, "levelKey", false, "LEVEL_KEY");
        public final static Property LevelValue = new Property(5, String.class, "levelValue", false, "LEVEL_VALUE");
        public final static Property CampaignId = new Property(6, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property CityName = new Property(7, String.class, "cityName", false, "CITY_NAME");
        public final static Property ScheduleId = new Property(8, String.class, "scheduleId", false, "SCHEDULE_ID");
        public final static Property Name = new Property(9, String.class, "name", false, "NAME");
        public final static Property MobileNum = new Property(10, String.class, "mobileNum", false, "MOBILE_NUM");
        public final static Property Rank = new Property(11, Integer.class, "rank", false, "RANK");
        public final static Property Score = new Property(12, Integer.class, "score", false, "SCORE");
        public final static Property InstitutionName = new Property(13, String.class, "institutionName", false, "INSTITUTION_NAME");
        public final static Property City = new Property(14, String.class, "city", false, "CITY");
        public final static Property InstitutionId = new Property(15, String.class, "institutionId", false, "INSTITUTION_ID");
        public final static Property MailId = new Property(16, String.class, "mailId", false, "MAIL_ID");
        /**
         * Long properties such as Date and MoveDate are stored as INTEGER and round-trip through
         * bindLong and getLong without narrowing.
         */
        public final static Property Date = new Property(17, Long.class, "date", false, "DATE");
        public final static Property ParentName = new Property(18, String.class, "parentName", false, "PARENT_NAME");
        public final static Property EventId = new Property(19, String.class, "eventId", false, "EVENT_ID");
        public final static Property MoveState = new Property(20, Integer.class, "moveState", false, "MOVE_STATE");
        public final static Property SourceRoundId = new Property(21, String.class, "sourceRoundId", false, "SOURCE_ROUND_ID");
        public final static Property DestRoundId = new Property(22, String.class, "destRoundId", false, "DEST_ROUND_ID");
        public final static Property MoveType = new Property(23, Integer.class, "moveType", false, "MOVE_TYPE");
        public final static Property MoveDate = new Property(24, Long.class, "moveDate", false, "MOVE_DATE");
        public final static Property TransitionState = new Property(25, Integer.class, "transitionState", false, "TRANSITION_STATE");
    }


    /**
     * Builds the DAO from configuration alone, without a DaoSession.
     */
    public WinnerModResultDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also passes a DaoSession to the greenDAO base class.
     */
    public WinnerModResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and the index, so calling with ifNotExists true
        // on an existing schema makes both statements no-ops instead of errors.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's alias for the rowid, so a row
        // inserted with a NULL _id gets a new id assigned. The unique index on (ID, SCHEDULE_ID)
        // makes a second insert with the same pair fail with a constraint error. SQLite treats
        // NULLs in a unique index as distinct, so rows where either column is null never conflict
        // with each other.
        db.execSQL("CREATE TABLE " + constraint + "\"WINNER_MOD_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"MODULE_POST_CONFIG_ID\" TEXT," + // 2: modulePostConfigId
                "\"ATTACH_TYPE\" INTEGER," + // 3: attachType
                "\"LEVEL_KEY\" TEXT," + // 4: levelKey
                "\"LEVEL_VALUE\" TEXT," + // 5: levelValue
                "\"CAMPAIGN_ID\" TEXT," + // 6: campaignId
                "\"CITY_NAME\" TEXT," + // 7: cityName
                "\"SCHEDULE_ID\" TEXT," + // 8: scheduleId
                "\"NAME\" TEXT," + // 9: name
                "\"MOBILE_NUM\" TEXT," + // 10: mobileNum
                "\"RANK\" INTEGER," + // 11: rank
                "\"SCORE\" INTEGER," + // 12: score
                "\"INSTITUTION_NAME\" TEXT," + // 13: institutionName
                "\"CITY\" TEXT," + // 14: city
                "\"INSTITUTION_ID\" TEXT," + // 15: institutionId
                "\"MAIL_ID\" TEXT," + // 16: mailId
                "\"DATE\" INTEGER," + // 17: date
                "\"PARENT_NAME\" TEXT," + // 18: parentName
                "\"EVENT_ID\" TEXT," + // 19: eventId
                "\"MOVE_STATE\" INTEGER," + // 20: moveState
                "\"SOURCE_ROUND_ID\" TEXT," + // 21: sourceRoundId
                "\"DEST_ROUND_ID\" TEXT," + // 22: destRoundId
                "\"MOVE_TYPE\" INTEGER," + // 23: moveType
                "\"MOVE_DATE\" INTEGER," + // 24: moveDate
                "\"TRANSITION_STATE\" INTEGER);"); // 25: transitionState
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_WINNER_MOD_RESULT_ID_SCHEDULE_ID ON WINNER_MOD_RESULT" +
                " (\"ID\" ASC,\"SCHEDULE_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its index, so no separate DROP INDEX is
        // needed. With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WINNER_MOD_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WinnerModResult entity) {
        // Clearing first matters because a prepared statement can be reused for several entities.
        // Null fields are skipped below rather than bound, so without this a null field would keep
        // the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // Position 1 holds ordinal 0. When pkId is null the _id parameter stays NULL, so on insert
        // SQLite assigns the next rowid.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }

        // Each non-null field is bound at its ordinal plus one. For example, id with ordinal 1
        // goes to position 2, and transitionState with ordinal 25 goes to position 26.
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

        // scheduleId at position 9, together with id at position 2, supplies the two columns
        // checked by the unique index.
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(9, scheduleId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }

        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(11, mobileNum);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(12, rank);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(13, score);
        }

        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(14, institutionName);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(15, city);
        }

        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(16, institutionId);
        }

        String mailId = entity.getMailId();
        if (mailId != null) {
            stmt.bindString(17, mailId);
        }

        // date is a Long, so it is bound with bindLong without conversion.
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(18, date);
        }

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(19, parentName);
        }

        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(20, eventId);
        }

        Integer moveState = entity.getMoveState();
        if (moveState != null) {
            stmt.bindLong(21, moveState);
        }

        String sourceRoundId = entity.getSourceRoundId();
        if (sourceRoundId != null) {
            stmt.bindString(22, sourceRoundId);
        }

        String destRoundId = entity.getDestRoundId();
        if (destRoundId != null) {
            stmt.bindString(23, destRoundId);
        }

        Integer moveType = entity.getMoveType();
        if (moveType != null) {
            stmt.bindLong(24, moveType);
        }

        Long moveDate = entity.getMoveDate();
        if (moveDate != null) {
            stmt.bindLong(25, moveDate);
        }

        // Position 26 is the last one, matching the 26 columns declared in createTable.
        Integer transitionState = entity.getTransitionState();
        if (transitionState != null) {
            stmt.bindLong(26, transitionState);
        }
    }

    /**
     * Same binding as the DatabaseStatement variant above, but for the Android framework
     * SQLiteStatement. The two methods must bind the same fields at the same positions, or inserts
     * will behave differently depending on which statement type is in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WinnerModResult entity) {
        // Cleared for the same reason as in the other variant: skipped null fields must end up as
        // NULL, not as a stale value.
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

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }

        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(11, mobileNum);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(12, rank);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(13, score);
        }

        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(14, institutionName);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(15, city);
        }

        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(16, institutionId);
        }

        String mailId = entity.getMailId();
        if (mailId != null) {
            stmt.bindString(17, mailId);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(18, date);
        }

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(19, parentName);
        }

        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(20, eventId);
        }

        Integer moveState = entity.getMoveState();
        if (moveState != null) {
            stmt.bindLong(21, moveState);
        }

        String sourceRoundId = entity.getSourceRoundId();
        if (sourceRoundId != null) {
            stmt.bindString(22, sourceRoundId);
        }

        String destRoundId = entity.getDestRoundId();
        if (destRoundId != null) {
            stmt.bindString(23, destRoundId);
        }

        Integer moveType = entity.getMoveType();
        if (moveType != null) {
            stmt.bindLong(24, moveType);
        }

        Long moveDate = entity.getMoveDate();
        if (moveDate != null) {
            stmt.bindLong(25, moveDate);
        }

        Integer transitionState = entity.getTransitionState();
        if (transitionState != null) {
            stmt.bindLong(26, transitionState);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start. With offset 0, the key is
        // column 0. If a query places these columns after five others, offset is 5 and the key is
        // read from column 5. A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WinnerModResult readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinals 0 to 25, so the constructor's parameter order must match
        // Properties. Each column is checked with isNull before getInt, getLong or getString, so a
        // NULL column gives a null field rather than a numeric default. For example, with offset 0
        // and a NULL RANK column, rank becomes null, not 0.
        WinnerModResult entity = new WinnerModResult(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modulePostConfigId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // attachType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // levelKey
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // levelValue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // campaignId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // scheduleId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobileNum
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // rank
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // score
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // institutionName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // city
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // institutionId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mailId
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // date
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // parentName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // eventId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // moveState
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sourceRoundId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // destRoundId
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // moveType
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // moveDate
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25) // transitionState
        );
        // Returns a new instance each time. Unlike the overload below, it never touches an
        // existing entity.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WinnerModResult entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, using the same offset
        // arithmetic as the constructor-based read. Fields whose columns are NULL are set to null,
        // so earlier values on the object are replaced, not kept.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModulePostConfigId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttachType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLevelKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevelValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCampaignId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScheduleId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRank(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setScore(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInstitutionName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCity(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInstitutionId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMailId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // date is read with getLong to match the INTEGER column and the Long field.
        entity.setDate(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setParentName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEventId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMoveState(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setSourceRoundId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDestRoundId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMoveType(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setMoveDate(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        // Column offset + 25 is the last column. A cursor row with fewer than offset + 26 columns
        // cannot be read by this method.
        entity.setTransitionState(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
     }

    @Override
    protected final Long updateKeyAfterInsert(WinnerModResult entity, long rowId) {
        // rowId comes from the insert. Because _id is the rowid alias, this value is the stored
        // primary key, and copying it into the entity lets later updates, deletes and key lookups
        // find the row. For example, an entity inserted with a null pkId into a table whose
        // largest rowid is 41 typically receives 42 here.
        entity.setPkId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WinnerModResult entity) {
        // Returns null both for a null entity and for an entity that has not yet been given a
        // pkId.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WinnerModResult entity) {
        // An entity counts as keyed only when pkId is non-null. Unlike getKey, this dereferences
        // the entity directly, so passing null raises a NullPointerException.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated and refreshed in
        // place, not only inserted and read.
        return true;
    }

}
