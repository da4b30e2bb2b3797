/*
 * Feeds a RecyclerView from a list of EvsaRelAndroidTO items whose row layout and holder class are
 * looked up at run time rather than fixed. getItemViewType asks each item for its layout id under
 * screenId. RecyclerView hands that value to onCreateViewHolder, which uses it to find the holder
 * class name in ViewRegistry (under screenId and loaderId) and the layout resource in
 * LayoutRegistry, then builds the holder by reflection. onBindViewHolder then passes the item at
 * the same position to that holder's populateData.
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

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class StageCCGalleryRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {

    /**
     * Held by reference, not copied, and replaced only through setRecyclerAndroidToList; it must
     * be non-null before RecyclerView asks for the item count.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    /**
     * screenId selects the view definition and each item's layout id; loaderId selects the view
     * data inside that definition.
     */
    private Integer screenId, loaderId;
    private Context context;

    public StageCCGalleryRecyclerAdapter(List<? extends EvsaRelAndroidTO> data,
                                         Integer screenId,
                                         Integer loaderId, Context context) {
        this.evsaRelAndroidTOList = data;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null on every failure path below, and the check after the try turns that into an
        // exception.
        EvsaRelBaseViewHolder viewHolder = null;
        // An exception anywhere in the registry lookup chain or in inflation is caught by the
        // outer handler, which only logs it and leaves viewHolder null.
        try {
            //get the viewHolder class which is mapped in viewData with viewDefinitionId and loaderId
            String className = ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId).getViewMappingsHashMap().get(viewType).getViewHolder();
            //get layoutId
            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            //inflate view
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            //get viewHolder
            try {
                // The mapped class must extend EvsaRelBaseViewHolder and declare a public (View,
                // Context) constructor; otherwise the reflective call fails, a log entry is written
                // and an IllegalStateException is thrown.
                viewHolder = (EvsaRelBaseViewHolder) Class.forName(className).getConstructor(View.class, Context.class).newInstance(view, context);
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
            Log.d("LOG", "Exception in StageCCGalleryRecyclerAdapter::onCreateViewHolder() = ", e);
        }

        // Both handlers above only log, so this single check turns every failed lookup, inflation
        // or construction into one exception naming the view type.
        if (viewHolder == null) {
            throw new IllegalStateException("No view holder could be created for viewType " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding errors, such as a position past the list end or a holder that is not an
        // EvsaRelBaseViewHolder, are only logged; the row keeps whatever populateData had set
        // before failing.
        try {
            EvsaRelAndroidTO evsaRelAndroidTO = evsaRelAndroidTOList.get(position);
            ((EvsaRelBaseViewHolder) holder).populateData(evsaRelAndroidTO);
        } catch (Exception e) {
            Log.d("LOG", "Exception in StageCCGalleryRecyclerAdapter::onBindViewHolder() = ", e);
        }

    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned id is both the view type and the key into both registries. For example, an
        // item returning 5 for this screen makes onCreateViewHolder look up mapping 5 and layout
        // 5.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> recyclerAndroidTOList) {
        this.evsaRelAndroidTOList = recyclerAndroidTOList;
        // Signals that everything may have changed, so RecyclerView re-reads the count and view
        // types and rebinds every visible row.
        notifyDataSetChanged();
    }
}
