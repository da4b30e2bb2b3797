package com.evsarel.stage.common.pojos;

/**
 * Holds a pkId, a primary and secondary key, a toId and an incarnation number. It does not extend
 * EvsaRelAndroidTO, so toId is its own field here. It has no equals or hashCode, so two instances
 * with the same values compare unequal.
 */
public class StageIncarnation {
    private static final long serialVersionUID = 20L;
    private Long pkId = null;
    private String primaryKey = null;
    private String secondaryKey = null;
    private Integer toId = null;
    private Integer incarnationNum = null;

    public StageIncarnation() {

    }

    /**
     * Arguments follow field order and any may be null. requestPrimaryKey and requestSecondaryKey
     * fill primaryKey and secondaryKey.
     */
    public StageIncarnation(Long pkId, String requestPrimaryKey, String requestSecondaryKey, Integer toId, Integer incarnationNum) {
        this.pkId = pkId;
        this.primaryKey = requestPrimaryKey;
        this.secondaryKey = requestSecondaryKey;
        this.toId = toId;
        this.incarnationNum = incarnationNum;
    }


    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String requestPrimaryKey) {
        this.primaryKey = requestPrimaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public void setSecondaryKey(String requestSecondaryKey) {
        this.secondaryKey = requestSecondaryKey;
    }

    public Integer getToId() {
        return toId;
    }

    public void setToId(Integer toId) {
        this.toId = toId;
    }

    public Integer getIncarnationNum() {
        return incarnationNum;
    }

    public void setIncarnationNum(Integer incarnationNum) {
        this.incarnationNum = incarnationNum;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class StageIncarnation {\n");

        // Unlike Schedule, every field is printed, pkId included.
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    primaryKey: ").append(toIndentedString(primaryKey)).append("\n");
        sb.append("    secondaryKey: ").append(toIndentedString(secondaryKey)).append("\n");
        sb.append("    toId: ").append(toIndentedString(toId)).append("\n");
        sb.append("    incarnationNum: ").append(toIndentedString(incarnationNum)).append("\n");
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
}
