/*
 * Maps CampaignTO objects to rows of the CAMPAIGN_TO SQLite table through the greenDAO AbstractDao
 * base class. Every column has one fixed position: the Properties ordinal i, the i-th column in
 * createTable, the cursor column offset + i in the read methods, and bind slot i + 1 in both
 * bindValues methods. When writing, the base class calls bindValues to fill a prepared statement
 * from an entity. After an insert, updateKeyAfterInsert copies the new row id back into pkId. When
 * reading, readKey and the readEntity methods rebuild keys and entities from a cursor row. Adding
 * or reordering a column therefore means changing all of these places together.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.generated.model.CampaignTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for CampaignTO keyed by a Long, which is the pkId field stored in the "_id" column.
 */
public class CampaignTODao extends AbstractDao<CampaignTO, Long> {

    /**
     * Used by createTable, dropTable and the index statement. The table statements quote the name
     * but the index statement uses it unquoted, so it must stay a plain identifier.
     */
    public static final String TABLENAME = "CAMPAIGN_TO";

    /**
     * Properties of entity CampaignTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the true argument). Its column
         * "_id" is declared INTEGER PRIMARY KEY below, so SQLite makes it the rowid. Each ordinal
         * here must equal the cursor offset used in readEntity and be one less than the bind slot
         * used in bindValues.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CampaignId = new Property(2, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        /**
         * StartDate and EndDate are stored as INTEGER columns and read back with getLong. The code
         * does not convert or interpret them in any way.
         */
        public final static Property StartDate = new Property(5, Long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(6, Long.class, "endDate", false, "END_DATE");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
        public final static Property Action = new Property(8, Integer.class, "action", false, "ACTION");
        public final static Property NotifyCount = new Property(9, Integer.class, "notifyCount", false, "NOTIFY_COUNT");
        public final static Property FeedCount = new Property(10, Integer.class, "feedCount", false, "FEED_COUNT");
        public final static Property PhotoCount = new Property(11, Integer.class, "photoCount", false, "PHOTO_COUNT");
        public final static Property BgImgUrl = new Property(12, String.class, "bgImgUrl", false, "BG_IMG_URL");
        public final static Property Description = new Property(13, String.class, "description", false, "DESCRIPTION");
        public final static Property NotifyIconUrl = new Property(14, String.class, "notifyIconUrl", false, "NOTIFY_ICON_URL");
        public final static Property FeedsIconUrl = new Property(15, String.class, "feedsIconUrl", false, "FEEDS_ICON_URL");
        public final static Property AlbumIconUrl = new Property(16, String.class, "albumIconUrl", false, "ALBUM_ICON_URL");
        /**
         * The color code is a Long rather than an Integer: it is bound with bindLong and read back
         * with getLong, so values wider than 32 bits survive.
         */
        public final static Property CampaignColorCode = new Property(17, Long.class, "campaignColorCode", false, "CAMPAIGN_COLOR_CODE");
        public final static Property CallForAction = new Property(18, Integer.class, "callForAction", false, "CALL_FOR_ACTION");
        public final static Property Terms = new Property(19, String.class, "terms", false, "TERMS");
        public final static Property Visibility = new Property(20, Integer.class, "visibility", false, "VISIBILITY");
        public final static Property EventListingType = new Property(21, Integer.class, "eventListingType", false, "EVENT_LISTING_TYPE");
        public final static Property CcInstAdd = new Property(22, Integer.class, "ccInstAdd", false, "CC_INST_ADD");
        public final static Property ApproverStr = new Property(23, String.class, "approverStr", false, "APPROVER_STR");
        /**
         * These last four properties continue the ordinal sequence from 23 to 27. A new property
         * would take ordinal 28, its column would go last in createTable, it would bind to slot
         * 29, and it would read from offset + 28.
         */
        public final static Property InstStatusSupported= new Property(24, String.class, "instStatusSupported", false, "INST_STATUS_SUPPORTED");
        public final static Property CustomCoordinator= new Property(25, Integer.class, "customCoordinator", false, "CUSTOM_COORDINATOR");
        public final static Property CustomInstitution= new Property(26, Integer.class, "customInstitution", false, "CUSTOM_INSTITUTION");
        public final static Property DisableInstStatusChange= new Property(27, Integer.class, "disableInstStatusChange", false, "DISABLE_INST_STATUS_CHANGE");
    }

    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public CampaignTODao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as above, but also passes the owning DaoSession to the base class.
     */
    public CampaignTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statement. With ifNotExists
        // false, running this against an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here defines the positional row layout that readEntity depends on.
        // Because "_id" is INTEGER PRIMARY KEY, inserting with that column unbound (NULL) makes
        // SQLite assign a new rowid.
        String sql = "CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"CAMPAIGN_ID\" TEXT," + // 2: campaignId
                "\"NAME\" TEXT," + // 3: name
                "\"TITLE\" TEXT," + // 4: title
                "\"START_DATE\" INTEGER," + // 5: startDate
                "\"END_DATE\" INTEGER," + // 6: endDate
                "\"TYPE\" INTEGER," + // 7: type
                "\"ACTION\" INTEGER," + // 8: action
                "\"NOTIFY_COUNT\" INTEGER," + // 9: notify count
                "\"FEED_COUNT\" INTEGER," + // 10: feed count
                "\"PHOTO_COUNT\" INTEGER," + // 11: photo count
                "\"BG_IMG_URL\" TEXT," + // 12: bgImgUrl
                "\"DESCRIPTION\" TEXT," + // 13: description
                "\"NOTIFY_ICON_URL\" TEXT," + // 14: notify icon url
                "\"FEEDS_ICON_URL\" TEXT," + // 15: feeds icon url
                "\"ALBUM_ICON_URL\" TEXT," + // 16: album icon url
                "\"CAMPAIGN_COLOR_CODE\" INTEGER," + // 17: campaign color code
                "\"CALL_FOR_ACTION\" INTEGER," + // 18: call for action
                "\"TERMS\" TEXT," + // 19: terms
                "\"VISIBILITY\" INTEGER," + // 20: visibility
                "\"EVENT_LISTING_TYPE\" INTEGER," + // 21: event listing type
                "\"CC_INST_ADD\" INTEGER," + // 22: ccInstAdd
                "\"APPROVER_STR\" TEXT," + // 23: ApproverStr
                "\"INST_STATUS_SUPPORTED\" TEXT," + // 24: InstStatusSupported
                "\"CUSTOM_COORDINATOR\" INTEGER," + // 25: CustomCoordinator
                "\"CUSTOM_INSTITUTION\" INTEGER," + // 26: CustomInstitution
                "\"DISABLE_INST_STATUS_CHANGE\" INTEGER);"; // 27: DisableInstStatusChange
        // The table is created before its index, because the index statement refers to the table
        // and would fail on a database that does not yet have it.
        db.execSQL(sql);
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CAMPAIGN_TO" + "_" + "CAMPAIGN_ID ON " + TABLENAME + " (" + "\"CAMPAIGN_ID\" ASC" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds, for example, DROP TABLE IF EXISTS "CAMPAIGN_TO". Without IF EXISTS, dropping a
        // missing table fails. SQLite drops the table's index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CampaignTO entity) {
        // The base class may reuse a prepared statement, so earlier bindings are cleared first. A
        // field that is null here is then simply skipped and its slot binds as NULL. Without the
        // clear, a null name on the second entity would silently keep the first entity's name.
        stmt.clearBindings();

        // A null pkId leaves slot 1 as NULL, so SQLite generates the rowid. updateKeyAfterInsert
        // then copies that rowid back into the entity.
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

        String name = entity.getName();
        if(name != null) {
            stmt.bindString(4, name);
        }

        String title = entity.getTitle();
        if(title != null) {
            stmt.bindString(5, title);
        }

        Long startDate = entity.getStartDate();
        if(startDate != null) {
            stmt.bindLong(6, startDate);
        }

        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(7, endDate);
        }

