package com.evsarel.stage.cc.recycler.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.util.List;

/**
 * Every adapter callback defers to EvsaRelBaseRecyclerViewAdapter, so rows, counts and view types
 * come from the base class and no data list is kept here.
 */
public class TodayScheduledInstitutionRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter{

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> recyclerAndroidTOList) {

    }
}
