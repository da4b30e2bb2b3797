/*
 * Binds a list of EvsaRelAndroidTO items to RecyclerView rows whose holder classes are chosen at
 * run time. Each item's layout id for screenId becomes the row's view type. onCreateViewHolder
 * resolves that type to a holder class name and a layout resource, inflates the layout, and builds
 * the holder reflectively with the view and the stored context. onBindViewHolder hands the
 * matching item to the holder's populateData. Failures while creating holders end in an
 * IllegalStateException naming screenId, loaderId and the view type, while failures while binding
 * are only logged.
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

/**
 * Same registry-driven lookup as the other EvsaRelBaseRecyclerViewAdapter subclasses: screenId
 * picks the view definition, loaderId the view data, and each item's layout id the holder class
 * and layout.
 */
public class TeacherCoordinatorsListAdapter extends EvsaRelBaseRecyclerViewAdapter {
    /**
     * Stored without copying. It must be set before RecyclerView asks for the count, and it is
     * swapped only by setRecyclerAndroidToList.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId, loaderId;
    /**
     * Passed as the second constructor argument to every holder, separately from the parent's
     * context, which is used for inflation.
     */
    private Context context;
    public TeacherCoordinatorsListAdapter(List<? extends EvsaRelAndroidTO> data,
                                          Integer screenId,
                                          Integer loaderId, Context context) {
        this.evsaRelAndroidTOList = data;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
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
                // The holder class needs a public constructor taking (View, Context). The checked
                // reflection failures below are only logged and leave viewHolder null for the
                // check after the try.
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
            Log.d("LOG", "Exception in TeacherCoordinatorsListAdapter::onCreateViewHolder() = ", e);
            // Unlike the reflection failures, a failure in lookup or inflation is rethrown with
            // its cause attached, so the original exception stays in the stack trace.
            throw new IllegalStateException("Could not create view holder for screenId " + screenId + ", loaderId " + loaderId + ", viewType " + viewType, e);
        }
        // Reached when reflection failed inside the inner catches, which only log; this check
        // keeps a null holder from being returned.
        if (viewHolder == null) {
            throw new IllegalStateException("Could not create view holder for screenId " + screenId + ", loaderId " + loaderId + ", viewType " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding errors, including an out-of-range position or a holder of another type, are
        // logged and not passed on to RecyclerView.
        try {
            Log.d("LOG", "In TeacherCoordinatorsListAdapter::onBindViewHolder(), position = "+position);
            EvsaRelAndroidTO evsaRelAndroidTO = evsaRelAndroidTOList.get(position);
            ((EvsaRelBaseViewHolder) holder).populateData(evsaRelAndroidTO);
        } catch (Exception e) {
            Log.d("LOG", "Exception in TeacherCoordinatorsListAdapter::onBindViewHolder() = ", e);
        }

    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item returning 12 for this screenId gets view type 12, and
        // onCreateViewHolder then uses 12 as the key into both the view mappings and
        // LayoutRegistry.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> recyclerAndroidTOList) {
        this.evsaRelAndroidTOList = recyclerAndroidTOList;
        // Triggers a full refresh: RecyclerView re-reads the count and view types from the new
        // list and rebinds each visible row.
        notifyDataSetChanged();
    }
}
