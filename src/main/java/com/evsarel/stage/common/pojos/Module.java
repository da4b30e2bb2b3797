/*
 * Holds six values (a pkId, campaign, round and module ids, a module type and an item order) as a
 * serializable transfer object built on EvsaRelAndroidTO. A caller fills it through the
 * six-argument constructor or the setters, and no value is checked, so any field may be null.
 * equals and hashCode both use all six fields, and toString prints each one on its own line
 * through toIndentedString.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;
import java.util.Objects;

public class Module extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized Module
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 49L;
    private Long pkId = null;
    private String campaignId = null;
    private String roundId = null;
    private String moduleId = null;
    private Integer moduleType = null;
    private Integer itemOrder = null;

    public Module() {

    }

    /**
     * Arguments are stored in declaration order; the fourth parameter, named module, is stored in
     * moduleId.
     */
    public Module(Long pkId, String campaignId, String roundId, String module, Integer moduleType, Integer itemOrder) {
        this.pkId = pkId;
        this.campaignId = campaignId;
        this.roundId = roundId;
        this.moduleId = module;
        this.moduleType = moduleType;
        this.itemOrder = itemOrder;
    }

    /**
     * Returns Module's own class name rather than getClass(), so a subclass instance still reports
     * Module.
     */
    @Override
    public String getToName() {
        return Module.class.getName();
    }

    /**
     * This override and getRespToName return fixed values, 0 here and null there, whatever the
     * fields hold.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getRespToName() {
        return null;
    }


    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String module) {
        this.moduleId = module;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public Integer getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(Integer itemOrder) {
        this.itemOrder = itemOrder;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof test rather than a class comparison, so a subclass instance with equal
        // fields also compares equal, and a null argument returns false.
        if (!(o instanceof Module)) return false;
        Module module = (Module) o;
        // Objects.equals treats two nulls as equal, so two instances from the no-argument
        // constructor compare equal.
        return Objects.equals(getPkId(), module.getPkId()) &&
            Objects.equals(getCampaignId(), module.getCampaignId()) &&
            Objects.equals(getRoundId(), module.getRoundId()) &&
            Objects.equals(getModuleId(), module.getModuleId()) &&
            Objects.equals(getModuleType(), module.getModuleType()) &&
            Objects.equals(getItemOrder(), module.getItemOrder());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal objects' hash codes equal;
        // changing a field after storing the object in a hash set or map leaves it filed under the
        // old hash.
        return Objects.hash(getPkId(), getCampaignId(), getRoundId(), getModuleId(), getModuleType(), getItemOrder());
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Module {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("    moduleId: ").append(toIndentedString(moduleId)).append("\n");
        sb.append("    moduleType: ").append(toIndentedString(moduleType)).append("\n");
        sb.append("    itemOrder: ").append(toIndentedString(itemOrder)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so multi-line values stay nested under
        // their label; a value "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
