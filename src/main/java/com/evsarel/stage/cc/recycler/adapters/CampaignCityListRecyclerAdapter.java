/*
 * Displays a list of EvsaRelAndroidTO items in a RecyclerView, choosing each row's layout and
 * holder class from configuration rather than from code. getItemViewType asks each item for its
 * layout id under screenId. RecyclerView passes that id back to onCreateViewHolder, which uses it
 * as the key into both the ViewMappings registered for screenId and loaderId and into
 * LayoutRegistry, then builds the named holder class by reflection. onBindViewHolder hands the
 * item at the same position to that holder's populateData. Every holder receives the campaign
 * object and campaign id given at construction.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.registries.ViewRegistry;
import com.evsarel.framework.viewdatastructures.ViewMappings;
import com.evsarel.framework.viewdatastructures.Viewdata;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.registries.LayoutRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class CampaignCityListRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {
    /**
     * Held by reference, not copied. It must be non-null before RecyclerView first calls
     * getItemCount or getItemViewType, or those calls throw NullPointerException.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId;
    private Integer loaderId;
    /**
     * Passed to each holder's constructor. Inflation uses the parent's context instead, so the two
     * contexts can differ.
     */
    private Context context;
    private RequestManager glideRequestManger;
    private CampaignTO campaignTO;
    private String campaignId = null;

    public CampaignCityListRecyclerAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId, Context context, RequestManager glideRequestManger, CampaignTO campaignTO, String campaignId) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
        this.glideRequestManger = glideRequestManger;
        this.campaignId = campaignId;
        this.campaignTO = campaignTO;
    }

    /**
     * Builds a holder for viewType. The loader's ViewMappings supplies the holder class name, and
     * LayoutRegistry supplies the layout resource for the same viewType. Any failure is logged and
     * an IllegalStateException is thrown.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        try {
            Log.d("LOG", "onCreateViewHolder: ScreenId and LoaderId is = " + screenId + " " + loaderId);
            // A null anywhere along this chain throws NullPointerException here: no definition for
            // screenId, no Viewdata for loaderId, or no mapping for viewType. The outer catch logs
            // it before the null-holder check throws.
            Viewdata viewdata = ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
            ViewMappings viewMappings = viewdata.getViewMappingsHashMap().get(viewType);
            String view_holder = viewMappings.getViewHolder();
            Log.d("LOG", "viewType = " + viewType);
            // viewType is the item's own layout id, so one number keys both lookups; for example,
            // an item returning 7 needs ViewMappings entry 7 and LayoutRegistry entry 7. A null
            // layoutId fails on unboxing in inflate.
            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            Log.d("LOG", "layoutId = " + layoutId);
            // attachToRoot is false because RecyclerView adds the holder's view to the parent
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            try {
                // The holder class must declare a public constructor with exactly these five
                // parameter types in this order; any other signature raises NoSuchMethodException.
                // A class that is not an EvsaRelBaseViewHolder fails the cast with
                // ClassCastException, which only the outer catch handles.
                holder = (EvsaRelBaseViewHolder) Class.forName(view_holder).getConstructor(View.class, Context.class, RequestManager.class, CampaignTO.class, String.class).newInstance(view, context, glideRequestManger, campaignTO, campaignId);
            } catch (NoSuchMethodException nsme) {
                nsme.printStackTrace();
                Log.d("LOG", "NoSuchMethodException ", nsme);
            } catch (ClassNotFoundException cnf) {
                cnf.printStackTrace();
                Log.d("LOG", "ClassNotFoundException ", cnf);
            } catch (IllegalAccessException iae) {
                iae.printStackTrace();
                Log.d("LOG", "IllegalAccessException ", iae);
            } catch (InstantiationException ie) {
                ie.printStackTrace();
                Log.d("LOG", "InstantiationException ", ie);
            } catch (InvocationTargetException ite) {
                ite.printStackTrace();
                Log.d("LOG", "InvocationTargetException ", ite);
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in CampaignCityListRecyclerAdapter::onCreateViewHolder() = ", e);
        }

        if (holder == null) {
            throw new IllegalStateException("No view holder could be created for viewType " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            Log.d("LOG", "In CampaignCityListRecyclerAdapter::onBindViewHolder(), position = " + position);
            EvsaRelBaseViewHolder evsaRelBaseViewHolder = (EvsaRelBaseViewHolder) holder;
            // Any exception from the cast, an out-of-range position or populateData is logged and
            // swallowed, so binding never throws to RecyclerView.
            evsaRelBaseViewHolder.populateData(evsaRelAndroidTOList.get(position));
        } catch (Exception e) {
            Log.d("LOG", "Exception in CampaignCityListRecyclerAdapter::onBindViewHolder() = ", e);
        }
    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView later passes this value to onCreateViewHolder as viewType and uses it to
        // group recycled holders.
        return this.evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        // The new list replaces the old reference, and every visible row is rebound; no per-item
        // change events are sent.
        notifyDataSetChanged();
    }
}
