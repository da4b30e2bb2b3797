/*
 * Loads one event by id from the event content URI and renders its description as HTML in a
 * WebView. onCreateView reads the event id from the arguments and starts the loader.
 * onCreateLoader substitutes the id into a selection string, and onLoadFinished shows the first
 * matching event's description.
 */
package com.evsarel.stage.cc.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;

import java.util.List;

public class EventDetailsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private WebView webViewEventDetails;
    /**
     * Read from the BUNDLE_EVENT_ID argument in onCreateView and used by onCreateLoader, which
     * runs after it is set.
     */
    private String eventId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View eventsDetailsFragmentView = inflater.inflate(R.layout.fragment_event_details, container, false);
        webViewEventDetails = eventsDetailsFragmentView.findViewById(R.id.webViewEventDetails);

        // The fragment must be created with arguments. eventId must also be non-null, because
        // replaceAll in onCreateLoader does not accept a null replacement.
        eventId=getArguments().getString("BUNDLE_EVENT_ID");
        if(eventId!=null){
            Log.d("LOG", "eventId in EventDetailsFragment");
        }

        // Loader id 1 is local to this fragment's loader manager.
        getLoaderManager().initLoader(
                1,
                null,
                EventDetailsFragment.this
        );

        return eventsDetailsFragmentView;
    }

    @Override
    public Loader onCreateLoader(int loaderID, Bundle args) {
        Log.d("log", "creating loader for stageuser table...");
        // The id is inlined into the selection text rather than passed as a selection argument, so
        // selectionArgs is null.
        String eventDetailsQry =
                QueryConstants.QRY_BY_EVENT_ID.replaceAll(
                        QueryConstants.EVENT_ID_PLACEHOLDER,
                        eventId
                );
        return new CursorLoader(
                EventDetailsFragment.this.getActivity(),
                AppConstants.EVENT_CONTENT_URI,
                null,
                eventDetailsQry,
                null,
                null
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<EventTO> eventTOList = CursorConversionFactory.getInstance().getEventTOList(data);
        // JavaScript is switched on before the empty check, so it is enabled even when no event
        // matches.
        webViewEventDetails.getSettings().setJavaScriptEnabled(true);
        if (eventTOList.isEmpty()) {
            return;
        }
        // Only the first row is rendered; its description is loaded as HTML text with an empty
        // base URL and an empty history URL.
        webViewEventDetails.loadDataWithBaseURL("",eventTOList.get(0).getDescription(),"text/html", "UTF-8", "");

    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
