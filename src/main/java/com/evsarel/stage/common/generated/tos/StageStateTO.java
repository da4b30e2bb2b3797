/*
 * Carries a String keyId and an Integer state, both null until set, with chainable and bean-style
 * accessors. Equality, hashing and the debug string cover only these two fields. The
 * EvsaRelAndroidTO overrides at the end return fixed values: layout 0, this class's qualified name
 * and a null response name.
 */
package com.evsarel.stage.common.generated.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson-mapped key/state pair that also serves as a EvsaRelAndroidTO with no layout and no paired
 * response type.
 */
public class StageStateTO extends EvsaRelAndroidTO implements Serializable {
    @SerializedName("keyId")
    private String keyId = null;

    @SerializedName("state")
    private Integer state = null;

    /**
     * Returns this, so a call like new StageStateTO().keyId(k).state(s) builds an instance in one
     * expression.
     */
    public StageStateTO keyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * key id
     *
     * @return keyId
     **/
    @ApiModelProperty(example = "null", value = "key id")
    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public StageStateTO state(Integer state) {
        this.state = state;
        return this;
    }

    /**
     * state
     *
     * @return state
     **/
    @ApiModelProperty(example = "null", value = "state")
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal to a StageStateTO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StageStateTO stageStateTO = (StageStateTO) o;
        return Objects.equals(this.keyId, stageStateTO.keyId) &&
                Objects.equals(this.state, stageStateTO.state);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(keyId, state);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StageStateTO {\n");

        sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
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
        // Pushes each embedded line break four spaces right, so multi-line values stay indented
        // inside the block.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getToName() {
        // Yields the fully qualified name, com.evsarel.stage.common.generated.tos.StageStateTO.
        return StageStateTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Null here, unlike UserCampaignStatusTO, which names its list wrapper type.
        return null;
    }
}
