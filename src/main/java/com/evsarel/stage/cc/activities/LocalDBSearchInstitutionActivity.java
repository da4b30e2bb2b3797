/*
 * Lets the user search the institutions stored in the local database for one city and campaign,
 * shows each match with its campaign state, and opens a follow-up screen when a row is tapped. The
 * city, campaign id and CampaignTO come from the launching intent in onCreate, and later queries
 * and click handling read them from fields. Typed text is debounced and filtered, then turned into
 * a raw SQL query by placeholder substitution. The results reach the main thread, where they
 * replace the contents of the one list that both the adapter and the click handlers index into.
 * The subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.evsarel.stage.cc.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityLocalDbSearchInstitutionBinding;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.Institution;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LocalDBSearchInstitutionActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; the observer and click handlers reach the ListView through it, so they
     * rely on onCreate having inflated the layout first.
     */
    private ActivityLocalDbSearchInstitutionBinding binding = null;

    /**
     * Both strings come from intent extras and can be null. A null city or campaign id makes the
     * query building throw, and that turns each search into an empty result.
     */
    private String city = null;
    private String campaignId = null;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Shared with the adapter as the same list instance, so positions in the ListView index
     * straight into this list; onNext changes it only by clear and addAll.
     */
    private List<Institution> instListSearchResult = new ArrayList<>();
    private SearchInstitutionStateAdapter localInstSearchListArrayAdapter;
    /**
     * Read only by takeAppropriateActionOnInstClick; if the extra is missing, every row click ends
     * in the logged exception there.
     */
    private CampaignTO campaignTO = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_local_db_search_institution);

            city = getIntent().getStringExtra("CITY_NAME");
            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            campaignTO = (CampaignTO) getIntent().getSerializableExtra("CampaignTO");

            // The adapter gets instListSearchResult itself rather than a copy, so later changes to
            // that list are what the ListView shows.
            localInstSearchListArrayAdapter = new SearchInstitutionStateAdapter(LocalDBSearchInstitutionActivity.this, instListSearchResult);
            binding.lvLocalInstSearchFilterList.setAdapter(localInstSearchListArrayAdapter);
            // This first listener always opens the status screen. onNext replaces it once the
            // first search result arrives, so from then on clicks go through
            // takeAppropriateActionOnInstClick.
            binding.lvLocalInstSearchFilterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Institution institution = instListSearchResult.get(position);
                    Timber.d("In LocalDBSearchInstitutionActivity::lvLocalInstSearchFilterList.onItemClick(), item got clicked = %s", institution.getName());

                    Intent intent = new Intent(LocalDBSearchInstitutionActivity.this,InstitutionCampaignStatusActivity.class);
                    intent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                    intent.putExtra("INST_ID", institution.getInstitutionId());
                    startActivity(intent);

                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
            Toolbar toolbar = findViewById(R.id.toolbarLocalInstSearch);
            setSupportActionBar(toolbar);

            // getSupportActionBar() is non-null here only because setSupportActionBar was called
            // just above; the up arrow is then handled by onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // skipInitialValue drops the event fired on subscription, and debounce waits until
            // typing pauses for 500 ms. The filter passes only text longer than two characters, so
            // "ab" is ignored and "abc" runs a query. distinctUntilChanged skips a result list
            // equal to the previous one, and observeOn delivers results on the main thread, where
            // the views are touched.
            disposable.add(RxTextView.textChangeEvents(binding.etLocalInstSearch)
                    .skipInitialValue()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .filter(new Predicate<TextViewTextChangeEvent>() {
                        @Override
                        public boolean test(TextViewTextChangeEvent tvTextChangeEvent) throws Exception {
                            // To ignore blank values and values having less than 3 characters
                            return (tvTextChangeEvent.text().toString().length() > 2);
                        }
                    })
                    .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<List<Institution>>>() {
                        @Override
                        public ObservableSource<List<Institution>> apply(TextViewTextChangeEvent tvTextChangeEvent) throws Exception {
                            // fromCallable runs the database lookup only when flatMap subscribes,
                            // which happens once per event that passes the filter.
                            return Observable.fromCallable(new Callable<List<Institution>>() {
                                @Override
                                public List<Institution> call() {
                                    return getLocalDBInstSearchResult(tvTextChangeEvent.text().toString());
                                }
                            });
                        }
                    })
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(getInstSearchResultObserver()));
        } catch (Exception e) {
            Timber.e(e, "Exception in LocalDBSearchInstitutionActivity::onCreate()");
        }
    }

    /**
     * Each call builds a new observer. onCreate subscribes exactly one of them, and disposing the
     * CompositeDisposable also disposes this observer.
     */
    private DisposableObserver<List<Institution>> getInstSearchResultObserver()
    {
        return new DisposableObserver<List<Institution>>() {
            @Override
            public void onNext(List<Institution> instList) {
                Timber.d("getInstSearchResultObserver()::instSearchResultObserver::onNext() = %d", instList.size());
                Log.d("LOG", "onNext: instList size is ="+instList.size());
                // An empty result becomes a single placeholder row with state -1, which getView
                // shows as the not-found label. Its click listener is removed so that tapping the
                // placeholder opens nothing. The placeholder is added to the list just returned by
                // the query.
                if (instList.size() == 0) {
                    binding.lvLocalInstSearchFilterList.setOnItemClickListener(null);
                    Institution tempInst = new Institution();
                    tempInst.setName("No Result Found");
                    tempInst.setCity(" ");
                    tempInst.setInstitutionState(-1);
                    instList.add(tempInst);
                }
                else {
                    // A fresh listener is set on every non-empty result because the empty case
                    // removes it. It reads the shared list at the click position, which matches
                    // the row shown.
                    binding.lvLocalInstSearchFilterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Institution institution = instListSearchResult.get(position);
                            Timber.d("In LocalDBSearchInstitutionActivity::lvLocalInstSearchFilterList.onItemClick(), item got clicked = %s", institution.getName());

                            takeAppropriateActionOnInstClick(institution);
                        }
                    });
                }
                // clear and addAll keep the same list object the adapter holds, rather than
                // assigning a new one.
                instListSearchResult.clear();
                instListSearchResult.addAll(instList);

                // Setting the same adapter again makes the ListView rebuild its rows from the
                // changed list.
                binding.lvLocalInstSearchFilterList.setAdapter(localInstSearchListArrayAdapter);
            }

            @Override
            public void onError(Throwable e) {
                // A stream error ends the subscription, so after this no further typing triggers a
                // search until the activity is created again.
                Timber.d(e, "getInstSearchResultObserver()::instSearchResultObserver::onError()");
            }

            @Override
            public void onComplete() {
                Timber.d("getInstSearchResultObserver()::instSearchResultObserver::onComplete()");
            }
        };
    }

    /**
     * Chooses where a tapped institution goes by looking at the campaign flags and the campaign's
     * auto-schedule rounds. Any exception, such as a null campaignTO, is logged and nothing opens.
     */
    private void takeAppropriateActionOnInstClick(Institution institution){
        try{
            // The campaign id is escaped with sqlLiteralReplacement before being put in place of
            // the placeholder, for the same reasons as in the search query.
            String index = QueryConstants.QRY_ROUNDS_BY_CAMP_ID_AND_AUTO_SCHEDULE.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralReplacement(campaignTO.getCampaignId()));
            Cursor cursor = DAORegistry.getInstance().getDAO(RoundTO.class.getName()).getDatabase().rawQuery(index,null);

            // The round list is needed only by the second branch, which requires at least one
            // round id.
            List<String> roundIdList = CursorConversionFactory.getInstance().getRoundIdsFromRoundTOList(cursor);

            // First branch: when status change is not disabled (the flag equals FALSE's ordinal),
            // the status screen opens for the tapped institution.
            if(campaignTO.getDisableInstStatusChange() != null && campaignTO.getDisableInstStatusChange().intValue() == AppConstants.TRUE_OR_FALSE.FALSE.ordinal()){
                Intent intent = new Intent(LocalDBSearchInstitutionActivity.this,InstitutionCampaignStatusActivity.class);
                intent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                intent.putExtra("INST_ID", institution.getInstitutionId());
                startActivity(intent);

                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            else if(campaignTO.getCustomInstitution() != null && campaignTO.getCustomInstitution().intValue() == AppConstants.TRUE_OR_FALSE.TRUE.ordinal() &&
                    campaignTO.getDisableInstStatusChange() != null && campaignTO.getDisableInstStatusChange().intValue() == AppConstants.TRUE_OR_FALSE.TRUE.ordinal() &&
                    roundIdList != null && roundIdList.size() >= 1){
                // Second branch: this needs all three conditions, namely the custom-institution
                // flag at TRUE's ordinal, status change disabled, and one or more rounds. The
                // whole Institution is passed as a Serializable extra.
                Intent intent = new Intent(LocalDBSearchInstitutionActivity.this, AutoScheduleActivity.class);
                intent.putExtra("INTENT_INSTITUTION_POJO",(Serializable)institution);
                startActivityForResult(intent,10);
            }else{
                // Reached when the disable flag is null, or when it is TRUE but the custom flag or
                // the round list does not qualify.
                Toast.makeText(LocalDBSearchInstitutionActivity.this, "Institution Status change is not allowed", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            Timber.e(e, "Exception in LocalDBSearchInstitutionActivity::takeAppropriateActionOnInstClick()");
        }

    }

    /**
     * Returns an empty list when the lookup or cursor conversion throws.
     */
    private List<Institution> getLocalDBInstSearchResult(String inputText) {
        try {
            // The Institution DAO is used only for its database handle; the query itself is raw
            // SQL.
            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(Institution.class.getName());

            // Quotes are doubled for the SQL literals, and each result is taken literally by replaceAll
            String instSearchQuery = QueryConstants.INST_SEARCH_LIKE_QUERY
                    .replaceAll(QueryConstants.SEARCH_PATTERN_PLACEHOLDER, sqlLiteralReplacement(inputText + "%"))
                    .replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralReplacement(campaignId))
                    .replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralReplacement(city));

            Timber.d("In getLocalDBInstSearchResult(), instSearchQuery = %s", instSearchQuery);

            // The cursor is handed to CursorConversionFactory, which builds the Institution list
            // from its rows.
            Cursor cursor = abstractDao.getDatabase().rawQuery(instSearchQuery, null);

            List<Institution> instList = CursorConversionFactory.getInstance().getCampaignInstitutions(cursor);
             if(instList.isEmpty()){
                 Log.d("LOG", "getLocalDBInstSearchResult: yes");
             }

            return instList;
        } catch (Exception e) {
            Timber.e(e, "Exception in LocalDBSearchInstitutionActivity::getLocalDBInstSearchResult()");
        }
        // Reached only from the catch block. The observer then sees an empty list and shows the
        // not-found row, so a failed query looks the same as no matches.
        return new ArrayList<>();
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, for example
     * O'Brien becomes O''Brien. quoteReplacement then escapes backslashes and dollar signs so
     * replaceAll inserts the text as is. A null value throws a NullPointerException, which each
     * caller's catch block handles.
     */
    private static String sqlLiteralReplacement(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its font handling to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the toolbar's up arrow included, closes the screen with the reverse
        // slide animation.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending debounce or query from delivering into the views after the
        // activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * Renders rows from the list it was built with, which is the activity's instListSearchResult.
     * It is an inner class, so each instance keeps a reference to its activity.
     */
    public class SearchInstitutionStateAdapter extends ArrayAdapter<Institution> {

        List<Institution> institutionArrayList;
        Context context;

        /**
         * The resource id passed to super is 0 because getView inflates its own row layout and
         * never relies on ArrayAdapter's default view.
         */
        public SearchInstitutionStateAdapter(@NonNull Context context, @SuppressLint("SupportAnnotationUsage") @LayoutRes List<Institution> list) {
            super(context, 0, list);
            this.context = context;
            this.institutionArrayList = list;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        try {
            Log.d("LOG", "getView: called and list size is ="+institutionArrayList.size());
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.institution_list_row, parent, false);
            }
            Institution institution = institutionArrayList.get(position);
            TextView tvName = (TextView) convertView.findViewById(R.id.tvInstitutionName);
            TextView tvAddress = (TextView) convertView.findViewById(R.id.tvInstitutionAddress);
            TextView tvSchedule = (TextView) convertView.findViewById(R.id.tvInstitutionSchedule);
            // On first use of a row view, the schedule label's default ColorStateList is stored in
            // its tag. Recycled rows then get the default colour back before a state colour is
            // set, so a colour from the previous row does not carry over.
            if (tvSchedule.getTag() == null) {
                tvSchedule.setTag(tvSchedule.getTextColors());
            }
            tvSchedule.setText("");
            tvSchedule.setTextColor((ColorStateList) tvSchedule.getTag());

            tvName.setText(institution.getName());
            // getCity() must be non-null here. The placeholder row sets it to a single space for
            // that reason, and a null city makes getView return null from the catch block.
            tvAddress.setText(institution.getCity().toUpperCase());

            // A null state leaves the schedule label blank with the default colour. The state -1
            // comes from the placeholder row, and every other value is compared with the ordinal
            // of an INSTITUTION_CAMPAIGN_STATE constant. Values that match none of these stay
            // blank.
            if (institution.getInstitutionState()!=null){
                if (institution.getInstitutionState() == -1) {
                    tvSchedule.setText(AppConstants.INSTITUTION_NOT_FOUNT);
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INTERESTED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_INTERESTED);
                    tvSchedule.setTextColor(Color.parseColor("#6282FE"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_ADDED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_ADDED);
                    tvSchedule.setTextColor(Color.parseColor("#84919F"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONCALL.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_INVITED_ONCALL);
                    tvSchedule.setTextColor(Color.parseColor("#6282FE"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CANCELLED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_CANCELLED);
                    tvSchedule.setTextColor(Color.parseColor("#EA3867"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_NOT_INTERESTED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_NOT_INTERESTED);
                    tvSchedule.setTextColor(Color.parseColor("#84919F"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_REJECTED);
                    tvSchedule.setTextColor(Color.parseColor("#EA3867"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_RESCHEDULED.ordinal()) {
                    tvSchedule.setText(AppConstants.MEETING_RESCHEDULED);
                    tvSchedule.setTextColor(Color.parseColor("#6282FE"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_SCHEDULED.ordinal()) {
                    tvSchedule.setText(AppConstants.MEETING_SCHEDULED);
                    tvSchedule.setTextColor(Color.parseColor("#6282FE"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_CONFIRMED);
                    tvSchedule.setTextColor(Color.parseColor("#0ABF59"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.EVENT_SCHEDULE_CONFIRMED.ordinal()) {
                    tvSchedule.setText(AppConstants.EVENT_SCHEDULE_CONFIRMED);
                    tvSchedule.setTextColor(Color.parseColor("#0ABF59"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONGROUND.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_INVITED_ONGROUND);
                    tvSchedule.setTextColor(Color.parseColor("#6282FE"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REGISTERED.ordinal()) {
                    tvSchedule.setText(AppConstants.INSTITUTION_REGISTERED);
                    tvSchedule.setTextColor(Color.parseColor("#6282FE"));
                } else if (institution.getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.EVENT_SCHEDULE_EXECUTED.ordinal()) {
                    tvSchedule.setText(AppConstants.EVENT_SCHEDULE_EXECUTED);
                    tvSchedule.setTextColor(Color.parseColor("#0ABF59"));
                }
            }
            return convertView;
        } catch (Exception e) {
            Timber.e(e, "Exception in LocalDBSearchInstitutionActivity::getView()");
        }
        // Reached only after an exception inside the try block has been logged.
        return null;
        }
    }

}
