/*
 * Lists EvsaRelAndroidTO items in a RecyclerView. Each row's holder class and layout are resolved
 * from ViewRegistry and LayoutRegistry by a view type that the item itself supplies for screenId.
 * Besides the view and context, every holder is built with the WinnerConfig and Schedule given to
 * this adapter, so all rows share those two objects. Holder creation ends in an
 * IllegalStateException when no holder results. Binding errors are only logged, and the row is
 * left as populateData left it.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.registries.ViewRegistry;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.registries.LayoutRegistry;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.WinnerConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class WinnerListingRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {

    /**
     * Held by reference and replaced only through setRecyclerAndroidToList; it must be non-null
     * whenever RecyclerView queries the adapter.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId, loaderId;
    private Context context;
    /**
     * These two objects are given unchanged to every holder's constructor and are never reassigned
     * after construction.
     */
    private WinnerConfig winnerConfig;
    private Schedule schedule;

    public WinnerListingRecyclerAdapter(List<? extends EvsaRelAndroidTO> data,
                                     Integer screenId,
                                     Integer loaderId,
                                     Context context, WinnerConfig winnerConfig, Schedule schedule) {
        this.evsaRelAndroidTOList = data;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
        this.winnerConfig = winnerConfig;
        this.schedule = schedule;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EvsaRelBaseViewHolder viewHolder = null;
        try {
            Log.d("LOG", "onCreateViewHolder: ScreenId and LoaderId is = " +screenId+" "+loaderId);
            //get the viewHolder class which is mapped in viewData with viewDefinitionId and loaderId
            String className = ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId).getViewMappingsHashMap().get(viewType).getViewHolder();
            Log.d("LOG", "viewType = "+viewType);
            //get layoutId
            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            Log.d("LOG", "layoutId = "+layoutId);
            //inflate view
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            //get viewHolder
            try {
                // The mapped class must declare a public constructor taking exactly (View,
                // Context, WinnerConfig, Schedule) in that order. A class with only a (View,
                // Context) constructor fails here with NoSuchMethodException.
                viewHolder = (EvsaRelBaseViewHolder) Class.forName(className).getConstructor(View.class, Context.class, WinnerConfig.class, Schedule.class).newInstance(view, context, winnerConfig, schedule);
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
        } catch (Exception e) {
            // Lookup and inflation failures end up here and are only logged, so they also reach
            // the null check below.
            Log.d("LOG", "Exception in GalleryListRecyclerAdapter::onCreateViewHolder() = ", e);
        }

        // Every failure above leaves viewHolder null, and this check turns all of them into one
        // exception naming the view type.
        if (viewHolder == null) {
            throw new IllegalStateException("No view holder could be created for viewType " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Errors while binding are logged and not rethrown, so RecyclerView carries on with the
        // row as populateData left it.
        try {
            Log.d("LOG", "In WinnerListingRecyclerAdapter::onBindViewHolder(), position = "+position);
            EvsaRelAndroidTO evsaRelAndroidTO = evsaRelAndroidTOList.get(position);
            ((EvsaRelBaseViewHolder) holder).populateData(evsaRelAndroidTO);
        } catch (Exception e) {
            Log.d("LOG", "Exception in WinnerListingRecyclerAdapter::onBindViewHolder() = ", e);
        }

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list gives zero rows, and no holders are then
        // created.
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's layout id for this screen, which onCreateViewHolder receives as
        // viewType. Items returning the same id share recycled holders.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> recyclerAndroidTOList) {
        this.evsaRelAndroidTOList = recyclerAndroidTOList;
        // The new list is stored by reference, so later edits to it show only after another notify
        // call.
        notifyDataSetChanged();
    }
}
