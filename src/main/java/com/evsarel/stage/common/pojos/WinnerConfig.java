/*
 * Holds the winner settings for one campaign as a serializable transfer object: a database key, an
 * id, a winner count, a winnerData string, and campaignId, moduleAttachId and resultTable, all
 * nullable and null until set. Instances come from the constructors, and updateNullFields merges
 * another WinnerConfig into this one by copying only fields that are still null, so values already
 * present are kept. toString builds a multi-line dump of every field for logging, and the layout
 * and name overrides return fixed values.
 */
package com.evsarel.stage.common.pojos;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

public class WinnerConfig extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized WinnerConfig instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 35L;
    private Long pkId = null;
    private String id = null;
    private Integer winnerCount = null;
    private String winnerData = null;
    private String campaignId = null;
    private String moduleAttachId = null;
    private String resultTable = null;

    /**
     * Both constructors call setToId with the same fixed value first, so every instance carries it
     * whichever constructor is used.
     */
    public WinnerConfig() {
        setToId(51);
    }

    /**
     * Assigns every argument as given with no checks; nulls pass through and can be filled later
     * by updateNullFields.
     */
    public WinnerConfig(Long pkId, String id, Integer winnerCount, String winnerData, String campaignId, String moduleAttachId, String resultTable) {
        setToId(51);
        this.pkId = pkId;
        this.id = id;
        this.winnerCount = winnerCount;
        this.winnerData = winnerData;
        this.campaignId = campaignId;
        this.moduleAttachId = moduleAttachId;
        this.resultTable = resultTable;
    }

    /**
     * Returns the fully qualified class name.
     */
    @Override
    public String getToName() {
        return WinnerConfig.class.getName();
    }

    public Long getPkId() {
        return pkId;
    }
    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public Integer getWinnerCount() {
        return winnerCount;
    }
    public void setWinnerCount(Integer winnerCount) {
        this.winnerCount = winnerCount;
    }

    public String getWinnerData() {
        return winnerData;
    }
    public void setWinnerData(String winnerData) {
        this.winnerData = winnerData;
    }

    public String getCampaignId() {
        return campaignId;
    }
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Prints all seven fields, one per line, in an order that differs from declaration.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WinnerConfig {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    moduleAttachId: ").append(toIndentedString(moduleAttachId)).append("\n");
        sb.append("    resultTable: ").append(toIndentedString(resultTable)).append("\n");
        sb.append("    winnerCount: ").append(toIndentedString(winnerCount)).append("\n");
        sb.append("    winnerData: ").append(toIndentedString(winnerData)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes the text "null"; for multi-line values each line after the first is indented
     * four spaces, so "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getResultTable() {
        return resultTable;
    }

    public void setResultTable(String resultTable) {
        this.resultTable = resultTable;
    }

    /**
     * Copies a value from other only where this object's field is null; non-null fields are never
     * overwritten, even when other differs.
     */
    public void updateNullFields(WinnerConfig other) {
        // Example: this.winnerCount is 3 and this.winnerData is null, other has 5 and "d";
        // afterwards winnerCount stays 3 and winnerData becomes "d".
        try {
            if (this.pkId == null)
                this.pkId = other.getPkId();
            if (this.id == null)
                this.id = other.getId();
            if (this.campaignId == null)
                this.campaignId = other.getCampaignId();
            if (this.moduleAttachId == null)
                this.moduleAttachId = other.getModuleAttachId();
            if (this.resultTable == null)
                this.resultTable = other.getResultTable();
            if (this.winnerCount == null)
                this.winnerCount = other.getWinnerCount();
            if (this.winnerData == null)
                this.winnerData = other.getWinnerData();

        } catch (Exception ex) {
            // If other is null, the first copy that dereferences it throws and lands here; fields
            // copied before that point keep their new values.
            Log.d("LOG", "Exception in WinnerConfig::updateNullFields() = ", ex);
        }
    }

    public String getModuleAttachId() {
        return moduleAttachId;
    }

    public void setModuleAttachId(String moduleAttachId) {
        this.moduleAttachId = moduleAttachId;
    }

    /**
     * Always returns 0 for this type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Always null for this type.
     */
    @Override
    public String getRespToName() {
        return null;
    }
}