        // Integer fields are unboxed and widened to long for bindLong. The column stays INTEGER
        // and the read methods narrow the value back with getInt.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }

        Integer action = entity.getAction();

        if (action != null) {
            stmt.bindLong(9, action);
        }

        Integer notifyCount = entity.getNotifyCount();

        if (notifyCount != null) {
            stmt.bindLong(10, notifyCount);
        }

        Integer feedCount = entity.getFeedCount();

        if (feedCount != null) {
            stmt.bindLong(11, feedCount);
        }

        Integer photoCount = entity.getPhotoCount();

        if (photoCount != null) {
            stmt.bindLong(12, photoCount);
        }

        String bgImgUrl = entity.getBgImgUrl();
        if(bgImgUrl != null) {
            stmt.bindString(13, bgImgUrl);
        }

        String description = entity.getDescription();
        if(description != null) {
            stmt.bindString(14, description);
        }

        String notifyIconUrl = entity.getNotifyIconUrl();
        if(notifyIconUrl != null) {
            stmt.bindString(15, notifyIconUrl);
        }

        String feedsIconUrl = entity.getFeedsIconUrl();
        if(feedsIconUrl != null) {
            stmt.bindString(16, feedsIconUrl);
        }

        String albumIconUrl = entity.getAlbumIconUrl();
        if(albumIconUrl != null) {
            stmt.bindString(17, albumIconUrl);
        }

