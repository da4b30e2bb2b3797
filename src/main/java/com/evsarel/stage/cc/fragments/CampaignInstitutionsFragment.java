/*
 * Shows the institutions of one campaign in one city, and reads all of its data through three
 * cursor loaders. Loader 1 fills the recycler list, loader 6 decides whether the add-institution
 * button is shown, and loader 7 fills the header counts. newInstance packs the arguments and
 * onCreate unpacks them; onCreateView binds the layout, and only then does onActivityCreated wire
 * the adapter, the scroll listener and the loaders. While an institution sync is flagged in shared
 * preferences, the list is not loaded and a snackbar is shown instead. An EventBus event with id
 * 10, received between onResume and onPause, reloads the list once the sync is over. Loader 1 rows
 * replace the list after a background row count, and the scroll listener appends further pages of
 * 25 to the shared institutionArrayList.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.LocalDBSearchInstitutionActivity;
import com.evsarel.stage.cc.activities.SearchInstitutionActivity;
import com.evsarel.stage.cc.databinding.FragmentCampaignInstitutionsBinding;
import com.evsarel.stage.cc.events.InstSyncEvent;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.recycler.EvsaRelRecyclerViewOnScrollListener;
import com.evsarel.stage.cc.recycler.adapters.InstitutionListCCRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.EvsaRelDebounceOnClickListener;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Institution;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

/**
 * This fragment is for showing the institution list in CC
 * Activities that extend this fragment must implement the
 * {@link CampaignInstitutionsFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 *
 */
