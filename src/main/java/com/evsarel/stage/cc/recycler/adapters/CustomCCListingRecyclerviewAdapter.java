/*
 * Shows a list of EvsaRelAndroidTO items in a RecyclerView, picking each row's holder class and
 * layout at runtime. getItemViewType asks each item for its layout id under screenId. RecyclerView
 * passes that id back to onCreateViewHolder, which uses it as the key into both the loader's view
 * mappings and LayoutRegistry, then builds the holder by reflection. onBindViewHolder hands the
 * item at each position to populateData, and setRecyclerAndroidToList swaps the list and refreshes
 * every row.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.content.Context;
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
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.Schedule;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import timber.log.Timber;

/**
 * A class for CustomCC recycler view
 */
public class CustomCCListingRecyclerviewAdapter extends EvsaRelBaseRecyclerViewAdapter{
    /**
     * Must be non-null while the adapter is attached, since getItemCount and getItemViewType read
     * it without a check and RecyclerView positions index straight into it.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    /**
     * screenId selects the view definition in ViewRegistry and is the argument items use to report
     * their layout id; loaderId selects the Viewdata inside that definition.
     */
    private Integer screenId;
    private Integer loaderId;
    private Context context;
    /**
     * The schedule and onboarding config are not read here; they are only forwarded to each
     * holder's constructor.
     */
    private Schedule schedule;
    private CustomCCOnboardConfig customCCOnboardConfig;
    public CustomCCListingRecyclerviewAdapter(List<? extends EvsaRelAndroidTO> iEvsaRelAndroidTOList,
                                              Integer intscreenId,
                                              Integer intloaderId,
                                              Context context,
                                              Schedule schedule,
                                              CustomCCOnboardConfig customCCOnboardConfig) {
        this.evsaRelAndroidTOList = iEvsaRelAndroidTOList;
        this.screenId         = intscreenId;
        this.loaderId         = intloaderId;
        this.context = context;
        this.schedule = schedule;
        this.customCCOnboardConfig = customCCOnboardConfig;
    }

    /**
     * viewType is the item's layout id from getItemViewType. The same id must be registered in the
     * loader's view mappings for screenId/loaderId and in LayoutRegistry. Any lookup, inflation or
     * construction failure is logged, and the method then throws an IllegalStateException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            EvsaRelBaseViewHolder viewHolder_ = null;
            try {
                Integer intLayoutId = null;
                View layoutView = null;
                // If any lookup in this chain or on the next line returns null, the following
                // dereference throws a NullPointerException, which the outer catch logs and wraps.
                Viewdata loaderViewdata = ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
                ViewMappings viewMappings = loaderViewdata.getViewMappingsHashMap().get(viewType);
                String strViewHolder = (String)viewMappings.getViewHolder();
                intLayoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // still passed so the root's layout parameters are resolved against it.
                layoutView =
                        LayoutInflater.from(viewGroup.getContext()).inflate(intLayoutId, viewGroup,
                                false);
                try {
                    // The mapped holder class needs a public constructor taking exactly (View,
                    // Context, Schedule, CustomCCOnboardConfig) and must extend
                    // EvsaRelBaseViewHolder. A failed cast is caught by the outer catch.
                    viewHolder_ = (EvsaRelBaseViewHolder)Class.forName(strViewHolder).getConstructor(View.class, Context.class, Schedule.class, CustomCCOnboardConfig.class).newInstance(layoutView, context, schedule, customCCOnboardConfig);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException | InstantiationException e) {
                    // This exception is caught again by the outer catch, logged and wrapped once
                    // more, so the final cause chain holds both messages and the reflection error.
                    throw new IllegalStateException("Cannot construct view holder " + strViewHolder, e);
                }
            } catch (Exception e) {
                Timber.d(e, "Exception in CustomCCListingrecyclerViewAdapter::onCreateViewHolder() = ");
                throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
            }
        return viewHolder_;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            Timber.d("In CustomCCListingrecyclerViewAdapter::onBindViewHolder(), position = %d " , position);
            EvsaRelBaseViewHolder viewHolder = (EvsaRelBaseViewHolder) holder;
            EvsaRelAndroidTO evsaRelAndroidTO =  evsaRelAndroidTOList.get(position);
            // Any exception here, such as a holder of the wrong type, a position outside the list
            // or a failure in populateData, is logged and swallowed, so one bad row does not abort
            // the layout pass.
            viewHolder.populateData(evsaRelAndroidTO);
        } catch (Exception e) {
            Timber.d(e,"Exception in CustomCCListingrecyclerViewAdapter::onBindViewHolder() = ");
        }

    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item returning 12 for this screenId gets view type 12, so mapping 12 must
        // exist under the loader and layout 12 in LayoutRegistry; rows with the same id share
        // recycled holders.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        // notifyDataSetChanged marks every row as changed, so all visible holders are rebound and
        // no item animations run.
        notifyDataSetChanged();
    }
}
