/*
 * Shows a list of EvsaRelAndroidTO items in a RecyclerView, resolving each row's holder class and
 * layout from registries at runtime. getItemViewType asks each item for its layout id under
 * screenId. onCreateViewHolder uses that id to find the holder class in the loader's view mappings
 * and the layout in LayoutRegistry, inflates it and builds the holder by reflection from the view
 * and context. Any creation failure ends in an IllegalStateException carrying the original error.
 * onBindViewHolder passes the item at each position to populateData, and setRecyclerAndroidToList
 * only swaps the list.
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

public class GalleryListRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter{
    /**
     * Must be non-null while attached; getItemCount and getItemViewType read it without a check
     * and bind positions index directly into it.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;

    public GalleryListRecyclerAdapter(List<? extends EvsaRelAndroidTO> iEvsaRelAndroidTOList,
                                      Integer intscreenId,
                                      Integer intloaderId,
                                      Context context) {
        this.evsaRelAndroidTOList = iEvsaRelAndroidTOList;
        this.screenId =     intscreenId;
        this.loaderId =     intloaderId;
        this.context  =     context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        EvsaRelBaseViewHolder viewHolder_ = null;
        // Any exception from the registry lookups or inflation is logged by the outer catch, and
        // rethrown.
        try {
            Integer intLayoutId = null;
            View layoutView = null;
            Log.d("LOG","onCreateViewHolder: ScreenId and LoaderId is = " + screenId +" "+loaderId);
            // If any lookup here or on the next line returns null, the following dereference
            // throws a NullPointerException, which the outer catch logs and wraps.
            Viewdata loaderViewdata =
                    ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
            ViewMappings viewMappings =
                    loaderViewdata.getViewMappingsHashMap().get(viewType);
            String strViewHolder = viewMappings.getViewHolder();
            Log.d("LOG","viewType = "+viewType);
            intLayoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            Log.d("LOG","layoutId = "+intLayoutId);

            // attachToRoot is false because RecyclerView attaches the row itself; the parent still
            // supplies the root's layout parameters.
            layoutView =
                    LayoutInflater.from(viewGroup.getContext()).inflate(intLayoutId, viewGroup,
                            false);
            try {
                // The mapped class needs a public constructor taking exactly (View, Context) and
                // must extend EvsaRelBaseViewHolder. Reflection failures are logged and
                // rethrown.
                viewHolder_ = (EvsaRelBaseViewHolder)Class.forName(strViewHolder).getConstructor(View.class, Context.class).newInstance(layoutView
                ,context);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Log.d("LOG","NoSuchMethodException ",e);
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
                e.printStackTrace();
                Log.d("LOG","InvocationTargetException ",e);
                // InvocationTargetException means the holder's own constructor threw; its cause is
                // the real error.
                throw new IllegalStateException(e);
            }

        } catch (Exception e) {
            Log.d("LOG","Exception in GalleryListRecyclerAdapter::onCreateViewHolder() = " , e);
            // Reflection failures reach here already wrapped, so they are logged a second time and
            // wrapped again with the view type in the message.
            throw new IllegalStateException("Cannot create view holder for viewType " + viewType, e);
        }
        // Reached only after successful construction, so the returned holder is never null.
        return viewHolder_;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            Log.d("LOG","In GalleryListRecyclerAdapter::onBindViewHolder(), position = " + position);
            EvsaRelBaseViewHolder viewHolder = (EvsaRelBaseViewHolder) holder;
            EvsaRelAndroidTO evsaRelAndroidTO =  evsaRelAndroidTOList.get(position);
            // Any exception here, such as a holder of the wrong type, a position outside the list
            // or a populateData failure, is logged and swallowed so one bad row does not abort the
            // layout pass.
            viewHolder.populateData(evsaRelAndroidTO);
        } catch (Exception e) {
            Log.d("LOG","Exception in GalleryListRecyclerAdapter::onBindViewHolder() = " , e);
        }
    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item returning 4 for this screenId gets view type 4, so mapping 4 under the
        // loader and layout 4 in LayoutRegistry must both exist.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        // Only the reference changes; no notify call is made, so the caller must notify the
        // adapter before the new items and count are shown.
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
    }
}
