/*
 * Holds a server reply for campaign terms: an integer error code and a list of CampaignTermsTO
 * items, mapped to the JSON keys errorCode and response through Gson's @SerializedName. Callers
 * can set whole values with the setters. They can also chain the fluent errorCode, response and
 * addResponseItem methods, each of which returns this. equals, hashCode and toString all work over
 * the same two fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resp wrapper to have list of objects
 */
public class CampaignTermsRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<CampaignTermsTO> response = new ArrayList<CampaignTermsTO>();

    public CampaignTermsRespTO errorCode(Integer errorCode) {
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
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * the other way round.
     */
    public CampaignTermsRespTO response(List<CampaignTermsTO> response) {
        this.response = response;
        return this;
    }

    public CampaignTermsRespTO addResponseItem(CampaignTermsTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     *
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<CampaignTermsTO> getResponse() {
        return response;
    }

    public void setResponse(List<CampaignTermsTO> response) {
        this.response = response;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means a subclass instance is never equal to an
        // instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignTermsRespTO campaignTermsRespTO = (CampaignTermsRespTO) o;
        return Objects.equals(this.errorCode, campaignTermsRespTO.errorCode) &&
                Objects.equals(this.response, campaignTermsRespTO.response);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal objects always get equal
        // hash codes.
        return Objects.hash(errorCode, response);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CampaignTermsRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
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
        // Nested objects print on several lines. Indenting each newline by four spaces, e.g.
        // "a\nb" to "a\n    b", keeps their lines inside this block.
        return o.toString().replace("\n", "\n    ");
    }
}
