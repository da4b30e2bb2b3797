/*
 * Checks the app database set up by AppDBFactory.initDB, and the writes that the framework's base
 * factory routes into it. Each test opens the database and sends a response object through
 * doLocalDBOperation, with an int code, a verb such as PUT and an incarnation type. It then reads
 * back with raw queries or the DAOs. The cases cover an upsert by campaign id, a delete by event
 * id, an institution's city incarnation kept beside its rows, and a feed row posted and then
 * updated by its transaction number.
 */
package com.evsarel.stage.cc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.EvsaRelBaseFactory;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.daos.DaoSession;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.InstitutionRespTO;
import com.evsarel.stage.common.utils.IncarnationFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDBFactoryTest {

    /**
     * doLocalDBOperation takes the incarnation type as an int, so the enum's ordinal is passed.
     */
    private static final int FORCE_GET = FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal();

    private DaoSession daoSession;
    private EvsaRelBaseFactory factory;

    @Before
    public void openDB() {
        // Each test opens the database afresh and then takes the base factory that the writes go
        // through.
        daoSession = AppDBFactory.initDB(RuntimeEnvironment.getApplication());
        factory = FrameworkUtils.getInstance().getEvsaRelBaseFactory();
    }

    private Cursor rows(String table) {
        // Raw cursor over every row of a table, for the CursorConversionFactory readers; the
        // caller receives the cursor open.
        return daoSession.getDatabase().rawQuery("SELECT * FROM " + table, null);
    }

    @Test
    public void openCreatesEveryTableAndRegistersEveryDao() {
        Database db = daoSession.getDatabase();
        // There must be 32 DAOs, and for each one sqlite_master must list its table exactly once.
        assertEquals(32, daoSession.getAllDaos().size());
        for (AbstractDao<?, ?> dao : daoSession.getAllDaos()) {
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[] {dao.getTablename()});
            assertEquals(dao.getTablename(), 1, c.getCount());
            c.close();
        }
        // Lookups by class name and by getToName both give back the session's own DAO objects.
        assertEquals(daoSession.getCampaignTODao(), DAORegistry.getInstance().getDAO(CampaignTO.class.getName()));
        assertEquals(daoSession.getEventTODao(), DAORegistry.getInstance().getDAO(new EventTO().getToName()));
        assertEquals(daoSession.getInstitutionDao(), DAORegistry.getInstance().getDAO(Institution.class.getName()));
    }

    @Test
    public void campaignPutInsertsThenUpdatesTheSameRow() {
        CampaignTO first = new CampaignTO();
        first.setCampaignId("c1");
        first.setName("Clean City");
        first.setTitle("Week one");
        // Both campaign writes use code 616 and PUT, so the second one meets the row the first
        // stored.
        factory.doLocalDBOperation(new CampaignRespTO().response(Collections.singletonList(first)), 616, "PUT", FORCE_GET);

        CampaignTO second = new CampaignTO();
        second.setCampaignId("c1");
        second.setName("Clean City 2");
        // Same campaign id, a new name and no title: the row is matched by campaign id and
        // updated, not duplicated.
        factory.doLocalDBOperation(new CampaignRespTO().response(Collections.singletonList(second)), 616, "PUT", FORCE_GET);

        List<CampaignTO> stored = CursorConversionFactory.getInstance().getCampaignTOList(rows("CAMPAIGN_TO"));
        assertEquals(1, stored.size());
        assertEquals("Clean City 2", stored.get(0).getName());
        // A field the second PUT leaves null keeps the stored value.
        assertEquals("Week one", stored.get(0).getTitle());
    }

    @Test
    public void eventPutLandsInEventTableAndDeleteRemovesIt() {
        EventTO event = new EventTO();
        event.setEventId("e1");
        event.setCampaignId("c1");
        event.setName("Quiz");
        EventTO other = new EventTO();
        other.setEventId("e2");
        other.setCampaignId("c1");
        other.setName("Drawing");
        EventRespTO resp = new EventRespTO();
        resp.setResponse(Arrays.asList(event, other));
        // Both events arrive in one response under code 617 and are read back in the order they
        // were sent.
        factory.doLocalDBOperation(resp, 617, "PUT", FORCE_GET);

        List<EventTO> stored = CursorConversionFactory.getInstance().getEventTOList(rows("EVENT_TO"));
        assertEquals(2, stored.size());
        assertEquals("Quiz", stored.get(0).getName());
        assertEquals("c1", stored.get(0).getCampaignId());

        // The push sends the event without the local key; the stored row is found by event id.
        EventTO deleted = new EventTO();
        deleted.setEventId("e1");
        EventRespTO deleteResp = new EventRespTO();
        deleteResp.setResponse(Collections.singletonList(deleted));
        // The delete comes with the FCM incarnation type rather than FORCE_GET.
        factory.doLocalDBOperation(deleteResp, 617, "DELETE", FrameworkConstants.INCARNATION_TYPE.FCM.ordinal());

        stored = CursorConversionFactory.getInstance().getEventTOList(rows("EVENT_TO"));
        assertEquals(1, stored.size());
        assertEquals("e2", stored.get(0).getEventId());
    }

    @Test
    public void institutionsKeepTheIncarnationOfTheirCity() {
        // Before any institution is stored, there is no incarnation for code 50, campaign c1 and
        // city Pune.
        assertNull(IncarnationFactory.getInstance().getIncarnation(50, "c1", "Pune"));
        Institution school = new Institution();
        school.setCampaignId("c1");
        school.setCity("Pune");
        school.setInstitutionId("i1");
        school.setName("City School");
        school.setIncarnationNum(4);
        InstitutionRespTO resp = new InstitutionRespTO();
        resp.setResponse(Collections.singletonList(school));
        // Incarnation 4 on the row becomes the city's incarnation once the PUT stores it.
        factory.doLocalDBOperation(resp, 50, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

        assertEquals(Integer.valueOf(4), IncarnationFactory.getInstance().getIncarnation(50, "c1", "Pune"));
        assertEquals(1, daoSession.getInstitutionDao().count());

        // Emptying the city on the server: the stored rows go with the newer incarnation.
        List<Institution> storedRows = daoSession.getInstitutionDao().loadAll();
        // The delete reuses the stored rows with the incarnation raised to 5, and the city's
        // incarnation follows to 5 as the rows go.
        storedRows.get(0).setIncarnationNum(5);
        resp.setResponse(storedRows);
        factory.doLocalDBOperation(resp, 50, "DELETE", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

        assertEquals(0, daoSession.getInstitutionDao().count());
        // The incarnation outlives the rows: with none left it still reads 5, not null.
        assertEquals(Integer.valueOf(5), IncarnationFactory.getInstance().getIncarnation(50, "c1", "Pune"));
    }

    @Test
    public void localFeedIsPostedThenUpdatedByTransNum() {
        FeedTimeline pending = new FeedTimeline();
        pending.setTransNum(7);
        pending.setScheduleId("s1");
        pending.setDisplayText("Planting trees");
        FeedTimelineResp resp = new FeedTimelineResp();
        resp.setResponse(Collections.singletonList(pending));
        // The feed row is first stored by POST with transaction number 7 and no upload status set.
        factory.doLocalDBOperation(resp, 58, "POST", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

        FeedTimeline failed = new FeedTimeline();
        failed.setTransNum(7);
        failed.setUploadStatus(AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal());
        resp.setResponse(Collections.singletonList(failed));
        // The PUT carries only transNum 7 and the FAILED status, and the row is found by transNum
        // and updated in place.
        factory.doLocalDBOperation(resp, 58, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

        List<FeedTimeline> stored = daoSession.getFeedTimelineDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals(Integer.valueOf(AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal()), stored.get(0).getUploadStatus());
        // The display text that the PUT left null keeps the posted value, and only one row exists.
        assertEquals("Planting trees", stored.get(0).getDisplayText());
    }
}