public class CampaignInstitutionsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Created in onActivityCreated; setDataToInstitutionListAdapter resets its paging state and
     * onMessageEvent re-registers it after a sync.
     */
    private InstitutionListOnScrollListener institutionListOnScrollListener;
    /**
     * Stays null until onCreateView binds the layout; if inflation fails, every later binding
     * access throws inside a try block and is only logged.
     */
    private FragmentCampaignInstitutionsBinding binding = null;
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARGS_PARAM1_CAMPAIGN_TO = "CAMPAIGN_TO";
    private static final String ARG_PARAM2_CAMPAIGN_ID  = "CAMPAIGN_ID";
    private static final String ARG_PARAM3_CITY         = "CITY";
    private static final String ARG_PARAM4_CAMP_NAME    = "CAMP_NAME";
    private static final String ARG_PARAM5_CUSTOM_INST    = "CUSTOM_INST";

    private String campaignId = null;
    private String campaignName = null;
    private String city = null;
    private CampaignTO campaignTO = null;
    private List<Institution> institutionArrayList;
    private InstitutionsFragmentViewsOnClickListener institutionsFragmentViewsOnClickListener;

    private InstitutionListCCRecyclerAdapter institutionListCCRecyclerAdapter = null;
    /**
     * Screen identifier passed unchanged to the adapter constructor.
     */
    private int SCREEN_ID = 5;
    /**
     * Holds an ordinal of AppConstants.IS_CUSTOM_INST and is compared against TRUE.ordinal(); it
     * stays 0 when there are no arguments.
     */
    private int isCustomInst = 0;
    /**
     * Copied from campaignTO only when the value is non-null, and forwarded to
     * SearchInstitutionActivity as an intent extra.
     */
    private int isDisableCampaignInstStatus = 0;

    /**
     * Holds the background count subscription from setDataToInstitutionListAdapter; onDestroy
     * disposes it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Pagination query for this campaign and city, built in onActivityCreated; the scroll listener
     * and the row count both use it, so they see the same rows.
     */
    private String querySelection = null;
    /**
     * A non-null value means a sync message is on screen; onResume checks it, and only the id 10
     * branch of onMessageEvent dismisses it and sets it back to null.
     */
    private Snackbar snackbar = null;

    public CampaignInstitutionsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param campaignTO Parameter 1.
     * @param city Parameter 2.
     * @return A new instance of fragment CampaignInstitutionsFragment.
     */
    public static CampaignInstitutionsFragment newInstance(CampaignTO campaignTO, String city) {
        // campaignTO must be non-null because its id is read without a check; a null campaign name
        // is simply left out, so onCreate reads it back as null.
        CampaignInstitutionsFragment fragment = new CampaignInstitutionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_PARAM1_CAMPAIGN_TO, campaignTO);
        args.putString(ARG_PARAM2_CAMPAIGN_ID, campaignTO.getCampaignId());
        args.putString(ARG_PARAM3_CITY, city);
        if (campaignTO.getName() != null) {
            args.putString(ARG_PARAM4_CAMP_NAME, campaignTO.getName());
        }

        // A null customInstitution is stored as IS_CUSTOM_INST.FALSE's ordinal, so isCustomInst
        // always gets a defined ordinal.
        if (campaignTO.getCustomInstitution() != null) {
            args.putInt(ARG_PARAM5_CUSTOM_INST, campaignTO.getCustomInstitution());
        } else {
            args.putInt(ARG_PARAM5_CUSTOM_INST, AppConstants.IS_CUSTOM_INST.FALSE.ordinal());
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // campaignTO is dereferenced without a null check here, so the arguments are expected to
        // come from newInstance.
        if (getArguments() != null) {
            campaignTO = (CampaignTO)getArguments().getSerializable(ARGS_PARAM1_CAMPAIGN_TO);
            campaignId = getArguments().getString(ARG_PARAM2_CAMPAIGN_ID);
            city = getArguments().getString(ARG_PARAM3_CITY);
            campaignName = getArguments().getString(ARG_PARAM4_CAMP_NAME);
            isCustomInst = getArguments().getInt(ARG_PARAM5_CUSTOM_INST);
            if (campaignTO.getDisableInstStatusChange() != null) {
                isDisableCampaignInstStatus = campaignTO.getDisableInstStatusChange();
            }
            Timber.d("CampaignTo in CampaignInstitutionsFragment :: onCreate() = %s", campaignTO);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, which is why binding can be used throughout this method; any
        // exception skips the rest of the setup and is only logged.
        super.onActivityCreated(savedInstanceState);
        try {
            List<Institution> newInstitutionList = new ArrayList<>();

            // The adapter starts with an empty list; rows arrive later through loader 1 and
            // setDataToInstitutionListAdapter.
            institutionListCCRecyclerAdapter = new InstitutionListCCRecyclerAdapter(newInstitutionList, SCREEN_ID,
                    1, getActivity(), campaignTO);

            Timber.d("In CampaignInstitutionsFragment::onActivityCreated(), instSyncJobCount = %d", AppSharedPrefHandler.getInstance().getInstSyncJobCount());

            // If there is no instSyncJob in progress, start the loader to get the list of institutions
            if (AppSharedPrefHandler.getInstance().getInstSyncJobCount() < 0 &&
                    !AppSharedPrefHandler.getInstance().isInstSyncInProgress()) {
                getLoaderManager().initLoader(1, null, this);
            } else {
                // If there is an instSyncJob in progress, at the bottom display "inst sync in progress, check after some time" message
                snackbar = Snackbar.make(binding.flCampInsts,
                                              "Institutions sync in progress, please check after some time.",
                                              Snackbar.LENGTH_INDEFINITE);
                snackbar.show();
            }

            // Check if CampaignTO has ccInstAdd = true, if it is true, show the btnAddInstitution, else hide btnAddInstitution
            getLoaderManager().initLoader(6, null, this);

            // Custom-institution campaigns hide the header box and never start loader 7, so the
            // header counts are not filled for them.
            if (isCustomInst == AppConstants.IS_CUSTOM_INST.TRUE.ordinal()) {
                binding.llHeaderBox.setVisibility(View.GONE);
                binding.viewBoxLine.setVisibility(View.GONE);
            } else {
                // Start a loader to fetch the data from CAMPAIGN_CITIES to show the target, in-progress, reached, rejected counts in the header box
                getLoaderManager().initLoader(7, null, this);
                binding.llHeaderBox.setVisibility(View.VISIBLE);
                binding.viewBoxLine.setVisibility(View.VISIBLE);
            }

            // Initialize the InstitutionsFragmentViewsOnClickListener
            institutionsFragmentViewsOnClickListener = new InstitutionsFragmentViewsOnClickListener(1000);

            // Initialize the institutionArray ArrayList
            institutionArrayList = new ArrayList<>();

            LinearLayoutManager RVLinearLayoutManager = new LinearLayoutManager(getActivity());

            // The campaign id and then the city are written into their placeholders, giving the
            // selection that the paging and the row count share.
            querySelection = QueryConstants.QRY_INSTITUTION_PAGINATION.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId);
            querySelection = querySelection.replaceAll(QueryConstants.CITY_PLACEHOLDER, city);

            // Create a scroll listener to handle pagination for binding.rvCCInstitutionList
            institutionListOnScrollListener = new InstitutionListOnScrollListener(getActivity(),
                    querySelection, 0L, 25, RVLinearLayoutManager, DAORegistry.getInstance().getDAO(Institution.class.getName()));

            // The nested scrolling call is made only on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.rvCCInstitutionList.setNestedScrollingEnabled(true);
            }

            // Set the layout manager for the binding.rvCCInstitutionList RecyclerView
            binding.rvCCInstitutionList.setLayoutManager(RVLinearLayoutManager);
            binding.rvCCInstitutionList.setItemAnimator(new DefaultItemAnimator());

            // Sets the scroll listener to the RecyclerView
            binding.rvCCInstitutionList.addOnScrollListener(institutionListOnScrollListener);

            // Sets the institutionListCCRecyclerAdapter to the RecyclerView
            binding.rvCCInstitutionList.setAdapter(institutionListCCRecyclerAdapter);

            // A null city throws here; the catch block logs it, and the search button then never
            // gets its click listener.
            binding.tvCityNameInInsitutionFragmentHeader.setText(city.toUpperCase());

            binding.ibInstSearch.setOnClickListener(institutionsFragmentViewsOnClickListener);

        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignInstitutionsFragment::onActivityCreated()");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = null;
        try {
            fragmentView = inflater.inflate(R.layout.fragment_campaign_institutions, container, false);
            // If inflation or binding throws, the method returns null, and binding stays null for
            // the rest of the lifecycle.
            binding = DataBindingUtil.bind(fragmentView);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignInstitutionsFragment::onCreateView()");
        }
        return fragmentView;
    }

    /**
     * Forwards the uri to the host only while it is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnFragmentInteractionListener fails
        // immediately with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Builds one CursorLoader per id with no projection, selection arguments or sort order, so the
     * filled-in query string is the whole filter. An unknown id, or an exception, returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, @Nullable Bundle args) {
        CursorLoader cursorLoader = null;
        try {
            switch (loaderId) {
                // Loader 1 uses QRY_INSTITUTIONS_BY_CAMPAIGN_ID_AND_CITY_FROM_INSTITUTION_TABLE,
                // while the pages appended by scrolling come from QRY_INSTITUTION_PAGINATION
                // through querySelection.
                case 1:
                    // CursorLoader for getting the list of Institutions from the institution table
                    String query = QueryConstants.QRY_INSTITUTIONS_BY_CAMPAIGN_ID_AND_CITY_FROM_INSTITUTION_TABLE;
                    String qrySelection = query.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId);
                    qrySelection = qrySelection.replaceAll(QueryConstants.CITY_PLACEHOLDER, city);
                    Timber.d("In CampaignInstitutionsFragment::onCreateLoaders(), Selection = %s", qrySelection);

                    // A null projection returns all columns;
                    // CursorConversionFactory.getCampaignInstitutions turns the resulting rows
                    // into Institution objects.
                    cursorLoader = new CursorLoader(getActivity(), AppConstants.CAMPAIGN_INSTITUTIONS_CONTENT_URI, null,
                            qrySelection, null, null);
                    return cursorLoader;

                case 6:
                    // CursorLoader for checking the ccInstAdd parameter in CampaignTO
                    String qrySelection6 = QueryConstants.QRY_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId);
                    Timber.d("In CampaignInstitutionsFragment::onCreateLoaders(), ccInstAdd Selection = %s", qrySelection6);

                    cursorLoader = new CursorLoader(getActivity(), AppConstants.CAMPAIGN_CONTENT_URI, null,
                            qrySelection6, null, null);
                    return cursorLoader;

                case 7:
                    // Loader 7 also filters by the stage user currently in use from shared
                    // preferences, so the header counts belong to that user only.
                    String cityInstSummarySelection = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId);
                    cityInstSummarySelection = cityInstSummarySelection.replaceAll(QueryConstants.CITY_PLACEHOLDER, city);
                    cityInstSummarySelection = cityInstSummarySelection.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, AppSharedPrefHandler.getInstance().getStageUserInUse());
                    Timber.d("In CampaignInstitutionsFragment::onCreateLoaders(), cityInstSummarySelection = %s", cityInstSummarySelection);

                    cursorLoader = new CursorLoader(getActivity(), AppConstants.CAMPAIGN_CITIES_CONTENT_URI, null,
                            cityInstSummarySelection, null, null);
                    return cursorLoader;
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignInstitutionsFragment::onCreateLoader()");
        }
        return cursorLoader;
    }

    /**
     * Dispatches on the loader id; each branch reads the cursor through CursorConversionFactory
     * and updates a different part of the screen.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        try {
            switch (loader.getId()) {
                case 1:
                    // A sync that started after the loader was created makes its result be
                    // ignored; the list is reloaded later, when event 10 arrives.
                    if (AppSharedPrefHandler.getInstance().isInstSyncInProgress()) {
                        Timber.d("In onLoadFinished(), InstSyncInProgress, returning without updating InstitutionList adapter.");
                        return;
                    }

                    Timber.d("In CampaignInstitutionsFragment::onLoadFinished()");
                    setDataToInstitutionListAdapter(data);
                    break;

                case 6:
                    // Show or hide the add institution button depending on the campaign's ccInstAdd value
                    List<CampaignTO> campaignTOList = CursorConversionFactory.getInstance().getCampaignTOList(data);

                    // Only the first campaign row decides; with a null or empty list the button
                    // keeps the visibility set in the layout.
                    if (campaignTOList != null && campaignTOList.size() > 0) {
                        if (campaignTOList.get(0).getCcInstAdd() == AppConstants.IS_CC_INST_ADD.TRUE.ordinal()) {
                            // CC can add institutions to the campaign. Set the add institutions button visible
                            binding.btnAddInstitution.setVisibility(View.VISIBLE);
                            // The click listener is attached only in the visible case, so a hidden
                            // button has no listener set here.
                            binding.btnAddInstitution.setOnClickListener(institutionsFragmentViewsOnClickListener);
                        } else {
                            // INVISIBLE hides the button but keeps its space in the layout.
                            binding.btnAddInstitution.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;

                case 7:
                    // This loader sets the data from the cursor to the target, in progress, reached and rejected texts box
                    List<CityInstSummary> cityInstSummary = CursorConversionFactory.getInstance().getCityInstSummaryList(data);
                    // With no summary row the header keeps whatever text it already had.
                    if (cityInstSummary == null || cityInstSummary.isEmpty()) {
                        break;
                    }
                    Timber.d("In CampaignInstitutionsFragment::onLoadFinished(), cityInstSummary = %s", cityInstSummary.get(0));
                    // Each count is set only when it is non-null, so a missing value leaves the
                    // previous text in place.
                    if (cityInstSummary.get(0).getTarget() != null) {
                        binding.tvTargetValue.setText(String.valueOf(cityInstSummary.get(0).getTarget()));
                    }
                    if (cityInstSummary.get(0).getInProgress() != null) {
                        binding.tvInProgressValue.setText(String.valueOf(cityInstSummary.get(0).getInProgress()));
                    }
                    if (cityInstSummary.get(0).getReached() != null) {
                        binding.tvReachedCount.setText(String.valueOf(cityInstSummary.get(0).getReached()));
                    }
                    if (cityInstSummary.get(0).getRejected() != null) {
                        binding.tvRejectedCount.setText(String.valueOf(cityInstSummary.get(0).getRejected()));
                    }
                    break;
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignInstitutionsFragment::onLoadFinished()");
        }
    }

    /**
     * Converts the cursor on the calling thread, counts the matching rows on an io thread, then
     * resets paging and swaps the list on the main thread.
     */
    private void setDataToInstitutionListAdapter(Cursor data) {
        try {
            final List<Institution> institutionsFromCursor = CursorConversionFactory.getInstance().getCampaignInstitutions(data);
            // A one-element array lets the anonymous subscribe method store the count where onNext
            // can read it. The count is written before onNext is emitted, so the observer sees the
            // new value.
            final long[] recordsInDB = new long[1];
            disposable.add(Observable.create(new ObservableOnSubscribe<List<Institution>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Institution>> emitter) throws Exception {
                    // Skips the count and emits nothing once the subscription has been disposed,
                    // for example after onDestroy.
                    if (!emitter.isDisposed()) {
                        recordsInDB[0] = AppUtils.getInstance().getRecordsInDBCount(Institution.class.getName(), querySelection);

                        Timber.d("In CampaignInstitutionsFragment::setDataToInstitutionListAdapter(), querySelection = %s, recordsInDb = %d",
                                querySelection, recordsInDB[0]);

                        emitter.onNext(institutionsFromCursor);
                        emitter.onComplete();
                    }
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<Institution>>() {

                        @Override
                        public void onNext(List<Institution> institutions) {
                            // Paging restarts from page 1 with the fresh total, and lastPage is
                            // cleared so that scrolling can fetch further pages again.
                            institutionListOnScrollListener.setRecordsInDB(recordsInDB[0]);
                            institutionListOnScrollListener.setLastPage(false);
                            institutionListOnScrollListener.setPageNumber(1);

                            // Clearing first means that a reload after a sync replaces the old
                            // rows instead of adding to them.
                            institutionArrayList.clear();

                            // On a null or empty result the backing list is cleared, but the
                            // adapter is neither given the list nor notified.
                            if (institutions != null && institutions.size() >= 1) {
                                institutionArrayList.addAll(institutions);

                                // The adapter gets the cursor list here; onScrolled later hands it
                                // institutionArrayList, which holds the same rows plus the
                                // appended pages.
                                institutionListCCRecyclerAdapter.setRecyclerAndroidToList(institutions);
                                institutionListCCRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                Timber.d("In CampaignInstitutionsFragment::setDataToInstitutionListAdapter()::onNext(), institutions is null or institutions.size() < 1");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "In CampaignInstitutionsFragment::setDataToInstitutionListAdapter()::onError()");
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("In CampaignInstitutionsFragment::setDataToInstitutionListAdapter ()::onComplete()");
                        }
                    }));
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignInstitutionsFragment::setDataToInstitutionListAdapter()");
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Relies on the superclass to run the pagination query; this subclass only consumes the cursor
     * exposed through getNextPageCursor.
     */
    private class InstitutionListOnScrollListener extends EvsaRelRecyclerViewOnScrollListener {

        public InstitutionListOnScrollListener(Context context, String queryWithOrderBy, long recordsInDB,
                                               int pageSize, LinearLayoutManager RVLinearLayoutManager, AbstractDao abstractDao) {
            super(context, queryWithOrderBy, recordsInDB, pageSize, RVLinearLayoutManager, abstractDao);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Adds nothing to the superclass behaviour.
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The superclass runs first, so any next-page cursor it prepares is available to the
            // checks below.
            super.onScrolled(recyclerView, dx, dy);
            try {
                // While a sync runs, any pending page is discarded and a wait message is shown
                // instead of appending rows.
                if (AppSharedPrefHandler.getInstance().isInstSyncInProgress()) {
                    Timber.d("In onScrolled(), InstSyncInProgress, returning without loading next page");

                    // The null check keeps repeated scroll events from stacking snackbars; the
                    // shared field lets event 10 dismiss this one too.
                    if (snackbar == null) {
                        snackbar = Snackbar.make(binding.flCampInsts,
                                "Please wait. Refreshing institutions.",
                                Snackbar.LENGTH_INDEFINITE);
                        snackbar.show();
                    }
                    setNextPageCursor(null);
                    return;
                }

                CursorConversionFactory cursorConversionFactory = CursorConversionFactory.getInstance();

                // Appends the page to institutionArrayList and then passes the whole list to the
                // adapter, so the adapter always shows every page loaded so far.
                if (getNextPageCursor() != null) {
                    List<Institution> nextPageInstitutionList = cursorConversionFactory.getCampaignInstitutions(getNextPageCursor());

                    for (Institution institution: nextPageInstitutionList) {
                        institutionArrayList.add(institution);
                    }
                    Timber.d("After loading next page, Institution list size = %d", institutionArrayList.size());

                    // Sets the adapter to the RecyclerView again after setting the data from
                    // querying the QRY_INSTITUTION_PAGINATION
                    institutionListCCRecyclerAdapter.setRecyclerAndroidToList(institutionArrayList);
                    // The notify call is posted so that it runs after the current scroll callback,
                    // because RecyclerView rejects data-set changes made during a scroll callback.
                    binding.rvCCInstitutionList.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    institutionListCCRecyclerAdapter.notifyDataSetChanged();
                                }
                            });

                    // Clearing the cursor keeps the next scroll event from appending the same page
                    // a second time.
                    setNextPageCursor(null);
                }
            } catch (Exception ex) {
                Timber.e(ex, "Exception InstitutionListOnScrollListener::onScrolled()");
            }
        }
    }

    /**
     * Handles the add and search buttons through the debounce base class; the buttons are told
     * apart by view id.
     */
    private class InstitutionsFragmentViewsOnClickListener extends EvsaRelDebounceOnClickListener {

        public InstitutionsFragmentViewsOnClickListener(long debounceTime) {
            super(debounceTime);
        }

        @Override
        public void debounceOnClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.btnAddInstitution:
                        // The extra keys here must match those that SearchInstitutionActivity
                        // reads; city, campaign fields and both flag values are passed.
                        Intent artsIntent = new Intent(getActivity(), SearchInstitutionActivity.class);
                        artsIntent.putExtra("CITY_NAME", city);
                        artsIntent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                        artsIntent.putExtra("INTENT_CAMPAIGN_NAME", campaignName);
                        artsIntent.putExtra("INTENT_IS_CUSTOM_INST", isCustomInst);
                        artsIntent.putExtra("INTENT_DISABLE_CAMPAIGN_INST_STATUS", isDisableCampaignInstStatus);
                        startActivity(artsIntent);
                        break;

                    case R.id.ibInstSearch:
                        Timber.d("onClick() of ibInstSearch");

                        // Unlike the add button, this one sends the whole CampaignTO as a
                        // serializable extra but no custom-institution flag.
                        Intent instLocalDbIntent = new Intent(getActivity(), LocalDBSearchInstitutionActivity.class);
                        instLocalDbIntent.putExtra("CITY_NAME", city);
                        instLocalDbIntent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                        instLocalDbIntent.putExtra("INTENT_CAMPAIGN_NAME", campaignName);
                        instLocalDbIntent.putExtra("CampaignTO", campaignTO);
                        startActivity(instLocalDbIntent);
                        break;
                }
            } catch (Exception ex) {
                Timber.e(ex, "Exception in CampaignInstitutionsFragment::InstitutionsFragmentViewsOnClickListener::debounceOnClick() ");
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered, between onResume
     * and onPause; non-sticky events sent while paused are not seen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {
        try {
            if (evsaRelEvent == null) {
                Timber.d("In CampaignInstitutionsFragment::onMessageEvent(), event is null");
                return;
            }

            Timber.d("In CampaignInstitutionsFragment::onMessageEvent(), received eventId %d", evsaRelEvent.getEventId());

            switch (evsaRelEvent.getEventId()) {
                // Event id 10 is the only id handled. It reloads only when the job count is below
                // zero and no sync is flagged; for example, count 2 returns early.
                case 10:
                    if (AppSharedPrefHandler.getInstance().getInstSyncJobCount() >= 0 ||
                            AppSharedPrefHandler.getInstance().isInstSyncInProgress()) {
                        // If there are still instSyncJobs in progress, return
                        Timber.d("In onMessageEvent(), still institutions sync jobs in progress");
                        return;
                    } else {
                        if (disposable == null) {
                            disposable = new CompositeDisposable();
                        }

                        // Destroying loader 1 before initLoader forces a fresh query; initLoader
                        // alone would reuse the existing loader and its cursor.
                        getLoaderManager().destroyLoader(1);

                        getLoaderManager().initLoader(1, null, this);

                        // Sets the scroll listener to the RecyclerView
                        binding.rvCCInstitutionList.removeOnScrollListener(institutionListOnScrollListener);
                        binding.rvCCInstitutionList.addOnScrollListener(institutionListOnScrollListener);

                        // Nulling the field also stops onResume from posting the COMPLETE event on
                        // later resumes.
                        if (snackbar != null) {
                            snackbar.dismiss();
                            snackbar = null;
                        }

                    }
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignInstitutionsFragment::onMessageEvent()");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops a pending count from reaching onNext, which touches the adapter and the
        // scroll listener, after the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregistering in onPause, so onMessageEvent only runs while
        // the fragment is resumed.
        EventBus.getDefault().register(this);

        // If a snackbar is showing, post an InstSyncEvent of type COMPLETE
        if (snackbar != null) {
            // A snackbar left from before the pause means a sync message is still up; the list
            // itself refreshes only when an event with id 10 reaches onMessageEvent.
            EventBus.getDefault().post(new InstSyncEvent(null, InstSyncEvent.INST_SYNC_TYPE.COMPLETE.ordinal()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

}
