/*
 * Carries only the id of an event coordinator, mapped by Gson to the key id and null until set;
 * getRespToName names EventCoordinatorRespTO as the reply type.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * An event coordinator record.
 */
public class EventCoordinatorTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("id")
    private String id = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the id, or the word null when it is unset.
        return "class EventCoordinatorTO { id: " + id + " }";
    }

    @Override
    public String getToName() {
        return EventCoordinatorTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return EventCoordinatorRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
