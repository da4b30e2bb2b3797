package com.evsarel.stage.cc.utils;

import android.content.Context;
import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.EvsaRelBaseFactory;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.stage.cc.daos.DaoMaster;
import com.evsarel.stage.cc.daos.DaoSession;
import com.evsarel.stage.cc.daos.StageIncarnationDao;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.StageIncarnation;
import com.evsarel.stage.common.utils.OptypeConversionFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * The app's local-write factory: opens the database and turns each server or local response into
 * rows. Each TO is converted by TOConversionFactory (a TO without a conversion is its own entity),
 * its stored row is looked up and merged by CursorConversionFactory, OptypeConversionFactory tells
 * insert from update, and "DELETE" removes the stored row.
 */
public class AppDBFactory extends EvsaRelBaseFactory {

    private static final String DEFAULT_DB_NAME = "stage_cc_db";

    /**
     * App-wide set-up of the local database: EvsaRelOpenHelper -> DaoMaster -> DaoSession, the
     * session into FrameworkUtils, every DAO into DAORegistry under its entity's class name, and
     * this factory as FrameworkUtils' EvsaRelBaseFactory. The name is APP_DB_NAME from app.conf
     * when AppConf has read it.
     */
    public static DaoSession initDB(Context context) {
        FrameworkUtils frameworkUtils = FrameworkUtils.getInstance();
        // EvsaRelOpenHelper reads its upgrade scripts through the framework's context.
        if (frameworkUtils.getContext() == null) {
            frameworkUtils.setContext(context.getApplicationContext());
        }
        String dbName = frameworkUtils.getAppDBName() != null ? frameworkUtils.getAppDBName() : DEFAULT_DB_NAME;
        Log.d("LOG", "In AppDBFactory::initDB(), opening database " + dbName);
        Database db = new EvsaRelOpenHelper(context, dbName).getWritableDb();
        DaoSession daoSession = new DaoMaster(db).newSession();
        frameworkUtils.setDaoSession(daoSession);
        // Each XDao extends AbstractDao<Entity, Long>; the entity's class name is the key.
        for (AbstractDao<?, ?> dao : daoSession.getAllDaos()) {
            Type entity = ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            DAORegistry.getInstance().register(((Class<?>) entity).getName(), dao);
        }
        frameworkUtils.setEvsaRelBaseFactory(new AppDBFactory());
        return daoSession;
    }

