/*
 * Shows a list of EvsaRelAndroidTO items in a RecyclerView, with each row's holder and layout
 * resolved from registries at runtime. Each item reports a layout id for screenId through
 * getItemViewType. onCreateViewHolder uses that id to find the holder class name in the loader's
 * view mappings and the layout resource in LayoutRegistry, inflates the layout and builds the
 * holder by reflection with the context and a Glide RequestManager. onBindViewHolder passes the
 * item at each position to populateData, and replacing the list through setRecyclerAndroidToList
 * refreshes every row.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.registries.ViewRegistry;
import com.evsarel.framework.viewdatastructures.ViewMappings;
import com.evsarel.framework.viewdatastructures.Viewdata;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.registries.LayoutRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class EventListInCampaignDetailCCRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {
    /**
     * Must be non-null while attached; getItemCount and getItemViewType read it unchecked and bind
     * positions index directly into it.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;
    /**
     * Handed unchanged to every holder's constructor; this adapter makes no Glide calls itself.
     */
    private RequestManager glideRequestManger;


    public EventListInCampaignDetailCCRecyclerAdapter(List<? extends EvsaRelAndroidTO> iEvsaRelAndroidTOList,
                                                      Integer intscreenId,
                                                      Integer intloaderId,
                                                      Context context,
                                                      RequestManager glideRequestManger) {
        this.evsaRelAndroidTOList = iEvsaRelAndroidTOList;
        this.screenId = intscreenId;
        this.loaderId = intloaderId;
        this.context = context;
        this.glideRequestManger = glideRequestManger;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EvsaRelBaseViewHolder viewHolder_ = null;
        // Any exception from the registry lookups or inflation is logged by the outer catch, and
        // rethrown with its cause.
        try {
            Integer intLayoutId = null;
            View layoutView = null;
            Log.d("LOG","onCreateViewHolder: ScreenId and LoaderId is = " + screenId +" "+loaderId);
            // A null result from any lookup here makes the next dereference throw a
            // NullPointerException, which reaches the outer catch.
            Viewdata loaderViewdata =
                    ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
            ViewMappings viewMappings =
                    loaderViewdata.getViewMappingsHashMap().get(viewType);
            String strViewHolder = viewMappings.getViewHolder();
            Log.d("LOG","viewType = "+viewType);
            intLayoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            Log.d("LOG","layoutId = "+intLayoutId);
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies layout parameters.
            layoutView =
                    LayoutInflater.from(parent.getContext()).inflate(intLayoutId, parent,
                            false);
            try {
                // The mapped class needs a public constructor taking exactly (View, Context,
                // RequestManager) and must extend EvsaRelBaseViewHolder. Reflection failures are
                // logged one by one and rethrown with their cause.
                viewHolder_ = (EvsaRelBaseViewHolder)Class.forName(strViewHolder).getConstructor(View.class, Context.class,
                        RequestManager.class).newInstance(layoutView
                , context, glideRequestManger);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Log.d("LOG","NoSuchMethodException ",e);
                // Each IllegalStateException thrown in these catches is an Exception, so the outer
                // catch logs it again and wraps it a second time with the view type in the
                // message.
                throw new IllegalStateException(e);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Log.d("LOG","ClassNotFoundException ",e);
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.d("LOG","IllegalAccessException ",e);
                throw new IllegalStateException(e);
            } catch (InstantiationException e) {
                e.printStackTrace();
                Log.d("LOG","InstantiationException ",e);
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // InvocationTargetException means the holder's own constructor threw; the real
                // error is its cause.
                e.printStackTrace();
                Log.d("LOG","InvocationTargetException ",e);
                throw new IllegalStateException(e);
            }
        } catch (Exception e) {
            Log.d("LOG","Exception in EventListInCampaignDetailCCRecyclerAdapter::onCreateViewHolder() = " , e);
            throw new IllegalStateException("Cannot create view holder for viewType " + viewType, e);
        }
        // Reached only after a successful construction, so the returned holder is never null.
        return viewHolder_;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            Log.d("LOG","In EventListInCampaignDetailCCRecyclerAdapter::onBindViewHolder(), position = " + position);
            EvsaRelBaseViewHolder viewHolder = (EvsaRelBaseViewHolder) holder;
            EvsaRelAndroidTO evsaRelAndroidTO =  evsaRelAndroidTOList.get(position);
            // Any exception here, such as a holder that is not an EvsaRelBaseViewHolder, an index
            // outside the list or a populateData failure, is logged and swallowed so the layout
            // pass continues.
            viewHolder.populateData(evsaRelAndroidTO);
        } catch (Exception e) {
            Log.d("LOG","Exception in EventListInCampaignDetailCCRecyclerAdapter::onBindViewHolder() = " , e);
        }

    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item returning 5 for this screenId gets view type 5, so onCreateViewHolder
        // needs mapping 5 under the loader and layout 5 in LayoutRegistry.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        // notifyDataSetChanged treats every row as changed, so all visible holders are rebound
        // without item animations.
        notifyDataSetChanged();
    }




}
