/*
 * Builds a ViewDefinition from a JSON asset that describes a screen: a top-level screenId and a
 * viewdata array. Each viewdata entry gives adapter, loader and fragment ids, an optional recycler
 * view id, and a list of view holder mappings. parseFile reads the asset through
 * loadFileFromAssets, using the framework-wide Context taken at construction, so
 * FrameworkUtils.setContext must have been called first. Results are keyed by loaderId and then by
 * layoutId.
 */
package com.evsarel.framework.common.utils;

import android.content.Context;
import android.util.Log;

import com.evsarel.framework.viewdatastructures.ViewDefinition;
import com.evsarel.framework.viewdatastructures.ViewMappings;
import com.evsarel.framework.viewdatastructures.Viewdata;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfFileParser {

    private Context mContext = null;

    // the passed context is ignored; the framework's context is used instead
    public ConfFileParser(Context context) {
        mContext = FrameworkUtils.getInstance().getContext();
    }


    public ViewDefinition parseFile(String fileName) throws JSONException {


        // Any missing required key below throws JSONException to the caller, so a partly valid
        // file yields no result at all.
        final JSONObject obj = new JSONObject(loadFileFromAssets(fileName, mContext));
        final JSONArray viewDataArr = obj.getJSONArray("viewdata");

        ViewDefinition viewDefinition = new ViewDefinition();

        HashMap<Integer, Viewdata> integerViewdataHashMap = new HashMap<>();
        HashMap<Integer, ViewMappings> integerViewMappingsHashMap = new HashMap<>();


        for (int i = 0; i < viewDataArr.length(); i++) { // for viewdata items

            Viewdata viewdata = new Viewdata();
            // A fresh map for each entry keeps every Viewdata from sharing one mappings map.
            integerViewMappingsHashMap = new HashMap<>();

            viewdata.setAdapterClass(viewDataArr.getJSONObject(i).getString("adapterClass"));
            viewdata.setLoaderId(viewDataArr.getJSONObject(i).getInt("loaderId"));
            viewdata.setFragmentId(viewDataArr.getJSONObject(i).getInt("fragmentId"));

            try {
                viewdata.setRecyclerViewId(viewDataArr.getJSONObject(i).getInt("recyclerViewId"));
            } catch (Exception ex) {
                // recyclerViewId is optional
            }

            // The value is read as text and parsed again, so it may be a nested array or a string
            // holding an array's JSON.
            JSONArray viewMappArr = new JSONArray(viewDataArr.getJSONObject(i).getString("view_mappings"));

            for (int j = 0; j < viewMappArr.length(); j++) { // for view_mappings items
                ViewMappings viewMappings = new ViewMappings();
                viewMappings.setViewHolder(viewMappArr.getJSONObject(j).getString("viewHolder")); //ViewHolder details
                viewMappings.setLayoutId(viewMappArr.getJSONObject(j).getInt("layoutId")); //ViewHolder details
                // Entries with a repeated layoutId replace earlier ones, so only the last mapping
                // with that id is kept.
                integerViewMappingsHashMap.put(viewMappings.getLayoutId(), viewMappings); // for view_mappings items

            }

            viewdata.setViewMappingsHashMap(integerViewMappingsHashMap); // for viewdata items
            // Entries with the same loaderId overwrite earlier ones; for example two entries with
            // loaderId 3 leave only the second.
            integerViewdataHashMap.put(viewdata.getLoaderId(), viewdata);
        }

        viewDefinition.setScreenId(obj.getInt("screenId"));
        viewDefinition.setIntegerViewdataHashMap(integerViewdataHashMap);

        return viewDefinition;
    }

    private String loadFileFromAssets(String fileName, Context context) {
        Log.d("log", "loadJson() called");
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Log.d("log", "exception in loadFileFromAssets = " + ex);
            return null;
        }
        Log.d("log", "returning Json : " + json);
        return json;
    }
}
