/*
 * Fills local greenDAO tables with fixed sample records on a background thread. Run as an
 * AsyncTask, doInBackground calls insertSchedule, which builds a StageScheduleTO and a
 * CampaignInstGoalTO in memory. Each other helper builds one transfer object from literal values
 * and inserts it through the DAO that DAORegistry returns for a class name. The records refer to
 * each other through shared id strings, so the campaign, event and round line up, as do the feed
 * entry and its video module.
 */
package com.evsarel.stage.cc.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.generated.model.MediaModuleTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.common.pojos.UserEventStatus;
import com.evsarel.stage.common.utils.CommonConstants;

import org.greenrobot.greendao.AbstractDao;

public class Simulation extends AsyncTask<Void,Void,Void>
{

    @Override
    protected Void doInBackground(Void... voids) {
        insertSchedule();
        // Void allows only null as the result, so there is nothing for post-execute handling to
        // read.
        return null;
    }

    /**
     * Stores one user's state for one event as the enum's ordinal, so reordering
     * STAGE_PARTICIPANT_STATES would change what existing rows mean.
     */
    private void insertEventStatus()
    {
        Log.d("LOG", "insertEventStatus() called");
        // The logged value is the user id held in preferences, while the record below uses the
        // fixed id instead.
        Log.d("LOG", "stageUserId is in Simulation =" + AppSharedPrefHandler.getInstance().getStageUserInUse());

        String userid = "59953cb84ad07f49a875506f";

        String eventId_1 = "597f36d5b82ce60e303a3122";

        UserEventStatus userEventStatus_1 = new UserEventStatus();
        userEventStatus_1.setStageUserId(userid);
        userEventStatus_1.setEventId(eventId_1);
        userEventStatus_1.setState(CommonConstants.STAGE_PARTICIPANT_STATES.PARTICIPATING.ordinal());
        // The DAO is looked up by the class's fully qualified name, so one must be registered
        // under exactly that string.
        DAORegistry.getInstance().getDAO(UserEventStatus.class.getName()).insert(userEventStatus_1);
    }

    private void insertSchedule()
    {
        // Neither object built here is passed to a DAO, so this call writes nothing to the
        // database.
        StageScheduleTO stageScheduleTO = new StageScheduleTO();

        CampaignInstGoalTO campaignInstGoalTO = new CampaignInstGoalTO();
        campaignInstGoalTO.setName("K.G. Triveni School");
        campaignInstGoalTO.setCity("Ahmedabad");
    }

    private void insertCampaign()
    {
        Log.d("log", "insertCampaign() called in simulation");
        CampaignTO campaignTO = new CampaignTO();
        // The event and round below use this same id as their campaign id, which ties the three
        // records together.
        campaignTO.setCampaignId("5978c30dd7d6682a6a796aa2");
        campaignTO.setName("Wipro Campaign");
        campaignTO.setTitle("This is Wipro Campaign");
        campaignTO.setStartDate(1523602483L);
        campaignTO.setDescription("The most popular competition till date has been Horlicks Wizteam, which is the search for outstanding students who have a great balance of character and competence. The Horlicks WizTeam winners at the South Asian finals will win a five-day trip to Africa and receive scholarships worth Rs. 1,00,000 each");
        campaignTO.setBgImgUrl("campaigns/59df13aecbf97a3bac250453/artifacts/1507791791143.jpg");
        AbstractDao campaignDao = DAORegistry.getInstance().getDAO(CampaignTO.class.getName());
        campaignDao.insert(campaignTO);
        // loadAll reads back every row of the table, so the log shows the new campaign alongside
        // any rows already present.
        Log.d("LOG", "insertCampaign: All tables =" + campaignDao.loadAll());
    }

