package com.evsarel.stage.cc.recycler;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.greendao.AbstractDao;

/**
 * Pages a RecyclerView through a local query. The first page (page number 1) is loaded by the
 * screen; when the list is scrolled near its last item and more records are in the DB, onScrolled
 * runs the next page of the query (LIMIT pageSize OFFSET pageNumber * pageSize) on the dao's
 * database and leaves its cursor in getNextPageCursor() for the subclass, which reads it after
 * calling super.onScrolled() and then sets it back to null. The query must give a stable order.
 */
public class EvsaRelRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    // Load the next page when the last visible row is this close to the end of the list
    private static final int VISIBLE_THRESHOLD = 5;

    private String query;
    private long recordsInDB;
    private int pageSize;
    private LinearLayoutManager linearLayoutManager;
    private AbstractDao abstractDao;

    private int pageNumber = 1;
    private boolean lastPage = false;
    private Cursor nextPageCursor = null;

    public EvsaRelRecyclerViewOnScrollListener(Context context, String query, long recordsInDB, int pageSize,
                                               LinearLayoutManager linearLayoutManager, AbstractDao abstractDao) {
        this.query = query;
        this.recordsInDB = recordsInDB;
        this.pageSize = pageSize;
        this.linearLayoutManager = linearLayoutManager;
        this.abstractDao = abstractDao;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (lastPage || totalItemCount == 0 || totalItemCount >= recordsInDB
                || lastVisibleItemPosition < totalItemCount - VISIBLE_THRESHOLD) {
            return;
        }
        long offset = (long) pageNumber * pageSize;
        Log.d("LOG", "EvsaRelRecyclerViewOnScrollListener: loading page " + (pageNumber + 1) + ", offset = " + offset);
        setNextPageCursor(abstractDao.getDatabase().rawQuery(query + " LIMIT ? OFFSET ?",
                new String[]{String.valueOf(pageSize), String.valueOf(offset)}));
        pageNumber++;
        if ((long) pageNumber * pageSize >= recordsInDB) {
            lastPage = true;
        }
    }

    public void setRecordsInDB(long recordsInDB) {
        this.recordsInDB = recordsInDB;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Cursor getNextPageCursor() {
        return nextPageCursor;
    }

    /**
     * Sets the next page's cursor; the cursor it replaces has been read and is closed.
     */
    public void setNextPageCursor(Cursor nextPageCursor) {
        if (this.nextPageCursor != null && this.nextPageCursor != nextPageCursor && !this.nextPageCursor.isClosed()) {
            this.nextPageCursor.close();
        }
        this.nextPageCursor = nextPageCursor;
    }
}
