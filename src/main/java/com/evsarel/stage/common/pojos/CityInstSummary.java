/*
 * Holds per-city summary counts for a campaign (target, scheduled, in progress, reached, rejected,
 * mainCC and customCC) together with the user, ecid, city, topic city name and result-table
 * identifiers. Rows arrive through fromCursor, which maps each DAO column onto a setter, or
 * through the fourteen-argument constructor. updateNullFields then merges a second instance in
 * without overwriting values already set. Both constructors set the same toId, and getRespToName
 * pairs the type with InstCitySummaryRespTO. getLayoutId(int) maps a requested id to a layout
 * number, and toString prints all fourteen fields for logging.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.CityInstSummaryDao;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

import timber.log.Timber;

public class CityInstSummary extends EvsaRelAndroidTO implements Serializable
{
	/**
	 * An explicit serial version keeps serialized instances readable after compatible edits;
	 * changing it makes data serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 27;
	
	public CityInstSummary()
	{
		super();
		// Same toId as in the full constructor, so both ways of creating an instance agree.
		setToId(54);
	}
	
	/**
	 * The argument order differs from the field declaration order: ccUserId and ecid come second
	 * and third, and topicCityName sixth. Callers must therefore follow this signature, not the
	 * field list. Values, nulls included, are stored as given.
	 */
	public CityInstSummary(Long pkId, String ccUserId, String ecid, String campaignId, String city, String topicCityName, 
			Integer target, Integer scheduled, Integer inProgress, Integer reached, Integer rejected,
			Integer mainCC, String galleryResultTableName, Integer customCC)
	{
		super();
		setToId(54);
		this.pkId = pkId;
		this.ccUserId = ccUserId;
		this.ecid = ecid;
		this.campaignId = campaignId;
		this.city = city;
		this.topicCityName = topicCityName;
		this.target = target;
		this.scheduled = scheduled;
		this.inProgress = inProgress;
		this.reached = reached;
		this.rejected = rejected;
		this.mainCC = mainCC;
		this.galleryResultTableName = galleryResultTableName;
		this.customCC = customCC;
	}
	
	@Override
	public int getLayoutId()
	{
		// The no-argument form always returns 0. The per-id layout lookup is the getLayoutId(int)
		// overload further down.
		return 0;
	}
	
	@Override
	public String getToName()
	{
		return CityInstSummary.class.getName();
	}
	
	@Override
	public String getRespToName()
	{
		return InstCitySummaryRespTO.class.getName();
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
     * City Name
     */
    private String city = null;
 
    /**
     * Target
     */
    private Integer target = null;
    
    /**
     * Number of scheduled
     */
    private Integer scheduled = null;
  
    /**
     * Number of InProgress
     */
    private Integer inProgress = null;
    
    
    /**
     * Number of Reached
     */
    private Integer reached = null;
    
    /**
     * Number of Rejected
     */
    private Integer rejected = null;
    
    /**
     * Number of Main CC signups
     */
    private Integer mainCC = null;
    
    /**
     * CC user id
     */
    private String ccUserId = null;
    
    /**
     * ecid
     */
    private String ecid = null;
    
    /**
     * Name of result table for this campaign
     */
    private String galleryResultTableName = null;
    
    /**
     * Number of Custom CC signups
     */
    private Integer customCC = null;
    
    /**
     * Filled from the TopicCityName column in fromCursor and, like every other field, by
     * updateNullFields. It is printed last by toString.
     */
    private String topicCityName = null;
        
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
     * Get city
     * @return city
     */
    public String getCity() 
    {
        return city;
    }

    public void setCity(String city) 
    {
        this.city = city;
    }

    /**
     * Get target
     * @return target
     */
    public Integer getTarget() 
    {
        return target;
    }

    public void setTarget(Integer target) 
    {
        this.target = target;
    }

    /**
     * Get scheduled
     * @return scheduled
     */
    public Integer getScheduled() 
    {
        return scheduled;
    }

    public void setScheduled(Integer scheduled) 
    {
        this.scheduled = scheduled;
    }

    /**
     * Get inProgress
     * @return inProgress
     */
    public Integer getInProgress() 
    {
        return inProgress;
    }

    public void setInProgress(Integer inProgress) 
    {
        this.inProgress = inProgress;
    }

    /**
     * Get reached
     * @return reached
     */
    public Integer getReached() 
    {
        return reached;
    }

    public void setReached(Integer reached) 
    {
        this.reached = reached;
    }

    /**
     * Get rejected
     * @return rejected
     */
    public Integer getRejected() 
    {
        return rejected;
    }

    public void setRejected(Integer rejected) 
    {
        this.rejected = rejected;
    }

    @Override
    public String toString()  
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class CityInstSummary {\n");
        
        // Fields print in a fixed order that differs from their declaration order. Each value
        // passes through toIndentedString, so nested multi-line text stays aligned under its
        // label.
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    ccUserId: ").append(toIndentedString(ccUserId)).append("\n");
        sb.append("    ecid: ").append(toIndentedString(ecid)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    mainCC: ").append(toIndentedString(mainCC)).append("\n");
        sb.append("    target: ").append(toIndentedString(target)).append("\n");
        sb.append("    scheduled: ").append(toIndentedString(scheduled)).append("\n");
        sb.append("    inProgress: ").append(toIndentedString(inProgress)).append("\n");
        sb.append("    reached: ").append(toIndentedString(reached)).append("\n");
        sb.append("    rejected: ").append(toIndentedString(rejected)).append("\n");
        sb.append("    galleryResultTableName: ").append(toIndentedString(galleryResultTableName)).append("\n");
        sb.append("    customCC: ").append(toIndentedString(customCC)).append("\n");
        sb.append("    topicCityName: ").append(toIndentedString(topicCityName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
    private String toIndentedString(Object o) 
    {
        // Null prints as "null". Otherwise each newline gets four trailing spaces, so "x\ny"
        // becomes "x\n    y".
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
	 * Convert from cursor
	 */
	public static CityInstSummary fromCursor(Cursor cursor)
	{
		try
		{
			// Reads the row at the cursor's current position, which the caller must already have
			// set. Every column except pkId is copied, so pkId stays null. Text columns use
			// cursor.getString directly, while all seven count columns go through
			// CursorConversionFactory's getIntWithNullCheck.
			CityInstSummary cityInstance = new CityInstSummary();
			
			// Column names come from CityInstSummaryDao.Properties, so the names read here always
			// match the DAO's definitions.
			cityInstance.setCcUserId(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.CcUserId.columnName)));
			cityInstance.setEcid(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.Ecid.columnName)));
			cityInstance.setCampaignId(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.CampaignId.columnName)));
			cityInstance.setCity(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.City.columnName)));
			cityInstance.setTopicCityName(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.TopicCityName.columnName)));
			cityInstance.setTarget(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.Target.columnName));
			cityInstance.setScheduled(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.Scheduled.columnName));
			cityInstance.setInProgress(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.InProgress.columnName));
			cityInstance.setReached(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.Reached.columnName));
			cityInstance.setRejected(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.Rejected.columnName));
			cityInstance.setMainCC(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.MainCC.columnName));
			cityInstance.setGalleryResultTableName(cursor.getString(cursor.getColumnIndex(CityInstSummaryDao.Properties.GalleryResultTableName.columnName)));
			cityInstance.setCustomCC(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CityInstSummaryDao.Properties.CustomCC.columnName));
			
			return cityInstance;
		}
		catch(Exception exception)
		{
			// Any failure while reading is logged through Timber and returns null, not a partly
			// filled object, so callers must check the result.
			Timber.e(exception, "Exception in CityInstSummary::fromCursor()");
			return null;
		}
	}

    public String getCcUserId()
	{
		return ccUserId;
	}

	public void setCcUserId(String ccUserId)
	{
		this.ccUserId = ccUserId;
	}

    public Integer getMainCC()
	{
		return mainCC;
	}

	public void setMainCC(Integer mainCC)
	{
		this.mainCC = mainCC;
	}

	public String getGalleryResultTableName()
	{
		return galleryResultTableName;
	}

	public void setGalleryResultTableName(String galleryResultTableName)
	{
		this.galleryResultTableName = galleryResultTableName;
	}
	
	/**
     * Update null fields in this object with the new incoming data
     */
    public void updateNullFields(CityInstSummary newCityInstSummary)
    {
        // Each of the fourteen fields takes the argument's value only while still null. The order
        // of the checks does not change the outcome, because each field depends only on its own
        // state. For example, with reached 3 here and 7 incoming, reached stays 3, while a null
        // target takes the incoming target. A count of 0 is non-null and so counts as set.
        try 
        {
            if (pkId == null) 
            {
            	pkId = newCityInstSummary.getPkId();
            }
            
            if (campaignId == null) 
            {
            	campaignId = newCityInstSummary.getCampaignId();
            }

            if (city == null) 
            {
            	city = newCityInstSummary.getCity();
            }

            if (target == null) 
            {
            	target = newCityInstSummary.getTarget();
            }
            
            if (ccUserId == null) 
            {
            	ccUserId = newCityInstSummary.getCcUserId();
            }
            
            if (galleryResultTableName == null) 
            {
            	galleryResultTableName = newCityInstSummary.getGalleryResultTableName();
            }
            
            if (reached == null) 
            {
            	reached = newCityInstSummary.getReached();
            }
            
            if (inProgress == null) 
            {
            	inProgress = newCityInstSummary.getInProgress();
            }
            
            if (rejected == null) 
            {
            	rejected = newCityInstSummary.getRejected();
            }
            
            if (scheduled == null) 
            {
            	scheduled = newCityInstSummary.getScheduled();
            }
            
            if (mainCC == null) 
            {
            	mainCC = newCityInstSummary.getMainCC();
            }
            
            if (ecid == null) 
            {
            	ecid = newCityInstSummary.getEcid();
            }
            
            if (customCC == null) 
            {
            	customCC = newCityInstSummary.getCustomCC();
            }
            
            if (topicCityName == null)
            {
            	topicCityName = newCityInstSummary.getTopicCityName();
            }
            
        } 
        catch (Exception e) 
        {
            // A null argument throws at the first getter reached, before any assignment. The
            // exception is logged at error level and not rethrown, so the method returns normally.
            Timber.e(e, "Exception in CityInstSummary::updateNullFields()");
        }
    }

	public String getEcid()
	{
		return ecid;
	}

	public void setEcid(String ecid)
	{
		this.ecid = ecid;
	}

	public Integer getCustomCC()
	{
		return customCC;
	}

	public void setCustomCC(Integer customCC)
	{
		this.customCC = customCC;
	}

	public String getTopicCityName()
	{
		return topicCityName;
	}

	public void setTopicCityName(String topicCityName)
	{
		this.topicCityName = topicCityName;
	}
	
	/**
	 * This overload maps a requested id to a layout number: 4 gives 5, and any other id, such as
	 * 3, falls to the default branch and returns -1.
	 */
	@Override
	public int getLayoutId(int id)
	{
		int layoutId = -1;
		switch(id)
		{
			case 4:
				layoutId = 5;
				break;
				
			default:
				break;
		}
		return layoutId;
	}
}