    private void insertEvent()
    {
        Log.d("log", "insertEvent() called in simulation");
        EventTO eventTO = new EventTO();
        eventTO.setEventId("5978c3c1d7d6682a6a796aa6");
        // This matches the campaign id inserted by insertCampaign.
        eventTO.setCampaignId("5978c30dd7d6682a6a796aa2");
        eventTO.setCategoryName("Literary Competetion");
        eventTO.setCategoryDescription("Lorium ipsom dolor sit amet");
        eventTO.setName("Quiz");
        eventTO.setTitle("Hello this is quiz event");
        eventTO.setDescription("They say a picture is worth a thousand words, but when it comes to writing event descriptions");
        DAORegistry.getInstance().getDAO(EventTO.class.getName()).insert(eventTO);
    }

    private void insertRound()
    {
        RoundTO roundTO = new RoundTO();
        roundTO.setRoundId("5978c3c1d7d6682a6a796cc8");
        roundTO.setCampaignId("5978c30dd7d6682a6a796aa2");
        // The round points at both the campaign and the event above; its start and end dates are
        // equal.
        roundTO.setEventId("5978c3c1d7d6682a6a796aa6");
        roundTO.setName("First Round");
        roundTO.setStartDate(1523602483L);
        roundTO.setEndDate(1523602483L);
        DAORegistry.getInstance().getDAO(RoundTO.class.getName()).insert(roundTO);
    }

    private void insertMedia()
    {
        FeedTimelineTO feedTimelineTO = new FeedTimelineTO();
        feedTimelineTO.setCampaignId("597f3652b82ce60e303a311c");
        // This event id matches the one used in insertEventStatus, and the feed module id below
        // equals the id of the video module inserted next.
        feedTimelineTO.setEventId("597f36d5b82ce60e303a3122");
        feedTimelineTO.setId("598c1274b82ce63a9c9b0970");
        feedTimelineTO.setPublishTag("City");
        feedTimelineTO.setPublishVal("agra");
        feedTimelineTO.setUpdateTime(1503925145L);
        feedTimelineTO.setFeedType(0);
        feedTimelineTO.setFeedModuleId("598c1274b82ce63a9c9b0975");
        // The lookup uses a literal name from another package rather than
        // FeedTimelineTO.class.getName(), so it depends on a DAO registered under that string.
        DAORegistry.getInstance().getDAO("com.evsarel.stage.participant.generated.model.FeedTimelineTO").insert(feedTimelineTO);
        insertVideoMedia();
    }

    private void insertVideoMedia()
    {
        MediaModuleTO mediaModuleTO = new MediaModuleTO();
        mediaModuleTO.setModuleType(0);
        mediaModuleTO.setId("598c1274b82ce63a9c9b0975");
        // This later call overrides the earlier 0, so the record is stored with module type 2.
        mediaModuleTO.setModuleType(2);
        mediaModuleTO.setAssociatedUrl("campaigns/5978c30dd7d6682a6a796aa2/events/5978c3fcd7d6682a6a796aa9/feed/videos/ccba3fa9848e4956889dc1341d30c936.mp4");
        mediaModuleTO.setVideoSeekPosition(0);
        // As with the feed entry, the DAO is found by a literal name in another package.
        DAORegistry.getInstance().getDAO("com.evsarel.stage.participant.generated.model.MediaModuleTO").insert(mediaModuleTO);
    }

    private void insertImageModule()
    {
        MediaModuleTO mediaModuleTO = new MediaModuleTO();
        mediaModuleTO.setModuleType(0);
        // The same id as the video module is used here, and the later setModuleType(1) leaves this
        // record with type 1.
        mediaModuleTO.setId("598c1274b82ce63a9c9b0975");
        mediaModuleTO.setModuleType(1);
        mediaModuleTO.setAssociatedUrl("http://www.tmonews.com/wp-content/uploads/2012/10/androidfigure.jpg");
        mediaModuleTO.setPublisherName("Sample Publisher");
        DAORegistry.getInstance().getDAO(MediaModuleTO.class.getName()).insert(mediaModuleTO);
    }
}
