/*
 * Shows EvsaRelAndroidTO items with a layout and a holder class chosen per item. Each item's
 * layout id under the screen id becomes the view type. That view type selects the holder class
 * name from the ViewRegistry mapping for this screen and loader, and the layout resource from
 * LayoutRegistry. The holder is built reflectively from a public (View, Context) constructor and
 * filled by populateData on bind. Every create failure is logged and then surfaces as an
 * IllegalStateException carrying the cause. Bind errors are only logged. Replacing the list makes
 * no notify call.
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

public class NotificationRecyclerViewAdapter extends EvsaRelBaseRecyclerViewAdapter {

    /**
     * The constructor's argument replaces this null; a null argument makes getItemCount and
     * getItemViewType throw.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList=null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;

    public NotificationRecyclerViewAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId, Context context) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.loaderId = loaderId;
        this.screenId = screenId;
        this.context=context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EvsaRelBaseViewHolder holder = null;
        try {
            // The mapping for this view type must exist under this screen and loader. Otherwise
            // the lookup throws, the outer catch logs it and rethrows it, and no holder is built.
            String viewHolder = ((ViewMappings) ((Viewdata) ViewRegistry.getInstance().getViewDefinition(screenId)
                    .getIntegerViewdataHashMap().get(loaderId)).getViewMappingsHashMap().get(viewType)).getViewHolder();

            // The same viewType that picked the holder class also picks the layout, so both
            // registries need an entry for it.
            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);

            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // Each catch below logs and rethrows, so the outer catch sees every reflective
            // failure.
            try {
                Class<?> myclass = Class.forName(viewHolder);
                // Only a public constructor taking exactly View then Context matches.
                Constructor<?> constructor = myclass.getConstructor(View.class, Context.class);
                holder = (EvsaRelBaseViewHolder) constructor.newInstance(view, context);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Log.d("LOG","NoSuchMethodException ",e);
                throw e;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Log.d("LOG","ClassNotFoundException ",e);
                throw e;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.d("LOG","IllegalAccessException ",e);
                throw e;
            } catch (InstantiationException e) {
                e.printStackTrace();
                Log.d("LOG","InstantiationException ",e);
                throw e;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                Log.d("LOG","InvocationTargetException ",e);
                throw e;
            }
        } catch (Exception e) {
            Log.d("LOG","Exception in NotificationRecyclerViewAdapter::onCreateViewHolder() = ",e);
            // RecyclerView receives one exception type for lookup, inflation, reflection and cast
            // failures, with the original kept as the cause.
            throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
        }

        // Every failure path has thrown before this point, so holder is non-null here.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A bad position or a holder of another type is logged, and the row keeps whatever the
        // holder showed when the exception was thrown.
        try {
            Log.d("LOG","In NotificationRecyclerViewAdapter::onBindViewHolder(), position = "+position);
            ((EvsaRelBaseViewHolder)holder).populateData(evsaRelAndroidTOList.get(position));
        } catch (Exception e) {
            Log.d("LOG","Exception in NotificationRecyclerViewAdapter::onBindViewHolder() = ",e);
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
        // Swaps the reference only and makes no notify call.
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
    }
}
