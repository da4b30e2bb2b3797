/*
 * Describes one module entry as a Gson-mapped bean that records which module it is, its type, its
 * place in the menu order, an inner object key and which kinds of app support it. As in the other
 * model beans, each property has a chaining setter, a void setter and a getter, and equals,
 * hashCode and toString all cover the same five fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ModuleResourceTO
 */

public class ModuleResourceTO extends EvsaRelAndroidTO implements Serializable {

  /**
   * All five fields default to null, so the Integer ones need a null check before unboxing or
   * arithmetic.
   */
  @SerializedName("moduleId")
  private String moduleId = null;

  @SerializedName("moduleType")
  private Integer moduleType = null;

  /**
   * itemOrder is only stored here; nothing in this class sorts by it or rejects gaps, duplicates
   * or negative values, so whoever reads the entries has to do the ordering.
   */
  @SerializedName("itemOrder")
  private Integer itemOrder = null;

  @SerializedName("innerObjectId")
  private String innerObjectId = null;

  @SerializedName("supportedAppTypes")
  private Integer supportedAppTypes = null;

  public ModuleResourceTO moduleId(String moduleId) {
    this.moduleId = moduleId;
    return this;
  }

  /**
   * moduleId
   *
   * @return moduleId
   **/
  @ApiModelProperty(example = "null", value = "moduleId")
  public String getModuleId() {
    return moduleId;
  }

  public void setModuleId(String moduleId) {
    this.moduleId = moduleId;
  }

  public ModuleResourceTO moduleType(Integer moduleType) {
    this.moduleType = moduleType;
    return this;
  }

  /**
   * type field in stageModule
   *
   * @return moduleType
   **/
  @ApiModelProperty(example = "null", value = "type field in stageModule")
  public Integer getModuleType() {
    return moduleType;
  }

  public void setModuleType(Integer moduleType) {
    this.moduleType = moduleType;
  }

  public ModuleResourceTO itemOrder(Integer itemOrder) {
    this.itemOrder = itemOrder;
    return this;
  }

  /**
   * order in which this module should be shown in menu
   *
   * @return itemOrder
   **/
  @ApiModelProperty(example = "null", value = "order in which this module should be shown in menu")
  public Integer getItemOrder() {
    return itemOrder;
  }

  public void setItemOrder(Integer itemOrder) {
    this.itemOrder = itemOrder;
  }

  public ModuleResourceTO innerObjectId(String innerObjectId) {
    this.innerObjectId = innerObjectId;
    return this;
  }

  /**
   * key
   *
   * @return innerObjectId
   **/
  @ApiModelProperty(example = "null", value = "key")
  public String getInnerObjectId() {
    return innerObjectId;
  }

  public void setInnerObjectId(String innerObjectId) {
    this.innerObjectId = innerObjectId;
  }

  public ModuleResourceTO supportedAppTypes(Integer supportedAppTypes) {
    this.supportedAppTypes = supportedAppTypes;
    return this;
  }

  /**
   * 0 for All Apps 1 for Participant App only, 2 for CC App only
   *
   * @return supportedAppTypes
   **/
  @ApiModelProperty(example = "null", value = "0 for All Apps 1 for Participant App only, 2 for CC App only")
  public Integer getSupportedAppTypes() {
    return supportedAppTypes;
  }

  /**
   * Accepts any Integer, including null and values outside the 0 to 2 set listed above, because no
   * check is made here.
   */
  public void setSupportedAppTypes(Integer supportedAppTypes) {
    this.supportedAppTypes = supportedAppTypes;
  }


  /**
   * An instance is equal only to another instance of exactly this runtime class whose five fields
   * all match by Objects.equals; state held by the parent type is ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleResourceTO moduleResource = (ModuleResourceTO) o;
    return Objects.equals(this.moduleId, moduleResource.moduleId) &&
        Objects.equals(this.moduleType, moduleResource.moduleType) &&
        Objects.equals(this.itemOrder, moduleResource.itemOrder) &&
        Objects.equals(this.innerObjectId, moduleResource.innerObjectId) &&
        Objects.equals(this.supportedAppTypes, moduleResource.supportedAppTypes);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals uses, so equal instances share a hash code.
    return Objects.hash(moduleId, moduleType, itemOrder, innerObjectId, supportedAppTypes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleResourceTO {\n");

    sb.append("    moduleId: ").append(toIndentedString(moduleId)).append("\n");
    sb.append("    moduleType: ").append(toIndentedString(moduleType)).append("\n");
    sb.append("    itemOrder: ").append(toIndentedString(itemOrder)).append("\n");
    sb.append("    innerObjectId: ").append(toIndentedString(innerObjectId)).append("\n");
    sb.append("    supportedAppTypes: ").append(toIndentedString(supportedAppTypes)).append("\n");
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
    // Nested multi-line text gets four extra spaces after each line break, and null prints as
    // null.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this class's fully qualified name, which is the same for every instance.
   */
  @Override
  public String getToName() {
    return ModuleResourceTO.class.getName();
  }

  /**
   * Returns null, unlike ModuleAttachConfigTO, so no response class name is paired with this
   * model.
   */
  @Override
  public String getRespToName() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return 0;
  }
}
