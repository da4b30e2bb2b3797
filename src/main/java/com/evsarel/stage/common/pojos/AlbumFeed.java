/*
 * Holds one album feed record (feed module id, gallery artifact id, artifact URL, description,
 * schedule id, transNum and pkId) as a serializable transfer object for the EvsaRelAndroidTO
 * framework. Instances come from a cursor row through fromCursor, from the all-fields constructor,
 * or from the empty constructor followed by setters. updateNullFields merges a second instance
 * into this one without overwriting values already present. toString prints every field on its own
 * line for logging.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.AlbumFeedDao;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

public class AlbumFeed extends EvsaRelAndroidTO implements Serializable
{
	/**
	 * An explicit serial version keeps serialized instances readable after compatible edits to the
	 * class; changing the number makes earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 37;

	public AlbumFeed()
	{
		super();
	}
	
	/**
	 * Every argument is stored as given with no validation, so any field may start null and later
	 * be filled by updateNullFields.
	 */
	public AlbumFeed(Long pkId, String feedModuleId, String galleryArtifactId, String artifactUrl, String description, String scheduleId, Integer transNum)
	{
		super();
		this.pkId = pkId;
		this.feedModuleId = feedModuleId;
		this.galleryArtifactId = galleryArtifactId;
		this.artifactUrl = artifactUrl;
		this.description = description;
		this.scheduleId = scheduleId;
		this.transNum = transNum;
	}
	
	@Override
	public int getLayoutId()
	{
		return 0;
	}
	
	@Override
	public String getToName()
	{
		return AlbumFeed.class.getName();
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
     * Feed module id
     */
    private String feedModuleId = null;
    
    /**
     * Gallery artifact id
     */
    private String galleryArtifactId = null;
 
    /**
     * artifactUrl
     */
    private String artifactUrl = null;
    
    /**
     * description
     */
    private String description = null;
  
    /**
     * scheduleId
     */
    private String scheduleId = null;
    
    /**
     * Filled by fromCursor from the TransNum column and kept as an Integer, so it can stay null
     * until a value is known.
     */
    private Integer transNum = null;
    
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
     * Get feedModuleId
     * @return feedModuleId
     */
    public String getFeedModuleId() 
    {
        return feedModuleId;
    }

    public void setFeedModuleId(String feedModuleId) 
    {
        this.feedModuleId = feedModuleId;
    }

    /**
     * Get artifactUrl
     * @return artifactUrl
     */
    public String getArtifactUrl() 
    {
        return artifactUrl;
    }

    public void setArtifactUrl(String artifactUrl) 
    {
        this.artifactUrl = artifactUrl;
    }

    /**
     * Get description
     * @return description
     */
    public String getDescription() 
    {
        return description;
    }

    public void setDescription(String description) 
    {
        this.description = description;
    }
    
    public String getGalleryArtifactId()
	{
		return galleryArtifactId;
	}

	public void setGalleryArtifactId(String galleryArtifactId)
	{
		this.galleryArtifactId = galleryArtifactId;
	}

	public Integer getTransNum()
	{
		return transNum;
	}
	
	public void setTransNum(Integer transNum)
	{
		this.transNum = transNum;
	}

	/**
	 * Update null fields in this object with the new incoming data
	 */
	public void updateNullFields(AlbumFeed newData)
	{
		// Only fields that are still null take the incoming value: with description "a" here and
		// "b" in newData, description stays "a", while a null scheduleId takes newData's. If
		// newData is null, the first getter reached throws before any assignment, and the
		// exception is logged, so this object is left as it was.
		try
		{
			if(pkId == null)
			{
				pkId = newData.getPkId();
			}
			
			if(feedModuleId == null)
			{
				feedModuleId = newData.getFeedModuleId();
			}
			
			if(galleryArtifactId == null)
			{
				galleryArtifactId = newData.galleryArtifactId;
			}
			
			if(artifactUrl == null)
			{
				artifactUrl = newData.getArtifactUrl();
			}
			
			if(description == null)
			{
				description = newData.getDescription();
			}
			
			if(scheduleId == null)
			{
				scheduleId = newData.getScheduleId();
			}
			
			if(transNum == null)
			{
				transNum = newData.getTransNum();
			}
		}
		catch(Exception exception)
		{
			Log.d("LOG", "Exception in AlbumFeed::updateNullFields() = ", exception);
		}
	}

    @Override
    public String toString()  
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class Album {\n");
        
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    feedModuleId: ").append(toIndentedString(feedModuleId)).append("\n");
        sb.append("    galleryArtifactId: ").append(toIndentedString(galleryArtifactId)).append("\n");
        sb.append("    artifactUrl: ").append(toIndentedString(artifactUrl)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
        sb.append("    transNum: ").append(toIndentedString(transNum)).append("\n");
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
    private String toIndentedString(Object o) 
    {
        // Null becomes the text "null", so toString never throws on unset fields. Any other value
        // has four spaces added after each newline, so "a\nb" becomes "a\n    b".
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getScheduleId()
	{
		return scheduleId;
	}

	public void setScheduleId(String scheduleId)
	{
		this.scheduleId = scheduleId;
	}
	
	/**
	 * Convert from cursor
	 */
	public static AlbumFeed fromCursor(Cursor cursor)
	{
		try
		{
			// Copies the row at the cursor's current position, so the caller must already have
			// moved the cursor onto a row. pkId is not read and stays null in the result.
			AlbumFeed albumObj = new AlbumFeed();
			
			albumObj.setScheduleId(cursor.getString(cursor.getColumnIndex(AlbumFeedDao.Properties.ScheduleId.columnName)));
			albumObj.setFeedModuleId(cursor.getString(cursor.getColumnIndex(AlbumFeedDao.Properties.FeedModuleId.columnName)));
			albumObj.setArtifactUrl(cursor.getString(cursor.getColumnIndex(AlbumFeedDao.Properties.ArtifactUrl.columnName)));
			albumObj.setGalleryArtifactId(cursor.getString(cursor.getColumnIndex(AlbumFeedDao.Properties.GalleryArtifactId.columnName)));
			albumObj.setDescription(cursor.getString(cursor.getColumnIndex(AlbumFeedDao.Properties.Description.columnName)));
			// TransNum is read through CursorConversionFactory's getIntWithNullCheck, not by a
			// direct cursor call like the text columns above.
			albumObj.setTransNum(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, AlbumFeedDao.Properties.TransNum.columnName));
			
			return albumObj;
		}
		catch(Exception exception)
		{
			// Any exception from the reads is logged at debug level and turned into a null return,
			// so callers must check for null.
			Log.d("LOG", "Exception in AlbumFeed::fromCursor() = ", exception);
			return null;
		}
	}
}
