package com.evsarel.framework.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.utils.CustomExclusionStrategy;

public class GsonSerializationFactory {

    private static GsonSerializationFactory gsonFactory = new GsonSerializationFactory();

    private Gson gsonWithCustomExclusion = null;
    private Gson gsonPlain = null;

    private GsonSerializationFactory() {
        initGsons();
    }

    private void initGsons() {
        final GsonBuilder builder = new GsonBuilder(); // use default builder with custom exclusion added
        builder.addSerializationExclusionStrategy(new CustomExclusionStrategy());
        gsonWithCustomExclusion = builder.create(); // passing our custom exclusion strategy

        gsonPlain = new Gson(); // plain Gson without any exclusion strategy
    }

    public static GsonSerializationFactory getInstance() {
        return gsonFactory;
    }

    public String getJsonStringWithExclusion(BaseResponse source) {
        return gsonWithCustomExclusion.toJson(source);
    }

    /**
     * Return json string version of source, after applying the custom exclusion strategy.
     */
    public String getJsonWithExclusion(Object source) {
        return gsonWithCustomExclusion.toJson(source);
    }

    /**
     * Return POJO object for source json string and destination POJO class, using base Gson.
     */
    public EvsaRelAndroidTO getJavaObject(String source, Class destinationType) {
        try {
            // the raw Class type loses the generic return type, so the result is cast here
            return (EvsaRelAndroidTO) gsonPlain.fromJson(source, destinationType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getJsonString(Object source) {
        return gsonPlain.toJson(source);
    }

    public Object getObject(String source, Class destinationType) {
        try {
            return gsonPlain.fromJson(source, destinationType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

}
