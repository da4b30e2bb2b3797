/*
 * Turns Android database cursors into lists of the app's model objects, and merges incoming model
 * objects with rows already stored through greenDAO. Most reading methods share one shape:
 * moveToFirst, then a do/while that builds one object per row, either with a fromCursor factory or
 * by reading single named columns, then return the list. None of them close the cursor, and they
 * leave it positioned past the last row they read. The update methods cast each list element to
 * one concrete type, fill a QueryConstants template with that element's key, find the stored row
 * through a DAO from DAORegistry, load it by primary key and pass it to updateNullFields on the
 * incoming object. The instance keeps no state between calls, so the order in which methods are
 * called does not matter.
 */
package com.evsarel.stage.cc.utils;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.CampaignTODao;
import com.evsarel.stage.cc.daos.CityInstSummaryDao;
import com.evsarel.stage.cc.daos.EventTODao;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.daos.RoundTODao;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.EventTimelineTO;
import com.evsarel.stage.cc.generated.model.MediaTO;
import com.evsarel.stage.cc.generated.model.ParticipantTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.SParticipantTO;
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
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * This class is used to convert the cursor object to list of objects based on type of class.
 */
public class CursorConversionFactory {
    // Suppress default constructor for noninstantiability
    private CursorConversionFactory() {

    }

    /**
     * Returns the single shared instance held by LazyFactoryHolder. Every call returns the same
     * object, and since the class has no instance fields, callers on different threads share a
     * converter with nothing to guard.
     */
    public static CursorConversionFactory getInstance() {
        return CursorConversionFactory.LazyFactoryHolder.cursorConversionFactory;
    }

    /**
     * Holder whose static field is created when the JVM first initializes this nested class, which
     * happens on the first getInstance call rather than when the outer class loads. Class
     * initialization runs only once, so one instance results even if several threads call
     * getInstance first at the same moment.
     */
    private static class LazyFactoryHolder {
        private static final CursorConversionFactory cursorConversionFactory = new CursorConversionFactory();
    }

