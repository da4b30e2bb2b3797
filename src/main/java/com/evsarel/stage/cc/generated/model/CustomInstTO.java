/*
 * Describes one institution of a campaign city for a name search, with id, campaign, city, name
 * and search text mapped to JSON by Gson under the same keys. Fields stay null until they are set
 * or read from JSON, and getRespToName points the framework to CustomInstRespTO for the reply.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * An institution of a campaign city, searched by name.
 */
public class CustomInstTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("search")
    private String search = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public String toString() {
        // Besides the five fields declared here, the text also prints projections, which this
        // class takes from its parent.
        return "class CustomInstTO { id: " + id + ", campaignId: " + campaignId + ", city: " + city + ", name: " + name + ", search: " + search + ", projections: " + projections + " }";
    }

    @Override
    public String getToName() {
        // Returns the fixed name of this class, even for a subclass.
        return CustomInstTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return CustomInstRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
