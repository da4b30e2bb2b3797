/*
 * Supplies RecyclerView adapter defaults of no rows, no holder and an empty bind, so each subclass
 * overrides what it needs, and all subclasses take a replacement item list through one abstract
 * setter.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.util.List;

public abstract class EvsaRelBaseRecyclerViewAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Subclasses decide whether swapping the list also notifies the RecyclerView; some here do and
     * some do not.
     */
    public abstract void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList);

}
