/*
 * Shows the images of one album as a vertical list, each with an optional caption overlay. The
 * AlbumFeed rows come from a greenDAO DAO looked up by class name in DAORegistry and are filtered
 * in one of two ways. If the "ALBUM_MEDIA" extra is present, its module id is bound as a query
 * parameter. Otherwise, the "ALBUM_MEDIA_TRANS_NUM" extra is written into the query text. The
 * inner adapter reads the outer mediaModuleId, so the same extra also decides which image loader
 * fills each row.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.AlbumFeed;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AlbumActivity extends AppCompatActivity
{
    /**
     * Set once in onCreate and read later by the adapter for every row; null means the lookup used
     * the transaction number.
     */
    String mediaModuleId = null;
    Integer transNum = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_album);

            RecyclerView rvAlbumView = findViewById(R.id.rvAlbumView);
            mediaModuleId = getIntent().getStringExtra("ALBUM_MEDIA");
            List<AlbumFeed> albumFeedList;

            // The registry is keyed by the entity's class name and returns an untyped DAO, so the
            // cast is unchecked.
            AbstractDao<AlbumFeed, ?> albumFeedDao = (AbstractDao<AlbumFeed, ?>) DAORegistry.getInstance().
                    getDAO(AlbumFeed.class.getName());
            if(mediaModuleId != null) {
                // After bindPlaceholder the query has a ? marker, and the varargs StringCondition
                // binds mediaModuleId to it.
                String albumFeedQuery = bindPlaceholder(QueryConstants.QRY_ALBUM_FEED_BY_FEED_MODULE_ID,
                        QueryConstants.FEED_MODULE_ID_PLACEHOLDER);
                 albumFeedList = albumFeedDao.queryBuilder().where(new
                        WhereCondition.StringCondition(albumFeedQuery, mediaModuleId)).list();
            }else{
                // If this extra is also missing, 0 is used and the query runs for transaction
                // number 0.
                transNum = getIntent().getIntExtra("ALBUM_MEDIA_TRANS_NUM", 0);
                // String.valueOf of an int yields only digits and an optional minus sign, so the
                // replacement text has no characters that replaceAll would treat specially.
                String albumFeedQuery = QueryConstants.QRY_ALBUM_FEED_BY_FEED_TRANS_NUM.
                        replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(transNum));
                 albumFeedList = albumFeedDao.queryBuilder().where(new
                        WhereCondition.StringCondition(albumFeedQuery)).list();
            }
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarAlbumActivity);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            Log.d("LOG", "onCreate: ALbumFeed in Album activity is = "+ albumFeedList);
            // The adapter keeps a reference to the queried list and does not copy it. If the query
            // throws, the catch below runs before this line, and the list stays without an
            // adapter.
            AlbumViewRecyclerAdapter recyclerAdapter = new AlbumViewRecyclerAdapter(albumFeedList, this);
            rvAlbumView.setLayoutManager(new LinearLayoutManager(this));
            rvAlbumView.setItemAnimator(new DefaultItemAnimator());
            rvAlbumView.setAdapter(recyclerAdapter);

        }
        catch (Exception ex)
        {
            Log.d("LOG", "Exception in AlbumActivity::onCreate() ", ex);
        }
    }

    /**
     * Turns a placeholder into a bind marker. The quoted forms are replaced first so their quotes
     * go too: "id = 'P'" or "id = \"P\"" becomes "id = ?", not "id = '?'", which would be a literal.
     */
    private static String bindPlaceholder(String query, String placeholder)
    {
        return query.replace("'" + placeholder + "'", "?").replace("\"" + placeholder + "\"", "?").replace(placeholder, "?");
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class AlbumViewRecyclerAdapter extends RecyclerView.Adapter<AlbumViewRecyclerAdapter.AlbumViewHolder>
    {
        private List<AlbumFeed> albumFeedList;
        private Context context;

        @Override
        public void onBindViewHolder(AlbumViewHolder holder, int pos) {
            // With a module id the image goes through AppUtils.setImgBackground; with a
            // transaction number Glide loads the URL directly into the view.
            if (mediaModuleId != null)
                AppUtils.getInstance().setImgBackground(context, albumFeedList.get(pos).getArtifactUrl(), holder.ivAlbumPhoto);
            else
                Glide.with(context).load(albumFeedList.get(pos).getArtifactUrl()).into(holder.ivAlbumPhoto);

            // matches("") is true only for the empty string, so the overlay shows for any
            // non-null, non-empty description, including whitespace-only text.
            if(albumFeedList.get(pos).getDescription() != null && !albumFeedList.get(pos).getDescription().matches(""))
            {
                holder.flCaptionOverlay.setVisibility(View.VISIBLE);
                holder.tvAlbumImgCaption.setText(albumFeedList.get(pos).getDescription());
            }
            else {
                Log.d("LOG", "onBindViewHolder: caption is null");
                // Visibility is set on both branches because holders are recycled; without this, a
                // row with no caption could keep a previous row's overlay.
                holder.flCaptionOverlay.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return albumFeedList.size();
        }


        public class AlbumViewHolder extends RecyclerView.ViewHolder
        {
            private ImageView ivAlbumPhoto;
            private FrameLayout flCaptionOverlay;
            private TextView tvAlbumImgCaption;

            public AlbumViewHolder(View itemView)
            {
                super(itemView);
                ivAlbumPhoto = (ImageView)itemView.findViewById(R.id.ivAlbumPhoto);
                // The scale type is set in code, so it applies whatever the row layout declares.
                ivAlbumPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                flCaptionOverlay = (FrameLayout)itemView.findViewById(R.id.flCaptionOverlay);
                tvAlbumImgCaption = (TextView)itemView.findViewById(R.id.tvAlbumImgCaption);
            }
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
            // only so the row's layout params are resolved.
            View view = LayoutInflater.from(context).inflate(R.layout.album_view_row, parent, false);
            return  new AlbumViewHolder(view);
        }

        public AlbumViewRecyclerAdapter(List<AlbumFeed> albumFeedList, Context context)
        {
            this.albumFeedList = albumFeedList;
            this.context = context;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        finish();
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}
