/*
 * Keeps two Gson instances in an eagerly created singleton, one with CustomExclusionStrategy
 * applied when serializing and one plain. The exclusion instance is used only by the
 * "WithExclusion" methods. Both deserializing methods use the plain instance, print the stack
 * trace on JsonSyntaxException and return null instead of throwing.
 */
package com.evsarel.framework.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;

public class GsonSerializationFactory {

    /**
     * Created at class load, so both Gson instances are built once and then shared.
     */
    private static GsonSerializationFactory gsonFactory = new GsonSerializationFactory();

    private Gson gsonWithCustomExclusion = null;
    private Gson gsonPlain = null;

    private GsonSerializationFactory() {
        initGsons();
    }

    private void initGsons() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The strategy is registered for serialization only, so reading JSON through this instance
        // would not apply it.
        gsonBuilder.addSerializationExclusionStrategy(new CustomExclusionStrategy());

        gsonWithCustomExclusion = gsonBuilder.create();
        gsonPlain = new Gson();
    }

    public static GsonSerializationFactory getInstance() {
        return gsonFactory;
    }

    public String getJsonStringWithExclusion(BaseResponse baseResponse) {
        return gsonWithCustomExclusion.toJson(baseResponse);
    }

    /**
     * Same output as getJsonStringWithExclusion, but accepts any object type.
     */
    public String getJsonWithExclusion(Object baseResponse) {
        return gsonWithCustomExclusion.toJson(baseResponse);
    }

    /**
     * Returns null when the JSON is malformed. clazz must be an EvsaRelAndroidTO type, otherwise
     * the cast throws ClassCastException, which is not caught.
     */
    public EvsaRelAndroidTO getJavaObject(String jsonString, Class clazz) {
        try {
            return (EvsaRelAndroidTO) gsonPlain.fromJson(jsonString, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getJsonString(Object obj) {
        return gsonPlain.toJson(obj);
    }

    /**
     * Same as getJavaObject without the cast, so any class works. Only JsonSyntaxException is
     * caught, and a null result also means the JSON was malformed.
     */
    public Object getObject(String jsonString, Class clazz) {
        try {
            return gsonPlain.fromJson(jsonString, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

}
