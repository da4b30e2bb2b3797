/*
 * Maps Schedule objects to rows of the SCHEDULE SQLite table for greenDAO's AbstractDao, which
 * runs the inserts, queries and updates through the hooks below. createTable and dropTable manage
 * the schema. The two bindValues overloads copy an entity's twenty fields into statement
 * parameters, and readEntity and readKey copy cursor columns back into objects. Each column has
 * one fixed position shared by the Properties ordinals, the CREATE TABLE column order, the bind
 * indexes (position plus one) and the cursor offsets, so adding or reordering a field means
 * changing all of them together. After an insert, updateKeyAfterInsert writes the new row id back
 * into pkId.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.common.pojos.Schedule;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCHEDULE".
*/
public class ScheduleDao extends AbstractDao<Schedule, Long> {

    /**
     * Table name for AbstractDao and for callers; the SQL strings in createTable and dropTable
     * spell the name out themselves, so renaming the table means editing them as well.
     */
    public static final String TABLENAME = "SCHEDULE";

    /**
     * Properties of entity Schedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is the column's position: pkId is 0, so it is bound
         * at parameter 1 and read from cursor offset + 0. The true flag makes it the key column
         * "_id".
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CampaignId = new Property(2, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property RoundId = new Property(4, String.class, "roundId", false, "ROUND_ID");
        public final static Property TopicCity = new Property(5, String.class, "topicCity", false, "TOPIC_CITY");
        /**
         * Dates and times are stored as INTEGER and read back with getLong; no unit conversion
         * happens here, so the row holds whatever number the entity holds.
         */
        public final static Property ScheduleDate = new Property(6, Long.class, "scheduleDate", false, "SCHEDULE_DATE");
        public final static Property VenueName = new Property(7, String.class, "venueName", false, "VENUE_NAME");
        public final static Property VenueAddress = new Property(8, String.class, "venueAddress", false, "VENUE_ADDRESS");
        public final static Property Latlong = new Property(9, String.class, "latlong", false, "LATLONG");
        public final static Property Checkintime = new Property(10, Long.class, "checkintime", false, "CHECKINTIME");
        public final static Property Checkouttime = new Property(11, Long.class, "checkouttime", false, "CHECKOUTTIME");
        /**
         * State is an Integer that bindValues widens to a long and readEntity narrows back with
         * getInt.
         */
        public final static Property State = new Property(12, Integer.class, "state", false, "STATE");
        public final static Property InstitutionName = new Property(13, String.class, "institutionName", false, "INSTITUTION_NAME");
        public final static Property InstitutionId = new Property(14, String.class, "institutionId", false, "INSTITUTION_ID");
        public final static Property InstitutionBranch = new Property(15, String.class, "institutionBranch", false, "INSTITUTION_BRANCH");
        public final static Property EventName = new Property(16, String.class, "eventName", false, "EVENT_NAME");
        public final static Property ScheduleDay = new Property(17, Long.class, "scheduleDay", false, "SCHEDULE_DAY");
        public final static Property CcName = new Property(18, String.class, "ccName", false, "CC_NAME");
        public final static Property CcMobileNum = new Property(19, String.class, "ccMobileNum", false, "CC_MOBILE_NUM");
    }


    /**
     * Hands only the config to AbstractDao; the second constructor also passes a DaoSession.
     */
    public ScheduleDao(DaoConfig config) {
        super(config);
    }
    
    public ScheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index get IF NOT EXISTS, so calling this
        // on a database that already has them does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is declared INTEGER PRIMARY KEY, SQLite uses it as the row id and assigns
        // a new one when the insert leaves it NULL; that assigned value is what
        // updateKeyAfterInsert receives.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHEDULE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"CAMPAIGN_ID\" TEXT," + // 2: campaignId
                "\"EVENT_ID\" TEXT," + // 3: eventId
                "\"ROUND_ID\" TEXT," + // 4: roundId
                "\"TOPIC_CITY\" TEXT," + // 5: topicCity
                "\"SCHEDULE_DATE\" INTEGER," + // 6: scheduleDate
                "\"VENUE_NAME\" TEXT," + // 7: venueName
                "\"VENUE_ADDRESS\" TEXT," + // 8: venueAddress
                "\"LATLONG\" TEXT," + // 9: latlong
                "\"CHECKINTIME\" INTEGER," + // 10: checkintime
                "\"CHECKOUTTIME\" INTEGER," + // 11: checkouttime
                "\"STATE\" INTEGER," + // 12: state
                "\"INSTITUTION_NAME\" TEXT," + // 13: institutionName
                "\"INSTITUTION_ID\" TEXT," + // 14: institutionId
                "\"INSTITUTION_BRANCH\" TEXT," + // 15: institutionBranch
                "\"EVENT_NAME\" TEXT," + // 16: eventName
                "\"SCHEDULE_DAY\" INTEGER," + // 17: scheduleDay
                "\"CC_NAME\" TEXT," + // 18: ccName
                "\"CC_MOBILE_NUM\" TEXT);"); // 19: ccMobileNum
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SCHEDULE_ID ON SCHEDULE" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops IDX_SCHEDULE_ID, so no separate index drop is
        // needed; without IF EXISTS, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHEDULE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Schedule entity) {
        // The statement may be reused for several entities, and any null field below is skipped
        // rather than bound. A parameter left unbound is NULL in SQLite, so clearing first makes a
        // null field NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            // A null pkId leaves parameter 1 NULL, which lets SQLite choose the row id on insert.
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(5, roundId);
        }
 
        String topicCity = entity.getTopicCity();
        if (topicCity != null) {
            stmt.bindString(6, topicCity);
        }
 
        Long scheduleDate = entity.getScheduleDate();
        if (scheduleDate != null) {
            stmt.bindLong(7, scheduleDate);
        }
 
        String venueName = entity.getVenueName();
        if (venueName != null) {
            stmt.bindString(8, venueName);
        }
 
        String venueAddress = entity.getVenueAddress();
        if (venueAddress != null) {
            stmt.bindString(9, venueAddress);
        }
 
        String latlong = entity.getLatlong();
        if (latlong != null) {
            stmt.bindString(10, latlong);
        }
 
        Long checkintime = entity.getCheckintime();
        if (checkintime != null) {
            stmt.bindLong(11, checkintime);
        }
 
        Long checkouttime = entity.getCheckouttime();
        if (checkouttime != null) {
            stmt.bindLong(12, checkouttime);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            // The Integer state is bound with bindLong because the statement has no int binder.
            stmt.bindLong(13, state);
        }
 
        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(14, institutionName);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(15, institutionId);
        }
 
        String institutionBranch = entity.getInstitutionBranch();
        if (institutionBranch != null) {
            stmt.bindString(16, institutionBranch);
        }
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            stmt.bindString(17, eventName);
        }
 
        Long scheduleDay = entity.getScheduleDay();
        if (scheduleDay != null) {
            stmt.bindLong(18, scheduleDay);
        }
 
        String ccName = entity.getCcName();
        if (ccName != null) {
            stmt.bindString(19, ccName);
        }
 
        String ccMobileNum = entity.getCcMobileNum();
        if (ccMobileNum != null) {
            // Parameter 20 is the last one; bind positions run one above the Properties ordinals,
            // so ccMobileNum, ordinal 19, is bound at 20.
            stmt.bindString(20, ccMobileNum);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Schedule entity) {
        // Binds exactly as the DatabaseStatement overload above, but for a plain Android
        // SQLiteStatement. Both overloads must keep the same positions, or fields are written into
        // the wrong columns.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(3, campaignId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String roundId = entity.getRoundId();
        if (roundId != null) {
            stmt.bindString(5, roundId);
        }
 
        String topicCity = entity.getTopicCity();
        if (topicCity != null) {
            stmt.bindString(6, topicCity);
        }
 
        Long scheduleDate = entity.getScheduleDate();
        if (scheduleDate != null) {
            stmt.bindLong(7, scheduleDate);
        }
 
        String venueName = entity.getVenueName();
        if (venueName != null) {
            stmt.bindString(8, venueName);
        }
 
        String venueAddress = entity.getVenueAddress();
        if (venueAddress != null) {
            stmt.bindString(9, venueAddress);
        }
 
        String latlong = entity.getLatlong();
        if (latlong != null) {
            stmt.bindString(10, latlong);
        }
 
        Long checkintime = entity.getCheckintime();
        if (checkintime != null) {
            stmt.bindLong(11, checkintime);
        }
 
        Long checkouttime = entity.getCheckouttime();
        if (checkouttime != null) {
            stmt.bindLong(12, checkouttime);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(13, state);
        }
 
        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(14, institutionName);
        }
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(15, institutionId);
        }
 
        String institutionBranch = entity.getInstitutionBranch();
        if (institutionBranch != null) {
            stmt.bindString(16, institutionBranch);
        }
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            stmt.bindString(17, eventName);
        }
 
        Long scheduleDay = entity.getScheduleDay();
        if (scheduleDay != null) {
            stmt.bindLong(18, scheduleDay);
        }
 
        String ccName = entity.getCcName();
        if (ccName != null) {
            stmt.bindString(19, ccName);
        }
 
        String ccMobileNum = entity.getCcMobileNum();
        if (ccMobileNum != null) {
            stmt.bindString(20, ccMobileNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so callers that need just the id avoid building a whole
        // Schedule. isNull is checked first because getLong returns a primitive and cannot report
        // a missing key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Schedule readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits: with offset 3, pkId
        // is read from column 3 and ccMobileNum from column 22. Each numeric read is guarded by
        // isNull because getLong and getInt return primitives. Arguments must follow the Schedule
        // constructor's parameter order.
        Schedule entity = new Schedule( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // campaignId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roundId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topicCity
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // scheduleDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // venueName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // venueAddress
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // latlong
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // checkintime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // checkouttime
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // state
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // institutionName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // institutionId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // institutionBranch
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // eventName
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // scheduleDay
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ccName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // ccMobileNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Schedule entity, int offset) {
        // Fills an existing Schedule in place instead of creating one, reading the same offsets as
        // the constructor path above. Every field is overwritten, and set to null where the column
        // is NULL.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoundId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setScheduleDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setVenueName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVenueAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLatlong(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCheckintime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCheckouttime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setState(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInstitutionName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInstitutionId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInstitutionBranch(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEventName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setScheduleDay(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setCcName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCcMobileNum(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Schedule entity, long rowId) {
        // rowId is the id SQLite assigned. Writing it into pkId means the entity passed to insert
        // now carries its key, and the same value is returned to AbstractDao.
        entity.setPkId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Schedule entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Schedule entity) {
        // Unlike getKey, this reads pkId without a null check, so entity must not be null. A
        // Schedule whose pkId has not been set returns false.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao the entity can be changed in place, as readEntity with
        // an existing entity and updateKeyAfterInsert both do.
        return true;
    }
    
}
