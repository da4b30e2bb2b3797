/*
 * Exposes local greenDAO tables as Cursors for the screens' loaders. query resolves the DAO from
 * the uri's last path segment through DAORegistry, then either runs the selection as full SQL or
 * builds a SELECT from the arguments. The cursor is registered on the uri, so a notifyChange on
 * it, as AppDBFactory sends for the feed and gallery uris, makes the loader reload. The write
 * methods do nothing and return null or 0.
 */
package com.evsarel.stage.cc.syncadapter;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.Gallery;
import com.evsarel.stage.common.pojos.Schedule;

import org.greenrobot.greendao.AbstractDao;

/**
 * Read-only provider behind AppConstants.CONTENT_AUTHORITY: the screens' CursorLoaders query the
 * local greenDAO tables through it. The last path segment names the table. Selection and args are
 * used as given; args of exactly {"raw"} mean the selection is a whole SQL statement.
 */
public class ContentProvider extends android.content.ContentProvider {

    /**
     * No set-up happens here. DAOs are looked up on each query, so they must be registered in
     * DAORegistry, as AppDBFactory.initDB does, before the first query.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A path whose last segment names no table gives a null cursor.
        AbstractDao dao = getDao(uri);
        if (dao == null) {
            Log.d("LOG", "In ContentProvider::query(), no table for uri = " + uri);
            return null;
        }
        Cursor cursor;
        // In raw mode the selection is the whole statement and runs without bind args; projection
        // and sortOrder are ignored.
        if (selectionArgs != null && selectionArgs.length == 1 && "raw".equals(selectionArgs[0])) {
            cursor = dao.getDatabase().rawQuery(selection, null);
        } else {
            // With no projection, selection "scheduleId = ?" and sortOrder "updateTime DESC", this
            // builds SELECT * FROM "table" WHERE scheduleId = ? ORDER BY updateTime DESC. The args
            // bind to the ? marks in order.
            String sql = "SELECT " + (projection == null ? "*" : TextUtils.join(",", projection))
                    + " FROM \"" + dao.getTablename() + "\""
                    + (TextUtils.isEmpty(selection) ? "" : " WHERE " + selection)
                    + (TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder);
            cursor = dao.getDatabase().rawQuery(sql, selectionArgs);
        }
        // Loaders reload when notifyChange is called on this uri.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private AbstractDao getDao(Uri uri) {
        // Matching is exact and case-sensitive, so a uri ending in "feedtimeline" resolves but one
        // ending in "feedTimeline" does not.
        String table = uri.getLastPathSegment();
        if ("campaign".equals(table)) {
            return DAORegistry.getInstance().getDAO(CampaignTO.class.getName());
        } else if ("event".equals(table)) {
            return DAORegistry.getInstance().getDAO(EventTO.class.getName());
        } else if ("cityInstSummary".equals(table)) {
            return DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
        } else if ("institution".equals(table)) {
            return DAORegistry.getInstance().getDAO(Institution.class.getName());
        } else if ("schedule".equals(table)) {
            return DAORegistry.getInstance().getDAO(Schedule.class.getName());
        } else if ("feedtimeline".equals(table)) {
            return DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());
        } else if ("gallery".equals(table)) {
            return DAORegistry.getInstance().getDAO(Gallery.class.getName());
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is declared for any uri.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only. Inserts return null, and delete and update below report 0
        // rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
