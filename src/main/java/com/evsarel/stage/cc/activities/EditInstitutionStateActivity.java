/*
 * Lists institution campaign states in a RecyclerView for one record that arrives through the
 * launching intent. onCreate looks up that record's campaign in the greenDAO store and reads its
 * comma-separated list of supported state codes. From it, onCreate builds two structures: an
 * ordered list of state labels and a map from each label to its numeric code. When the campaign
 * lists codes, setInstitutionStates fills both. Otherwise a fixed set of ten states is used and
 * initInstStatesMap fills the map. Both structures go to InstitutionStateAdapter together with the
 * record and this activity, and getInstitutionStateStr turns a stored code back into its label.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityEditInstitutionStateBinding;
import com.evsarel.stage.cc.fragments.BottomSheetDialogFragment;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;
import com.evsarel.stage.cc.recycler.adapters.InstitutionStateAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.FixAppBarLayoutBehavior;
import com.evsarel.stage.cc.utils.QueryConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Leaving by back or by any menu item finishes the activity with the same slide animation pair.
 */
public class EditInstitutionStateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstitutionCampaignStateTO institutionCampaignStateTO = null;

        try {
            // Data binding both inflates the layout and yields the binding whose toolbar and app
            // bar fields are used below, so it must come before those uses and before
            // findViewById.
            ActivityEditInstitutionStateBinding editInstitutionStateActivityBinding =
                    DataBindingUtil.setContentView(EditInstitutionStateActivity.this,
                            R.layout.activity_edit_institution_state);

            // The key must match the one the launching code puts. A missing extra leaves the
            // record null, so getCampaignId below throws and the rest of setup is skipped through
            // the catch.
            institutionCampaignStateTO = (InstitutionCampaignStateTO)getIntent().getSerializableExtra("INTENT_INST_CAMPAING_STATE_TO");

            // The DAO is looked up in the registry by the class's full name, and its query builder
            // is typed to CampaignTO rows.
            QueryBuilder<CampaignTO> campaignTOQueryBuilder = DAORegistry.getInstance().getDAO(CampaignTO.class.getName()).queryBuilder();
            // The placeholder becomes a bind marker, so the campaign id is passed as a query
            // argument rather than spliced into the SQL text.
            String buildQueryForCampaignId = toSelection(QueryConstants.QRY_BY_CAMPAIGN_ID, QueryConstants.CAMPAIGN_ID_PLACEHOLDER);
            Log.d("LOG", "onCreate: InstitutionCampaignTo is .." + institutionCampaignStateTO);

            // Only the first matching row is used. With no match, get(0) throws, the catch logs
            // it, and no adapter is attached.
            List<CampaignTO>campaignTOList=campaignTOQueryBuilder
                    .where(
                            new WhereCondition.StringCondition(buildQueryForCampaignId, institutionCampaignStateTO.getCampaignId()))
                    .list();
            Log.d("LOG", "onCreate: CampaignTO in EditInstStateActivity is ="+campaignTOList.get(0));
            // A null or empty value selects the default state set below.
            String instCampSupport = campaignTOList.get(0).getInstStatusSupported();
            Log.d("LOG", "onCreate: instCampSupport is ="+instCampSupport);

            Timber.d("campaignTOList size in EditInstitutionStateActivity is :: %d" , campaignTOList.size());
            // The toolbar becomes the action bar so the up arrow appears; its selection is handled
            // in onOptionsItemSelected, which closes the screen.
            setSupportActionBar(editInstitutionStateActivityBinding.toolbarEditInstitutionState);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // set behavior
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) editInstitutionStateActivityBinding.appbarEditInstitutionState.getLayoutParams();
            // The cast holds only while the app bar's parent in the layout is a CoordinatorLayout.
            layoutParams.setBehavior(new FixAppBarLayoutBehavior());

            // The list fixes display order and the map gives each label's numeric state code. Both
            // are filled in step and handed to the adapter together.
            ArrayList<String> institutionStates = new ArrayList<String>();
            Map<String, Integer> instStatesMap = new HashMap<String, Integer>();
            // use the campaign's supported states if given, otherwise offer the default set
            if (null != instCampSupport && !instCampSupport.isEmpty()) {
                // Tokens are not trimmed. "1, 3" yields " 3", which matches no state and is
                // dropped. An empty string counts as no supported states, so the default set is
                // used.
                setInstitutionStates(instCampSupport.split(","), institutionStates, instStatesMap);
            } else {
                // Default order when the campaign lists no codes; initInstStatesMap below adds the
                // same ten labels to the map.
                institutionStates.add(AppConstants.INSTITUTION_INVITED_ONCALL);
                institutionStates.add(AppConstants.MEETING_SCHEDULED);
                institutionStates.add(AppConstants.MEETING_RESCHEDULED);
                institutionStates.add(AppConstants.INSTITUTION_INTERESTED);
                institutionStates.add(AppConstants.INSTITUTION_REJECTED);
                institutionStates.add(AppConstants.INSTITUTION_NOT_INTERESTED);
                institutionStates.add(AppConstants.INSTITUTION_CANCELLED);
                institutionStates.add(AppConstants.INSTITUTION_CONFIRMED);
                institutionStates.add(AppConstants.INSTITUTION_INVITED_ONGROUND);
                institutionStates.add(AppConstants.INSTITUTION_REGISTERED);

                initInstStatesMap(instStatesMap);
            }

            // The adapter also receives this activity and the record being edited.
            InstitutionStateAdapter editInstitutionStateAdapter = new InstitutionStateAdapter(institutionStates, EditInstitutionStateActivity.this, institutionCampaignStateTO, instStatesMap);


            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvInstitutionStates);

            // Vertical list with the default add and remove animations.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(EditInstitutionStateActivity.this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(editInstitutionStateAdapter);
        } catch (Exception e) {
            // Any failure above, including a missing extra or campaign, is only logged at debug
            // level, and the layout stays shown without a list.
            Log.d("LOG", "onCreate: Exception in EditInstitutionStateActivity ..", e);
        }
    }

    // each supported state is added at most once, in the order it appears
    private void setInstitutionStates(String[] instStates, ArrayList<String> institutionStates, Map<String, Integer> instStatesMap) {
        // Each flag stays true until its state is added, so a repeated code is ignored. For
        // example, "4,4,2" gives two entries: the state whose ordinal is 4, then the one whose
        // ordinal is 2.
        try {
            boolean invitedOnCall = true, meetingScheduled = true, meetingRescheduled = true, interestedStatus = true, instRejected = true, instNotInterested = true, instCancelled = true, instConfirmed = true, instInvitedGroundStatus = true, instRegistered = true;
            // Each token must equal the decimal form of an ordinal exactly. "04", or a code
            // outside these ten states, matches nothing and is skipped.
            for (String tempInstStatus : instStates) {
                if ((invitedOnCall) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONCALL.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_INVITED_ONCALL);
                    // Label and ordinal go in together, so the map holds exactly the labels in the
                    // list.
                    instStatesMap.put(AppConstants.INSTITUTION_INVITED_ONCALL, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONCALL.ordinal());
                    invitedOnCall = false;
                } else if ((meetingScheduled) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_SCHEDULED.ordinal()))) {
                    institutionStates.add(AppConstants.MEETING_SCHEDULED);
                    instStatesMap.put(AppConstants.MEETING_SCHEDULED, AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_SCHEDULED.ordinal());
                    meetingScheduled = false;
                } else if ((meetingRescheduled) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_RESCHEDULED.ordinal()))) {
                    institutionStates.add(AppConstants.MEETING_RESCHEDULED);
                    instStatesMap.put(AppConstants.MEETING_RESCHEDULED, AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_RESCHEDULED.ordinal());
                    meetingRescheduled = false;
                } else if ((interestedStatus) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INTERESTED.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_INTERESTED);
                    instStatesMap.put(AppConstants.INSTITUTION_INTERESTED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INTERESTED.ordinal());
                    interestedStatus = false;
                } else if ((instRejected) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_REJECTED);
                    instStatesMap.put(AppConstants.INSTITUTION_REJECTED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal());
                    instRejected = false;
                } else if ((instNotInterested) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_NOT_INTERESTED.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_NOT_INTERESTED);
                    instStatesMap.put(AppConstants.INSTITUTION_NOT_INTERESTED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_NOT_INTERESTED.ordinal());
                    instNotInterested = false;
                } else if ((instCancelled) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CANCELLED.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_CANCELLED);
                    instStatesMap.put(AppConstants.INSTITUTION_CANCELLED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CANCELLED.ordinal());
                    instCancelled = false;
                } else if ((instConfirmed) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_CONFIRMED);
                    instStatesMap.put(AppConstants.INSTITUTION_CONFIRMED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal());
                    instConfirmed = false;
                } else if ((instInvitedGroundStatus) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONGROUND.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_INVITED_ONGROUND);
                    instStatesMap.put(AppConstants.INSTITUTION_INVITED_ONGROUND, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONGROUND.ordinal());
                    instInvitedGroundStatus = false;
                } else if ((instRegistered) && tempInstStatus.equals(String.valueOf(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REGISTERED.ordinal()))) {
                    institutionStates.add(AppConstants.INSTITUTION_REGISTERED);
                    instStatesMap.put(AppConstants.INSTITUTION_REGISTERED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REGISTERED.ordinal());
                    instRegistered = false;
                }
            }
        } catch (Exception e) {
            // An exception leaves in place whatever was added before it.
            Timber.e(e, "Exception in EditInstitutionStateActivity::setInstitutionStates()");
        }
    }

    /**
     * Replaces every occurrence of the placeholder with "?". The quoted forms go first, so "x = 'P'"
     * or x = "P" (as QueryConstants writes it) becomes "x = ?" rather than a quoted "?", which would
     * be a literal string and not a bind marker.
     */
    private static String toSelection(String query, String placeholder) {
        // For example, with placeholder P, "id = 'P' and x = P" becomes "id = ? and x = ?".
        return query.replace("'" + placeholder + "'", "?").replace("\"" + placeholder + "\"", "?").replace(placeholder, "?");
    }

    /**
     * Mirrors the ten-entry default list in onCreate, with labels as keys and enum ordinals as
     * values. Adding a default state means adding it in both places.
     */
    private void initInstStatesMap(Map<String, Integer> instStatesMap) {
        try {
            instStatesMap.put(AppConstants.INSTITUTION_INVITED_ONCALL, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONCALL.ordinal());
            instStatesMap.put(AppConstants.MEETING_SCHEDULED, AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_SCHEDULED.ordinal());
            instStatesMap.put(AppConstants.MEETING_RESCHEDULED, AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_RESCHEDULED.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_INTERESTED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INTERESTED.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_REJECTED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_NOT_INTERESTED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_NOT_INTERESTED.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_CANCELLED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CANCELLED.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_CONFIRMED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_INVITED_ONGROUND, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONGROUND.ordinal());
            instStatesMap.put(AppConstants.INSTITUTION_REGISTERED, AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REGISTERED.ordinal());
        } catch (Exception e) {
            Timber.e(e, "Exception in EditInstitutionStateActivity::initInstStatesMap()");
        }
    }

    /**
     * Inverse lookup from a stored ordinal to its label. It knows thirteen states, three of which
     * the edit list never offers: added, event schedule confirmed and event schedule executed. An
     * unmatched code returns null, and so does a null argument, whose unboxing throws inside the
     * try.
     */
    public static String getInstitutionStateStr(Integer stateCode) {
        try {
            // Codes are enum ordinals, so reordering INSTITUTION_CAMPAIGN_STATE changes which
            // label a stored number maps to.
            if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INTERESTED.ordinal()) {
                return AppConstants.INSTITUTION_INTERESTED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_ADDED.ordinal()) {
                return AppConstants.INSTITUTION_ADDED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONCALL.ordinal()) {
                return AppConstants.INSTITUTION_INVITED_ONCALL;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CANCELLED.ordinal()) {
                return AppConstants.INSTITUTION_CANCELLED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_NOT_INTERESTED.ordinal()) {
                return AppConstants.INSTITUTION_NOT_INTERESTED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal()) {
                return AppConstants.INSTITUTION_REJECTED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_RESCHEDULED.ordinal()) {
                return AppConstants.MEETING_RESCHEDULED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_SCHEDULED.ordinal()) {
                return AppConstants.MEETING_SCHEDULED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal()) {
                return AppConstants.INSTITUTION_CONFIRMED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.EVENT_SCHEDULE_CONFIRMED.ordinal()) {
                return AppConstants.EVENT_SCHEDULE_CONFIRMED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONGROUND.ordinal()) {
                return AppConstants.INSTITUTION_INVITED_ONGROUND;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REGISTERED.ordinal()) {
                return AppConstants.INSTITUTION_REGISTERED;
            } else if (stateCode.intValue() == AppConstants.INSTITUTION_CAMPAIGN_STATE.EVENT_SCHEDULE_EXECUTED.ordinal()) {
                return AppConstants.EVENT_SCHEDULE_EXECUTED;
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in EditInstitutionStateActivity::getInstitutionStateStr()");
        }
        return null;
    }

    /**
     * Each call builds a new sheet. A fresh fragment's getTag() is null, so the sheet is shown
     * without a tag.
     */
    public void showBottomSheetDialogFragment() {
        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheetDialogFragment();
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so views inflated by this activity get its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Called after finishing so the exit uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, closes the screen; the super call's result is
        // returned afterwards.
        this.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}
