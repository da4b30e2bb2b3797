/*
 * Ties the schema's DAO classes together at database version 1. Static helpers create or drop
 * every table, and the constructor registers each DAO class so its configuration is built for
 * sessions; newSession hands those configurations to a DaoSession. OpenHelper creates all tables
 * when Android opens a database file with no schema yet. DevOpenHelper answers a version increase
 * by dropping and recreating every table. The usual path is an open helper giving a writable
 * Database, a DaoMaster over it, then a session, as newDevSession does in one call. A new table's
 * DAO must be added to createAllTables, dropAllTables and the constructor alike.
 */
package com.evsarel.stage.cc.daos;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Android's open helper compares this value with the version stored in the database file.
     * Raising it makes existing installs run onUpgrade, which for DevOpenHelper deletes every
     * stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists passes through to each DAO. With false, the first table that already exists
        // throws, and the tables listed after it are not created.
        CampaignInstGoalTODao.createTable(db, ifNotExists);
        CampaignTermsTODao.createTable(db, ifNotExists);
        CampaignTODao.createTable(db, ifNotExists);
        CustomCCOnboardModResultTODao.createTable(db, ifNotExists);
        EventTimelineTODao.createTable(db, ifNotExists);
        EventTODao.createTable(db, ifNotExists);
        MediaModuleTODao.createTable(db, ifNotExists);
        MediaTODao.createTable(db, ifNotExists);
        ParticipantTODao.createTable(db, ifNotExists);
        RoundTODao.createTable(db, ifNotExists);
        SParticipantTODao.createTable(db, ifNotExists);
        CommonPropertiesDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        AlbumFeedDao.createTable(db, ifNotExists);
        CampaignTenantDao.createTable(db, ifNotExists);
        CCCampaignTopicsDao.createTable(db, ifNotExists);
        CityInstSummaryDao.createTable(db, ifNotExists);
        CustomCCOnboardConfigDao.createTable(db, ifNotExists);
        FeedbackConfigDao.createTable(db, ifNotExists);
        FeedbackModResultDao.createTable(db, ifNotExists);
        FeedTimelineDao.createTable(db, ifNotExists);
        GalleryDao.createTable(db, ifNotExists);
        InstitutionDao.createTable(db, ifNotExists);
        ModuleDao.createTable(db, ifNotExists);
        ParticipatingCampaignDao.createTable(db, ifNotExists);
        ScheduleDao.createTable(db, ifNotExists);
        StageIncarnationDao.createTable(db, ifNotExists);
        StageUserDao.createTable(db, ifNotExists);
        UserCampaignStatusDao.createTable(db, ifNotExists);
        UserEventStatusDao.createTable(db, ifNotExists);
        WinnerConfigDao.createTable(db, ifNotExists);
        WinnerModResultDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, missing tables are skipped. With false, a missing table throws, and
        // the tables after it in the list are left in place.
        CampaignInstGoalTODao.dropTable(db, ifExists);
        CampaignTermsTODao.dropTable(db, ifExists);
        CampaignTODao.dropTable(db, ifExists);
        CustomCCOnboardModResultTODao.dropTable(db, ifExists);
        EventTimelineTODao.dropTable(db, ifExists);
        EventTODao.dropTable(db, ifExists);
        MediaModuleTODao.dropTable(db, ifExists);
        MediaTODao.dropTable(db, ifExists);
        ParticipantTODao.dropTable(db, ifExists);
        RoundTODao.dropTable(db, ifExists);
        SParticipantTODao.dropTable(db, ifExists);
        CommonPropertiesDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        AlbumFeedDao.dropTable(db, ifExists);
        CampaignTenantDao.dropTable(db, ifExists);
        CCCampaignTopicsDao.dropTable(db, ifExists);
        CityInstSummaryDao.dropTable(db, ifExists);
        CustomCCOnboardConfigDao.dropTable(db, ifExists);
        FeedbackConfigDao.dropTable(db, ifExists);
        FeedbackModResultDao.dropTable(db, ifExists);
        FeedTimelineDao.dropTable(db, ifExists);
        GalleryDao.dropTable(db, ifExists);
        InstitutionDao.dropTable(db, ifExists);
        ModuleDao.dropTable(db, ifExists);
        ParticipatingCampaignDao.dropTable(db, ifExists);
        ScheduleDao.dropTable(db, ifExists);
        StageIncarnationDao.dropTable(db, ifExists);
        StageUserDao.dropTable(db, ifExists);
        UserCampaignStatusDao.dropTable(db, ifExists);
        UserEventStatusDao.dropTable(db, ifExists);
        WinnerConfigDao.dropTable(db, ifExists);
        WinnerModResultDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates or opens the named file and runs onCreate or the drop-all
        // onUpgrade as needed before returning.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase adapter, so both
        // constructors share one setup path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // super stores the database and schema version. Each registerDaoClass call then builds a
        // DaoConfig from that DAO's TABLENAME and Properties and puts it into daoConfigMap, which
        // every new session reads; a DAO left out here has no configuration in sessions.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CampaignInstGoalTODao.class);
        registerDaoClass(CampaignTermsTODao.class);
        registerDaoClass(CampaignTODao.class);
        registerDaoClass(CustomCCOnboardModResultTODao.class);
        registerDaoClass(EventTimelineTODao.class);
        registerDaoClass(EventTODao.class);
        registerDaoClass(MediaModuleTODao.class);
        registerDaoClass(MediaTODao.class);
        registerDaoClass(ParticipantTODao.class);
        registerDaoClass(RoundTODao.class);
        registerDaoClass(SParticipantTODao.class);
        registerDaoClass(CommonPropertiesDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(AlbumFeedDao.class);
        registerDaoClass(CampaignTenantDao.class);
        registerDaoClass(CCCampaignTopicsDao.class);
        registerDaoClass(CityInstSummaryDao.class);
        registerDaoClass(CustomCCOnboardConfigDao.class);
        registerDaoClass(FeedbackConfigDao.class);
        registerDaoClass(FeedbackModResultDao.class);
        registerDaoClass(FeedTimelineDao.class);
        registerDaoClass(GalleryDao.class);
        registerDaoClass(InstitutionDao.class);
        registerDaoClass(ModuleDao.class);
        registerDaoClass(ParticipatingCampaignDao.class);
        registerDaoClass(ScheduleDao.class);
        registerDaoClass(StageIncarnationDao.class);
        registerDaoClass(StageUserDao.class);
        registerDaoClass(UserCampaignStatusDao.class);
        registerDaoClass(UserEventStatusDao.class);
        registerDaoClass(WinnerConfigDao.class);
        registerDaoClass(WinnerModResultDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps an identity cache, so loading the same row twice within one session
        // yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None for no
        // per-session object cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Passes SCHEMA_VERSION so the helper knows the target version. Subclasses must still
         * provide onUpgrade, since this class supplies only onCreate.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only for a database without a schema, so createAllTables is called
            // with false and each table is created outright.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Ignores oldVersion and newVersion: every upgrade, whatever the step, loses all
            // stored rows.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped before onCreate recreates them, because onCreate creates without
            // IF NOT EXISTS and would throw on a table still present. Passing true keeps the drop
            // from failing on a table that a previous version never had.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
