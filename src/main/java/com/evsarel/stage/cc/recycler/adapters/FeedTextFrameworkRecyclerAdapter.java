/*
 * Binds a list of EvsaRelAndroidTO items to a RecyclerView using holders chosen at runtime.
 * getItemViewType asks each item for its layout id under screenId. onCreateViewHolder uses that id
 * to fetch the holder class name from the loader's view mappings and the layout from
 * LayoutRegistry, then builds the holder by reflection from the view and context. Binding does no
 * error handling, so failures there reach RecyclerView, and setRecyclerAndroidToList only swaps
 * the list.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.registries.ViewRegistry;
import com.evsarel.framework.viewdatastructures.ViewMappings;
import com.evsarel.framework.viewdatastructures.Viewdata;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.registries.LayoutRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class FeedTextFrameworkRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {

    /**
     * Must be non-null while attached; positions from RecyclerView index straight into it.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList;
    private Integer screenId;
    private Integer loaderId;
    private Context context;


    public FeedTextFrameworkRecyclerAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList,
                                            Integer screenId,
                                            Integer loaderId,
                                            Context context) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These lookups and the inflation sit outside the try, so if any lookup returns null the
        // NullPointerException escapes directly instead of becoming the IllegalStateException
        // below.
        Viewdata loaderViewdata = ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
        ViewMappings viewMappings = loaderViewdata.getViewMappingsHashMap().get(viewType);
        String strViewHolder = viewMappings.getViewHolder();
        Log.d("log", "holder in FeedTextFrameworkRecyclerAdapter :" + strViewHolder);
        Integer intLayoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
        Log.d("log", "layout in FeedTextFrameworkRecyclerAdapter :" + intLayoutId);

        View layoutView =
                LayoutInflater.from(parent.getContext()).inflate(intLayoutId, parent, false);
        try {
            // The mapped class needs a public constructor taking exactly (View, Context).
            // Reflection failures are logged, and the method then throws an IllegalStateException.
            return (EvsaRelBaseViewHolder) Class.forName(strViewHolder).getConstructor(View.class, Context.class).newInstance(layoutView, context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.d("LOG", "NoSuchMethodException ", e);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.d("LOG", "ClassNotFoundException ", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.d("LOG", "IllegalAccessException ", e);
        } catch (InstantiationException e) {
            e.printStackTrace();
            Log.d("LOG", "InstantiationException ", e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.d("LOG", "InvocationTargetException ", e);
        }

        // Reached only after one of the catches ran; the error is not attached as a cause, so it
        // shows only in the logs.
        throw new IllegalStateException("Cannot create view holder " + strViewHolder + " for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Log.d("log", "onBindViewHolder() called in FeedTextFrameworkRecyclerAdapter ...");
        // Nothing is caught here: a wrong holder type, a position outside the list or a
        // populateData failure propagates out of the bind call.
        EvsaRelBaseViewHolder viewHolder = (EvsaRelBaseViewHolder) holder;
        EvsaRelAndroidTO evsaRelAndroidTO = evsaRelAndroidTOList.get(position);
        Log.d("log", "position in FeedTextFrameworkRecyclerAdapter : " + position);
        viewHolder.populateData(evsaRelAndroidTO);
    }

    @Override
    public int getItemCount() {
        Log.d("log", "getItemCount() called in FeedTextFrameworkRecyclerAdapter");
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("log", "getItemViewType() called in FeedTextFrameworkRecyclerAdapter");
        // Example: an item returning 3 for this screenId gets view type 3, so mapping 3 under the
        // loader and layout 3 in LayoutRegistry must both exist.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        // Only the reference changes; no notify call is made, so the caller must notify the
        // adapter for the new items and count to appear.
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
    }
}
