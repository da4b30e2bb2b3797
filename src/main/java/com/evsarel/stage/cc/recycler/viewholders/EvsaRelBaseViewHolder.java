package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

/**
 * Base of the row holders that the registry-driven adapters build by reflection; each row shows
 * one TO through populateData.
 */
public abstract class EvsaRelBaseViewHolder extends RecyclerView.ViewHolder {

    public EvsaRelBaseViewHolder(View itemView) {
        super(itemView);
    }

    public EvsaRelBaseViewHolder(View itemView, Context context) {
        super(itemView);
    }

    public abstract void populateData(EvsaRelAndroidTO evsaRelAndroidTO);
}
