/*
 * Carries one campaign's terms text together with its campaign id and a local pkId, and names
 * CampaignTermsRespTO as the wrapper that returns a list of them. Both constructors call setToId
 * with the same value before anything else, so objects built empty or from three values carry the
 * same tag. updateNullFields merges another instance in, filling only fields still null here.
 * equals and hashCode look at campaignId and ccTerms alone, leaving out pkId even though toString
 * prints it.
 */
package com.evsarel.stage.cc.generated.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CampaignTermsTO extends EvsaRelAndroidTO implements Serializable{

    private static final long serialVersionUID = 31L;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("ccTerms")
    private String ccTerms = null;

    /**
     * Empty constructor for objects whose fields are filled later through setters, fluent methods
     * or JSON.
     */
    public CampaignTermsTO(){
        setToId(55);
    }

    /**
     * Sets all three fields in one step; any of them may be passed as null.
     */
    public CampaignTermsTO(Long pkId, String campaignId, String ccTerms){
        setToId(55);
        this.pkId=pkId;
        this.campaignId=campaignId;
        this.ccTerms=ccTerms;
    }
    public CampaignTermsTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * camapign id
     *
     * @return campaignId
     **/
    @ApiModelProperty(example = "null", value = "camapign id")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignTermsTO ccTerms(String ccTerms) {
        this.ccTerms = ccTerms;
        return this;
    }

    /**
     * terms and conditions for the campaign
     *
     * @return ccTerms
     **/
    @ApiModelProperty(example = "null", value = "terms and conditions for the campaign")
    public String getCcTerms() {
        return ccTerms;
    }

    public void setCcTerms(String ccTerms) {
        this.ccTerms = ccTerms;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignTermsTO campaignTermsTO = (CampaignTermsTO) o;
        // pkId is not compared: two objects with the same campaignId and ccTerms are equal even
        // when their pkId values differ.
        return Objects.equals(this.campaignId, campaignTermsTO.campaignId) &&
                Objects.equals(this.ccTerms, campaignTermsTO.ccTerms);
    }

    @Override
    public int hashCode() {
        // Hashes only the two fields that equals compares, so objects differing only in pkId share
        // a hash code.
        return Objects.hash(campaignId, ccTerms);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CampaignTermsTO {\n");
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    ccTerms: ").append(toIndentedString(ccTerms)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        return CampaignTermsTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Links this item type to the response wrapper whose response list holds CampaignTermsTO
        // items.
        return CampaignTermsRespTO.class.getName();
    }
    private Long pkId = null;

    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }




    @Override
    public int getLayoutId() {
        return 0;
    }
    /**
     * A field already set here always wins. Example: this {pkId 7, campaignId null, ccTerms "A"}
     * merged with {9, "c1", "B"} gives {7, "c1", "A"}.
     */
    public void updateNullFields(CampaignTermsTO newCampaignTermsTO){
        // If the argument is null, the first getter reached on it throws. The exception is logged,
        // and fields filled before it keep their new values. When no field here is null, the
        // argument is never touched.
        try {
            if (this.pkId == null) {
                this.pkId = newCampaignTermsTO.getPkId();
            }
            if (this.campaignId == null) {
                this.campaignId = newCampaignTermsTO.getCampaignId();
            }
            if (this.ccTerms == null) {
                this.ccTerms = newCampaignTermsTO.getCcTerms();
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CampaignTermsTO::updateNullFields() = ",e);
        }
    }
}
