/*
 * Binds EvsaRelAndroidTO items to a RecyclerView, using configuration to pick each row's layout
 * and holder class. getItemViewType gives the item's layout id for screenId. onCreateViewHolder
 * uses that id to find the holder class name in the ViewMappings for screenId and loaderId and the
 * layout in LayoutRegistry, inflates the layout, and constructs the holder by reflection with the
 * view and the stored context. onBindViewHolder sends the item at the position to populateData,
 * and setRecyclerAndroidToList swaps the list and refreshes all rows.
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

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryViseEventListingRecylerAdapter extends EvsaRelBaseRecyclerViewAdapter {
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList=null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;

    public CategoryViseEventListingRecylerAdapter(List<EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId, Context context) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
    }

    /**
     * Registry and inflate failures are not caught and propagate to RecyclerView. Only reflection
     * failures are caught, and they are printed and then reported as an IllegalStateException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("log","onCreateViewHolder Called");
        Log.d("log","screen id in CategoryViseEventListingRecylerAdapter :"+screenId);
        Log.d("log","loaderId in CategoryViseEventListingRecylerAdapter :"+loaderId);
        Log.d("log","viewType in CategoryViseEventListingRecylerAdapter :"+viewType);
        Viewdata viewdata= ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
        HashMap<Integer, ViewMappings> viewMap=viewdata.getViewMappingsHashMap();
        Log.d("log","viewMappings in CategoryViseEventListingRecylerAdapter :"+viewdata.getViewMappingsHashMap().get(viewType));
        // Logging only, with no effect on the result.
        for (Map.Entry<Integer,ViewMappings> entry:viewMap.entrySet())
        {
            Log.d("log","entry key in CategoryViseEventListingRecylerAdapter  :"+entry.getKey());
            Log.d("log","entry value in CategoryViseEventListingRecylerAdapter :"+entry.getValue());
        }
        // A viewType with no mapping makes viewMappings null, and the next line throws
        // NullPointerException out of this method.
        ViewMappings viewMappings=viewdata.getViewMappingsHashMap().get(viewType);
        String view_holder=viewMappings.getViewHolder();
        Log.d("log","holder : "+view_holder);
        Integer layoutId= LayoutRegistry.getInstance().getLayoutIntVal(viewType);
        Log.d("log","layout : "+layoutId);
        View view= LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        try {
            // The holder class needs a public (View, Context) constructor. The context passed is
            // the one given at construction, while inflation used the parent's context.
            EvsaRelBaseViewHolder holder = (EvsaRelBaseViewHolder) Class.forName(view_holder).getConstructor(View.class, Context.class).newInstance(view, context);
            return holder;

        } catch (NoSuchMethodException nsme) {

            nsme.printStackTrace();
        } catch (ClassNotFoundException cnf) {

            cnf.printStackTrace();
        } catch (IllegalAccessException iae) {

            iae.printStackTrace();
        } catch (InstantiationException ie) {

            ie.printStackTrace();
        } catch (InvocationTargetException ite) {

            ite.printStackTrace();
        }
        // Reached only after a caught reflection failure; the message names both the class and the
        // view type.
        throw new IllegalStateException("Unable to create view holder " + view_holder + " for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EvsaRelBaseViewHolder evsaRelBaseViewHolder= (EvsaRelBaseViewHolder) holder;
        // Nothing is caught, so an out-of-range position or a populateData failure reaches
        // RecyclerView.
        evsaRelBaseViewHolder.populateData(evsaRelAndroidTOList.get(position));
    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("log","check in CategoryViseEventListingRecylerAdapter :"+evsaRelAndroidTOList.get(position).getLayoutId(screenId));
        // This number comes back to onCreateViewHolder as viewType, so it must exist in both the
        // ViewMappings map and LayoutRegistry.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        // Because the size is logged first, a null argument throws NullPointerException here
        // before the field changes, so the old list stays in place.
        Log.d("log","to size in CategoryViseEventListingRecylerAdapter :"+evsaRelAndroidTOList.size());

        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        notifyDataSetChanged();
    }
}
