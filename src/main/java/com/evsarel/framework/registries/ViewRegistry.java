/*
 * Loads screen view definitions once from the JSON assets under view_definitions, keys them by the
 * screen id each parsed definition reports, and hands them out by id. getViewDefinition goes
 * through load, which parses on the first call and afterwards returns the cached map. An unknown
 * id yields null.
 */
package com.evsarel.framework.registries;

import android.util.Log;

import com.evsarel.framework.common.utils.ConfFileParser;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.viewdatastructures.ViewDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * The view definition of each screen, by screen id: every JSON asset under view_definitions/ is
 * parsed with ConfFileParser on first use (FrameworkUtils' context must be set).
 */
public class ViewRegistry {

    static final String VIEW_DEFINITIONS_DIR = "view_definitions";

    private Map<Integer, ViewDefinition> viewDefinitions = null;

    private ViewRegistry() {
    }

    private static class LazyHolder {
        private static final ViewRegistry INSTANCE = new ViewRegistry();
    }

    public static ViewRegistry getInstance() {
        return LazyHolder.INSTANCE;
    }

    public ViewDefinition getViewDefinition(int screenId) {
        return load().get(screenId);
    }

    /**
     * Synchronized so that two first callers cannot both parse the assets; every later call still
     * takes the lock.
     */
    private synchronized Map<Integer, ViewDefinition> load() {
        if (viewDefinitions == null) {
            Map<Integer, ViewDefinition> definitions = new HashMap<>();
            try {
                ConfFileParser parser = new ConfFileParser(FrameworkUtils.getInstance().getContext());
                for (String name : FrameworkUtils.getInstance().getContext().getAssets().list(VIEW_DEFINITIONS_DIR)) {
                    try {
                        ViewDefinition definition = parser.parseFile(VIEW_DEFINITIONS_DIR + "/" + name);
                        // If two files report the same screen id, the one listed later replaces
                        // the earlier.
                        definitions.put(definition.getScreenId(), definition);
                    } catch (Exception e) {
                        // A file that fails to parse is logged and skipped, and the rest are still
                        // cached, so that file is not retried.
                        Log.d("LOG", "Exception while loading view definition " + name, e);
                    }
                }
            } catch (Exception e) {
                Log.d("LOG", "Exception while loading view definitions ", e);
                // A failure outside a single file, such as a null context or an unlistable folder,
                // returns what was parsed so far without caching it, so the next call tries again.
                return definitions;
            }
            viewDefinitions = definitions;
        }
        return viewDefinitions;
    }
}
