/*
 * Binds a list of EvsaRelAndroidTO items to a RecyclerView, with row layouts and holder classes
 * taken from configuration. Each item's getLayoutId(screenId) is its view type. onCreateViewHolder
 * looks it up in the ViewMappings for screenId and loaderId and in LayoutRegistry, inflates the
 * layout, and builds the holder by reflection from the view and the stored context.
 * onBindViewHolder passes the item at each position to the holder's populateData.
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
import java.util.List;

public class ChildListRecyclerViewAdapter extends EvsaRelBaseRecyclerViewAdapter {
    private List<?extends EvsaRelAndroidTO> evsaRelAndroidTOList=null;
    /**
     * Set only by the constructor. screenId and loaderId are the keys for the registry lookup in
     * onCreateViewHolder.
     */
    private Integer screenId=null;
    private Integer loaderId=null;
    private Context context;
    public ChildListRecyclerViewAdapter(List<EvsaRelAndroidTO> evsaRelAndroidTOList,Integer screenId,Integer loaderId,Context context) {
            this.evsaRelAndroidTOList=evsaRelAndroidTOList;
            this.screenId = screenId;
            this.loaderId = loaderId;
            this.context = context;
        }


    /**
     * Lookup and inflate failures propagate. Reflection failures are printed, and the method
     * then throws IllegalStateException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        Log.d("log","onCreateViewHolder() called in ChildListRecyclerViewAdapter...");
        Viewdata viewdata=ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
        // No mapping for viewType means viewMappings is null, and the next line throws without
        // being caught.
        ViewMappings viewMappings=viewdata.getViewMappingsHashMap().get(viewType);
        String view_holder=viewMappings.getViewHolder();
        Log.d("log","holder in ChildListRecyclerAdapter : "+view_holder);
        Integer layoutId= LayoutRegistry.getInstance().getLayoutIntVal(viewType);
        Log.d("log","layout in ChildListRecyclerAdapter : "+layoutId);
        View view= LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        try {
            // The named class needs a public constructor taking (View, Context) and must be an
            // EvsaRelBaseViewHolder.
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
        // Reached only after a caught reflection failure.
        throw new IllegalStateException("Unable to create view holder: " + view_holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Log.d("log","onBindViewHolder() called in ChildListRecyclerViewAdapter");
        EvsaRelBaseViewHolder evsaRelBaseViewHolder= (EvsaRelBaseViewHolder) holder;
        // Nothing is caught, so a failing cast, a bad position or a populateData failure reaches
        // RecyclerView.
        evsaRelBaseViewHolder.populateData(evsaRelAndroidTOList.get(position));

    }

    @Override
    public int getItemCount() {

        return evsaRelAndroidTOList.size();
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        // Rebinds every row. The list is held by reference.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // This number comes back as viewType in onCreateViewHolder, so it must be a key in both
        // the ViewMappings map and LayoutRegistry.
        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);


    }

}
