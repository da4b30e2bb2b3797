/*
 * Reads a user's stored state for a campaign or an event from local greenDAO tables, falling back
 * to the ordinal of the UNKNOWN participant state. One shared instance is handed out by
 * getInstance. Both lookups fetch their DAO from DAORegistry by the entity class name. They turn a
 * CommonQueries template into a WhereCondition through bindPlaceholders and read the state of the
 * first row returned. Null ids, a missing DAO or an empty result all give the UNKNOWN ordinal, so
 * the return value cannot tell these cases apart.
 */
package com.evsarel.stage.common.utils;

import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.common.pojos.UserCampaignStatus;
import com.evsarel.stage.common.pojos.UserEventStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class UserCampaignStatusUtils {

    /**
     * The instance lives in a nested holder class, so it is created once, when getInstance first
     * touches the holder, and the JVM's class initialization serializes that creation across
     * threads.
     */
    public static UserCampaignStatusUtils getInstance(){
        return UserCampaignStatusUtils.LazySharedPrefFactoryHolder.USER_CAMPAIGN_STATUS_UTILS;
    }

    private static class LazySharedPrefFactoryHolder {
        private static final UserCampaignStatusUtils USER_CAMPAIGN_STATUS_UTILS = new UserCampaignStatusUtils();
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private UserCampaignStatusUtils(){

    }

    private static WhereCondition bindPlaceholders(String template, String[] placeholders, String[] values){
        Matcher[] matchers = new Matcher[placeholders.length];
        for (int i = 0; i < placeholders.length; i++) {
            matchers[i] = Pattern.compile(placeholders[i]).matcher(template);
        }
        StringBuilder sql = new StringBuilder();
        List<Object> args = new ArrayList<>();
        int pos = 0;
        while (pos <= template.length()) {
            int next = -1;
            for (int i = 0; i < matchers.length; i++) {
                // Each pass rescans every pattern from pos and keeps the earliest match; when two
                // starts are equal, the lower index wins because the comparison is strict.
                if (matchers[i].find(pos) && (next < 0 || matchers[i].start() < matchers[next].start())) {
                    next = i;
                }
            }
            // A zero-length match would leave pos unchanged and loop forever, so it ends the scan
            // the same way as having no match left.
            if (next < 0 || matchers[next].end() == matchers[next].start()) {
                break;
            }
            int start = matchers[next].start();
            int end = matchers[next].end();
            // A placeholder wrapped in single quotes loses its quotes too, because a quoted ?
            // would be read as a literal string rather than a parameter; the bounds checks keep
            // charAt inside the template.
            if (start > pos && end < template.length()
                    && template.charAt(start - 1) == '\'' && template.charAt(end) == '\'') {
                start--;
                end++;
            }
            sql.append(template, pos, start).append('?');
            args.add(values[next]);
            pos = end;
        }
        // Whatever follows the last match is copied unchanged, or the whole template when nothing
        // matched.
        sql.append(template.substring(pos));
        return new WhereCondition.StringCondition(sql.toString(), args.toArray());
    }

    public int getCampaignState(String stageUserId, String campaignId){
        int campaignState = CommonConstants.STAGE_PARTICIPANT_STATES.UNKNOWN.ordinal();
        if(campaignId==null || stageUserId==null){
            Log.d("LOG","getCampaignState : Campaign ID is "+campaignId+"  StageUserId is "+stageUserId);
            return campaignState;
        }
        String UserCampaignStatusClassName = UserCampaignStatus.class.getName();
        AbstractDao userCampaignStatusDao = DAORegistry.getInstance().getDAO(UserCampaignStatusClassName);
        if (userCampaignStatusDao == null) {
            Log.d("LOG", "Could not find dao for " + UserCampaignStatusClassName);
            return campaignState;
        }
        String query = CommonQueries.QUERY_USER_CAMPAIGN_STATUS_TABLE;
        WhereCondition condition = bindPlaceholders(query,
                new String[]{CommonQueries.STAGE_USER_ID_PLACEHOLDER, CommonQueries.CAMPAIGN_ID_PLACEHOLDER},
                new String[]{stageUserId, campaignId});
        // Only the template is logged; the bound ids travel in the condition's arguments.
        Log.d("LOG","getCampaignStage : query is "+query);

        // Only the first matching row counts; the query sets no order, so with several rows for
        // the same pair, which one is first is up to the database.
        List<UserCampaignStatus> existingPojos = userCampaignStatusDao.queryBuilder().where(condition).list();
        if(existingPojos != null && existingPojos.size()>0){
            UserCampaignStatus userCampaignStatus = existingPojos.get(0);
            campaignState = userCampaignStatus.getState();
        }
        return campaignState;
    }

    /**
     * Mirrors getCampaignState against the UserEventStatus table, with the event id in place of
     * the campaign id.
     */
    public int getEventState(String stageUserId, String eventId){
        int eventState = CommonConstants.STAGE_PARTICIPANT_STATES.UNKNOWN.ordinal();
        if(eventId==null || stageUserId==null){
            Log.d("LOG","getEventState : EventID is "+eventId+"  StageUserId is "+stageUserId);
            return eventState;
        }
        String UserEventStatusClassName = UserEventStatus.class.getName();
        AbstractDao userEventStatusDao = DAORegistry.getInstance().getDAO(UserEventStatusClassName);
        if (userEventStatusDao == null) {
            Log.d("LOG", "getEventState: Could not find dao for " + UserEventStatusClassName);
            return eventState;
        }
        String query = CommonQueries.QUERY_USER_EVENT_STATUS_TABLE;
        WhereCondition condition = bindPlaceholders(query,
                new String[]{CommonQueries.STAGE_USER_ID_PLACEHOLDER, CommonQueries.EVENT_ID_PLACEHOLDER},
                new String[]{stageUserId, eventId});
        Log.d("LOG","getEventState : query is "+query);

        List<UserEventStatus> existingPojos = userEventStatusDao.queryBuilder().where(condition).list();
        // The size log sits in its own try, so a null list only costs the log line; the null check
        // below still leaves the UNKNOWN ordinal in that case.
        try{
            Log.d("LOG","existingPojos.size() = "+existingPojos.size());
        }catch(Exception ex){
            Log.d("LOG","existingPojos exception = ");
        }
        if(existingPojos != null && existingPojos.size()>0){
            UserEventStatus userEventStatus = existingPojos.get(0);
            Log.d("LOG","userEventStatus.getState() = "+userEventStatus.getState());
            eventState = userEventStatus.getState();
        }
        return eventState;
    }


}
