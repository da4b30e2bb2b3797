package com.evsarel.framework.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Leaves out of the JSON the paging and sort fields of a TO, which travel as query parameters.
 */
public class CustomExclusionStrategy implements ExclusionStrategy {

    private static final Set<String> EXCLUDED = new HashSet<>(Arrays.asList("pageno", "pagesize", "orderby", "asc", "options"));

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return EXCLUDED.contains(f.getName())
                && com.evsarel.framework.generated.model.EvsaRelAndroidTO.class.isAssignableFrom(f.getDeclaringClass());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
