/*
 * Shows EvsaRelAndroidTO items with a layout and a holder class picked per item. Each item's
 * layout id under the screen id becomes the view type. That view type then selects the holder
 * class name from the ViewRegistry mapping for this screen and loader, and the layout resource
 * from LayoutRegistry. The holder is built reflectively from a public (View, Context) constructor
 * and filled by populateData on bind. Create logs its inputs and turns every failure into an
 * IllegalStateException. Bind errors are only logged. Replacing the list notifies the
 * RecyclerView, so all rows are rebound.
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
import com.evsarel.framework.viewdatastructures.ViewMappings;
import com.evsarel.framework.viewdatastructures.Viewdata;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.registries.LayoutRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class InstitutionSearchRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {


    /**
     * The constructor's argument replaces this null; a null argument makes getItemCount and
     * getItemViewType throw.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;

    public InstitutionSearchRecyclerAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId, Context context) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        EvsaRelBaseViewHolder holder = null;
        try {
            Log.d("LOG", "onCreateViewHolder: ScreenId and LoaderId is = " + screenId + " " + loaderId);
            // A missing screen, loader or view type mapping gives null here, and the resulting
            // NullPointerException reaches the outer catch, which rethrows it wrapped.
            String viewHolder = ((ViewMappings) ((Viewdata) ViewRegistry.getInstance().getViewDefinition(screenId)
                    .getIntegerViewdataHashMap().get(loaderId)).getViewMappingsHashMap().get(viewType)).getViewHolder();
            Log.d("LOG", "viewType = " + viewType);

            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            Log.d("LOG", "layoutId = " + layoutId);

            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

            // These inner catches log and carry on, so holder stays null and the check after the
            // outer try throws.
            try {
                Class<?> myclass = Class.forName(viewHolder);
                // Only a public constructor taking exactly View then Context is found.
                Constructor<?> constructor = myclass.getConstructor(View.class, Context.class);
                holder = (EvsaRelBaseViewHolder) constructor.newInstance(view, context);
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
            Log.d("LOG", "Exception in InstitutionSearchRecyclerAdapter::onCreateViewHolder() = ", e);
            // Wraps failures from the lookup, the inflation or the cast to EvsaRelBaseViewHolder,
            // keeping the original as the cause.
            throw new IllegalStateException("Unable to create view holder for viewType " + viewType, e);
        }

        // Reached with null only after a reflective step failed in an inner catch.
        if (holder == null) {
            throw new IllegalStateException("Unable to create view holder for viewType " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // A bad position or a holder of another type is logged, and the row keeps whatever the
        // holder showed when the exception was thrown.
        try {
            Log.d("LOG", "In InstitutionSearchRecyclerAdapter::onBindViewHolder(), position = " + position);
            ((EvsaRelBaseViewHolder) holder).populateData(evsaRelAndroidTOList.get(position));
        } catch (Exception e) {
            Log.d("LOG", "Exception in InstitutionSearchRecyclerAdapter::onBindViewHolder() = ", e);
        }
    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Items with the same layout id share a view type and so share recycled holders.
        int layoutId = evsaRelAndroidTOList.get(position).getLayoutId(screenId);

        return layoutId;
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        // Every row is rebound after the swap, and getItemCount reads the new list from then on.
        notifyDataSetChanged();
    }


}
