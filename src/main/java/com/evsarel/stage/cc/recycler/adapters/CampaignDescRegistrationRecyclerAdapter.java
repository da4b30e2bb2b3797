/*
 * Binds a list of EvsaRelAndroidTO items to a RecyclerView, choosing each row's layout and holder
 * class from configuration. getItemViewType returns the item's layout id from the no-argument
 * getLayoutId. onCreateViewHolder uses that id as the key into the ViewMappings registered for
 * screenId and loaderId and into LayoutRegistry, inflates the layout, and instantiates the holder
 * class by reflection with the view as its only argument. onBindViewHolder then passes the item at
 * the position to the holder's populateData.
 */
package com.evsarel.stage.cc.recycler.adapters;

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

public class CampaignDescRegistrationRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {
    private List<?extends EvsaRelAndroidTO> evsaRelAndroidTOList=null;
    private Integer screenId;
    private Integer loaderId;
    /**
     * The parameter type is List<EvsaRelAndroidTO>, narrower than the field's wildcard type, so a
     * list declared with a subtype cannot be passed here and must go through
     * setRecyclerAndroidToList instead.
     */
    public CampaignDescRegistrationRecyclerAdapter(List<EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId) {
        this.evsaRelAndroidTOList=evsaRelAndroidTOList;
        this.screenId = screenId;
        this.loaderId = loaderId;
    }

    /**
     * There is no outer try here, so a failed registry lookup or inflate propagates to
     * RecyclerView. Only reflection failures are caught; they are logged and rethrown as an
     * IllegalStateException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        Log.d("log","onCreateViewHolder() Called in CampaignDescRegistrationRecyclerAdapter");
        Log.d("log","screenId in descrecycler :"+screenId);
        Log.d("log","loaderId in descrecycler :"+loaderId);
        Log.d("log","viewType is descrecycler :"+viewType);
        Viewdata viewdata=ViewRegistry.getInstance().getViewDefinition(screenId).getIntegerViewdataHashMap().get(loaderId);
        HashMap<Integer, ViewMappings> viewMap=viewdata.getViewMappingsHashMap();
        Log.d("log","viewMapping = "+viewdata.getViewMappingsHashMap().get(viewType));
        // Logging only, with no effect on the result. It calls methods on every mapping, so a null
        // value in the map throws here.
        for (Map.Entry<Integer,ViewMappings> entry:viewMap.entrySet())
        {
            Log.d("log","entry key :"+entry.getKey());
            Log.d("log","entry value viewHolder :"+entry.getValue().getViewHolder());
            Log.d("log","entry value layoutId :"+entry.getValue().getLayoutId());
        }
        // A missing mapping for viewType leaves viewMappings null, and the next line throws a
        // NullPointerException that nothing here catches.
        ViewMappings viewMappings=viewdata.getViewMappingsHashMap().get(viewType);
        String view_holder=viewMappings.getViewHolder();
        Log.d("log","holder in CampaignDescRegistrationRecyclerAdapter : "+view_holder);
        Integer layoutId= LayoutRegistry.getInstance().getLayoutIntVal(viewType);
        Log.d("log","layout in CampaignDescRegistrationRecyclerAdapter : "+layoutId);
        View view= LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        try {
            // Requires a public constructor taking a single View. A holder class that is not an
            // EvsaRelBaseViewHolder throws ClassCastException, which is not among the caught
            // types.
            EvsaRelBaseViewHolder holder = (EvsaRelBaseViewHolder) Class.forName(view_holder).getConstructor(View.class).newInstance(view);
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
        // Reached only after one of the caught reflection failures.
        throw new IllegalStateException("Cannot create view holder " + view_holder + " for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Log.d("log","onBindViewHolder() called in CampaignDescRegistrationRecyclerAdapter");
        EvsaRelBaseViewHolder evsaRelBaseViewHolder= (EvsaRelBaseViewHolder) holder;
        // Nothing is caught here, so a failed cast, a bad position or a populateData failure
        // propagates to RecyclerView.
        evsaRelBaseViewHolder.populateData(evsaRelAndroidTOList.get(position));

    }

    @Override
    public int getItemCount() {
        Log.d("log","getItemCount() called in CampaignDescRegistrationRecyclerAdapter ");
        Log.d("log","to size in CampaignDescRegistrationRecyclerAdapter is :"+evsaRelAndroidTOList.size());
        return evsaRelAndroidTOList.size();
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        // Only swaps the reference. No notify call is made, so rows already shown are not rebound
        // by this call.
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
    }
    @Override
    public int getItemViewType(int position) {
        Log.d("log","getItemViewType() called in CampaignDescRegistrationRecyclerAdapter :"+evsaRelAndroidTOList.get(position).getLayoutId());

        // Uses the no-argument getLayoutId rather than the screen-scoped form. The result must be
        // a key in both the ViewMappings map and LayoutRegistry.
        return evsaRelAndroidTOList.get(position).getLayoutId();


    }

}
