/*
 * Describes one search entry: an institution's state, city, branch, name, id and type, plus the
 * query text, mapped from JSON by Gson. The projections list is not declared here; the methods
 * read and write the field inherited from EvsaRelAndroidTO. Equality and hashing rest on name
 * alone. toString prints only the seven declared fields. getToName and getRespToName pair this
 * class with the SearchRespTO in the generated model package.
 */
package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SearchTO extends EvsaRelAndroidTO implements Serializable {

  @SerializedName("state")
  private String state = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("branch")
  private String branch = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("query")
  private String query = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("id")
  private String id = null;

  public SearchTO state(String state) {
    this.state = state;
    return this;
  }

  /**
   * institution state
   *
   * @return state
   */
  @ApiModelProperty(example = "null", value = "institution state")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public SearchTO city(String city) {
    this.city = city;
    return this;
  }

  /**
   * institution city
   *
   * @return city
   */
  @ApiModelProperty(example = "null", value = "institution city")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public SearchTO branch(String branch) {
    this.branch = branch;
    return this;
  }

  /**
   * institution branch
   *
   * @return branch
   */
  @ApiModelProperty(example = "null", value = "institution branch")
  public String getBranch() {
    return branch;
  }

  public void setBranch(String branch) {
    this.branch = branch;
  }

  public SearchTO name(String name) {
    this.name = name;
    return this;
  }

  /**
   * institution name
   *
   * @return name
   */
  @ApiModelProperty(example = "null", value = "institution name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public SearchTO query(String query) {
    this.query = query;
    return this;
  }

  /**
   * query string
   *
   * @return query
   */
  @ApiModelProperty(example = "null", value = "query string")
  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public SearchTO type(String type) {
    this.type = type;
    return this;
  }

  /**
   * plugin type and resource type
   *
   * @return type
   */
  @ApiModelProperty(example = "null", value = "plugin type and resource type")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * This stores the caller's list by reference into the inherited projections field without
   * copying it.
   */
  public SearchTO projections(List<String> projections) {
    this.projections = projections;
    return this;
  }

  /**
   * This appends to whatever list the inherited field holds at the time, including one passed in
   * through projections(...). If that list is unmodifiable, add throws
   * UnsupportedOperationException.
   */
  public SearchTO addProjectionsItem(String projectionsItem) {
    this.projections.add(projectionsItem);
    return this;
  }

  /**
   * array of strings
   *
   * @return projections
   */
  @Override
  @ApiModelProperty(example = "null", value = "array of strings")
  public List<String> getProjections() {
    // This returns the live list rather than a copy, so callers that modify it change this object.
    return projections;
  }

  @Override
  public void setProjections(List<String> projections) {
    this.projections = projections;
  }

  public SearchTO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * institution id
   *
   * @return id
   */
  @ApiModelProperty(example = "null", value = "institution id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchTO to = (SearchTO) o;
    // Only name decides equality. For example, entries named "X" with ids "1" and "2" are equal,
    // so a HashSet keeps just one, and List.contains matches either.
    return Objects.equals(this.name, to.name);
  }

  @Override
  public int hashCode() {
    // equality is decided by name only, so the hash must be too
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchTO {\n");
    // projections and any other inherited state are left out of this text.
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    branch: ").append(toIndentedString(branch)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    query: ").append(toIndentedString(query)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    // Fully qualified name of this class, e.g. com.evsarel.framework.common.tos.SearchTO.
    return SearchTO.class.getName();
  }


  @Override
  public String getRespToName() {
    // This fully qualified reference names the generated model package, a different class from the
    // SearchRespTO declared in this tos package.
    return com.evsarel.framework.generated.model.SearchRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // This returns the constant 0 for every instance.
    return 0;
  }
}