    @Override
    public void doLocalDBOperation(BaseResponse baseResponse, Integer toId, String opType, Integer incarnationType) {
        Log.d("LOG", "In AppDBFactory::doLocalDBOperation(), toId = " + toId + ", opType = " + opType
                + ", incarnationType = " + incarnationType);
        List<EvsaRelAndroidTO> pojos = new ArrayList<>();
        try {
            if (baseResponse == null || toId == null || opType == null) {
                return;
            }
            // Every RespTO holds its rows in a list named response.
            List<?> response = (List<?>) baseResponse.getClass().getMethod("getResponse").invoke(baseResponse);
            if (response == null) {
                return;
            }
            for (Object item : response) {
                if (!(item instanceof EvsaRelAndroidTO)) {
                    continue;
                }
                // The toId passed in names the type: a FeedTimeline read back from the table still
                // carries 614 when it is written again as 58.
                EvsaRelAndroidTO to = (EvsaRelAndroidTO) item;
                to.setToId(toId);
                EvsaRelAndroidTO pojo = TOConversionFactory.getInstance().getPojo(to);
                if (pojo == null) {
                    pojo = to;
                }
                pojo.setToId(toId);
                pojos.add(pojo);
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in AppDBFactory::doLocalDBOperation() reading the response = ", e);
            return;
        }
        if (pojos.isEmpty()) {
            Log.d("LOG", "In AppDBFactory::doLocalDBOperation(), no rows to write");
            return;
        }

        AbstractDao dao = DAORegistry.getInstance().getDAO(pojos.get(0).getToName());
        if (dao == null) {
            Log.d("LOG", "In AppDBFactory::doLocalDBOperation(), no DAO for " + pojos.get(0).getToName());
            return;
        }
        // Gives each row that is stored already its primary key and the stored values of the
        // fields it leaves null.
        mergeStoredRows(toId, pojos);

        Database db = dao.getDatabase();
        db.beginTransaction();
        try {
            for (EvsaRelAndroidTO pojo : pojos) {
                try {
                    String op = "DELETE".equals(opType) ? opType : OptypeConversionFactory.getInstance().getOptype(pojo);
                    if (op == null) {
                        op = opType;
                    }
                    if ("DELETE".equals(op)) {
                        // Throws for a row that is not stored (no key), which is logged below.
                        dao.delete(pojo);
                    } else if ("POST".equals(op)) {
                        dao.insert(pojo);
                    } else {
                        // Updates a row the merge gave a key, inserts any other.
                        dao.save(pojo);
                    }
                    if (pojo instanceof Institution && pojo.getIncarnationNum() != null) {
                        Institution institution = (Institution) pojo;
                        putIncarnation(toId, institution.getCampaignId(), institution.getCity(), pojo.getIncarnationNum());
                    }
                } catch (Exception e) {
                    Log.d("LOG", "Exception in AppDBFactory::doLocalDBOperation() writing " + pojo + " = ", e);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The schedule's feed reloads when a feed row is written (a post, its job's update, a retry).
        if ((toId == 58 || toId == 614) && FrameworkUtils.getInstance().getContext() != null) {
            FrameworkUtils.getInstance().getContext().getContentResolver().notifyChange(AppConstants.FEED_TIMELINE_CONTENT_URI, null);
        }
        // The schedule's gallery reloads when a posted artifact is written.
        if (toId == 655 && FrameworkUtils.getInstance().getContext() != null) {
            FrameworkUtils.getInstance().getContext().getContentResolver().notifyChange(AppConstants.GALLERY_CONTENT_URI, null);
        }
    }

    /**
     * Runs the CursorConversionFactory merge that matches the toId.
     */
    private void mergeStoredRows(int toId, List<EvsaRelAndroidTO> pojos) {
        CursorConversionFactory factory = CursorConversionFactory.getInstance();
        switch (toId) {
            case 50: factory.updateInstitutionTOs(pojos); break;
            case 51: factory.updateWinnerConfigTOs(pojos); break;
            case 52: factory.updateFeedbackConfigTOs(pojos); break;
            case 53: factory.updateCampaignTenantTOs(pojos); break;
            case 54: factory.updateCityInstSummaryTOs(pojos); break;
            case 55: factory.updateCampaignTermsTOs(pojos); break;
            case 56: factory.updateFeedbackModResTOs(pojos); break;
            case 57: factory.updateWinnerModResTOs(pojos); break;
            case 58: factory.updateFeedTimelinePojos(pojos); break;
            case 59: factory.updateCustomCCOnboardConfigTOs(pojos); break;
            case 60: factory.updateCustomCCOnboardModResultTOs(pojos); break;
            case 126: factory.updateUserTOs(pojos); break;
            case 614: factory.updateFeedTimelineTOs(pojos); break;
            case 616: factory.updateCampaignTOs(pojos); break;
            case 617: factory.updateEventTOs(pojos); break;
            case 618: factory.updateRoundTOs(pojos); break;
            case 620: factory.updateScheduleTOs(pojos); break;
            case 622: factory.updateParticipantTos(pojos); break;
            case 629: factory.updateSParticipantTos(pojos); break;
            case 633: factory.updateStageUserTOs(pojos); break;
            case 655: factory.updateGalleryTOs(pojos); break;
            default:
                Log.d("LOG", "In AppDBFactory::mergeStoredRows(), no merge for toId " + toId);
        }
    }

    /**
     * Keeps the server's incarnation number of a (toId, primary key, secondary key) set, as
     * IncarnationFactory reads it.
     */
    private void putIncarnation(int toId, String primaryKey, String secondaryKey, Integer incarnationNum) {
        AbstractDao dao = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName());
        List<StageIncarnation> stored = dao.queryBuilder().where(StageIncarnationDao.Properties.ToId.eq(toId),
                StageIncarnationDao.Properties.PrimaryKey.eq(primaryKey),
                StageIncarnationDao.Properties.SecondaryKey.eq(secondaryKey)).list();
        StageIncarnation incarnation = stored.isEmpty() ? new StageIncarnation() : stored.get(0);
        incarnation.setToId(toId);
        incarnation.setPrimaryKey(primaryKey);
        incarnation.setSecondaryKey(secondaryKey);
        incarnation.setIncarnationNum(incarnationNum);
        dao.insertOrReplace(incarnation);
    }
}
