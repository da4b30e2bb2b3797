/*
 * Exercises the institution list's paging with 60 stored rows for one campaign and city. The
 * loader's query gives the first page. A scroll listener then works over a RecyclerView whose last
 * row is laid out in view and hands out a cursor for each further page. showRows grows the adapter
 * to the rows shown so far, and after each scroll the test reads the listener's cursor and clears
 * it.
 */
package com.evsarel.stage.cc.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.stage.cc.daos.DaoSession;
import com.evsarel.stage.cc.utils.AppDBFactory;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.Institution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The institution list's paging: the first 25 rows come from the loader's query, and each scroll
 * to the end of the list gives the following 25 rows of the pagination query, in the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class EvsaRelRecyclerViewOnScrollListenerTest {

    /**
     * Adapter with nothing but a row count. Each row is a blank view 10 pixels high, so 60 rows
     * take 600 of the 10000 pixels that showRows lays out.
     */
    private static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static List<String> ids(List<Institution> institutions) {
        List<String> ids = new ArrayList<>();
        for (Institution institution : institutions) {
            ids.add(institution.getInstitutionId());
        }
        return ids;
    }

    private static void showRows(RecyclerView recyclerView, RowsAdapter adapter, int count) {
        // Setting the count and notifying alone lays nothing out. The measure and layout below
        // make the layout manager place the rows, so it has positions to report.
        adapter.count = count;
        adapter.notifyDataSetChanged();
        // tall enough that every row is laid out, so the last row is visible
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        // The RecyclerView is never attached to a window, so it is measured and laid out by hand.
        recyclerView.layout(0, 0, 100, 10000);
    }

    @Test
    public void scrollingToTheEndGivesTheFollowingPages() {
        Context context = RuntimeEnvironment.getApplication();
        DaoSession daoSession = AppDBFactory.initDB(context);
        // Rows i1 to i60 are inserted in that order, all in campaign c1 and city Pune.
        for (int i = 1; i <= 60; i++) {
            Institution institution = new Institution();
            institution.setCampaignId("c1");
            institution.setCity("Pune");
            institution.setInstitutionId("i" + i);
            daoSession.getInstitutionDao().insert(institution);
        }
        CursorConversionFactory conversion = CursorConversionFactory.getInstance();
        // The loader's selection with its campaign and city placeholders filled in; replaceAll
        // reads each placeholder as a regular expression.
        String firstPageSelection = QueryConstants.QRY_INSTITUTIONS_BY_CAMPAIGN_ID_AND_CITY_FROM_INSTITUTION_TABLE
                .replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, "c1").replaceAll(QueryConstants.CITY_PLACEHOLDER, "Pune");
        List<String> shown = ids(conversion.getCampaignInstitutions(daoSession.getDatabase()
                .rawQuery("SELECT * FROM INSTITUTION WHERE " + firstPageSelection, null)));
        assertEquals(25, shown.size());

        String query = QueryConstants.QRY_INSTITUTION_PAGINATION
                .replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, "c1").replaceAll(QueryConstants.CITY_PLACEHOLDER, "Pune");
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RowsAdapter adapter = new RowsAdapter();
        recyclerView.setAdapter(adapter);
        // The values 60 and 25 match the rows inserted and the first page's size.
        EvsaRelRecyclerViewOnScrollListener listener = new EvsaRelRecyclerViewOnScrollListener(context, query,
                60, 25, layoutManager, daoSession.getInstitutionDao());
        // Page 1 is already on screen from the loader query, so the next scroll asks for the page
        // after it.
        listener.setPageNumber(1);

        showRows(recyclerView, adapter, 25);
        // A downward scroll, with the last of the 25 rows laid out in view, is what makes the
        // listener prepare the next page's cursor.
        listener.onScrolled(recyclerView, 0, 10);
        Cursor page2 = listener.getNextPageCursor();
        shown.addAll(ids(conversion.getCampaignInstitutions(page2)));
        // Clearing the cursor lets the next scroll's result be read afresh, and keeps a spent
        // cursor from passing the final assertNull.
        listener.setNextPageCursor(null);

        // With 50 rows shown, the third page holds the remaining 10 rows, i10 to i1.
        showRows(recyclerView, adapter, 50);
        listener.onScrolled(recyclerView, 0, 10);
        shown.addAll(ids(conversion.getCampaignInstitutions(listener.getNextPageCursor())));
        listener.setNextPageCursor(null);

        // all 60 rows, newest first, each once
        List<String> expected = new ArrayList<>();
        for (int i = 60; i >= 1; i--) {
            expected.add("i" + i);
        }
        assertEquals(expected, shown);

        // Once all 60 rows are shown, no further cursor is produced.
        showRows(recyclerView, adapter, 60);
        listener.onScrolled(recyclerView, 0, 10);
        assertNull(listener.getNextPageCursor());
    }
}
