/*
 * Shows EvsaRelAndroidTO items with a layout and a holder class chosen per item. Each item's
 * layout id under the screen id becomes the view type. That view type selects the holder class
 * name from the ViewRegistry mapping for this screen and loader, and the layout resource from
 * LayoutRegistry. The holder is built reflectively from a public (View, Context) constructor and
 * filled by populateData on bind. Unlike its sibling adapters, this one does the registry lookup
 * and the bind without any catch, so those errors go straight to RecyclerView. Reflective failures
 * are logged and end in an IllegalStateException. Replacing the list notifies the RecyclerView.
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

public class ListOfChildrenInMyAccountRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {

    /**
     * The constructor's argument replaces this null; a null argument makes getItemCount throw on
     * its first line.
     */
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Integer screenId;
    private Integer loaderId;
    private Context context;


    public ListOfChildrenInMyAccountRecyclerAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId, Context context) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.loaderId = loaderId;
        this.screenId = screenId;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("LOG", "onCreateViewHolder() called in ListOfChildrenInMyAccountRecyclerAdapter");
        Integer layoutId;
        EvsaRelBaseViewHolder holder;
        Log.d("LOG", "viewType in ListOfChildrenInMyAccountRecyclerAdapter is =" + viewType);
        Log.d("LOG", "ScreenId in ListOfChildrenInMyAccountRecyclerAdapter is =" + screenId);
        Log.d("LOG", "LoaderId in ListOfChildrenInMyAccountRecyclerAdapter is =" + loaderId);

        // This is outside any try, so a missing screen, loader or view type mapping throws a
        // NullPointerException straight to the caller.
        String viewHolder = ((ViewMappings) ((Viewdata) ViewRegistry.getInstance().getViewDefinition(screenId)
                .getIntegerViewdataHashMap().get(loaderId)).getViewMappingsHashMap().get(viewType)).getViewHolder();
        Log.d("log", "holder in ListOfChildrenInMyAccountRecyclerAdapter : " + viewHolder);

        layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
        Log.d("log", "layout in ListOfChildrenInMyAccountRecyclerAdapter : " + layoutId);
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        try {
            Class<?> myclass = Class.forName(viewHolder);
            // Only a public constructor taking exactly View then Context matches.
            Constructor<?> constructor = myclass.getConstructor(View.class, Context.class);
            holder = (EvsaRelBaseViewHolder) constructor.newInstance(view, context);
            // Only the success path returns from inside the try; every catch falls through to the
            // throw below.
            return holder;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.d("LOG", "NoSuchMethodException in ListOfChildrenInMyAccountRecyclerAdapter ", e);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.d("LOG", "ClassNotFoundException in ListOfChildrenInMyAccountRecyclerAdapter ", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.d("LOG", "IllegalAccessException in ListOfChildrenInMyAccountRecyclerAdapter ", e);
        } catch (InstantiationException e) {
            e.printStackTrace();
            Log.d("LOG", "InstantiationException in ListOfChildrenInMyAccountRecyclerAdapter ", e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.d("LOG", "InvocationTargetException in ListOfChildrenInMyAccountRecyclerAdapter ", e);
        }

        // Reached after any reflective failure. A cast to EvsaRelBaseViewHolder that fails is not
        // caught above and propagates as a ClassCastException.
        throw new IllegalStateException("Cannot create view holder " + viewHolder + " in ListOfChildrenInMyAccountRecyclerAdapter");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind has no try. A holder that is not an EvsaRelBaseViewHolder, or a position past the
        // end of the list, throws.
        Log.d("log", "onBindViewHolder() called in ListOfChildrenMyAccAdapter");
        ((EvsaRelBaseViewHolder) holder).populateData(evsaRelAndroidTOList.get(position));
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout.
        Log.d("LOG", "evsaRelAndroidTOList size is in ListOfChildrenMyAccAdapter =" + evsaRelAndroidTOList.size());
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getLayoutId runs twice per call, once for this log and once for the returned view type.
        Log.d("LOG", "position in ListOfChildrenMyAccAdapter =" + evsaRelAndroidTOList.get(position).getLayoutId(screenId));

        return evsaRelAndroidTOList.get(position).getLayoutId(screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        Log.d("LOG", "setRecyclerAndroidToList() called");
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        // Every row is rebound after the swap, and getItemCount reads the new list from then on.
        notifyDataSetChanged();
    }
}
