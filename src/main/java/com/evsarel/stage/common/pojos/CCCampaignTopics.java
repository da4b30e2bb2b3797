/*
 * Holds one campaign-topic record, built from a campaign id, an event id and a round id.
 * fromCursor reads only the column chosen by a level number, which it matches against the ordinals
 * of the nested CCCampaignTopicsLevel enum, and leaves the other ids null. Otherwise the
 * constructor and setters fill the object, and toString lists the four fields for logging.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.CCCampaignTopicsDao;

import java.io.Serializable;

public class CCCampaignTopics extends EvsaRelAndroidTO implements Serializable
{
	private static final long serialVersionUID = 26;

	public CCCampaignTopics()
	{
		super();
	}
	
	public CCCampaignTopics(Long pkId, String campaignId, String eventId, String roundId)
	{
		super();
		this.pkId = pkId;
		this.campaignId = campaignId;
		this.eventId = eventId;
		this.roundId = roundId;
	}
	
	@Override
	public int getLayoutId()
	{
		return 0;
	}
	
	@Override
	public String getToName()
	{
		return CCCampaignTopics.class.getName();
	}
	
	@Override
	public String getRespToName()
	{
		return null;
	}
	
	/**
	 * PK id
	 */
    private Long pkId = null;
    
    /**
     * Campaign Id
     */
    private String campaignId = null;
    
    /**
     * eventId
     */
    private String eventId = null;
  
    /**
     * roundId
     */
    private String roundId = null;
    
    /**
     * Get pkId
     * @return pkId
     */
    public Long getPkId() 
    {
        return pkId;
    }

    public void setPkId(Long pkId) 
    {
        this.pkId = pkId;
    }

    /**
     * Get campaignId
     * @return campaignId
     */
    public String getCampaignId() 
    {
        return campaignId;
    }

    public void setCampaignId(String campaignId) 
    {
        this.campaignId = campaignId;
    }

    /**
     * Get eventId
     * @return eventId
     */
    public String getEventId() 
    {
        return eventId;
    }

    public void setEventId(String eventId) 
    {
        this.eventId = eventId;
    }

    /**
     * Get roundId
     * @return roundId
     */
    public String getRoundId() 
    {
        return roundId;
    }

    public void setRoundId(String roundId) 
    {
        this.roundId = roundId;
    }

    @Override
    public String toString()  
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class CampaignTenant {\n");
        
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
 
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
    private String toIndentedString(Object o) 
    {
        // Returns the text "null" for unset values. Otherwise it indents each line after the first
        // by four spaces, so toString can print any field without a null check.
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
    /**
     * fromCursor compares its level argument with these ordinals: CAMPAIGN is 0, EVENT 1 and ROUND
     * 2. Reordering or inserting constants changes which column each number reads.
     */
    public enum CCCampaignTopicsLevel
    {
    	CAMPAIGN, EVENT, ROUND;
    }
    
    /**
     * Sets exactly one id per call. For example, level 1 reads only the EventId column into
     * eventId and leaves campaignId and roundId null. A level outside 0 to 2 matches no branch and
     * returns an empty object, not null. Cursor exceptions are not caught here and reach the
     * caller.
     */
    public static CCCampaignTopics fromCursor(Cursor cursor, int level)
    {
    	CCCampaignTopics campaignTopics = new CCCampaignTopics();
    	if(level == CCCampaignTopicsLevel.CAMPAIGN.ordinal())
    	{
    		campaignTopics.setCampaignId(cursor.getString(cursor.getColumnIndex(CCCampaignTopicsDao.Properties.CampaignId.columnName)));
    	}
    	else if(level == CCCampaignTopicsLevel.EVENT.ordinal())
    	{
    		campaignTopics.setEventId(cursor.getString(cursor.getColumnIndex(CCCampaignTopicsDao.Properties.EventId.columnName)));
    	}
    	else if(level == CCCampaignTopicsLevel.ROUND.ordinal())
    	{
    		campaignTopics.setRoundId(cursor.getString(cursor.getColumnIndex(CCCampaignTopicsDao.Properties.RoundId.columnName)));
    	}
    	
    	return campaignTopics;
    }
}
