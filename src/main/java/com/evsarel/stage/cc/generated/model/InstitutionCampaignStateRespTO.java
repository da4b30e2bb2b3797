/*
 * Carries a list of InstitutionCampaignStateTO items together with an errorCode as one response,
 * which Gson maps from the JSON keys errorCode and response. The list can be replaced whole
 * through response() or setResponse(), or grown one item at a time through addResponseItem(), and
 * the accessors hand back the stored list itself. equals, hashCode and toString each cover both
 * fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InstitutionCampaignStateRespTO extends BaseResponse implements Serializable {
    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty ArrayList so addResponseItem works on a freshly built object without a
     * setter call first; if setResponse(null) has been called, addResponseItem throws
     * NullPointerException.
     */
    @SerializedName("response")
    private List<InstitutionCampaignStateTO> response = new ArrayList<InstitutionCampaignStateTO>();


    public InstitutionCampaignStateRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * errorCode to identify the type of the error.
     *
     * @return errorCode
     **/
    @ApiModelProperty(example = "null", value = "errorCode to identify the type of the error.")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }


    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this response.
     */
    public InstitutionCampaignStateRespTO response(List<InstitutionCampaignStateTO> response) {
        this.response = response;
        return this;
    }

    /**
     * Appends to whatever list the field holds at the moment, including a list passed in earlier
     * through response() or setResponse().
     */
    public InstitutionCampaignStateRespTO addResponseItem(InstitutionCampaignStateTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     *
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<InstitutionCampaignStateTO> getResponse() {
        return response;
    }

    public void setResponse(List<InstitutionCampaignStateTO> response) {
        this.response = response;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstitutionCampaignStateRespTO institutionCampaignStateResp = (InstitutionCampaignStateRespTO) o;
        // List equality goes element by element in order, so two responses holding the same items
        // in a different order are not equal.
        return Objects.equals(this.errorCode, institutionCampaignStateResp.errorCode) &&
                Objects.equals(this.response, institutionCampaignStateResp.response);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }


    @Override
    public String toString() {

        String sb = "class InstitutionCampaignStateRespTO {\n" +
                "    errorCode: " + toIndentedString(errorCode) + "\n" +
                "    response: " + toIndentedString(response) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so the multi-line toString of each item in the
        // list stays indented inside this block.
        return o.toString().replace("\n", "\n    ");
    }

}
