/*
 * Pairs an integer error code with a list of CampaignTO results as a Gson-mapped response
 * extending BaseResponse. The list starts empty and can be replaced wholesale or grown one item at
 * a time, while the error code starts null. Equality, hashing and text output cover only the two
 * fields declared in this class.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CampaignRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty ArrayList so addResponseItem works on a freshly built object without a
     * prior set.
     */
    @SerializedName("response")
    private List<CampaignTO> response = new ArrayList<>();

    public CampaignRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

     /**
     * errorCode to identify the type of the error.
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
     * Stores the given list itself, so later changes through either reference are seen by both,
     * and passing null makes later addResponseItem calls throw NullPointerException.
     */
    public CampaignRespTO response(List<CampaignTO> response) {
        this.response = response;
        return this;
    }

    /**
     * Appends to whatever list is currently held and returns this for chaining.
     */
    public CampaignRespTO addResponseItem(CampaignTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

     /**
     * array of objects
     * @return response
    **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<CampaignTO> getResponse() {
        return response;
    }

    public void setResponse(List<CampaignTO> response) {
        this.response = response;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignRespTO campaignResp = (CampaignRespTO) o;
        // Compares lists with List.equals, so order matters and each CampaignTO is compared by its
        // own equals.
        return Objects.equals(this.errorCode, campaignResp.errorCode) &&
                Objects.equals(this.response, campaignResp.response);
    }


    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CampaignRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        // The list's toString embeds each item's multi-line text, which toIndentedString shifts
        // four spaces so the nesting stays readable.
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