        Long campaignColorCode = entity.getCampaignColorCode();
        if (campaignColorCode != null) {
            stmt.bindLong(18, campaignColorCode);
        }

        Integer callForAction = entity.getCallForAction();

        if (callForAction != null) {
            stmt.bindLong(19, callForAction);
        }

        String terms = entity.getTerms();
        if(terms != null) {
            stmt.bindString(20, terms);
        }

        Integer visibility = entity.getVisibility();
        if (visibility != null) {
            stmt.bindLong(21, visibility);
        }

        Integer eventListingType = entity.getEventListingType();

        if (eventListingType != null) {
            stmt.bindLong(22, eventListingType);
        }

        Integer ccInstAdd = entity.getCcInstAdd();

        if (ccInstAdd != null) {
            stmt.bindLong(23, ccInstAdd);
        }

        // Slots 24 to 28 belong to the trailing string and integer columns, bound in the same
        // positional order as Properties ordinals 23 to 27.
        String approverStr = entity.getApproverStr();

        if (approverStr != null) {
            stmt.bindString(24, approverStr);
        }

        String instStatusSupported = entity.getInstStatusSupported();

        if (instStatusSupported != null) {
            stmt.bindString(25, instStatusSupported);
        }

        Integer customCoordinator = entity.getCustomCoordinator();

        if (customCoordinator != null) {
            stmt.bindLong(26, customCoordinator);
        }

        Integer customInstitution = entity.getCustomInstitution();

        if (customInstitution != null) {
            stmt.bindLong(27, customInstitution);
        }

        Integer disableInstStatusChange = entity.getDisableInstStatusChange();

        if (disableInstStatusChange != null) {
            // Slot 28 is the last one and corresponds to ordinal 27. The statement the base class
            // prepares must therefore have exactly 28 parameters in this order.
            stmt.bindLong(28, disableInstStatusChange);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CampaignTO entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. Any
        // change to slot numbers or null handling must be made in both methods, or inserts will
        // differ depending on which statement type the base class uses.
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

        String name = entity.getName();
        if(name != null) {
            stmt.bindString(4, name);
        }

        String title = entity.getTitle();
        if(title != null) {
            stmt.bindString(5, title);
        }

        Long startDate = entity.getStartDate();
        if(startDate != null) {
            stmt.bindLong(6, startDate);
        }

        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(7, endDate);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }

        Integer action = entity.getAction();

        if (action != null) {
            stmt.bindLong(9, action);
        }

        Integer notifyCount = entity.getNotifyCount();

        if (notifyCount != null) {
            stmt.bindLong(10, notifyCount);
        }

        Integer feedCount = entity.getFeedCount();

        if (feedCount != null) {
            stmt.bindLong(11, feedCount);
        }

        Integer photoCount = entity.getPhotoCount();

        if (photoCount != null) {
            stmt.bindLong(12, photoCount);
        }

        String bgImgUrl = entity.getBgImgUrl();
        if(bgImgUrl != null) {
            stmt.bindString(13, bgImgUrl);
        }

        String description = entity.getDescription();
        if(description != null) {
            stmt.bindString(14, description);
        }

