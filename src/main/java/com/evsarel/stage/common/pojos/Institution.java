/*
 * Carries one institution record linked to a campaign. fromCursor fills it from a database row
 * using InstitutionDao's column names, and updateNullFields completes it from another instance.
 * Unlike the other record types alongside it, it names InstitutionRespTO as its response type.
 * updateNullFields also restores the id set by the constructors if that id has been cleared, and
 * getLayoutId(int) gives a layout number only for view type 5.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

public class Institution extends EvsaRelAndroidTO implements Serializable {
    private static final long serialVersionUID = 28L;

    private Long pkId = null;
    private String campaignId = null;
    private String institutionId = null;
    private String name = null;
    private String branch = null;
    private String city = null;
    private String state = null;
    /**
     * country and date can only be set through the constructor or their setters, because
     * fromCursor, updateNullFields and toString all leave them out.
     */
    private String country = null;
    private Long date = null;
    private Integer institutionState = null;

    public Institution() {
        super();
        setToId(50);
    }

    /**
     * Assigns all ten fields as given, without checks.
     */
    public Institution(Long pkId, String campaignId, String institutionId, String name, String branch, String city, String state, String country, Long date, Integer institutionState) {
        super();
        setToId(50);
        this.pkId = pkId;
        this.campaignId = campaignId;
        this.institutionId = institutionId;
        this.name = name;
        this.branch = branch;
        this.city = city;
        this.state = state;
        this.country = country;
        this.date = date;
        this.institutionState = institutionState;
    }

    @Override
    public String getToName() { return Institution.class.getName(); }

    /**
     * Returns the class name of InstitutionRespTO, whereas FeedbackModResult and Gallery return
     * null here.
     */
    @Override
    public String getRespToName() { return InstitutionRespTO.class.getName(); }

    public Long getPkId() { return pkId; }
    public void setPkId(Long pkID) { this.pkId = pkID; }

    public String getCampaignId() { return campaignId; }
    public void setCampaignId(String campaignId) { this.campaignId = campaignId; }

    public String getInstitutionId() { return institutionId; }
    public void setInstitutionId(String institutionId) { this.institutionId = institutionId; }

    public String getBranch() { return branch; }
    public void setBranch(String branch) { this.branch = branch; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getState() { return state; }
    public void setState(String state) { this.state = state; }

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }

    public Long getDate() { return date; }
    public void setDate(Long date) { this.date = date; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Integer getInstitutionState() { return institutionState; }
    public void setInstitutionState(Integer institutionState) { this.institutionState = institutionState; }

    @Override
    public int getLayoutId() { return 0; }

    /**
     * Only view type 5 is recognised and maps to layout 6; every other value gives -1.
     */
    @Override
    public int getLayoutId(int viewTypeId) {
        int layoutId = -1;

        if(viewTypeId == 5) {
            layoutId = 6;
        }

        return layoutId;
    }
    
    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class Institution {\n");
      sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
      sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
      sb.append("    city: ").append(toIndentedString(city)).append("\n");
      sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
      sb.append("    name: ").append(toIndentedString(name)).append("\n");
      sb.append("    branch: ").append(toIndentedString(branch)).append("\n");
      sb.append("    state: ").append(toIndentedString(state)).append("\n");
      sb.append("    institutionState: ").append(toIndentedString(institutionState)).append("\n");
      sb.append("}");
      return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
      if (o == null) {
        return "null";
      }
      return o.toString().replace("\n", "\n    ");
    }

    /**
     * Reads seven fields from the cursor's current row; pkId, country and date stay null. Any
     * exception makes the method return null instead of a partial object.
     */
    public static Institution fromCursor(Cursor cursor) {
        Institution institution = null;

        try {
            institution = new Institution();
            institution.setCampaignId(cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.CampaignId.columnName)));
            institution.setCity(cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.City.columnName)));
            institution.setInstitutionId(cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.InstitutionId.columnName)));
            institution.setName(cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.Name.columnName)));
            institution.setBranch(cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.Branch.columnName)));
            institution.setState(cursor.getString(cursor.getColumnIndex(InstitutionDao.Properties.State.columnName)));
            institution.setInstitutionState(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, InstitutionDao.Properties.InstitutionState.columnName));
        } catch (Exception e) {
            institution = null;
            Log.d("LOG", "Exception in Institution::fromCursor() = ", e);
        }

        return institution;
    }

    public void updateNullFields(Institution institution) {
        try {
            // Puts back the id both constructors set, in case it was cleared after construction.
            // This runs before anything is read from the argument, so it happens even when the
            // argument is null.
            if(super.getToId() == null) {
                super.setToId(50);
            }

            // Each remaining field is taken from the argument only while it is still null here,
            // and country and date are not merged. Example: a null city here and "X" there gives
            // "X", while name "A" here stays "A" whatever the argument holds.
            if(pkId == null) {
                pkId = institution.getPkId();
            }

            if(campaignId == null) {
                campaignId = institution.getCampaignId();
            }

            if(city == null) {
                city = institution.getCity();
            }

            if(institutionId == null) {
                institutionId = institution.getInstitutionId();
            }

            if(institutionState == null) {
                institutionState = institution.getInstitutionState();
            }

            if(name == null) {
                name = institution.getName();
            }

            if(branch == null) {
                branch = institution.getBranch();
            }

            if(state == null) {
                state = institution.getState();
            }
        } catch (Exception e) {
            // Failures, including a null argument, are only logged; the fields merged before the
            // failure keep their new values.
            Log.d("LOG", "Exception in Institution::updateNullFields() = ", e);
        }
    }
}
