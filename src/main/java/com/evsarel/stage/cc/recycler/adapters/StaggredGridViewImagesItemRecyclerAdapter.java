/*
 * Shows album feed images in a grid. Every row inflates one fixed layout, and binding loads the
 * artifact URL of the AlbumFeed at that position into the row's image view through AppUtils. The
 * list is kept by reference and no method here replaces it, so the grid changes only when that
 * same list is edited and the adapter is notified.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.pojos.AlbumFeed;

import java.util.List;

public class StaggredGridViewImagesItemRecyclerAdapter extends RecyclerView.Adapter <StaggredGridViewImagesItemRecyclerAdapter.StaggredItemViewHolder> {

    private Context context;
    private List<AlbumFeed> albumFeeds;

    public StaggredGridViewImagesItemRecyclerAdapter(Context context, List<AlbumFeed> albumFeeds) {
        this.context = context;
        this.albumFeeds = albumFeeds;
    }

    @Override
    public StaggredItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's stored context, not the parent's. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.staggred_images_item_row, parent, false);

        StaggredItemViewHolder viewHolder = new StaggredItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StaggredItemViewHolder holder, int position) {
        AppUtils.getInstance().setImgBackground(context, albumFeeds.get(position).getArtifactUrl(), holder.ivGreedImages);
    }



    @Override
    public int getItemCount() {
        return albumFeeds.size();
    }

    /**
     * Looks up the image view once per inflated row, so each bind only has to set the picture.
     */
    public class StaggredItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGreedImages;

        public StaggredItemViewHolder(View view) {
            super(view);
            ivGreedImages = view.findViewById(R.id.ivGridImages);
        }
    }
}
