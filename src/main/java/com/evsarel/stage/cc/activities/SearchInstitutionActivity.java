/*
 * Lets the user search remote institution records by name within one city and campaign, then open
 * a screen to add a picked institution or to submit a new one. Each keystroke in the search box
 * reschedules a single delayed runnable on the main-thread handler. That runnable calls the
 * internet check and stores the text in searchStr. A search runs only from onMessageEvent, when an
 * available-internet event arrives while the activity is between onStart and onStop. isCustomInst
 * picks which remote source is queried. The matching listener fills the list, or shows "No Results
 * Found" and the submit-info button.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.SearchRespTO;
import com.evsarel.framework.common.tos.SearchTO;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivitySearchInstitutionBinding;
import com.evsarel.stage.cc.generated.model.CustomInstRespTO;
import com.evsarel.stage.cc.generated.model.CustomInstTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.EvsaRelDebounceOnClickListener;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CustomInstTask;
import com.evsarel.stage.common.asynctasks.SearchTask;
import com.evsarel.stage.common.events.InternetEvent;
import com.evsarel.stage.common.pojos.Institution;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SearchInstitutionActivity extends AppCompatActivity implements TextWatcher{

    /**
     * Data-binding root for the layout; its view fields are used directly for the submit button
     * and, in the error path, for the result list.
     */
    private ActivitySearchInstitutionBinding binding = null;
    /**
     * The result list, looked up by id in onCreate; the success paths set its adapter and row
     * click listener through this field.
     */
    private ListView lvInstitutionSearchFilterList;
    private ArrayAdapter<String> searchTOArrayAdapter = null;
    /**
     * Bound to the main looper, so the delayed search runnable runs on the UI thread, and
     * removeCallbacks can cancel it before it fires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Intent extras read once in onCreate and then used in queries, tenant lookup and forwarded
     * extras; each is null if the caller did not supply it.
     */
    private String city = null;
    private String campaignId = null;
    private String campaignName = null;
    /**
     * Latest text accepted by the delayed runnable; onMessageEvent reads it to decide whether to
     * search and what to search for.
     */
    private CharSequence searchStr = null;
    /**
     * The one pending delayed search, or null; keeping the reference is what lets a newer
     * keystroke cancel the older one.
     */
    private Runnable runnable = null;
    /**
     * Defaults to 0 when the extra is absent; compared with IS_CUSTOM_INST.TRUE's ordinal to pick
     * the tenant search over the other one.
     */
    private int isCustomInst = 0;
    /**
     * Never read for logic here, only forwarded as an extra to the next activities.
     */
    private int isDisableCampaignInstStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception in setup is only logged, so later code may meet a null binding or list
        // view if layout inflation failed.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_search_institution);

            // The activity itself is the TextWatcher, so onTextChanged below drives the whole
            // search flow.
            binding.etInstitutionSearch.addTextChangedListener(this);

            binding.etInstitutionSearch.setOnEditorActionListener(new DoneOnEditorActionListener());

            city = getIntent().getStringExtra("CITY_NAME");
            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            campaignName = getIntent().getStringExtra("INTENT_CAMPAIGN_NAME");
            isCustomInst = getIntent().getIntExtra("INTENT_IS_CUSTOM_INST", 0);
            isDisableCampaignInstStatus = getIntent().getIntExtra("INTENT_DISABLE_CAMPAIGN_INST_STATUS", 0);

            lvInstitutionSearchFilterList = findViewById(R.id.lvInstitutionSearchFilterList);

            // Installing the toolbar as the action bar makes getSupportActionBar return it, so ab
            // is set here; the up arrow it enables leads to onOptionsItemSelected.
            Toolbar myChildToolbar = findViewById(R.id.toolbarInstitutionSearch);
            setSupportActionBar(myChildToolbar);
            ActionBar ab = getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);

        }
        catch (Exception exp) {
            Timber.e(exp,"Exception in SearchInstitutionActivity::onCreate()");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Hides the soft keyboard when the Done key is pressed. It returns true to mark that action
     * consumed and false for any other action, leaving those to default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Whitespace-only text returns before the cancel logic, so a runnable posted for earlier
        // text is left to run.
        if(s.toString().trim().isEmpty()){
            Timber.d("user entered empty string");
            return;
        }

        if(s.length()>=3){
            Timber.d("In SearchInstitutionActivity::onTextChanged(), s.length() = %d",s.length());

            if(runnable!=null){
                Timber.d("In SearchInstitutionActivity::onTextChanged(), clear existing SearchInstitutionTask runnables from the queue");
                handler.removeCallbacks(runnable, null);
                runnable = null;
            }

            Timber.d("In SearchInstitutionActivity::onTextChanged(),Creating runnable for SearchInstitutionTask");
            // Debounced: the search itself starts when the resulting InternetEvent arrives
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The run body only checks connectivity and records the text; the actual
                    // search happens in onMessageEvent, which reads searchStr.
                    AppUtils.getInstance().checkInternet(null, false);

                    searchStr = s;
                }
            };

            handler.postDelayed(runnable,500);
        }
        else{
            if(runnable!=null) {
                Timber.d("In SearchInstitutionActivity::onTextChanged(), s.length() = %d",s.length());
                Timber.d("In SearchInstitutionActivity::onTextChanged(),clear existing SearchInstitutionTask runnables from the queue");
                handler.removeCallbacks(runnable, null);
                runnable = null;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Builds a name-prefix query scoped to the city and runs it asynchronously for the first page
     * of 25 records, with results delivered to SearchTaskCompleteListener.
     */
    private void searchInstitutionsFromLxlDB() {

        try {

            // Trailing * makes this a prefix match: searchStr "abc" with city "Pune" gives
            // "name:abc* AND city:Pune".
            String query = "name:" + searchStr + "* AND city:" + city;
            SearchTO searchTO = new SearchTO();
            searchTO.setQuery(query);
            searchTO.setType("1:1");
            List<String> filter = new ArrayList<>();
            filter.add("name");
            filter.add("branch");
            filter.add("city");
            filter.add("contact");
            // Projections limit each returned record to these four fields; the list shows only the
            // name.
            searchTO.setProjections(filter);

            OptionsTO op =new OptionsTO();
            op.setPageno(1);
            op.setPagesize(25);
            searchTO.setOptions(op);
            // The tenant alias is derived from the campaign, so the same text can hit different
            // data sets for different campaigns.
            searchTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));

            SearchTask searchTask = new SearchTask(SearchTask.SEARCH_TASK_ID,null,new SearchTaskCompleteListener(),searchTO,"GET",null,searchTO.getRespToName());
            // LISTENER_CALLBACK routes the result to the listener passed in the constructor rather
            // than to another delivery mode.
            searchTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            searchTask.execute();
        }
        catch (Exception exp) {
            Timber.e(exp,"Exception in SearchInstitutionActivity::searchInstitutionsFromLxlDB()");
        }
    }

    /**
     * Turns a SearchTask result into list rows and binds the row tap to a local duplicate check.
     * The position-to-record mapping holds because dataSource is filled in the same order as
     * searchTOS.
     */
    private class SearchTaskCompleteListener extends AsyncTaskCompletedListenerImpl<SearchRespTO>{
        public SearchTaskCompleteListener(){}

        @Override
        public void asyncTaskCompleted(int taskId, SearchRespTO respTO) {
            try {

                List<String> dataSource = new ArrayList<>();

                // A mismatched task id or null response is treated like a failed search; the
                // submit button keeps whatever state it had.
                if(taskId!=SearchTask.SEARCH_TASK_ID || respTO==null){
                    Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, incorrect taskId or respTO is null");
                    instSearchErrorHandling(dataSource);
                    return;
                }

                // An empty response both shows "No Results Found" and reveals the submit-info
                // button, with 1000 passed as the click-listener interval.
                if (respTO.getResponse()==null || respTO.getResponse().size()<1){
                    Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1");
                    instSearchErrorHandling(dataSource);

                    binding.btnAddSchoolInfo.setVisibility(View.VISIBLE);
                    binding.btnAddSchoolInfo.setOnClickListener(new SearchInstActivityViewsOnClickListener(1000));

                    return;
                }

                // Hidden again on any non-empty result so the button appears only after an empty
                // search.
                binding.btnAddSchoolInfo.setVisibility(View.GONE);
                binding.btnAddSchoolInfo.setOnClickListener(null);

                Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, respTO = %s",respTO);

                List<SearchTO> searchTOS = respTO.getResponse();

                for (SearchTO item : searchTOS) {
                    dataSource.add(item.getName());
                }

                Timber.d("asyncTaskCompleted: list of inst are :%s", dataSource);

                setSearchResultsToAdapter(dataSource);

                // Replaces any earlier row listener; searchTOS is captured, so taps index into the
                // records of this response only.
                lvInstitutionSearchFilterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        SearchTO searchTO = searchTOS.get(position);
                        Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, onItemClick() item got clicked = %s",searchTO);

                        // Looks up local Institution rows for this campaign, city and picked
                        // record id. The lookup runs synchronously on the UI thread inside the
                        // click.
                        AbstractDao<Institution,Long> institutionDAO = (AbstractDao) DAORegistry.getInstance().getDAO(Institution.class.getName());
                        // Each value is escaped before substitution so quotes close no SQL
                        // literal, and $ or \ is not read as a group reference by replaceAll.
                        String qry = QueryConstants.QRY_INSTITUTIONS_BY_CAMP_ID_AND_CITY_AND_INST_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId)).replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralValue(city)).replaceAll(QueryConstants.INST_ID_PLACEHOLDER, sqlLiteralValue(searchTO.getId()));

                        List<Institution> institutionList = institutionDAO.queryBuilder().where(new WhereCondition.StringCondition(qry)).list();

                        if (institutionList==null) {
                            Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, institutionList is null");
                            return;
                        }
                        else if(institutionList.size()<1){
                            Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, institutionList.size() < 1, it means that institution is not already added");

                            Intent intent = new Intent(SearchInstitutionActivity.this,AddInstitutionActivity.class);

                            intent.putExtra("INTENT_SEARCH_TO",searchTO);
                            intent.putExtra("INTENT_CAMPAIGN_ID",campaignId);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                        else{
                            Toast toast = Toast.makeText(SearchInstitutionActivity.this, "Institution already added", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Timber.d("In SearchInstitutionActivity::SearchTaskCompleteListener, institutionList.size() >= 1, it means that institution is already added");
                        }
                    }
                });
            }
            catch (Exception exp){
                Timber.e(exp,"Exception in SearchInstitutionActivity::SearchTaskCompleteListener");
            }
        }
    }

    /**
     * Replaces the list with a single "No Results Found" row and removes the row click listener so
     * that placeholder row does nothing when tapped.
     */
    private void instSearchErrorHandling(List<String> dataSource){

        try {
            dataSource.clear();
            dataSource.add("No Results Found");
            setSearchResultsToAdapter(dataSource);
            binding.lvInstitutionSearchFilterList.setOnItemClickListener(null);
        }
        catch (Exception exp){
            Timber.e(exp,"Exception in SearchInstitutionActivity::instSearchErrorHandling()");
        }
    }

    /**
     * Prepares a value for a SQL string literal inside a replaceAll replacement. Quotes are
     * doubled first, then Matcher.quoteReplacement escapes \ and $. "O'Neil" becomes "O''Neil",
     * and "a$b" becomes "a\$b", which replaceAll writes as a$b. value must be non-null.
     */
    private static String sqlLiteralValue(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    /**
     * A new adapter is created on each call, so the list shows exactly the given rows and nothing
     * from earlier searches.
     */
    private void setSearchResultsToAdapter(List<String> dataSource){
        searchTOArrayAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.institution_search_list_row, R.id.tvSchoolNameListSearch, dataSource);
        lvInstitutionSearchFilterList.setAdapter(searchTOArrayAdapter);
    }

    /**
     * Wraps the base context with Calligraphy so its custom-font handling applies to the views
     * inflated by this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
         finish();
         overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, which the list, button and toast updates
     * that follow need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {

        if(evsaRelEvent==null){
            Timber.d("In SearchInstitutionActivity::onMessageEvent(), event is null");
            return;
        }

        try {

            Timber.d("In SearchInstitutionActivity::onMessageEvent(), received eventId %d",evsaRelEvent.getEventId());

            // Only id 2 is handled, and those events are cast to InternetEvent; any other id falls
            // through the switch with no action.
            switch (evsaRelEvent.getEventId()) {
                // internet event
                case 2:
                    InternetEvent internetEvent = (InternetEvent) evsaRelEvent;
                    if (internetEvent.getEventType() == InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()) {

                        // searchStr is still null if an available-internet event arrives before
                        // any runnable has run, so the length check guards both cases.
                        if (searchStr == null || searchStr.length() < 3) {
                            Timber.d("Internet detected, but less than 3 characters to search");
                            return;
                        }

                        if (isCustomInst == AppConstants.IS_CUSTOM_INST.TRUE.ordinal()) {
                            searchInstitutionsFromTenantDB();
                        } else {
                            searchInstitutionsFromLxlDB();
                        }
                    } else if (internetEvent.getEventType() == InternetEvent.INTERNET_EVENT_TYPE.NOT_AVAILABLE.ordinal()) {
                        Toast toast = Toast.makeText(SearchInstitutionActivity.this, "Enable Internet and retry", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    break;
            }

        }
        catch (Exception exp){
            Timber.e(exp,"Exception in InstitutionCampaignStatusActivity::onMessageEvent()");
        }
    }

    /**
     * Queries the tenant's custom institutions by name, city and campaign, sorted by name
     * ascending, for the first page of 25. The result goes to CustomInstTaskCompleteListener.
     * searchStr must be non-null, which onMessageEvent checks before calling.
     */
    private void searchInstitutionsFromTenantDB() {

        try {
            CustomInstTO customInstTO = new CustomInstTO();
            customInstTO.setCampaignId(campaignId);
            customInstTO.setCity(city);
            // Unlike the other search, the name is sent as plain text with a search flag, not as a
            // wildcard query string.
            customInstTO.setName(searchStr.toString());
            customInstTO.setSearch("true");

            List<String> filter = new ArrayList<>();
            filter.add("name");
            filter.add("branch");
            filter.add("city");
            filter.add("contact");
            customInstTO.setProjections(filter);

            OptionsTO op = new OptionsTO();
            op.setPageno(1);
            op.setPagesize(25);
            op.setOrderby("name");
            op.setAsc("yes");
            customInstTO.setOptions(op);
            customInstTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));

            CustomInstTask customInstTask = new CustomInstTask(CustomInstTask.CUSTOM_INST_TASK_ID, null, new CustomInstTaskCompleteListener(),customInstTO,"GET",null,customInstTO.getRespToName());
            customInstTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            customInstTask.execute();
        }
        catch (Exception exp) {
            Timber.e(exp,"Exception in SearchInstitutionActivity::searchInstitutionsFromTenantDB()");
        }

    }

    /**
     * Same flow as SearchTaskCompleteListener, for CustomInstTO records. When the picked
     * institution is not yet local, it also forwards the custom-institution and campaign-status
     * flags to the add screen.
     */
    private class CustomInstTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CustomInstRespTO>{
        public CustomInstTaskCompleteListener(){}

        @Override
        public void asyncTaskCompleted(int taskId, CustomInstRespTO respTO) {

            try {

                List<String> dataSource = new ArrayList<>();

                // A mismatched task id or null response shows the placeholder row and leaves the
                // submit button unchanged.
                if (taskId != CustomInstTask.CUSTOM_INST_TASK_ID || respTO == null) {
                    Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, incorrect taskId or customInstRespTO");
                    instSearchErrorHandling(dataSource);
                    return;
                }

                // Empty results show the placeholder and reveal the submit-info button, as in the
                // other listener.
                if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                    Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, customInstRespTO.getResponse() is null or customInstRespTO.getResponse().size() < 1");
                    instSearchErrorHandling(dataSource);

                    binding.btnAddSchoolInfo.setVisibility(View.VISIBLE);
                    binding.btnAddSchoolInfo.setOnClickListener(new SearchInstActivityViewsOnClickListener(1000));

                    return;
                }

                binding.btnAddSchoolInfo.setVisibility(View.GONE);
                binding.btnAddSchoolInfo.setOnClickListener(null);

                Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, respTO = %s", respTO);

                List<CustomInstTO> customInstTOList = respTO.getResponse();

                for (CustomInstTO item : customInstTOList) {
                    dataSource.add(item.getName());
                }

                Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, list of inst are :%s", dataSource);

                setSearchResultsToAdapter(dataSource);

                // customInstTOList is captured so each row position maps to the record with the
                // same index.
                lvInstitutionSearchFilterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        CustomInstTO customInstTO = customInstTOList.get(position);
                        Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, onItemClick() item got clicked = %s",customInstTO);

                        AbstractDao<Institution, Long> institutionDAO = (AbstractDao) DAORegistry.getInstance().getDAO(Institution.class.getName());
                        // Uses the same local duplicate query and escaping as the other listener,
                        // keyed by the custom record's id.
                        String qry = QueryConstants.QRY_INSTITUTIONS_BY_CAMP_ID_AND_CITY_AND_INST_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId)).replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralValue(city)).replaceAll(QueryConstants.INST_ID_PLACEHOLDER, sqlLiteralValue(customInstTO.getId()));
                        List<Institution> institutionList = institutionDAO.queryBuilder().where(new WhereCondition.StringCondition(qry)).list();

                        if (institutionList == null) {
                            Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener,institutionList is null");
                            return;
                        } else if (institutionList.size() < 1) {
                            Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, institutionList.size() < 1, it means that institution is not already added");

                            Intent intent = new Intent(SearchInstitutionActivity.this,AddInstitutionActivity.class);

                            intent.putExtra("INTENT_CUSTOM_INST_TO", customInstTO);
                            intent.putExtra("INTENT_CAMPAIGN_ID",campaignId);
                            // Unlike the other listener, the flags are passed on so the add screen
                            // knows this institution came from the custom source.
                            intent.putExtra("INTENT_IS_CUSTOM_INST", isCustomInst);
                            intent.putExtra("INTENT_DISABLE_CAMPAIGN_INST_STATUS",isDisableCampaignInstStatus);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        } else {
                            Toast toast = Toast.makeText(SearchInstitutionActivity.this, "Institution already added", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Timber.d("In SearchInstitutionActivity::CustomInstTaskCompleteListener, institutionList.size() >= 1, it means that institution is already added");
                        }
                    }
                });
            } catch (Exception exp) {
                Timber.e(exp,"Exception in SearchInstitutionActivity::CustomInstTaskCompleteListener");
            }
        }
    }

    /**
     * Click handler for the submit-info button; the interval is passed to the superclass and is
     * 1000 at both places it is created.
     */
    private class SearchInstActivityViewsOnClickListener extends EvsaRelDebounceOnClickListener {

        public SearchInstActivityViewsOnClickListener(long interval) {
            super(interval);
        }

        @Override
        public void debounceOnClick(View v) {
            try {
                // Only the submit button is handled. It opens the submit screen with the city,
                // campaign id and name, and both flags. Any other view id is just logged.
                switch (v.getId()) {
                    case R.id.btnAddSchoolInfo:
                        Intent intent = new Intent(SearchInstitutionActivity.this,SubmitSchoolInfoActivity.class);
                        intent.putExtra("CITY_NAME", city);
                        intent.putExtra("INTENT_CAMPAIGN_ID",campaignId);
                        intent.putExtra("INTENT_CAMPAIGN_NAME",campaignName);
                        intent.putExtra("INTENT_IS_CUSTOM_INST", isCustomInst);
                        intent.putExtra("INTENT_DISABLE_CAMPAIGN_INST_STATUS",isDisableCampaignInstStatus);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        break;
                    default:
                        Timber.d("default case in SearchInstitutionActivity::debounceOnClick()");
                        break;
                }
            }
            catch (Exception exp){
                Timber.e(exp,"Exception in SearchInstitutionActivity::debounceOnClick()");
            }
        }
    }
}
