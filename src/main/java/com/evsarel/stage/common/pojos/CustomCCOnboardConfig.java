/*
 * Holds a custom CC onboarding configuration as a serializable transfer object: an id, campaign
 * id, module attach id, result table name, a count and a text data value, plus pkId. Both
 * constructors set the same toId, and instances are filled through the constructor or setters.
 * updateNullFields merges another instance in field by field, keeping values already present.
 * toString prints all seven fields for logging.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

import timber.log.Timber;

public class CustomCCOnboardConfig extends EvsaRelAndroidTO implements Serializable
{
	private static final long serialVersionUID = 42;
	
	public CustomCCOnboardConfig()
	{
		super();
		// Same toId as in the full constructor, so the id does not depend on which constructor
		// runs.
		setToId(59);
	}
	
	/**
	 * Stores each argument as given, nulls included. The argument order puts the count and data
	 * before campaignId, unlike the field declaration order.
	 */
	public CustomCCOnboardConfig(Long pkId, String id, Integer customCCCount, String customCCData, 
			String campaignId, String moduleAttachId, String resultTable)
	{
		super();
		setToId(59);
		this.pkId = pkId;
		this.id = id;
		this.customCCCount = customCCCount;
		this.customCCData = customCCData;
		this.campaignId = campaignId;
		this.moduleAttachId = moduleAttachId;
		this.resultTable = resultTable;
	}
	
	@Override
	public int getLayoutId()
	{
		return 0;
	}
	
	@Override
	public String getToName()
	{
		return CustomCCOnboardConfig.class.getName();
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
     * Id
     */
    private String id = null;
    
    /**
     * Campaign Id
     */
    private String campaignId = null;
    
    /**
     * module attach Id
     */
    private String moduleAttachId = null;
    
    /**
     * result table
     */
    private String resultTable = null;
    
    /**
     * Custom CC Count
     */
    private Integer customCCCount = null;
    
    /**
     * Custom CC data
     */
    private String customCCData = null;
  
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
     * The String id is separate from the numeric pkId; the two are set, printed and merged
     * independently.
     */
    public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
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

    @Override
    public String toString()  
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomCCOnboardConfig {\n");
        
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    moduleAttachId: ").append(toIndentedString(moduleAttachId)).append("\n");
        sb.append("    resultTable: ").append(toIndentedString(resultTable)).append("\n");
        sb.append("    customCCCount: ").append(toIndentedString(customCCCount)).append("\n");
        sb.append("    customCCData: ").append(toIndentedString(customCCData)).append("\n");
 
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
    private String toIndentedString(Object o) 
    {
        // Returns "null" for unset fields, so toString never throws. Otherwise each line after the
        // first is indented by four spaces.
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

	public String getResultTable()
	{
		return resultTable;
	}

	public void setResultTable(String resultTable)
	{
		this.resultTable = resultTable;
	}
	
	/**
	 * Update null fields in this object with the new incoming data
	 */
	public void updateNullFields(CustomCCOnboardConfig newData)
	{
		// Each of the seven fields takes newData's value only while still null. For example, with
		// customCCCount 2 here and 5 incoming it stays 2, and a count of 0 also counts as set. If
		// newData is null, the first getter reached throws before anything is assigned, so this
		// object stays unchanged.
		try
		{
			if(pkId == null)
			{
				pkId = newData.getPkId();
			}
			
			if(id == null)
			{
				id = newData.getId();
			}
			
			if(campaignId == null)
			{
				campaignId = newData.getCampaignId();
			}
			
			if(moduleAttachId == null)
			{
				moduleAttachId = newData.getModuleAttachId();
			}
			
			if(resultTable == null)
			{
				resultTable = newData.getResultTable();
			}
			
			if(customCCCount == null)
			{
				customCCCount = newData.getCustomCCCount();
			}
			
			if(customCCData == null)
			{
				customCCData = newData.getCustomCCData();
			}
		}
		catch(Exception exception)
		{
			// The exception is logged through Timber at error level and not rethrown, so the
			// method returns normally.
			Timber.e(exception, "Exception in CustomCCOnboardConfig::updateNullFields()");
		}
	}

	public String getModuleAttachId()
	{
		return moduleAttachId;
	}

	public void setModuleAttachId(String moduleAttachId)
	{
		this.moduleAttachId = moduleAttachId;
	}

	public Integer getCustomCCCount()
	{
		return customCCCount;
	}

	public void setCustomCCCount(Integer customCCCount)
	{
		this.customCCCount = customCCCount;
	}

	public String getCustomCCData()
	{
		return customCCData;
	}

	public void setCustomCCData(String customCCData)
	{
		this.customCCData = customCCData;
	}
}
