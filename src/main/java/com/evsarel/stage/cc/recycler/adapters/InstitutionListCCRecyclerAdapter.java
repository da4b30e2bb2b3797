/*
 * Shows EvsaRelAndroidTO items whose row layout and holder class are chosen per item from
 * registries, and hands a CampaignTO to every holder. getItemViewType asks each item for its
 * layout id under the screen id. RecyclerView passes that number back to onCreateViewHolder as
 * viewType, where it keys both the view mapping under this screen and loader and the
 * LayoutRegistry entry. The holder class is found by name and built reflectively, and
 * onBindViewHolder then fills it through populateData. Failures in create and bind are logged, but
 * create still throws when it ends with no holder.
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
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.registries.LayoutRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class InstitutionListCCRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {



    /**
     * The constructor's argument replaces this null; a null argument makes getItemCount throw.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList=null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;
    private CampaignTO campaignTO;

    public InstitutionListCCRecyclerAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId, Context context,CampaignTO campaignTO) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.loaderId = loaderId;
        this.screenId = screenId;
        this.context=context;
        this.campaignTO=campaignTO;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        EvsaRelBaseViewHolder holder = null;
        try {
            // For viewType 7 this reads the screen screenId, then loader loaderId, then mapping 7,
            // and takes its holder class name. A missing level yields null, and the
            // NullPointerException lands in the outer catch.
            String viewHolder = ((ViewMappings) ((Viewdata) ViewRegistry.getInstance().getViewDefinition(screenId)
                    .getIntegerViewdataHashMap().get(loaderId)).getViewMappingsHashMap().get(viewType)).getViewHolder();

            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);

            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            try {
                Class<?> myclass = Class.forName(viewHolder);
                // getConstructor finds only a public constructor that takes exactly View, Context
                // and CampaignTO, in that order.
                Constructor<?> constructor = myclass.getConstructor(View.class, Context.class,CampaignTO.class);
                holder = (EvsaRelBaseViewHolder) constructor.newInstance(view, context,campaignTO);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Log.d("LOG","NoSuchMethodException ", e);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Log.d("LOG","ClassNotFoundException ", e);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.d("LOG","IllegalAccessException ", e);
            } catch (InstantiationException e) {
                e.printStackTrace();
                Log.d("LOG","InstantiationException ", e);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                Log.d("LOG","InvocationTargetException ", e);
            }
        } catch (Exception e) {
            Log.d("LOG","Exception in InstitutionListCCRecyclerAdapter::onCreateViewHolder() = ", e);
        }

        // Every failure above, caught by the inner or the outer catch, leaves holder null, so this
        // check is where create fails for RecyclerView.
        if (holder == null) {
            throw new IllegalStateException("No view holder could be created for view type " + viewType);
        }
        return holder;
    }




    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // An index outside the list, or a holder that is not an EvsaRelBaseViewHolder, is logged,
        // and the row is left as it was when the exception was thrown.
        try {
            ((EvsaRelBaseViewHolder) holder).populateData(evsaRelAndroidTOList.get(position));

        } catch (Exception e) {
            Log.d("LOG","Exception in InstitutionListCCRecyclerAdapter::onBindViewHolder() = ", e);
        }
    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }
    @Override
    public int getItemViewType(int position) {

        // The returned layout id is the view type, so items with equal layout ids share recycled
        // holders.
        int layoutId = evsaRelAndroidTOList.get(position).getLayoutId(screenId);

        return layoutId;
    }
    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        // Swaps the reference only and makes no notify call.
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
    }
}
