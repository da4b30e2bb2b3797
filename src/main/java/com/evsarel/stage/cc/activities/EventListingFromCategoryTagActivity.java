/*
 * Lists the events of one category, whose name comes from the launching intent and serves as both
 * the toolbar title and the query argument. onCreate sets up the toolbar and an empty adapter,
 * taking the screen and loader ids from ViewRegistry view definition 3, entry 1. onResume starts
 * loader 1, and onCreateLoader builds a CursorLoader over the event content URI filtered by
 * category name. onLoadFinished converts the cursor into EventTO objects, hands them to the
 * adapter and fills the description text. Back and any menu item close the screen with a slide
 * animation.
 */
package com.evsarel.stage.cc.activities;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.registries.ViewRegistry;
import com.evsarel.framework.viewdatastructures.Viewdata;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.recycler.adapters.CategoryViseEventListingRecylerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.CustomLayoutManager;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class EventListingFromCategoryTagActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Created empty in onCreate and given a new list in onLoadFinished on each cursor delivery.
     */
    private CategoryViseEventListingRecylerAdapter categoryViseEventListingRecylerAdapter = null;
    private TextView tvCategoryDescription;
    private ExpandableTextView expandableTextView;
    /**
     * Set in onCreate before the loader starts in onResume, so the query argument is ready when
     * onCreateLoader runs. It is null if the extra is absent.
     */
    private String categoryName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_listing_from_category_tag);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        categoryName = intent.getStringExtra("EVENT_CATEGORY_NAME");
        Log.d("LOG", "category name in EventListingFromCategoryTagActivity is :" + categoryName);

        getSupportActionBar().setTitle(categoryName);

        tvCategoryDescription = (TextView) findViewById(R.id.tvCategoryDescription);

        // Both lookups read view definition 3, so it must be registered or onCreate throws.
        Integer screenId = ViewRegistry.getInstance().getViewDefinition(3).getScreenId();
        Viewdata viewdata = (Viewdata) ViewRegistry.getInstance().getViewDefinition(3).getIntegerViewdataHashMap().get(1);
        // Passed to the adapter; the loader actually started in onResume uses the fixed id 1, not
        // this value.
        Integer loaderId = viewdata.getLoaderId();

        // Starts empty; rows arrive only through onLoadFinished.
        ArrayList<EvsaRelAndroidTO> events = new ArrayList<>();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvEventListFromCategory);

        CustomLayoutManager mLayoutManagerRecyclerCategory = new CustomLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        CustomLayoutManager mLayoutManagerRecyclerSpeaker = new CustomLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        /**
         *attach the adapter to the recycler view
         */
        categoryViseEventListingRecylerAdapter = new CategoryViseEventListingRecylerAdapter(events, screenId, loaderId, EventListingFromCategoryTagActivity.this);

        recyclerView.setAdapter(categoryViseEventListingRecylerAdapter);

        Log.d("LOG", "onCreate() called in EventListingFromCategory called()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initLoader reuses a loader already created under id 1 and delivers its last cursor, so
        // later resumes do not build a new loader.
        getLoaderManager().initLoader(1, null, EventListingFromCategoryTagActivity.this);

    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri;
        CursorLoader cursorLoader = null;
        // The placeholder becomes "?", and selectionArgs supplies categoryName as its value.
        String buildQueryForCategoryName = toSelection(QueryConstants.QRY_BY_CATEGORY_NAME, QueryConstants.EVENT_ID_PLACEHOLDER);
        String[] selectionArgs = new String[]{categoryName};
        // Ids 0 and 1 build the same loader; any other id returns null.
        switch (id) {
            case 0:
                uri = AppConstants.EVENT_CONTENT_URI;
                cursorLoader = new CursorLoader(getApplicationContext(), uri, null, buildQueryForCategoryName, selectionArgs, null);
                break;
            case 1:
                uri = AppConstants.EVENT_CONTENT_URI;
                cursorLoader = new CursorLoader(getApplicationContext(), uri, null, buildQueryForCategoryName, selectionArgs, null);
                break;
            default:
                cursorLoader = null;
        }
        return cursorLoader;
    }

    /**
     * If the double-quoted placeholder is present, only that form is replaced; otherwise bare
     * occurrences are. For example, name = "P" and name = P both give name = ?.
     */
    private static String toSelection(String query, String placeholder) {
        String quoted = "\"" + placeholder + "\"";
        return query.contains(quoted) ? query.replace(quoted, "?") : query.replace(placeholder, "?");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<EventTO> eventTOList;
        Log.d("log", "onLoadFinished case 1");
        CursorConversionFactory cursorConversionFactory = CursorConversionFactory.getInstance();
        // The whole cursor is converted on every delivery and passed to the adapter's setter.
        eventTOList = cursorConversionFactory.getEventTOList(data);
        categoryViseEventListingRecylerAdapter.setRecyclerAndroidToList(eventTOList);
        // The description is built from the category name, not read from the cursor.
        tvCategoryDescription.setText("This is " + categoryName + " Category");
    }

    /**
     * Nothing is released here, so the adapter keeps its last list after a reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, finishes the screen before the super call.
        this.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the default back handling so the exit uses the slide pair.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
