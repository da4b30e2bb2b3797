/*
 * Holds a campaign's tenant alias and URI together with its campaign id and pkId, as a
 * serializable transfer object. Both constructors call setToId with the same value, so an instance
 * carries that id however it is built. getRespToName names CampaignTenantRespTO as the response
 * type paired with this one. updateNullFields merges another instance in, filling only the fields
 * that are still null.
 */
package com.evsarel.stage.common.pojos;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

public class CampaignTenant extends EvsaRelAndroidTO implements Serializable
{
	/**
	 * An explicit serial version keeps serialized instances compatible across edits; changing it
	 * breaks reading of data serialized earlier.
	 */
	private static final long serialVersionUID = 25;

	public CampaignTenant()
	{
		super();
		// Must stay identical to the call in the full constructor; changing only one would give
		// instances different ids depending on how they were built.
		setToId(53);
	}
	
	public CampaignTenant(Long pkId, String campaignId, String campaignTenantAlias, String campaignTenantUri)
	{
		super();
		setToId(53);
		this.pkId = pkId;
		this.campaignId = campaignId;
		this.campaignTenantAlias = campaignTenantAlias;
		this.campaignTenantUri = campaignTenantUri;
	}
	
	@Override
	public int getLayoutId()
	{
		return 0;
	}
	
	@Override
	public String getToName()
	{
		return CampaignTenant.class.getName();
	}
	
	@Override
	public String getRespToName()
	{
		return CampaignTenantRespTO.class.getName();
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
     * campaignTenantAlias
     */
    private String campaignTenantAlias = null;
  
    /**
     * campaignTenantUri
     */
    private String campaignTenantUri = null;
    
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
     * Get campaignTenantAlias
     * @return campaignTenantAlias
     */
    public String getCampaignTenantAlias() 
    {
        return campaignTenantAlias;
    }

    public void setCampaignTenantAlias(String campaignTenantAlias) 
    {
        this.campaignTenantAlias = campaignTenantAlias;
    }

    /**
     * Get campaignTenantUri
     * @return campaignTenantUri
     */
    public String getCampaignTenantUri() 
    {
        return campaignTenantUri;
    }

    public void setCampaignTenantUri(String campaignTenantUri) 
    {
        this.campaignTenantUri = campaignTenantUri;
    }

    @Override
    public String toString()  
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class CampaignTenant {\n");
        
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    campaignTenantAlias: ").append(toIndentedString(campaignTenantAlias)).append("\n");
        sb.append("    campaignTenantUri: ").append(toIndentedString(campaignTenantUri)).append("\n");
 
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
    private String toIndentedString(Object o) 
    {
        // Null prints as "null". For other values, each newline is followed by four spaces, which
        // keeps multi-line values under their label in toString.
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
    /**
     * Update null fields in this object with the new incoming data
     */
    public void updateNullFields(CampaignTenant newCampaignTenant)
    {
        // A field that is already set is never overwritten: with campaignId "c1" here and "c2"
        // incoming, campaignId stays "c1", while a null alias takes the incoming alias. A null
        // argument throws at the first getter reached, before any assignment. That exception is
        // logged at debug level, leaving this object unchanged.
        try 
        {
            if (pkId == null) 
            {
            	pkId = newCampaignTenant.getPkId();
            }
            
            if (campaignId == null) 
            {
            	campaignId = newCampaignTenant.getCampaignId();
            }

            if (campaignTenantAlias == null) 
            {
            	campaignTenantAlias = newCampaignTenant.getCampaignTenantAlias();
            }

            if (campaignTenantUri == null) 
            {
            	campaignTenantUri = newCampaignTenant.getCampaignTenantUri();
            }
        } 
        catch (Exception e) 
        {
            Log.d("LOG", "Exception in CampaignTenant::updateNullFields() = ", e);
        }
    }
}