        String notifyIconUrl = entity.getNotifyIconUrl();
        if(notifyIconUrl != null) {
            stmt.bindString(15, notifyIconUrl);
        }

        String feedsIconUrl = entity.getFeedsIconUrl();
        if(feedsIconUrl != null) {
            stmt.bindString(16, feedsIconUrl);
        }

        String albumIconUrl = entity.getAlbumIconUrl();
        if(albumIconUrl != null) {
            stmt.bindString(17, albumIconUrl);
        }

        Long campaignColorCode = entity.getCampaignColorCode();
        if (campaignColorCode != null) {
            stmt.bindLong(18, campaignColorCode);
        }

        Integer callForAction = entity.getCallForAction();

        if (callForAction != null) {
            stmt.bindLong(19, callForAction);
        }

        String terms = entity.getTerms();
        if(terms != null) {
            stmt.bindString(20, terms);
        }

        Integer visibility = entity.getVisibility();
        if (visibility != null) {
            stmt.bindLong(21, visibility);
        }

        Integer eventListingType = entity.getEventListingType();

        if (eventListingType != null) {
            stmt.bindLong(22, eventListingType);
        }

        Integer ccInstAdd = entity.getCcInstAdd();

        if (ccInstAdd != null) {
            stmt.bindLong(23, ccInstAdd);
        }

        String approverStr = entity.getApproverStr();

        if (approverStr != null) {
            stmt.bindString(24, approverStr);
        }

        String instStatusSupported = entity.getInstStatusSupported();

        if (instStatusSupported != null) {
            stmt.bindString(25, instStatusSupported);
        }

        Integer customCoordinator = entity.getCustomCoordinator();

        if (customCoordinator != null) {
            stmt.bindLong(26, customCoordinator);
        }

        Integer customInstitution = entity.getCustomInstitution();

        if (customInstitution != null) {
            stmt.bindLong(27, customInstitution);
        }

        Integer disableInstStatusChange = entity.getDisableInstStatusChange();

        if (disableInstStatusChange != null) {
            stmt.bindLong(28, disableInstStatusChange);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's part of the row. A NULL there yields a
        // null key instead of 0, which is what getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CampaignTO readEntity(Cursor cursor, int offset) {
        // Passes all 28 values positionally to the CampaignTO constructor, in column order. The
        // offset lets the entity's columns start anywhere in a wider row. For example, with offset
        // 5, pkId comes from column 5 and DisableInstStatusChange from column 32. Each isNull
        // check keeps a NULL column as null instead of turning it into 0 or an empty value.
        CampaignTO entity = new CampaignTO( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // campaignId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), //title
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // startdate
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // enddate
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // action
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // notifyCount
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // feedCount
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // photoCount
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // bgImgUrl
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // description
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // notifyIconUrl
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // feedsIconUrl
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // albumIconUrl
                cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // campaigncolorcode
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), //callforaction
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // terms
                cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // visibility
                cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // eventlistingtype
                cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // ccInstAdd
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), //approverstr
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // instStatusSupported
                cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // CustomCoordinator
                cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // CustomInstitution
                cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27) // DisableInstStatusChange

        );
        // A new object is returned on every call; cursor rows are not cached in this method.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CampaignTO entity, int offset) {
        // Refills an existing entity in place instead of creating a new one. Every field is
        // overwritten, including with null when the column is NULL, so nothing from the entity's
        // earlier state survives.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCampaignId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setEndDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAction(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNotifyCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFeedCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setPhotoCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setBgImgUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDescription(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNotifyIconUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFeedsIconUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlbumIconUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCampaignColorCode(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setCallForAction(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setTerms(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVisibility(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setEventListingType(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setCcInstAdd(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setApproverStr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setInstStatusSupported(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCustomCoordinator(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setCustomInstitution(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setDisableInstStatusChange(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CampaignTO entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it in pkId lets later
        // updates and deletes find that row. For example, rowId 42 sets pkId to 42 and returns 42
        // as the key.
        entity.setPkId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CampaignTO entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CampaignTO entity) {
        // Reports a key only once pkId is set. A new entity with a null pkId counts as keyless
        // until an insert fills pkId through updateKeyAfterInsert.
        return entity.getPkId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated in place
        // by their key.
        return true;
    }

}