    /**
     * Builds one CampaignTO per cursor row through CampaignTO.fromCursor, keeping cursor order, so
     * a cursor with three rows yields a three-element list. An empty cursor yields an empty list,
     * never null, while a null cursor throws at moveToFirst. The cursor is not closed here, so the
     * caller still owns it and must close it.
     */
    public List<CampaignTO> getCampaignTOList(Cursor cursor) {
        List<CampaignTO> campaignTOArrayList =  new ArrayList<>();
        // moveToFirst both positions on row 0 and reports whether any row exists, so the do/while
        // below can read the first row before its first moveToNext. If the do/while were turned
        // into a plain while(moveToNext) loop, row 0 would be skipped.
        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor : " + cursor.getCount());
            Log.d("log","size of cursor in CampaignToList" +" : " + cursor.getCount());

            do {
                // fromCursor reads only the row the cursor currently points at. It runs once per
                // pass, after the previous pass has moved the cursor, so each object reflects a
                // different row.
                CampaignTO campaignTO = CampaignTO.fromCursor(cursor);
                Log.d("log", "_id = " + campaignTO.getId());
                Log.d("log", "campaign id = " + campaignTO.getCampaignId());
                Log.d("log", "campaign name = " + campaignTO.getName());
                Log.d("log", "campaign title = " + campaignTO.getTitle());
                Log.d("log", "campaign description = " + campaignTO.getDescription());
                Log.d("log", "campaign start date = " + campaignTO.getStartDate());
                Log.d("log", "campaign end date = " + campaignTO.getEndDate());
                Log.d("log", "campaign bgImgUrl = " + campaignTO.getBgImgUrl());
                Log.d("LOG", "feedCount is =" + campaignTO.getFeedCount());


                // Objects are appended in the order the cursor delivers rows, so any ordering
                // comes from the query that produced the cursor.
                campaignTOArrayList.add(campaignTO);

            } while (cursor.moveToNext());

            // Both branches return the same list instance, which stays empty on the else branch.
            return campaignTOArrayList;

        } else {
            Log.d("log", " cursor is empty");
            return campaignTOArrayList;
        }
    }

    /**
     * Get campaign ids in cursor that was obtained from CCcampaignTopics
     */
    public List<String> getCampaignIdsFromCampaignTopics(Cursor cursor) {
        // One campaign id string per row, in cursor order and with duplicates kept. If several
        // topic rows share a campaign, the id appears several times unless the query removed
        // duplicates.
        List<String> campaignIdsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getCampaignIdsFromCampaignTopics : " + cursor.getCount());

            do {
                // The level argument is the ordinal of CAMPAIGN, so its value depends on the
                // declaration order of CCCampaignTopicsLevel. Reordering that enum changes the int
                // that fromCursor receives, and with it what is read here.
                CCCampaignTopics ccCampaignTopics = CCCampaignTopics.fromCursor(cursor,
                        CCCampaignTopics.CCCampaignTopicsLevel.CAMPAIGN.ordinal());

                Log.d("LOG", "campaign id = " + ccCampaignTopics.getCampaignId());

                // Only the campaign id is kept from each parsed CCCampaignTopics object; the rest
                // of the parsed object is dropped after this line.
                campaignIdsList.add(ccCampaignTopics.getCampaignId());

            } while (cursor.moveToNext());

            return campaignIdsList;

        } else {
            Log.d("LOG", " cursor is empty");
            return campaignIdsList;
        }
    }

    /**
     * Get event ids in cursor that was obtained from CCcampaignTopics
     */
    public List<String> getEventIdsFromCampaignTopics(Cursor cursor) {
        // Mirrors getCampaignIdsFromCampaignTopics, but parses each row at the EVENT level and
        // keeps the event id. Duplicates are kept and the order is the cursor's.
        List<String> eventIdsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getEventIdsFromCampaignTopics : " + cursor.getCount());

            do {
                // Passes the ordinal of EVENT, so this call depends on the enum's declaration
                // order in the same way as the CAMPAIGN call above.
                CCCampaignTopics ccCampaignTopics = CCCampaignTopics.fromCursor(cursor,
                        CCCampaignTopics.CCCampaignTopicsLevel.EVENT.ordinal());

                Log.d("LOG", "event id = " + ccCampaignTopics.getEventId());

                eventIdsList.add(ccCampaignTopics.getEventId());

            } while (cursor.moveToNext());

            return eventIdsList;

        } else {
            Log.d("LOG", " cursor is empty");
            return eventIdsList;
        }
    }

    /**
     * Returns one full RoundTO per row, built by RoundTO.fromCursor. Unlike the campaign readers
     * it has a single return after the if/else, but the outcome is the same: an empty list for a
     * cursor with no rows.
     */
    public List<RoundTO> getRoundTOs(Cursor cursor) {
        List<RoundTO> roundTOList = new ArrayList<>();

        if(cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor : in getRoundTOs()" + cursor.getCount());

            do {
                RoundTO roundTO = RoundTO.fromCursor(cursor);

                roundTOList.add(roundTO);
            } while (cursor.moveToNext());

        } else {
            Log.d("LOG", " cursor is empty in getRoundTOs()");
        }

        return roundTOList;
    }


    /**
     * Get round ids from List<RoundTO> in cursor
     */
    public List<String> getRoundIdsFromRoundTOList(Cursor cursor) {
        // Reads only the RoundId column by name instead of building whole RoundTO objects, so the
        // cursor only needs that column in its projection.
        List<String> roundIdsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getRoundIdsFromRoundTOList : " + cursor.getCount());

            do {
                // getColumnIndex returns -1 when the named column is not in the cursor, and that
                // -1 goes straight into getString here; getIntWithNullCheck below is the variant
                // that tests for -1 first. A NULL cell gives a null entry in the list.
                String roundId = cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.RoundId.columnName));

                Log.d("LOG", "round id = "+ roundId);

                roundIdsList.add(roundId);

            } while (cursor.moveToNext());

            return roundIdsList;

        } else {
            Log.d("LOG", "cursor is empty");
            return roundIdsList;
        }
    }

    /**
     * Get cities present in cursor that was obtained from CityInstSummary
     */
    public List<String> getCitiesFromCityInstSummary(Cursor cursor) {
        // One city string per row with duplicates kept; if distinct cities are wanted, the query
        // that built the cursor has to provide them.
        List<String> citiesList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getCitiesFromCityInstSummary() : " + cursor.getCount());

            do {
                // The City column name comes from the generated CityInstSummaryDao properties, so
                // a column rename in that DAO is picked up here without editing this string.
                String city = cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.City.columnName));

                Log.d("LOG", "city = " + city);

                citiesList.add(city);

            } while (cursor.moveToNext());

            return citiesList;

        } else {
            Log.d("LOG", "In getCitiesFromCityInstSummary() cursor is empty");
            return citiesList;
        }
    }

    /**
     * Get topic cities present in cursor that was obtained from CityInstSummary
     */
    public List<String> getTopicCitiesFromCityInstSummary(Cursor cursor) {
        // Same row-per-string pattern as getCitiesFromCityInstSummary, but reads the TopicCityName
        // column, which may hold different text from City for the same row.
        List<String> topicCityNameList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getTopicCitiesFromCityInstSummary() : " + cursor.getCount());

            do {
                // A missing TopicCityName column gives index -1 here, and a NULL cell becomes a
                // null element in the list.
                String topicCityName = cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.TopicCityName.columnName));

                Log.d("LOG", "topicCityName = " + topicCityName);

                topicCityNameList.add(topicCityName);

            } while (cursor.moveToNext());

            return topicCityNameList;

        } else {
            Log.d("LOG", "In getTopicCitiesFromCityInstSummary() cursor is empty");
            return topicCityNameList;
        }
    }

    /**
     * The only reader here that checks the cursor before using it. A null or closed cursor returns
     * null, while an open cursor with no rows returns an empty list, so callers have to handle
     * both results differently.
     */
    public List<Institution> getCampaignInstitutions(Cursor cursor) {
        List<Institution> campaignInsitutionList = new ArrayList<>();
        // The || short-circuits, so isClosed is never called on a null cursor.
        if (cursor == null || cursor.isClosed()) {
            Log.d("LOG", "In getCampaignInstitutions() cursor is null or closed");
            return null;
        }

        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getCampaignInstitutions() : " + cursor.getCount());

            do {
                // Institution.fromCursor fills the whole object from the current row, unlike
                // getInstList below, which copies just two columns.
                Institution institution = Institution.fromCursor(cursor);

                campaignInsitutionList.add(institution);

            } while (cursor.moveToNext());

            return campaignInsitutionList;

        } else {
            Log.d("LOG", "In getCampaignInstitutions() cursor is empty");
            return campaignInsitutionList;
        }

    }


    /**
     * Logs through Timber format strings, where %d takes the row count and %s the name. The result
     * holds one institution name per row, with duplicates kept.
     */
    public List<String> getInstNames(Cursor cursor) {
        List<String> instNames = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Timber.d("In getInstNames(), size of cursor = %d", cursor.getCount());
            do {
                // Reads the Name column of the Institution table by its generated column name;
                // that column must be present in the cursor's projection.
                String instName = cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.Name.columnName));

                Timber.d("In getInstNames(), inst name = %s", instName);

                instNames.add(instName);

            } while (cursor.moveToNext());
            return instNames;

        } else {
            Timber.d("In getInstNames() cursor is empty");
            return instNames;
        }
    }


    /**
     * Builds lightweight Institution objects carrying only name and institutionId, read by column
     * name, instead of calling Institution.fromCursor. Every other field keeps the value a new
     * Institution starts with.
     */
    public List<Institution> getInstList(Cursor cursor) {
        List<Institution> instArrayList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Timber.d("In getInstList(), size of cursor = %d", cursor.getCount());
            do {
                // Both the Name and InstitutionId columns must be in the projection, since neither
                // lookup is checked for a -1 index.
                String instName = cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.Name.columnName));
                String institutionId = cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.InstitutionId.columnName));
                // A new object is created for every row, so list entries never share state even
                // when two rows hold the same name and id.
                Institution inst = new Institution();
                inst.setName(instName);
                inst.setInstitutionId(institutionId);
                Timber.d("In getInstList(), inst name = %s", inst.getName());
                Timber.d("In getInstList(), instId = %s", inst.getInstitutionId());

                instArrayList.add(inst);

            } while (cursor.moveToNext());
            return instArrayList;

        } else {
            Timber.d("In getInstList() cursor is empty");
            return instArrayList;
        }
    }

    /**
     * Returns one Gallery per row built by Gallery.fromCursor, and logs several of its fields for
     * each row before adding it.
     */
    public List<Gallery> getGalleryData(Cursor cursor) {
        List<Gallery> galleryDataArray = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG","size of cursor in getGalleryData() : " + cursor.getCount());
            do {
                // The getters logged below only read from the object, so removing the logging
                // would not change the returned list.
                Gallery galleryData = Gallery.fromCursor(cursor);
                Log.d("LOG", "scheduleId = " + galleryData.getScheduleId());
                Log.d("LOG", "artifactUrl = " + galleryData.getArtifactUrl());
                Log.d("LOG", "description = " + galleryData.getDescription());
                Log.d("LOG", "location = " + galleryData.getLocation());
                Log.d("LOG", "createdOn = " + galleryData.getCreatedOn());

                galleryDataArray.add(galleryData);
            } while (cursor.moveToNext());

            return galleryDataArray;

        } else {
            Log.d("LOG", "In getGalleryData() cursor is empty");
            return galleryDataArray;
        }
    }


    /**
     * Converts each row with FeedTimeline.fromCursor and logs only the row count, not the fields
     * of each row.
     */
    public List<FeedTimeline> getFeedData(Cursor cursor) {
        List<FeedTimeline> feedDataArray = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG","size of cursor in getFeedData() : " + cursor.getCount());
            do {
                FeedTimeline feedData = FeedTimeline.fromCursor(cursor);
                feedDataArray.add(feedData);
            } while (cursor.moveToNext());

            return feedDataArray;

        } else {
            Log.d("LOG", "In getFeedData() cursor is empty");
            return feedDataArray;
        }
    }


    /**
     * Returns AlbumFeed objects built by AlbumFeed.fromCursor, one per row, in cursor order.
     */
    public List<AlbumFeed> getAlbumData(Cursor cursor) {
        List<AlbumFeed> galleryDataArray = new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("LOG","size of cursor in getAlbumData() : " + cursor.getCount());
            do {
                AlbumFeed galleryData = AlbumFeed.fromCursor(cursor);

                Log.d("LOG", "scheduleId = " + galleryData.getScheduleId());
                Log.d("LOG", "artifactUrl = " + galleryData.getArtifactUrl());
                Log.d("LOG", "description = " + galleryData.getDescription());
                Log.d("LOG", "feedModuleId = " + galleryData.getFeedModuleId());

                galleryDataArray.add(galleryData);
            } while (cursor.moveToNext());

            return galleryDataArray;

        } else {
            Log.d("LOG", "In getAlbumData() cursor is empty");
            return galleryDataArray;
        }
    }

    /**
     * Returns one fully parsed Schedule per row. Its twelve log lines only read getters, so the
     * list does not depend on them.
     */
    public List<Schedule> getSchedules(Cursor cursor) {
        List<Schedule> scheduleList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getSchedules() : " + cursor.getCount());

            do {
                // Schedule.fromCursor reads the whole current row; the getters logged after it
                // show which fields that parse fills.
                Schedule schedule = Schedule.fromCursor(cursor);


                Log.d("LOG", "campaignId = " + schedule.getCampaignId());
                Log.d("LOG", "eventId = " + schedule.getEventId());
                Log.d("LOG", "roundId = " + schedule.getRoundId());
                Log.d("LOG", "TopicCity = " + schedule.getTopicCity());
                Log.d("LOG", "State = " + schedule.getState());
                Log.d("LOG", "scheduleDate = " + schedule.getScheduleDate());
                Log.d("LOG", "venue Name = " + schedule.getVenueName());
                Log.d("LOG", "venue Address = " + schedule.getVenueAddress());
                Log.d("LOG", "checkin = " + schedule.getCheckintime());
                Log.d("LOG", "checkout = " + schedule.getCheckouttime());
                Log.d("LOG", "institutionName = " + schedule.getInstitutionName());
                Log.d("LOG", "eventName = " + schedule.getEventName());

                scheduleList.add(schedule);

            } while (cursor.moveToNext());
        } else {
            Log.d("LOG", "In getSchedules() cursor is empty");
        }

        return scheduleList;
    }


    /**
     * Only the City column is copied into each new CityInstSummary, so each object in the list
     * carries a city and nothing else. getCityInstSummaryList below fills the whole object through
     * fromCursor instead.
     */
    public List<CityInstSummary> getCityInstName(Cursor cursor) {
        List<CityInstSummary> cityInstList = new ArrayList<>();


        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getCityInstName() : " + cursor.getCount());

            do {
                CityInstSummary cityInst = new CityInstSummary();
                // An absent City column gives index -1 to getString. A NULL cell leaves the city
                // null on that object, and the object is still added.
                cityInst.setCity(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.City.columnName)));

                // Concatenating the object calls its toString, so what this log prints depends on
                // CityInstSummary.
                Log.d("LOG", "city in getCityInstName = " + cityInst);
                cityInstList.add(cityInst);
            } while (cursor.moveToNext());

        } else {
            Log.d("LOG", "In getCityInstName() cursor is empty");
        }

        return cityInstList;
    }

    /**
     * Full-object counterpart of getCityInstName: each row becomes a CityInstSummary through
     * fromCursor, and the list is empty when the cursor has no rows.
     */
    public List<CityInstSummary> getCityInstSummaryList(Cursor cursor) {
        List<CityInstSummary> cityInstList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("LOG", "size of cursor in getCityInstSummaryList() : " + cursor.getCount());

            do {
                CityInstSummary cityInstSummary = CityInstSummary.fromCursor(cursor);

                Log.d("LOG", "CityInstSummary in getCityInstSummaryList = " + cityInstSummary);
                cityInstList.add(cityInstSummary);
            } while (cursor.moveToNext());

        } else {
            Log.d("LOG", "In getCityInstSummaryList() cursor is empty");
        }

        return cityInstList;

    }

    /**
     * Returns one WinnerModResult per row through fromCursor, logging each parsed field before the
     * object is added.
     */
    public List<WinnerModResult> getWinnerList(Cursor cursor) {
        List<WinnerModResult> winnerArrayList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("LOG","size of cursor in getWinnerList() : " + cursor.getCount());

            do {
                // Each object is parsed from the current row before the getters below run, so the
                // logged values match the row at this cursor position.
                WinnerModResult winnerModResult = WinnerModResult.fromCursor(cursor);

                Log.d("LOG", "ScheduleId = " + winnerModResult.getScheduleId());
                Log.d("LOG", "Name = " + winnerModResult.getName());
                Log.d("LOG", "Mobile Number = " + winnerModResult.getMobileNum());
                Log.d("LOG", "Email = " + winnerModResult.getMailId());
                Log.d("LOG", "Parent's Name = " + winnerModResult.getParentName());
                Log.d("LOG", "City = " + winnerModResult.getCity());
                Log.d("LOG", "institutionName = " + winnerModResult.getInstitutionName());
                Log.d("LOG", "Rank = " + winnerModResult.getRank());
                Log.d("LOG", "Score = " + winnerModResult.getScore());


                 winnerArrayList.add(winnerModResult);

            }while (cursor.moveToNext());

        } else {
            Log.d("LOG","In getWinnerList() cursor is empty");
        }

        return winnerArrayList;
    }


    /**
     * Same row-per-object conversion through FeedbackModResult.fromCursor, but without a size log
     * on the non-empty path.
     */
    public List<FeedbackModResult> getFeedBackModResultList(Cursor cursor) {
        List<FeedbackModResult> FeedbackList = new ArrayList<>();
        if (cursor.moveToFirst()) {

            do {
                FeedbackModResult feedbackModResult = FeedbackModResult.fromCursor(cursor);
                FeedbackList.add(feedbackModResult);
            }while (cursor.moveToNext());

        } else {
            Log.d("LOG","getFeedBackModResultList: Cursor is empty in getFeedBackModResultList()");
        }

        return FeedbackList;
    }


    /**
     * Returns one full EventTO per row through EventTO.fromCursor. An empty cursor gives an empty
     * list, and a null cursor throws at moveToFirst.
     */
    public List<EventTO> getEventTOList(Cursor cursor) {
        List<EventTO> eventTOArrayList =  new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor : " + cursor.getCount());
            Log.d("log","size of cursor in EventToList" + ": " + cursor.getCount());

            do {

                EventTO eventTO = EventTO.fromCursor(cursor);
                Log.d("log", "_id = " + eventTO.getId());
                Log.d("log", "event id = " + eventTO.getEventId());
                Log.d("log", "campaign id = " + eventTO.getCampaignId());
                Log.d("log", "event name = " + eventTO.getName());
                Log.d("log", "event title = " + eventTO.getTitle());
                Log.d("log", "event description = " + eventTO.getDescription());
                Log.d("log", "event start date = " + eventTO.getStartDate());
                Log.d("log", "event end date = " + eventTO.getEndDate());
                Log.d("log", "event level = " + eventTO.getLevel());
                Log.d("log", "event bgImgUrl = " + eventTO.getBgImgUrl());

                eventTOArrayList.add(eventTO);

            } while (cursor.moveToNext());

            return eventTOArrayList;

        } else {
            Log.d("log", " cursor is empty");
            return eventTOArrayList;
        }

    }


    /**
     * Despite returning EventTO objects, only the eventId field is set on each one; every other
     * field keeps what a new EventTO starts with. Callers that need more than the id should use
     * getEventTOList.
     */
    public List<EventTO> getEventIds(Cursor cursor) {
        List<EventTO> eventTOArrayList =  new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor in getEventIds()" + ": " + cursor.getCount());

            do {

                EventTO eventTO = new EventTO();

                // Reads the EventId column by name, so a projection that leaves it out sends index
                // -1 to getString.
                eventTO.setEventId(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.EventId.columnName)));
                Log.d("log", "eventId in getEventIds() = " + eventTO.getEventId());

                eventTOArrayList.add(eventTO);

            } while (cursor.moveToNext());

            return eventTOArrayList;

        } else {
            Log.d("log", " cursor is empty in getEventIds()");
            return eventTOArrayList;
        }

    }


    /**
     * One EventTO per row holding only its category name. Duplicates are kept, so three events in
     * the same category give three entries unless the query grouped them.
     */
    public List<EventTO> getEventCategories(Cursor cursor) {
        List<EventTO> eventCategories = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor in EventCategories" + ": " + cursor.getCount());

            do {
                EventTO eventTO = new EventTO();

                // The CategoryName column must be in the projection; a NULL cell gives an EventTO
                // whose category name is null.
                eventTO.setCategoryName(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.CategoryName.columnName)));
                Log.d("log", "event category name = " + eventTO.getCategoryName());

                eventCategories.add(eventTO);

            } while (cursor.moveToNext());

        } else {
            Log.d("log", " cursor is empty");
            return eventCategories;
        }

        return eventCategories;
    }

    /**
     * Returns CampaignTO shells with only feedCount set, one per row, so a caller that sums counts
     * walks this list. getInt cannot report a NULL cell as null; getIntWithNullCheck returns null
     * in that case.
     */
    public List<CampaignTO> getFeedCount(Cursor cursor) {
        List<CampaignTO> campaignTOList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor in getFeedCount" + ": " + cursor.getCount());

            do {
                CampaignTO campaignTO = new CampaignTO();

                // The FeedCount column name comes from CampaignTODao, so the cursor must come from
                // a query that selects that column under this name.
                campaignTO.setFeedCount(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.FeedCount.columnName)));
                Log.d("log", "feed count in campaign to is = " + campaignTO.getFeedCount());

                campaignTOList.add(campaignTO);

            } while (cursor.moveToNext());
        } else {
            Log.d("log", " cursor is empty");
            return campaignTOList;
        }
        return  campaignTOList;
    }

    /**
     * Event-level counterpart of getFeedCount: each row becomes an EventTO that carries only its
     * feed count, read with getInt.
     */
    public List<EventTO> getFeedCountAtEventLevel(Cursor cursor) {
        List<EventTO> eventTOList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor in getFeedCountAtEventLevel" + ": " + cursor.getCount());

            do {
                EventTO eventTO = new EventTO();

                // Same NULL handling as getFeedCount: getInt gives no null, so a missing count
                // cannot be told apart here; getIntWithNullCheck can.
                eventTO.setFeedCount(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.FeedCount.columnName)));
                Log.d("log", "feed count in EventTO is = " + eventTO.getFeedCount());

                eventTOList.add(eventTO);

            } while (cursor.moveToNext());
        } else {
            Log.d("log", " cursor is empty");
            return eventTOList;
        }
        return eventTOList;


    }


    /**
     * Returns one ParticipantTO per row through fromCursor, with no size or per-field logging on
     * the non-empty path.
     */
    public List<ParticipantTO> getParticipantsList(Cursor cursor) {
        List<ParticipantTO> participantTOList = new ArrayList<>();

        if (cursor.moveToFirst()) {

            do {
                ParticipantTO participantTO = ParticipantTO.fromCursor(cursor);

                participantTOList.add(participantTO);

            } while (cursor.moveToNext());
        } else {
            Log.d("log", " cursor is empty");
            return participantTOList;
        }
        return participantTOList;
    }


    /**
     * Returns one StageUser per row, parsed with StageUser.fromCursor; each user's id, parent id
     * and topic fields are logged before it is added.
     */
    public List<StageUser> getStageUserList(Cursor cursor) {
        List<StageUser> stageUserList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor in StageUserList" + " : " + cursor.getCount());

            do {
                StageUser stageUser = StageUser.fromCursor(cursor);
                Log.d("log", "stage user id = " + stageUser.getId());
                Log.d("log", "parent id= " + stageUser.getParentId());
                Log.d("log", " name = " + stageUser.getName());
                Log.d("log", "topic city = " + stageUser.getTopicCity());
                Log.d("log", "topic institution = " + stageUser.getTopicInstitution());
                Log.d("log", "topic class = " + stageUser.getTopicClass());


                stageUserList.add(stageUser);

            } while (cursor.moveToNext());
        } else {
            Log.d("log", " cursor is empty");
            return stageUserList;
        }
        return stageUserList;
    }


    /**
     * Reads only the first row: after moveToFirst it builds one User and never calls moveToNext,
     * so any further rows are ignored. An empty cursor returns null, so callers must check for
     * null before using the result.
     */
    public User getUser(Cursor cursor) {
        User user = null;
        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor in Users" + " : " + cursor.getCount());


            // fromCursor parses row 0; the log lines after it call getters on the result, so a
            // null from fromCursor would throw on the next line.
            user = User.fromCursor(cursor);
            Log.d("log", "user id = " + user.getId());
            Log.d("log", "name = " + user.getName());
            Log.d("log", "email = " + user.getEmail());
            Log.d("log", "mobile number = " + user.getMobileNum());
            Log.d("log", "address = " + user.getAddress());
            Log.d("log", "city = " + user.getCity());
            Log.d("LOG", "profilePic = " + user.getProfilePic());
        } else {
            Log.d("log", " cursor is empty");
            return user;
        }
        return user;
    }

    /**
     * Returns one CustomCCOnboardModResultTO per row through fromCursor, and logs through Timber
     * only when the cursor is empty.
     */
    public List<CustomCCOnboardModResultTO> getCustomCCOnBoardModResultTO(Cursor cursor){
        List<CustomCCOnboardModResultTO> customCcOnboardModResultTOList = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                CustomCCOnboardModResultTO customCCOnboardModResultTO =
                    CustomCCOnboardModResultTO.fromCursor(cursor);

                customCcOnboardModResultTOList.add(customCCOnboardModResultTO);
            } while (cursor.moveToNext());
        } else {
            Timber.d("Cursor is empty in CursorConversionFactory::getCustomCCOnBoardModResultTO()");
        }

        return customCcOnboardModResultTOList;
    }


    /**
     * Returns EventTO objects carrying only name and description, one per row; both columns are
     * read by name and must be in the projection.
     */
    public List<EventTO> getEventTOName(Cursor cursor) {
        List<EventTO> eventName =  new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor : " + cursor.getCount());
            Log.d("log","size of cursor in EventToList" + ": " + cursor.getCount());

            do {
                EventTO eventTO = new EventTO();
                eventTO.setName(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.Name.columnName)));
                // The Description column is read independently of Name, so a NULL in either leaves
                // just that field null on the object.
                eventTO.setDescription(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.Description.columnName)));

                eventName.add(eventTO);

            } while (cursor.moveToNext());

            return eventName;

        } else {
            Log.d("log", " cursor is empty");
            return eventName;
        }

    }

    /**
     * Returns RoundTO objects carrying only the round name, one per row, in cursor order.
     */
    public List<RoundTO> getRoundNames(Cursor cursor) {
        List<RoundTO> roundName =  new ArrayList<>();
        if (cursor.moveToFirst()) {
            Log.d("log", "size of cursor : " + cursor.getCount());
            Log.d("log","size of cursor in RoundList" + ": " + cursor.getCount());

            do {
                RoundTO roundTO = new RoundTO();
                roundTO.setName(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.Name.columnName)));

                roundName.add(roundTO);

            } while (cursor.moveToNext());

            return roundName;

        } else {
            Log.d("log", " cursor is empty");
            return roundName;
        }

    }



    /**
     * For each incoming CampaignTO, finds the stored row with the same campaign id and passes it
     * to updateNullFields on the incoming object; the database is only read here. Every element
     * must be a CampaignTO, or the cast throws. The try surrounds the whole loop, so an exception
     * on one element ends processing of all later elements and is only logged.
     */
    public void updateCampaignTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                // The wildcard list type lets callers pass any EvsaRelAndroidTO subtype list, so
                // the cast is where the type is actually enforced, at run time.
                CampaignTO campaignTO = (CampaignTO) sourcePojos.get(i);

                // replaceAll treats the placeholder as a regular expression and the campaign id as
                // a replacement pattern, replacing every occurrence in the template. For example,
                // a template containing the placeholder once and an id of C7 gives a where clause
                // with C7 where the placeholder stood.
                String selection = QueryConstants.QRY_BY_CAMPAIGN_ID.
                        replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
                                campaignTO.getCampaignId());

                // The finished where clause is logged before it is run, which shows exactly what
                // text reaches the query builder.
                Log.d("LOG", "In CursorConversionFactory::updateCampaignTOs()  selection = " + selection);

                // The registry is fetched on every pass; the DAO is then chosen by the name each
                // element returns from getToName, so elements choose their own DAO.
                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(campaignTO.getToName());

                // query db for this campaign id
                List<CampaignTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)) .list();
                // if record exists in db
                if(existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateCampaignTOs() primary key = " + existingPojos.get(0).getPkId());
                    // The where-clause query can return several rows; only the first one's primary
                    // key is used, and load fetches that row by key before it is passed to
                    // updateNullFields.
                    CampaignTO existingTO = (CampaignTO) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    // Called on the incoming object with the stored copy as the argument. When no
                    // stored row matches, the else branch below leaves the incoming object as it
                    // was.
                    campaignTO.updateNullFields(existingTO);
                } else {
                    // A missing stored row is logged and the loop simply moves on to the next
                    // element.
                    Log.d("LOG", "In updateCampaignTOs(), existingPojos is null or existingPojos.size() < 1");
                }

            }
        } catch (Exception e) {
            // Log.d with a Throwable records the stack trace. The exception is not rethrown, so a
            // caller cannot tell that processing stopped partway through the list.
            Log.d("LOG", "Exception in CursorConversionFactory::updateCampaignTOs() = ", e);
        }
    }

    /**
     * Event counterpart of updateCampaignTOs: each element must be an EventTO, is matched on its
     * event id, and receives the first stored match through updateNullFields.
     */
    public void updateEventTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                EventTO eventTO = (EventTO) sourcePojos.get(i);

                // The event id fills every occurrence of EVENT_ID_PLACEHOLDER in QRY_BY_EVENT_ID
                // through a regex replaceAll.
                String selection = QueryConstants.QRY_BY_EVENT_ID.
                        replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER,
                                eventTO.getEventId());

                Log.d("LOG", "In CursorConversionFactory::updateEventTOs()  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();
                // The DAO comes from the element's own getToName, so it follows whatever table
                // name that EventTO reports.
                AbstractDao abstractDAO = daoRegistry.getDAO(eventTO.getToName());

                // query db for this event id
                List<EventTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db

                if(existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateEventTOs primary key = " + existingPojos.get(0).getPkId());
                    // Only the first stored match is used; its primary key drives load, and the
                    // loaded row is the one merged.
                    EventTO existingTO = (EventTO) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    eventTO.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateEventTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateEventTos() = ", e);
        }
    }

    /**
     * Round counterpart: each element must be a RoundTO and is matched on its round id through
     * QRY_ROUND_BY_ROUND_ID.
     */
    public void updateRoundTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                RoundTO roundTO = (RoundTO) sourcePojos.get(i);

                // ROUND_ID_PLACEHOLDER is replaced with the round id everywhere it occurs in the
                // template.
                String selection = QueryConstants.QRY_ROUND_BY_ROUND_ID.
                        replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER,
                                roundTO.getRoundId());

                Log.d("LOG", "In CursorConversionFactory::updateRoundTOs  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(roundTO.getToName());

                // query db for this Round id
                List<RoundTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db

                if(existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateRoundTOs primary key = " + existingPojos.get(0).getPkId());
                    // The stored round is loaded by the primary key of the first match, then
                    // passed to updateNullFields on the incoming round.
                    RoundTO existingTO = (RoundTO) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    roundTO.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateRoundTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateRoundTOs() = ", e);
        }
    }

    /**
     * Unlike the other update methods, only the first element of the list is used and later
     * elements are ignored. An empty list makes get(0) throw IndexOutOfBoundsException, which the
     * catch logs, so the method returns having done nothing.
     */
    public void updateUserTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            Log.d("log", "user id = " + ((User)sourcePojos.get(0)).getId());
            // The user id of element 0 fills USER_ID_PLACEHOLDER in QRY_BY_USER_ID; the cast
            // requires that element to be a User.
            String selection = QueryConstants.QRY_BY_USER_ID.replaceAll(QueryConstants.USER_ID_PLACEHOLDER, ((User)sourcePojos.get(0)).getId());
            Log.d("log", "In CursorConversionFactory::updateUserTOs(),  selection = " + selection);
            DAORegistry daoRegistry = DAORegistry.getInstance();
            // The DAO is chosen by the first element's getToName, the same element whose id built
            // the selection.
            AbstractDao abstractDAO = daoRegistry.getDAO(sourcePojos.get(0).getToName());
            List<User> existingPojos = abstractDAO.queryBuilder().where(new
                    WhereCondition.StringCondition(selection)) .list();
            // With no stored match the method returns early, leaving the incoming user as it was.
            if(existingPojos == null || existingPojos.size() < 1) {
                Log.d("LOG","In CursorConversionFactory::updateUserTOs(),existingPojos == null or existingPojos.size() < 1");
                return;
            }
            Log.d("log", "In updateUserTOs primary key = " + existingPojos.get(0).getPkId());
            // Loads the stored user by the primary key of the first match; that loaded user is
            // then passed to updateNullFields on element 0.
            User existingUser = (User) abstractDAO.load(existingPojos.get(0).getPkId());
            ((User)sourcePojos.get(0)).updateNullFields(existingUser);
        } catch (Exception e) {
            Log.d("log", "Exception in CursorConversionFactory::updateUserTos() = ", e);
        }
    }

    /**
     * Stage-user counterpart: each element must be a StageUser, matched on its getId value through
     * QRY_BY_STAGE_USER_ID.
     */
    public void updateStageUserTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {
                Log.d("LOG", "Stage user id = " + ((StageUser)sourcePojos.get(i)).getId());

                // The element is cast to StageUser separately at each use, so a non-StageUser
                // element throws at the first cast, the one in the log line above.
                String selection = QueryConstants.QRY_BY_STAGE_USER_ID.
                        replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER,
                                ((StageUser)sourcePojos.get(i)).getId());

                Log.d("LOG", "In CursorConversionFactory::updateStageUserTOs()  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                // The DAO name comes from the element's getToName, not from a fixed class name.
                AbstractDao abstractDAO = daoRegistry.getDAO(sourcePojos.get(i).getToName());

                // query db for this stage user id
                List<StageUser> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)) .list();
                // if record exists in db
                if(existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateStageUser primary key = " + existingPojos.get(0).getPkId());
                    // The stored row found first is reloaded by primary key and handed to
                    // updateNullFields on the incoming StageUser.
                    StageUser existingStageUser = (StageUser) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    ((StageUser)sourcePojos.get(i)).updateNullFields(existingStageUser);
                } else {
                    Log.d("LOG", "In CursorConversionFactory::updateStageUserTOs(), existingPojos == null or existingPojos.size() < 1");
                }

            }
        } catch (Exception e) {
            Log.d("log", "Exception in CursorConversionFactory::updateStageUserTos() = ", e);
        }
    }

    /**
     * Participant counterpart: each element must be a ParticipantTO and is matched on its getId
     * value; a missing stored row skips ahead with continue instead of an else branch.
     */
    public void updateParticipantTos(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                // PARTICIPANT_ID_PLACEHOLDER in QRY_BY_PARTICIPANT_ID is replaced with the
                // participant id everywhere it occurs.
                String selection = QueryConstants.QRY_BY_PARTICIPANT_ID.
                        replaceAll(QueryConstants.PARTICIPANT_ID_PLACEHOLDER,
                                ((ParticipantTO)sourcePojos.get(i)).getId());

                Log.d("log", "In updateParticipantTos  selection = " + selection);
                Log.d("log", "In updateParticipantTos  toClassName = " + sourcePojos.get(i).getToName());

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(sourcePojos.get(i).getToName());

                List<ParticipantTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)) .list();
                // An empty or null result skips this element; later elements are still processed.
                if (existingPojos == null || existingPojos.size() < 1) {
                    continue;
                }

                Log.d("log", "In updateParticipantTos primary key = " + existingPojos.get(0).getPkId());

                // The first match's primary key is used for load, and the loaded participant is
                // passed to updateNullFields on the incoming one.
                ParticipantTO existingParticipant = (ParticipantTO) abstractDAO.load(
                        existingPojos.get(0).getPkId());

                ((ParticipantTO)sourcePojos.get(i)).updateNullFields(existingParticipant);
            }
        } catch (Exception e) {
            Log.d("log", "Exception in updateParticipantTos = ", e);
        }
    }

    /**
     * Same lookup-and-merge for SParticipantTO elements, matched on getId, but with no logging
     * except when an exception ends the loop.
     */
    public void updateSParticipantTos(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                // SPARTICIPANT_ID_PLACEHOLDER is filled with the element's id through a regex
                // replaceAll.
                String selection = QueryConstants.QRY_BY_SPARTICIPANT_ID.
                        replaceAll(QueryConstants.SPARTICIPANT_ID_PLACEHOLDER,
                                ((SParticipantTO)sourcePojos.get(i)).getId());

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(sourcePojos.get(i).getToName());

                List<SParticipantTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)) .list();
                if (existingPojos == null || existingPojos.size() < 1) {
                    continue;
                }

                // The stored row is loaded using the primary key of the first match before being
                // passed to updateNullFields.
                SParticipantTO existingSParticipant = (SParticipantTO) abstractDAO.load(
                        existingPojos.get(0).getPkId());

                ((SParticipantTO)sourcePojos.get(i)).updateNullFields(existingSParticipant);
            }
        } catch (Exception e) {
            Log.d("log", "Exception in updateSParticipantTos = ", e);
        }
    }

    /**
     * Media counterpart: elements must be MediaTO and are matched on getEventMediaId instead of a
     * getId value.
     */
    public void updateMediaTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                // The event media id, not an id from getId, fills MEDIA_ID_PLACEHOLDER in
                // QRY_BY_MEDIA_ID.
                String selection = QueryConstants.QRY_BY_MEDIA_ID.
                        replaceAll(QueryConstants.MEDIA_ID_PLACEHOLDER,
                                ((MediaTO)sourcePojos.get(i)).getEventMediaId());

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(sourcePojos.get(i).getToName());

                List<MediaTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)) .list();
                if (existingPojos == null || existingPojos.size() < 1) {
                    continue;
                }

                // The match is loaded by its getId value, whereas most update methods here pass
                // getPkId, so the key handed to load is whatever getId returns for MediaTO.
                MediaTO existingMediaTO = (MediaTO) abstractDAO.load(
                        existingPojos.get(0).getId());

                ((MediaTO)sourcePojos.get(i)).updateNullFields(existingMediaTO);
            }
        } catch (Exception e) {
            Log.d("log", "Exception in updateMediaTOs = ", e);
        }
    }

    /**
     * Timeline counterpart: elements must be EventTimelineTO and are matched on getTimelineId
     * through QRY_BY_TIMELINE_ID.
     */
    public void updateEventTimeLineTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                // EVENT_TIMELINE_ID_PLACEHOLDER is replaced with the timeline id everywhere it
                // occurs in the template.
                String selection = QueryConstants.QRY_BY_TIMELINE_ID.
                        replaceAll(QueryConstants.EVENT_TIMELINE_ID_PLACEHOLDER,
                                ((EventTimelineTO)sourcePojos.get(i)).getTimelineId());

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(sourcePojos.get(i).getToName());

                List<EventTimelineTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)) .list();
                if (existingPojos == null || existingPojos.size() < 1) {
                    continue;
                }

                // As in updateMediaTOs, load receives the first match's getId value, and the
                // loaded row goes to updateNullFields on the incoming object.
                EventTimelineTO existingEventTimelineTO = (EventTimelineTO) abstractDAO.load(
                        existingPojos.get(0).getId());

                ((EventTimelineTO)sourcePojos.get(i)).updateNullFields(existingEventTimelineTO);


            }
        } catch (Exception e) {
            Log.d("log", "Exception in updateEventTimeLineTOs = ", e);
        }
    }

    /**
     * This method should be used if the value of the column can be null. db.getColumnIndex will return -1 if given columnTobeQueried
     * does not exist in cursorObject and this will raise exception while calling db.getInt()
     * @param cursorObject cursor corresponding to object
     * @param columnTobeQueried name of column to be queried
     * @return integer column value or null if the columnName is not present in cursorObject
     */
    public Integer getIntWithNullCheck(Cursor cursorObject, String columnTobeQueried) {
        // Worked cases: if the column is absent, the index is -1 and the method returns null; if
        // it holds NULL, null; if it holds 5, Integer 5. The boxed return type keeps null apart
        // from 0, which a plain getInt cannot do.
        Integer result = null;

        int index = cursorObject.getColumnIndex(columnTobeQueried);

        // index is -1 if given columnTobeQueried does not exist in cursorObject.
        // calling cursorObject.isNull(-1) to check whether int value exist for columnTobeQueried will
        // cause IllegalStateException. Hence we are checking index for -1 before using cursor.isNull(index)
        if (index != -1 && !cursorObject.isNull(index)) {
            // This means int value is present in cursorObject for columnTobeQueried .
            result = cursorObject.getInt(index);
        }

        // result is still null here unless both checks passed, so the caller gets null for absent
        // columns and NULL cells alike.
        return result;
    }

    /**
     * The long counterpart of getIntWithNullCheck: null where the column is missing or holds NULL.
     */
    public Long getLongWithNullCheck(Cursor cursorObject, String columnTobeQueried) {
        int index = cursorObject.getColumnIndex(columnTobeQueried);
        // One branch is null and the other a primitive long, so the conditional has type Long: the
        // null branch is returned as is, and getLong's value is boxed, with no unboxing that could
        // throw.
        return index == -1 || cursorObject.isNull(index) ? null : cursorObject.getLong(index);
    }

    /**
     * Schedule counterpart: elements must be Schedule objects matched on getId; the DAO is looked
     * up by Schedule's class name rather than by the element's getToName.
     */
    public void updateScheduleTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                Schedule scheduleTO = (Schedule) sourcePojos.get(i);

                // SCHEDULE_ID_PLACEHOLDER in QRY_SCHEDULES_BY_SCHEDULE_ID is replaced with the
                // schedule's id.
                String selection = QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_ID.
                        replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER,
                                scheduleTO.getId());

                Log.d("LOG", "In CursorConversionFactory::updateScheduleTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                // Every element shares this DAO lookup key, Schedule.class.getName, so it does not
                // vary from element to element.
                AbstractDao abstractDAO = daoRegistry.getDAO(Schedule.class.getName());

                // query db for this schedule id
                List<Schedule> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateScheduleTOs primary key = " + existingPojos.get(0).getPkId());
                    // The stored schedule is reloaded through the first match's primary key and
                    // then passed to updateNullFields on the incoming schedule.
                    Schedule existingTO = (Schedule) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    scheduleTO.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateScheduleTOs(), existingPojos is null or existingPojos.size() < 1");
                }

            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateScheduleTOs() = ", e);
        }
    }

    /**
     * Gallery counterpart: each Gallery element is matched on getId, with the DAO found by
     * Gallery's class name.
     */
    public void updateGalleryTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                Gallery galleryTO = (Gallery) sourcePojos.get(i);

                // GALLERY_ID_PLACEHOLDER in QRY_GALLERY_BY_GALLERY_ID is replaced with the gallery
                // id.
                String selection = QueryConstants.QRY_GALLERY_BY_GALLERY_ID.
                        replaceAll(QueryConstants.GALLERY_ID_PLACEHOLDER,
                                galleryTO.getId());

                Log.d("LOG", "In CursorConversionFactory::updateGalleryTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(Gallery.class.getName());

                // query db for this gallery id
                List<Gallery> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateGalleryTOs primary key = " + existingPojos.get(0).getPkId());
                    // Only the first stored gallery match is used, loaded by primary key.
                    Gallery existingTO = (Gallery) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    galleryTO.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateGalleryTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateGalleryTOs() = ", e);
        }
    }

    /**
     * Feed counterpart matched on the feed id: elements with a null id are skipped before any
     * query, so one id-less entry does not end the loop.
     */
    public void updateFeedTimelineTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                FeedTimeline feedTimeline = (FeedTimeline) sourcePojos.get(i);
                // The null check comes before the selection is built, so a null id never reaches
                // replaceAll or the query.
                if (feedTimeline.getId() == null) {
                    Log.d("LOG", "In updateFeedTimelineTOs(), feedTimeline.getId() is null");
                    continue;
                }
                // FEED_ID_PLACEHOLDER in QRY_FEED_TIMELINE_BY_FEED_ID is filled with the feed id.
                String selection = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_ID.
                        replaceAll(QueryConstants.FEED_ID_PLACEHOLDER,
                                feedTimeline.getId());

                Log.d("LOG", "In CursorConversionFactory::updateFeedTimelineTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(FeedTimeline.class.getName());

                // query db for this feed id
                List<FeedTimeline> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateFeedTimelineTOs primary key = " + existingPojos.get(0).getPkId());
                    // The first stored feed match is loaded by its primary key and then passed to
                    // updateNullFields on the incoming feed entry.
                    FeedTimeline existingFeedTimeline = (FeedTimeline) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    feedTimeline.updateNullFields(existingFeedTimeline);

                } else {
                    Log.d("LOG", "In updateFeedTimelineTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateFeedTimelineTOs() = ", e);
        }
    }

    /**
     * Second FeedTimeline merge, keyed on the trans num instead of the feed id; elements with a
     * null trans num are skipped, and matched elements also get their to-id set after the merge.
     */
    public void updateFeedTimelinePojos(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                FeedTimeline feedTimeline = (FeedTimeline) sourcePojos.get(i);
                if (feedTimeline.getTransNum() == null) {
                    Log.d("LOG", "In updateFeedTimelinePojos(), feedTimeline.getTransNum() is null");
                    continue;
                }
                // String.valueOf calls the trans num's toString, and that text replaces
                // FEED_TRANS_NUM_PLACEHOLDER in the template.
                String selection = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM.
                        replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER,
                                String.valueOf(feedTimeline.getTransNum()));

                Log.d("LOG", "In CursorConversionFactory::updateFeedTimelinePojos(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(FeedTimeline.class.getName());

                // query db for this feed trans num
                List<FeedTimeline> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateFeedTimelinePojos primary key = " + existingPojos.get(0).getPkId());
                    // Loaded by the primary key of the first row whose trans num matched.
                    FeedTimeline existingFeedTimeline = (FeedTimeline) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    feedTimeline.updateNullFields(existingFeedTimeline);
                    // Runs only on the matched branch and after updateNullFields, so a matched
                    // entry leaves with a to-id of 58 whatever the merge did to that field;
                    // unmatched entries keep their own value.
                    feedTimeline.setToId(58);

                } else {
                    Log.d("LOG", "In updateFeedTimelinePojos(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateFeedTimelinePojos() = ", e);
        }
    }

    /**
     * Institution counterpart keyed on three values at once: campaign id, city and institution id.
     * It logs through Timber, including Timber.e with the exception in the catch.
     */
    public void updateInstitutionTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {
                Institution instTO = (Institution) sourcePojos.get(i);
                // Any of four nulls skips the element: a null element, or a null institution id,
                // campaign id or city, since each fills a placeholder in the query. The element
                // check comes first, so the getters never run on null.
                if (instTO == null || instTO.getInstitutionId() == null || instTO.getCampaignId() == null || instTO.getCity() == null) {
                    Timber.d("In updateInstitutionTOs(), institution is null or institutionId is null or"
                            + "campaignId is null or city is null");
                    continue;
                }
                // Placeholders are replaced in a fixed order, first campaign id, then city, then
                // institution id, with each replaceAll working on the output of the one before.
                String selection = QueryConstants.QRY_INSTITUTIONS_BY_CAMP_ID_AND_CITY_AND_INST_ID.
                        replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
                                instTO.getCampaignId()).replaceAll(QueryConstants.CITY_PLACEHOLDER,
                                instTO.getCity()).replaceAll(QueryConstants.INST_ID_PLACEHOLDER,
                                instTO.getInstitutionId());

                Timber.d("In CursorConversionFactory::updateInstitutionTOs(),  selection = %s", selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(Institution.class.getName());

                // query db for this institution id
                List<Institution> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Timber.d("In updateInstitutionTOs primary key = %d", existingPojos.get(0).getPkId());
                    // Only the first of possibly several matches is loaded by primary key and
                    // passed to updateNullFields.
                    Institution existingInst = (Institution) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    instTO.updateNullFields(existingInst);

                } else {
                    Timber.d("In updateInstitutionTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in CursorConversionFactory::updateInstitutionTOs()");
        }
    }

    /**
     * FeedbackConfig counterpart matched on its module attach id, with the DAO found by
     * FeedbackConfig's class name.
     */
    public void updateFeedbackConfigTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                FeedbackConfig fbmodule = (FeedbackConfig) sourcePojos.get(i);

                // MODULE_ATTACH_ID_PLACEHOLDER is replaced with the module attach id in
                // QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID.
                String selection = QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID.
                        replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER,
                                fbmodule.getModuleAttachId());

                Log.d("LOG", "In CursorConversionFactory::updateFeedbackConfigTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(FeedbackConfig.class.getName());

                // query db for this module attach id
                List<FeedbackConfig> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateFeedbackConfigTOs primary key = " + existingPojos.get(0).getPkId());
                    // The first matching config is loaded by primary key and passed to
                    // updateNullFields on the incoming config.
                    FeedbackConfig existingTO = (FeedbackConfig) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    fbmodule.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateFeedbackConfigTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateFeedbackConfigTOs() = ", e);
        }

    }

    /**
     * WinnerConfig counterpart, also keyed on module attach id but using
     * QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID and the WinnerConfig DAO.
     */
    public void updateWinnerConfigTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                WinnerConfig wmodule = (WinnerConfig) sourcePojos.get(i);

                String selection = QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID.
                        replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER,
                                wmodule.getModuleAttachId());

                Log.d("LOG", "In CursorConversionFactory::updateWinnerConfigTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(WinnerConfig.class.getName());

                // query db for this module attach id
                List<WinnerConfig> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateWinnerConfigTOs primary key = " + existingPojos.get(0).getPkId());
                    // Loaded through the first match's primary key before being passed to
                    // updateNullFields.
                    WinnerConfig existingTO = (WinnerConfig) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    wmodule.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateWinnerConfigTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateWinnerConfigTOs() = ", e);
        }

    }

    /**
     * CampaignTenant counterpart: each tenant is matched on its campaign id using
     * QRY_CAMPAIGN_TENANT_BY_CAMPAIGN_ID.
     */
    public void updateCampaignTenantTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                CampaignTenant ctenant = (CampaignTenant) sourcePojos.get(i);

                String selection = QueryConstants.QRY_CAMPAIGN_TENANT_BY_CAMPAIGN_ID.
                        replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
                                ctenant.getCampaignId());

                Log.d("LOG", "In CursorConversionFactory::updateCampaignTenantTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(CampaignTenant.class.getName());

                // query db for this campaign id
                List<CampaignTenant> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateCampaignTenantTOs primary key = " + existingPojos.get(0).getPkId());
                    // The first stored tenant with that campaign id is loaded by primary key and
                    // merged into the incoming tenant.
                    CampaignTenant existingTO = (CampaignTenant) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    ctenant.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateCampaignTenantTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateCampaignTenantTOs() = ", e);
        }
    }

    /**
     * CityInstSummary counterpart keyed on campaign id, user id and city together, so one campaign
     * can have several stored summaries that differ by user or city.
     */
    public void updateCityInstSummaryTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                CityInstSummary cityInstSummary = (CityInstSummary) sourcePojos.get(i);

                // STAGE_USER_ID_PLACEHOLDER is filled from getCcUserId here, and the three
                // replacements run in order: campaign id, user id, city.
                String selection = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.
                        replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
                                cityInstSummary.getCampaignId()).replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER,
                                cityInstSummary.getCcUserId()).replaceAll(QueryConstants.CITY_PLACEHOLDER,
                                cityInstSummary.getCity());

                Log.d("LOG", "In CursorConversionFactory::updateCityInstSummaryTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(CityInstSummary.class.getName());

                // query db for this campaign id, user id and city
                List<CityInstSummary> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateCityInstSummaryTOs primary key = " + existingPojos.get(0).getPkId());
                    // The first stored summary matching all three keys is loaded by primary key
                    // and passed to updateNullFields.
                    CityInstSummary existingTO = (CityInstSummary) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    cityInstSummary.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateCityInstSummaryTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateCityInstSummaryTOs() = ", e);
        }
    }

    /**
     * CampaignTermsTO counterpart matched on campaign id through QRY_CC_TERMS_BY_CAMPAIGN_ID.
     */
    public void updateCampaignTermsTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                CampaignTermsTO ccTerms = (CampaignTermsTO) sourcePojos.get(i);

                String selection = QueryConstants.QRY_CC_TERMS_BY_CAMPAIGN_ID.
                        replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
                                ccTerms.getCampaignId());

                Log.d("LOG", "In CursorConversionFactory::updateCampaignTermsTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(CampaignTermsTO.class.getName());

                // query db for this campaign id
                List<CampaignTermsTO> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateCampaignTermsTOs primary key = " + existingPojos.get(0).getPkId());
                    // The first stored terms row for that campaign is loaded by primary key.
                    CampaignTermsTO existingTO = (CampaignTermsTO) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    ccTerms.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateCampaignTermsTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateCampaignTermsTOs() = ", e);
        }
    }


    /**
     * WinnerModResult counterpart matched on getId through QRY_WINNER_RESULT_BY_ID.
     */
    public void updateWinnerModResTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                WinnerModResult winnerModResult = (WinnerModResult) sourcePojos.get(i);

                String selection = QueryConstants.QRY_WINNER_RESULT_BY_ID.
                        replaceAll(QueryConstants.WINNER_RES_ID_PLACEHOLDER,
                                winnerModResult.getId());

                Log.d("LOG", "In CursorConversionFactory::updateWinnerModResTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(WinnerModResult.class.getName());

                // query db for this winner result id
                List<WinnerModResult> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateWinnerModResTOs primary key = " + existingPojos.get(0).getPkId());
                    // The first stored result match is loaded by primary key and merged into the
                    // incoming result.
                    WinnerModResult existingTO = (WinnerModResult) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    winnerModResult.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateWinnerModResTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateWinnerModResTOs() = ", e);
        }
    }

    /**
     * FeedbackModResult counterpart matched on getId through QRY_FEEDBACK_RESULT_BY_ID.
     */
    public void updateFeedbackModResTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                FeedbackModResult feedbackModResult = (FeedbackModResult) sourcePojos.get(i);

                String selection = QueryConstants.QRY_FEEDBACK_RESULT_BY_ID.
                        replaceAll(QueryConstants.FEEDBACK_RES_ID_PLACEHOLDER,
                                feedbackModResult.getId());

                Log.d("LOG", "In CursorConversionFactory::updateFeedbackModResTOs(),  selection = " + selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(FeedbackModResult.class.getName());

                // query db for this feedback result id
                List<FeedbackModResult> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Log.d("LOG", "In updateFeedbackModResTOs primary key = " + existingPojos.get(0).getPkId());
                    // Loaded by the primary key of the first match before being passed to
                    // updateNullFields.
                    FeedbackModResult existingTO = (FeedbackModResult) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    feedbackModResult.updateNullFields(existingTO);

                } else {
                    Log.d("LOG", "In updateFeedbackModResTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CursorConversionFactory::updateFeedbackModResTOs() = ", e);
        }
    }

    /**
     * CustomCCOnboardConfig counterpart keyed on module attach id. An element with a null attach
     * id is passed over by the if without any log.
     */
    public void updateCustomCCOnboardConfigTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                CustomCCOnboardConfig customCCOnboardConfig = (CustomCCOnboardConfig) sourcePojos.get(i);

                // The whole lookup sits inside this check, so a null attach id never reaches
                // replaceAll or the query.
                if(customCCOnboardConfig.getModuleAttachId() != null) {
                    String selection = QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID.
                        replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER,
                            customCCOnboardConfig.getModuleAttachId());

                    Timber.d("In CursorConversionFactory::updateCustomCCOnboardConfigTOs(),  selection = %s",
                        selection);

                    DAORegistry daoRegistry = DAORegistry.getInstance();

                    AbstractDao abstractDAO = daoRegistry.getDAO(CustomCCOnboardConfig.class.getName());

                    // query db for this module attach id
                    List<CustomCCOnboardConfig> existingPojos = abstractDAO.queryBuilder().where(new
                        WhereCondition.StringCondition(selection)).list();
                    // if record exists in db
                    if (existingPojos != null && existingPojos.size() >= 1) {
                        // get the primary key and query using primary key.
                        Timber.d("In updateCustomCCOnboardConfigTOs primary key = %d",
                            existingPojos.get(0).getPkId());
                        // The first matching config is loaded by primary key and passed to
                        // updateNullFields on the incoming config.
                        CustomCCOnboardConfig existingTO = (CustomCCOnboardConfig) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                        customCCOnboardConfig.updateNullFields(existingTO);

                    } else {
                        Timber.d("In updateCustomCCOnboardConfigTOs(), existingPojos is null or existingPojos.size() < 1");
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in CursorConversionFactory::updateCustomCCOnboardConfigTOs()");
        }
    }


    /**
     * CustomCCOnboardModResultTO counterpart matched on getId, logging through Timber; as with the
     * others, an exception ends the loop for all later elements.
     */
    public void updateCustomCCOnboardModResultTOs(List<? extends EvsaRelAndroidTO> sourcePojos) {
        try {
            for (int i = 0; i < sourcePojos.size(); i++) {

                CustomCCOnboardModResultTO customCcOnboardModResultTO =
                    (CustomCCOnboardModResultTO) sourcePojos.get(i);

                // CUSTOM_CC_ONBOARD_RESULT_ID_PLACEHOLDER is replaced with the result's id
                // throughout QRY_CUSTOM_CC_ONBOARD_RESULT_BY_ID.
                String selection = QueryConstants.QRY_CUSTOM_CC_ONBOARD_RESULT_BY_ID.
                    replaceAll(QueryConstants.CUSTOM_CC_ONBOARD_RESULT_ID_PLACEHOLDER,
                        customCcOnboardModResultTO.getId());

                Timber.d("In CursorConversionFactory::updateCustomCCOnboardModResultTOs(),  selection = %s",
                    selection);

                DAORegistry daoRegistry = DAORegistry.getInstance();

                AbstractDao abstractDAO = daoRegistry.getDAO(CustomCCOnboardModResultTO.class.getName());

                // query db for this result id
                List<CustomCCOnboardModResultTO> existingPojos = abstractDAO.queryBuilder().where(new
                    WhereCondition.StringCondition(selection)).list();
                // if record exists in db
                if (existingPojos != null && existingPojos.size() >= 1) {
                    // get the primary key and query using primary key.
                    Timber.d("In updateCustomCCOnboardModResultTOs primary key = %d",
                        existingPojos.get(0).getPkId());
                    // The first stored result is loaded by primary key, and that loaded copy is
                    // passed to updateNullFields on the incoming result.
                    CustomCCOnboardModResultTO existingTO =
                        (CustomCCOnboardModResultTO) abstractDAO.load(
                            existingPojos.get(0).getPkId());

                    customCcOnboardModResultTO.updateNullFields(existingTO);

                } else {
                    Timber.d("In updateCustomCCOnboardModResultTOs(), existingPojos is null or existingPojos.size() < 1");
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in CursorConversionFactory::updateCustomCCOnboardModResultTOs()");
        }
    }
}
