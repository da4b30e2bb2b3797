/*
 * Wraps a list of GalleryConfigTO items together with a nullable integer error code, extends
 * BaseResponse and is mapped by Gson through its two @SerializedName keys. Items are added one at
 * a time with addResponseItem or replaced wholesale with response or setResponse. equals, hashCode
 * and toString cover just these two fields.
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
 * GalleryConfigRespTO
 */

public class GalleryConfigRespTO extends BaseResponse implements Serializable {
    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty ArrayList so addResponseItem works on a fresh object; after
     * response(null) or setResponse(null), addResponseItem throws NullPointerException.
     */
    @SerializedName("response")
    private List<GalleryConfigTO> response = new ArrayList<GalleryConfigTO>();

    public GalleryConfigRespTO errorCode(Integer errorCode) {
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
     * Keeps the caller's list itself rather than a copy, so a later addResponseItem appends to
     * that same list.
     */
    public GalleryConfigRespTO response(List<GalleryConfigTO> response) {
        this.response = response;
        return this;
    }

    public GalleryConfigRespTO addResponseItem(GalleryConfigTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     * @return response
    **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<GalleryConfigTO> getResponse() {
        return response;
    }

    public void setResponse(List<GalleryConfigTO> response) {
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
        GalleryConfigRespTO galleryConfigRespTO = (GalleryConfigRespTO) o;
        return Objects.equals(this.errorCode, galleryConfigRespTO.errorCode) &&
                Objects.equals(this.response, galleryConfigRespTO.response);
    }

    @Override
    public int hashCode() {
        // With errorCode null and an empty list, the result is 31*(31*1+0)+1 = 962, since an empty
        // ArrayList hashes to 1.
        return Objects.hash(errorCode, response);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GalleryConfigRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
