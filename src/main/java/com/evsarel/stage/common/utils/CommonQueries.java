/*
 * Builds two where-clause strings once, at class load, from the DAO column names and the
 * QueryConstants placeholder tokens. Each clause pairs a stage user id with either a campaign id
 * or an event id.
 */
package com.evsarel.stage.common.utils;

import com.evsarel.stage.cc.daos.UserCampaignStatusDao;
import com.evsarel.stage.cc.daos.UserEventStatusDao;
import com.evsarel.stage.cc.utils.QueryConstants;

/**
 * Where-clause templates of the participation tables; each placeholder sits in single quotes and
 * is turned into a bound "?" by UserCampaignStatusUtils.
 */
public class CommonQueries {

    /**
     * Copied from QueryConstants so that both classes share one token value.
     */
    public static final String STAGE_USER_ID_PLACEHOLDER = QueryConstants.STAGE_USER_ID_PLACEHOLDER;
    public static final String CAMPAIGN_ID_PLACEHOLDER = QueryConstants.CAMPAIGN_ID_PLACEHOLDER;
    public static final String EVENT_ID_PLACEHOLDER = QueryConstants.EVENT_ID_PLACEHOLDER;

    /**
     * Shape: <user id column> = '<user placeholder>' AND <campaign id column> = '<campaign
     * placeholder>'. The event query below has the same shape with the event id column.
     */
    public static final String QUERY_USER_CAMPAIGN_STATUS_TABLE = UserCampaignStatusDao.Properties.StageUserId.columnName
            + " = '" + STAGE_USER_ID_PLACEHOLDER + "' AND " + UserCampaignStatusDao.Properties.CampaignId.columnName
            + " = '" + CAMPAIGN_ID_PLACEHOLDER + "'";
    public static final String QUERY_USER_EVENT_STATUS_TABLE = UserEventStatusDao.Properties.StageUserId.columnName
            + " = '" + STAGE_USER_ID_PLACEHOLDER + "' AND " + UserEventStatusDao.Properties.EventId.columnName
            + " = '" + EVENT_ID_PLACEHOLDER + "'";
}
