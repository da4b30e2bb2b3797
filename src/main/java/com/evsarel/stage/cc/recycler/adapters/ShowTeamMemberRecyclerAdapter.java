/*
 * Shows a list of team members in a RecyclerView through holders created by reflection. The layout
 * and holder class for each item come from registries keyed by screen and loader. getItemViewType
 * returns the item's layout id for the screen, and onCreateViewHolder uses that id to find both
 * the holder class in ViewRegistry and the layout in LayoutRegistry. Every holder receives the
 * DeleteItemFromList callback and the isMainCC flag. removeTeamMember deletes one entry from the
 * shared list and animates only that row away, while setRecyclerAndroidToList replaces the list
 * and redraws everything.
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
import com.evsarel.stage.cc.utils.DeleteItemFromList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class ShowTeamMemberRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {

    /**
     * Key into ViewRegistry and the argument each item's getLayoutId receives, so layout and
     * holder choices stay tied to one screen.
     */
    private Integer screenId;
    /**
     * Selects which Viewdata of the screen definition maps view types to holder classes.
     */
    private Integer loaderId;
    private List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList = null;
    private Context context;
    /**
     * Passed as-is to each holder as its Boolean constructor argument, so null is allowed and
     * reaches the holder unchanged.
     */
    private Boolean isMainCC = null;

    /**
     * Given to every created holder as its third constructor argument.
     */
    private DeleteItemFromList deleteItemFromList;

    public ShowTeamMemberRecyclerAdapter(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList, Integer screenId, Integer loaderId,
                                         Context context, DeleteItemFromList deleteItemFromList, Boolean isMainCC) {
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        this.screenId = screenId;
        this.loaderId = loaderId;
        this.context = context;
        this.deleteItemFromList = deleteItemFromList;
        this.isMainCC = isMainCC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EvsaRelBaseViewHolder evsaRelBaseViewHolder = null;
        try {
            Log.d("LOG", "onCreateViewHolder: ScreenId and LoaderId is = " + screenId + " " + loaderId);
            // The view type is the item's layout id, so it must be a key in both this loader's
            // view mappings and LayoutRegistry; a missing key gives a NullPointerException that is
            // only logged.
            ViewMappings viewMappings = (ViewMappings) ((Viewdata) ViewRegistry.getInstance().getViewDefinition(this.screenId).
                    getIntegerViewdataHashMap().get(this.loaderId)).getViewMappingsHashMap().get(viewType);

            String fql = viewMappings.getViewHolder();
            Log.d("LOG", "viewType = " + viewType);
            Integer layoutId = LayoutRegistry.getInstance().getLayoutIntVal(viewType);
            Log.d("LOG", "layoutId = " + layoutId);

            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);

            Class<?> clazz;

            try {
                clazz = Class.forName(fql);
                Constructor<?> constructor;
                // Holder classes used here need a public (View, Context, DeleteItemFromList,
                // Boolean) constructor; any other signature leaves the holder null.
                constructor = clazz.getConstructor(new Class[]{View.class, Context.class, DeleteItemFromList.class, Boolean.class});
                evsaRelBaseViewHolder = (EvsaRelBaseViewHolder) constructor.newInstance(view, this.context, deleteItemFromList, isMainCC);

            } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException |
                    InstantiationException | InvocationTargetException e) {
                // Reflective failures are only logged, so the null check below is what reports
                // them.
                if (e instanceof NoSuchMethodException) {
                    e.printStackTrace();
                    Log.d("LOG", "NoSuchMethodException ", e);
                }
                if (e instanceof ClassNotFoundException) {
                    e.printStackTrace();
                    Log.d("LOG", "ClassNotFoundException ", e);
                }
                if (e instanceof IllegalAccessException) {
                    e.printStackTrace();
                    Log.d("LOG", "IllegalAccessException ", e);
                }
                if (e instanceof InstantiationException) {
                    e.printStackTrace();
                    Log.d("LOG", "InstantiationException ", e);
                }
                if (e instanceof InvocationTargetException) {
                    e.printStackTrace();
                    Log.d("LOG", "InvocationTargetException ", e);
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in ShowTeamMemberRecyclerAdapter::onCreateViewHolder() = ", e);
        }
        // onCreateViewHolder may not return null, so every failure above becomes an
        // IllegalStateException naming the view type.
        if (evsaRelBaseViewHolder == null) {
            throw new IllegalStateException("No view holder could be created for viewType " + viewType);
        }
        return evsaRelBaseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // After the base adapter runs, a failed cast or populateData error is logged and the row
        // stays as before.
        super.onBindViewHolder(holder, position);
        try {
            Log.d("LOG", "In InstitutionSearchRecyclerAdapter::onBindViewHolder(), position = " + position);
            EvsaRelBaseViewHolder evsaRelBaseViewHolder = ((EvsaRelBaseViewHolder) holder);
            evsaRelBaseViewHolder.populateData(evsaRelAndroidTOList.get(position));
        } catch (Exception e) {
            Log.d("LOG", "Exception in ShowTeamMemberRecyclerAdapter::onBindViewHolder() = ", e);
        }
    }

    @Override
    public int getItemCount() {
        return evsaRelAndroidTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's layout id for this screen is the view type that onCreateViewHolder resolves.
        return evsaRelAndroidTOList.get(position).getLayoutId(this.screenId);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {
        // Keeps the caller's list by reference; removeTeamMember later removes from this same
        // list.
        this.evsaRelAndroidTOList = evsaRelAndroidTOList;
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so the list must support remove; notifyItemRemoved shifts later rows
     * without rebinding every row, e.g. removing position 2 of 5 leaves 4 items and rows 3 and 4
     * become 2 and 3.
     */
    public void removeTeamMember(int pos) {
        Log.d("LOG", "removeTeamMember: position is =" + pos);
        evsaRelAndroidTOList.remove(pos);
        notifyItemRemoved(pos);
    }
}
