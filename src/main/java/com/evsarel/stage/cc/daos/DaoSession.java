/*
 * Builds and holds one greenDAO session over a single Database. For each of 32 entity types it
 * copies the shared DaoConfig, gives the copy an identity scope of the requested kind, builds the
 * matching DAO on that copy and registers the DAO under its entity class. Callers then reach a DAO
 * either through its getter or through the generic entity methods inherited from
 * AbstractDaoSession, which look up the DAO by entity class in the registry filled here. The
 * config fields hold the per-session identity caches that the DAOs share with this object, and
 * clear() empties all of them at once. The constructor must run its three phases in order: configs
 * before DAOs, and DAOs before registration, since each phase reads what the previous one made.
 */
package com.evsarel.stage.cc.daos;

import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.EventTimelineTO;
import com.evsarel.stage.cc.generated.model.MediaModuleTO;
import com.evsarel.stage.cc.generated.model.MediaTO;
import com.evsarel.stage.cc.generated.model.ParticipantTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.SParticipantTO;
import com.evsarel.stage.cc.pojos.CommonProperties;
import com.evsarel.stage.cc.pojos.User;
import com.evsarel.stage.common.pojos.AlbumFeed;
import com.evsarel.stage.common.pojos.CCCampaignTopics;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Gallery;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageIncarnation;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.UserCampaignStatus;
import com.evsarel.stage.common.pojos.UserEventStatus;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Every entity holds the same position in several places: a config field, a DAO field, the
 * constructor's three blocks, clear() and a getter. Adding an entity needs an entry in each of
 * them. Leaving out its clear() line would keep that entity's cached objects alive after clear().
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs passed in, and each owns the identity scope its
     * DAO uses. clear() works through these references, not through the DAOs.
     */
    private final DaoConfig campaignInstGoalTODaoConfig;
    private final DaoConfig campaignTermsTODaoConfig;
    private final DaoConfig campaignTODaoConfig;
    private final DaoConfig customCCOnboardModResultTODaoConfig;
    private final DaoConfig eventTimelineTODaoConfig;
    private final DaoConfig eventTODaoConfig;
    private final DaoConfig mediaModuleTODaoConfig;
    private final DaoConfig mediaTODaoConfig;
    private final DaoConfig participantTODaoConfig;
    private final DaoConfig roundTODaoConfig;
    private final DaoConfig sParticipantTODaoConfig;
    private final DaoConfig commonPropertiesDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig albumFeedDaoConfig;
    private final DaoConfig campaignTenantDaoConfig;
    private final DaoConfig cCCampaignTopicsDaoConfig;
    private final DaoConfig cityInstSummaryDaoConfig;
    private final DaoConfig customCCOnboardConfigDaoConfig;
    private final DaoConfig feedbackConfigDaoConfig;
    private final DaoConfig feedbackModResultDaoConfig;
    private final DaoConfig feedTimelineDaoConfig;
    private final DaoConfig galleryDaoConfig;
    private final DaoConfig institutionDaoConfig;
    private final DaoConfig moduleDaoConfig;
    private final DaoConfig participatingCampaignDaoConfig;
    private final DaoConfig scheduleDaoConfig;
    private final DaoConfig stageIncarnationDaoConfig;
    private final DaoConfig stageUserDaoConfig;
    private final DaoConfig userCampaignStatusDaoConfig;
    private final DaoConfig userEventStatusDaoConfig;
    private final DaoConfig winnerConfigDaoConfig;
    private final DaoConfig winnerModResultDaoConfig;

    /**
     * Each DAO is bound to this session and to the matching config above. The fields are final and
     * set only in the constructor, so a getter returns the same instance for the whole life of the
     * session.
     */
    private final CampaignInstGoalTODao campaignInstGoalTODao;
    private final CampaignTermsTODao campaignTermsTODao;
    private final CampaignTODao campaignTODao;
    private final CustomCCOnboardModResultTODao customCCOnboardModResultTODao;
    private final EventTimelineTODao eventTimelineTODao;
    private final EventTODao eventTODao;
    private final MediaModuleTODao mediaModuleTODao;
    private final MediaTODao mediaTODao;
    private final ParticipantTODao participantTODao;
    private final RoundTODao roundTODao;
    private final SParticipantTODao sParticipantTODao;
    private final CommonPropertiesDao commonPropertiesDao;
    private final UserDao userDao;
    private final AlbumFeedDao albumFeedDao;
    private final CampaignTenantDao campaignTenantDao;
    private final CCCampaignTopicsDao cCCampaignTopicsDao;
    private final CityInstSummaryDao cityInstSummaryDao;
    private final CustomCCOnboardConfigDao customCCOnboardConfigDao;
    private final FeedbackConfigDao feedbackConfigDao;
    private final FeedbackModResultDao feedbackModResultDao;
    private final FeedTimelineDao feedTimelineDao;
    private final GalleryDao galleryDao;
    private final InstitutionDao institutionDao;
    private final ModuleDao moduleDao;
    private final ParticipatingCampaignDao participatingCampaignDao;
    private final ScheduleDao scheduleDao;
    private final StageIncarnationDao stageIncarnationDao;
    private final StageUserDao stageUserDao;
    private final UserCampaignStatusDao userCampaignStatusDao;
    private final UserEventStatusDao userEventStatusDao;
    private final WinnerConfigDao winnerConfigDao;
    private final WinnerModResultDao winnerModResultDao;

    /**
     * The type argument picks one identity scope kind, applied to every entity alike. daoConfigMap
     * must hold an entry for each of the 32 DAO classes read below; otherwise get returns null,
     * the clone that follows throws NullPointerException, and no session is made. super(db) stores
     * the database that the DAOs and the inherited session methods run against.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope gives this session its own cache while the map passed
        // in stays untouched, so another session built from the same map neither sees nor loses
        // objects loaded here. With IdentityScopeType.None no cache is made and each load builds a
        // fresh object. With Session, loading the same key twice hands back the instance still
        // held in the cache.
        campaignInstGoalTODaoConfig = daoConfigMap.get(CampaignInstGoalTODao.class).clone();
        campaignInstGoalTODaoConfig.initIdentityScope(type);

        campaignTermsTODaoConfig = daoConfigMap.get(CampaignTermsTODao.class).clone();
        campaignTermsTODaoConfig.initIdentityScope(type);

        campaignTODaoConfig = daoConfigMap.get(CampaignTODao.class).clone();
        campaignTODaoConfig.initIdentityScope(type);

        customCCOnboardModResultTODaoConfig = daoConfigMap.get(CustomCCOnboardModResultTODao.class).clone();
        customCCOnboardModResultTODaoConfig.initIdentityScope(type);

        eventTimelineTODaoConfig = daoConfigMap.get(EventTimelineTODao.class).clone();
        eventTimelineTODaoConfig.initIdentityScope(type);

        eventTODaoConfig = daoConfigMap.get(EventTODao.class).clone();
        eventTODaoConfig.initIdentityScope(type);

        mediaModuleTODaoConfig = daoConfigMap.get(MediaModuleTODao.class).clone();
        mediaModuleTODaoConfig.initIdentityScope(type);

        mediaTODaoConfig = daoConfigMap.get(MediaTODao.class).clone();
        mediaTODaoConfig.initIdentityScope(type);

        participantTODaoConfig = daoConfigMap.get(ParticipantTODao.class).clone();
        participantTODaoConfig.initIdentityScope(type);

        roundTODaoConfig = daoConfigMap.get(RoundTODao.class).clone();
        roundTODaoConfig.initIdentityScope(type);

        sParticipantTODaoConfig = daoConfigMap.get(SParticipantTODao.class).clone();
        sParticipantTODaoConfig.initIdentityScope(type);

        commonPropertiesDaoConfig = daoConfigMap.get(CommonPropertiesDao.class).clone();
        commonPropertiesDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        albumFeedDaoConfig = daoConfigMap.get(AlbumFeedDao.class).clone();
        albumFeedDaoConfig.initIdentityScope(type);

        campaignTenantDaoConfig = daoConfigMap.get(CampaignTenantDao.class).clone();
        campaignTenantDaoConfig.initIdentityScope(type);

        cCCampaignTopicsDaoConfig = daoConfigMap.get(CCCampaignTopicsDao.class).clone();
        cCCampaignTopicsDaoConfig.initIdentityScope(type);

        cityInstSummaryDaoConfig = daoConfigMap.get(CityInstSummaryDao.class).clone();
        cityInstSummaryDaoConfig.initIdentityScope(type);

        customCCOnboardConfigDaoConfig = daoConfigMap.get(CustomCCOnboardConfigDao.class).clone();
        customCCOnboardConfigDaoConfig.initIdentityScope(type);

        feedbackConfigDaoConfig = daoConfigMap.get(FeedbackConfigDao.class).clone();
        feedbackConfigDaoConfig.initIdentityScope(type);

        feedbackModResultDaoConfig = daoConfigMap.get(FeedbackModResultDao.class).clone();
        feedbackModResultDaoConfig.initIdentityScope(type);

        feedTimelineDaoConfig = daoConfigMap.get(FeedTimelineDao.class).clone();
        feedTimelineDaoConfig.initIdentityScope(type);

        galleryDaoConfig = daoConfigMap.get(GalleryDao.class).clone();
        galleryDaoConfig.initIdentityScope(type);

        institutionDaoConfig = daoConfigMap.get(InstitutionDao.class).clone();
        institutionDaoConfig.initIdentityScope(type);

        moduleDaoConfig = daoConfigMap.get(ModuleDao.class).clone();
        moduleDaoConfig.initIdentityScope(type);

        participatingCampaignDaoConfig = daoConfigMap.get(ParticipatingCampaignDao.class).clone();
        participatingCampaignDaoConfig.initIdentityScope(type);

        scheduleDaoConfig = daoConfigMap.get(ScheduleDao.class).clone();
        scheduleDaoConfig.initIdentityScope(type);

        stageIncarnationDaoConfig = daoConfigMap.get(StageIncarnationDao.class).clone();
        stageIncarnationDaoConfig.initIdentityScope(type);

        stageUserDaoConfig = daoConfigMap.get(StageUserDao.class).clone();
        stageUserDaoConfig.initIdentityScope(type);

        userCampaignStatusDaoConfig = daoConfigMap.get(UserCampaignStatusDao.class).clone();
        userCampaignStatusDaoConfig.initIdentityScope(type);

        userEventStatusDaoConfig = daoConfigMap.get(UserEventStatusDao.class).clone();
        userEventStatusDaoConfig.initIdentityScope(type);

        winnerConfigDaoConfig = daoConfigMap.get(WinnerConfigDao.class).clone();
        winnerConfigDaoConfig.initIdentityScope(type);

        // The last config must be scoped before the DAO block starts, because each DAO constructor
        // reads the identity scope from its config once. A scope set after that point would never
        // reach the DAO.
        winnerModResultDaoConfig = daoConfigMap.get(WinnerModResultDao.class).clone();
        winnerModResultDaoConfig.initIdentityScope(type);

        // Each DAO receives its own cloned config plus this session, which ties the DAO to the
        // session that owns its identity cache. Building the DAOs from the original map entries
        // would share one cache across sessions and defeat the clones above.
        campaignInstGoalTODao = new CampaignInstGoalTODao(campaignInstGoalTODaoConfig, this);
        campaignTermsTODao = new CampaignTermsTODao(campaignTermsTODaoConfig, this);
        campaignTODao = new CampaignTODao(campaignTODaoConfig, this);
        customCCOnboardModResultTODao = new CustomCCOnboardModResultTODao(customCCOnboardModResultTODaoConfig, this);
        eventTimelineTODao = new EventTimelineTODao(eventTimelineTODaoConfig, this);
        eventTODao = new EventTODao(eventTODaoConfig, this);
        mediaModuleTODao = new MediaModuleTODao(mediaModuleTODaoConfig, this);
        mediaTODao = new MediaTODao(mediaTODaoConfig, this);
        participantTODao = new ParticipantTODao(participantTODaoConfig, this);
        roundTODao = new RoundTODao(roundTODaoConfig, this);
        sParticipantTODao = new SParticipantTODao(sParticipantTODaoConfig, this);
        commonPropertiesDao = new CommonPropertiesDao(commonPropertiesDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        albumFeedDao = new AlbumFeedDao(albumFeedDaoConfig, this);
        campaignTenantDao = new CampaignTenantDao(campaignTenantDaoConfig, this);
        cCCampaignTopicsDao = new CCCampaignTopicsDao(cCCampaignTopicsDaoConfig, this);
        cityInstSummaryDao = new CityInstSummaryDao(cityInstSummaryDaoConfig, this);
        customCCOnboardConfigDao = new CustomCCOnboardConfigDao(customCCOnboardConfigDaoConfig, this);
        feedbackConfigDao = new FeedbackConfigDao(feedbackConfigDaoConfig, this);
        feedbackModResultDao = new FeedbackModResultDao(feedbackModResultDaoConfig, this);
        feedTimelineDao = new FeedTimelineDao(feedTimelineDaoConfig, this);
        galleryDao = new GalleryDao(galleryDaoConfig, this);
        institutionDao = new InstitutionDao(institutionDaoConfig, this);
        moduleDao = new ModuleDao(moduleDaoConfig, this);
        participatingCampaignDao = new ParticipatingCampaignDao(participatingCampaignDaoConfig, this);
        scheduleDao = new ScheduleDao(scheduleDaoConfig, this);
        stageIncarnationDao = new StageIncarnationDao(stageIncarnationDaoConfig, this);
        stageUserDao = new StageUserDao(stageUserDaoConfig, this);
        userCampaignStatusDao = new UserCampaignStatusDao(userCampaignStatusDaoConfig, this);
        userEventStatusDao = new UserEventStatusDao(userEventStatusDaoConfig, this);
        winnerConfigDao = new WinnerConfigDao(winnerConfigDaoConfig, this);
        winnerModResultDao = new WinnerModResultDao(winnerModResultDaoConfig, this);

        // Fills the inherited class-to-DAO registry that generic session calls such as insert or
        // load use to find the DAO for an entity's class. An entity class missing here still works
        // through its getter, but those generic calls throw a DaoException for it. Registering the
        // same class a second time would replace the first DAO.
        registerDao(CampaignInstGoalTO.class, campaignInstGoalTODao);
        registerDao(CampaignTermsTO.class, campaignTermsTODao);
        registerDao(CampaignTO.class, campaignTODao);
        registerDao(CustomCCOnboardModResultTO.class, customCCOnboardModResultTODao);
        registerDao(EventTimelineTO.class, eventTimelineTODao);
        registerDao(EventTO.class, eventTODao);
        registerDao(MediaModuleTO.class, mediaModuleTODao);
        registerDao(MediaTO.class, mediaTODao);
        registerDao(ParticipantTO.class, participantTODao);
        registerDao(RoundTO.class, roundTODao);
        registerDao(SParticipantTO.class, sParticipantTODao);
        registerDao(CommonProperties.class, commonPropertiesDao);
        // User here is the cc.pojos class from the imports, separate from StageUser registered
        // further down. Each has its own DAO, config and cache.
        registerDao(User.class, userDao);
        registerDao(AlbumFeed.class, albumFeedDao);
        registerDao(CampaignTenant.class, campaignTenantDao);
        registerDao(CCCampaignTopics.class, cCCampaignTopicsDao);
        registerDao(CityInstSummary.class, cityInstSummaryDao);
        registerDao(CustomCCOnboardConfig.class, customCCOnboardConfigDao);
        registerDao(FeedbackConfig.class, feedbackConfigDao);
        registerDao(FeedbackModResult.class, feedbackModResultDao);
        registerDao(FeedTimeline.class, feedTimelineDao);
        registerDao(Gallery.class, galleryDao);
        registerDao(Institution.class, institutionDao);
        // The class name is fully qualified because Module is not imported. An unqualified Module
        // would resolve to java.lang.Module on Java 9 and later.
        registerDao(com.evsarel.stage.common.pojos.Module.class, moduleDao);
        registerDao(ParticipatingCampaign.class, participatingCampaignDao);
        registerDao(Schedule.class, scheduleDao);
        registerDao(StageIncarnation.class, stageIncarnationDao);
        registerDao(StageUser.class, stageUserDao);
        registerDao(UserCampaignStatus.class, userCampaignStatusDao);
        registerDao(UserEventStatus.class, userEventStatusDao);
        registerDao(WinnerConfig.class, winnerConfigDao);
        registerDao(WinnerModResult.class, winnerModResultDao);
    }
    
    /**
     * Empties the identity cache of all 32 configs, so later loads build new objects from database
     * rows instead of handing back instances cached earlier. Objects already held by callers are
     * left as they are; they simply stop being the cached copies. Nothing in the database is
     * touched. Configs scoped with IdentityScopeType.None have no cache, so the call does nothing
     * for them.
     */
    public void clear() {
        campaignInstGoalTODaoConfig.clearIdentityScope();
        campaignTermsTODaoConfig.clearIdentityScope();
        campaignTODaoConfig.clearIdentityScope();
        customCCOnboardModResultTODaoConfig.clearIdentityScope();
        eventTimelineTODaoConfig.clearIdentityScope();
        eventTODaoConfig.clearIdentityScope();
        mediaModuleTODaoConfig.clearIdentityScope();
        mediaTODaoConfig.clearIdentityScope();
        participantTODaoConfig.clearIdentityScope();
        roundTODaoConfig.clearIdentityScope();
        sParticipantTODaoConfig.clearIdentityScope();
        commonPropertiesDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        albumFeedDaoConfig.clearIdentityScope();
        campaignTenantDaoConfig.clearIdentityScope();
        cCCampaignTopicsDaoConfig.clearIdentityScope();
        cityInstSummaryDaoConfig.clearIdentityScope();
        customCCOnboardConfigDaoConfig.clearIdentityScope();
        feedbackConfigDaoConfig.clearIdentityScope();
        feedbackModResultDaoConfig.clearIdentityScope();
        feedTimelineDaoConfig.clearIdentityScope();
        galleryDaoConfig.clearIdentityScope();
        institutionDaoConfig.clearIdentityScope();
        moduleDaoConfig.clearIdentityScope();
        participatingCampaignDaoConfig.clearIdentityScope();
        scheduleDaoConfig.clearIdentityScope();
        stageIncarnationDaoConfig.clearIdentityScope();
        stageUserDaoConfig.clearIdentityScope();
        userCampaignStatusDaoConfig.clearIdentityScope();
        userEventStatusDaoConfig.clearIdentityScope();
        winnerConfigDaoConfig.clearIdentityScope();
        winnerModResultDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter hands out the DAO made in the constructor. That DAO shares this session's
     * identity scope, so objects it loads are dropped from the cache by clear().
     */
    public CampaignInstGoalTODao getCampaignInstGoalTODao() {
        return campaignInstGoalTODao;
    }

    public CampaignTermsTODao getCampaignTermsTODao() {
        return campaignTermsTODao;
    }

    public CampaignTODao getCampaignTODao() {
        return campaignTODao;
    }

    public CustomCCOnboardModResultTODao getCustomCCOnboardModResultTODao() {
        return customCCOnboardModResultTODao;
    }

    public EventTimelineTODao getEventTimelineTODao() {
        return eventTimelineTODao;
    }

    public EventTODao getEventTODao() {
        return eventTODao;
    }

    public MediaModuleTODao getMediaModuleTODao() {
        return mediaModuleTODao;
    }

    public MediaTODao getMediaTODao() {
        return mediaTODao;
    }

    public ParticipantTODao getParticipantTODao() {
        return participantTODao;
    }

    public RoundTODao getRoundTODao() {
        return roundTODao;
    }

    public SParticipantTODao getSParticipantTODao() {
        return sParticipantTODao;
    }

    public CommonPropertiesDao getCommonPropertiesDao() {
        return commonPropertiesDao;
    }

    /**
     * Returns the DAO for cc.pojos User. StageUser has its own DAO and cache through
     * getStageUserDao(), and clearing or loading one does not affect the other.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public AlbumFeedDao getAlbumFeedDao() {
        return albumFeedDao;
    }

    public CampaignTenantDao getCampaignTenantDao() {
        return campaignTenantDao;
    }

    public CCCampaignTopicsDao getCCCampaignTopicsDao() {
        return cCCampaignTopicsDao;
    }

    public CityInstSummaryDao getCityInstSummaryDao() {
        return cityInstSummaryDao;
    }

    public CustomCCOnboardConfigDao getCustomCCOnboardConfigDao() {
        return customCCOnboardConfigDao;
    }

    public FeedbackConfigDao getFeedbackConfigDao() {
        return feedbackConfigDao;
    }

    public FeedbackModResultDao getFeedbackModResultDao() {
        return feedbackModResultDao;
    }

    public FeedTimelineDao getFeedTimelineDao() {
        return feedTimelineDao;
    }

    public GalleryDao getGalleryDao() {
        return galleryDao;
    }

    public InstitutionDao getInstitutionDao() {
        return institutionDao;
    }

    /**
     * ModuleDao serves common.pojos.Module, the class registered by its qualified name in the
     * constructor, not java.lang.Module.
     */
    public ModuleDao getModuleDao() {
        return moduleDao;
    }

    public ParticipatingCampaignDao getParticipatingCampaignDao() {
        return participatingCampaignDao;
    }

    public ScheduleDao getScheduleDao() {
        return scheduleDao;
    }

    public StageIncarnationDao getStageIncarnationDao() {
        return stageIncarnationDao;
    }

    public StageUserDao getStageUserDao() {
        return stageUserDao;
    }

    public UserCampaignStatusDao getUserCampaignStatusDao() {
        return userCampaignStatusDao;
    }

    public UserEventStatusDao getUserEventStatusDao() {
        return userEventStatusDao;
    }

    public WinnerConfigDao getWinnerConfigDao() {
        return winnerConfigDao;
    }

    /**
     * Like the other getters, it never returns null once construction has finished, since the
     * constructor either assigns every DAO or throws.
     */
    public WinnerModResultDao getWinnerModResultDao() {
        return winnerModResultDao;
    }

}
