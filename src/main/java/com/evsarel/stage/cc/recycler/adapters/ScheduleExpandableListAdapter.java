/*
 * Feeds an ExpandableListView with schedule groups and their schedule rows. Each group is a
 * ScheduleCategory, and its children are looked up in headerChildCombination under the category's
 * getOrder value rather than its list index. getChildView fills one schedule row with a state
 * label and background, an optional button that opens AutoScheduleActivity, the round level read
 * from the database, venue details, and formatted check-in, check-out or schedule times. Header
 * and row views are reused through convertView, so each bind resets the widgets it changes.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.AutoScheduleActivity;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.cc.utils.ScheduleCategory;
import com.evsarel.stage.common.pojos.Schedule;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class ScheduleExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Group order shown in the list; each category's getOrder, not its index here, is the key into
     * headerChildCombination.
     */
    private List<ScheduleCategory> scheduleTitleList;
    /**
     * Child schedules per category order value; a missing or empty entry counts as zero children.
     */
    private HashMap<Integer, List<Schedule>> headerChildCombination;
    private Context context;
    /**
     * Its custom-institution and status-change flags decide whether scheduled rows offer the
     * update button.
     */
    private CampaignTO campaignTO;

    public ScheduleExpandableListAdapter(List<ScheduleCategory> scheduleTitleList,
                                         HashMap<Integer, List<Schedule>> headerChildCombination, Context context, CampaignTO campaignTO) {
        this.scheduleTitleList = scheduleTitleList;
        this.headerChildCombination = headerChildCombination;
        this.context = context;
        this.campaignTO = campaignTO;
    }

    @Override
    public int getGroupCount() {
        return this.scheduleTitleList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category with no entry or an empty list reports 0, so the list never asks for its
        // children; for example, if order 3 is absent from the map, that group shows no rows.
        if (headerChildCombination.get(this.scheduleTitleList.get(groupPosition).getOrder()) == null || headerChildCombination.get(this.scheduleTitleList.get(groupPosition).getOrder()).size() < 1) {
            return 0;
        }
        return this.headerChildCombination.get(this.scheduleTitleList.get(groupPosition).getOrder()).size();
    }

    @Override
    public ScheduleCategory getGroup(int groupPosition) {
        return this.scheduleTitleList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on ExpandableListView asking only for childPosition below getChildrenCount, so
        // the list exists and the index is in range.
        return this.headerChildCombination.get(this.scheduleTitleList.get(groupPosition).getOrder()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so they carry no identity across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because the list attaches it; the same view is later
            // handed back as convertView for other groups.
            convertView = inflater.inflate(R.layout.schedule_header_row, null);
        }
        ImageView ivGroupIcon = (ImageView) convertView.findViewById(R.id.ivGroupIcon);

        TextView tvScheduleHeader = (TextView) convertView.findViewById(R.id.tvScheduleHeader);

        ScheduleCategory category = getGroup(groupPosition);
        tvScheduleHeader.setText(category.getTitle());

        // The icon is set in both branches because a reused header may still show the other state.
        if (isExpanded) {
            ivGroupIcon.setImageResource(R.drawable.ic_expand);
        } else {
            ivGroupIcon.setImageResource(R.drawable.ic_drop_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated once per new row and then reused for other children, which is why the
            // fields below are reset on every call.
            convertView = inflater.inflate(R.layout.schedule_row, null);
        }
        try {
            // Declared final so the click listener can capture this schedule; setOnClickListener
            // replaces any listener left on a reused view.
            final Schedule schedule1 = (Schedule) getChild(groupPosition, childPosition);
            Log.d("LOG", "getChildView: ScheduleTo is =" + schedule1);

            LinearLayout llLevel = (LinearLayout) convertView.findViewById(R.id.llLevel);
            TextView tvLevelType = (TextView) convertView.findViewById(R.id.tvLevelType);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tvScheduleTime);
            TextView tvInstitutionStateSchedule = (TextView) convertView.findViewById(R.id.tvInstitutionStateSchedule);
            TextView tvInstitutionNameSchedule = (TextView) convertView.findViewById(R.id.tvInstitutionNameSchedule);
            TextView tvEventNameSchedule = (TextView) convertView.findViewById(R.id.tvEventNameSchedule);
            TextView tvScheduleLocationSchoolName = (TextView) convertView.findViewById(R.id.tvScheduleLocationSchoolName);
            TextView tvCheckInTimeSchedule = (TextView) convertView.findViewById(R.id.tvCheckInTimeSchedule);
            TextView tvCheckOutTimeSchedule = (TextView) convertView.findViewById(R.id.tvCheckoutTimeSchedule);
            TextView tvLocationScheduleAddress = (TextView) convertView.findViewById(R.id.tvLocationScheduleAddress);
            RelativeLayout rlScheduleStateBgColor = (RelativeLayout) convertView.findViewById(R.id.rlScheduleStateBgColor);
            ImageView ivUpdateAutoSchedule = (ImageView) convertView.findViewById(R.id.ivUpdateAutoSchedule);
            // Hidden first so a reused row never keeps a visible button from another schedule;
            // only the scheduled branch can show it again.
            ivUpdateAutoSchedule.setVisibility(View.GONE);

            // State is compared against enum ordinals, so the stored integer must follow
            // SCHEDULE_STATES declaration order; a value matching no branch leaves the label and
            // background as the reused view had them.
            if (schedule1.getState() == AppConstants.SCHEDULE_STATES.SCHEDULED.ordinal()) {
                tvInstitutionStateSchedule.setText("SCHEDULED");
                rlScheduleStateBgColor.setBackgroundColor(Color.parseColor("#6282FE"));

                // The query text is built by substituting the campaign, event and round ids into
                // their placeholders, which replaceAll treats as regular expressions.
                String rounDIdQry = QueryConstants.QRY_ROUNDS_ID_BY_CAMP_ID_EVENT_ID_ROUND_ID_AND_AUTO_SCHEDULE
                        .replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, schedule1.getCampaignId())
                        .replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, schedule1.getEventId())
                        .replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, schedule1.getRoundId());

                // Raw SQL runs on the round DAO's database synchronously while this row is bound,
                // once for each scheduled row.
                Cursor stageCursor = DAORegistry.getInstance().getDAO(RoundTO.class.getName()).getDatabase().rawQuery(rounDIdQry, null);
                // Only the count of returned ids matters: one or more lets the button appear.
                List<String> roundTOS = CursorConversionFactory.getInstance().getRoundIdsFromRoundTOList(stageCursor);

                // The button can show only when both campaign flags equal the TRUE ordinal; a null
                // flag counts as not set.
                if (campaignTO.getCustomInstitution() != null && campaignTO.getCustomInstitution() == AppConstants.TRUE_OR_FALSE.TRUE.ordinal() && campaignTO.getDisableInstStatusChange() != null && campaignTO.getDisableInstStatusChange() == AppConstants.TRUE_OR_FALSE.TRUE.ordinal()) {
                    if (roundTOS != null && roundTOS.size() >= 1) {
                        ivUpdateAutoSchedule.setVisibility(View.VISIBLE);
                        ivUpdateAutoSchedule.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The schedule travels as an extra, so Schedule must be
                                // Serializable or Parcelable for this putExtra call to compile.
                                Intent intent = new Intent(context, AutoScheduleActivity.class);
                                intent.putExtra("INTENT_SCHEDULE_OBJ", schedule1);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        });
                    } else {
                        ivUpdateAutoSchedule.setVisibility(View.GONE);
                    }
                } else {
                    ivUpdateAutoSchedule.setVisibility(View.GONE);
                }

            } else if (schedule1.getState() == AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal()) {
                tvInstitutionStateSchedule.setText("CHECKED IN");
                rlScheduleStateBgColor.setBackgroundColor(Color.parseColor("#ECB062"));

            } else if (schedule1.getState() == AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal()) {
                tvInstitutionStateSchedule.setText("CHECKED OUT");
                rlScheduleStateBgColor.setBackgroundColor(Color.parseColor("#0BC57F"));

            } else if (schedule1.getState() == AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal()) {
                tvInstitutionStateSchedule.setText("COMPLETED");
                rlScheduleStateBgColor.setBackgroundColor(Color.parseColor("#0BC57F"));

            } else if (schedule1.getState() == AppConstants.SCHEDULE_STATES.YET_TO_SCHEDULE.ordinal()) {
                tvInstitutionStateSchedule.setText("YET TO SCHEDULE");
                rlScheduleStateBgColor.setBackgroundColor(Color.parseColor("#84919F"));

            } else if (schedule1.getState() == AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal()) {
                tvInstitutionStateSchedule.setText("ABORTED");
                rlScheduleStateBgColor.setBackgroundColor(Color.parseColor("#FF0000"));

            }
            // A second lookup, run for every state, fetches the round through greenDAO with a raw
            // WHERE clause to read its level.
            AbstractDao roundDAO = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
            String schoolIdsQry = QueryConstants.QRY_ROUND_BY_ROUND_ID.replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, schedule1.getRoundId());
            List<RoundTO> roundTOS = roundDAO.queryBuilder().where(new WhereCondition.StringCondition(schoolIdsQry)).list();

            // Only the first matching round decides the level: CITY shows the topic city and hides
            // the level strip, INSTITUTION shows the institution name with an Institution label,
            // and any other level leaves these views unchanged.
            if (roundTOS != null && roundTOS.size() > 0) {
                if (roundTOS.get(0).getLevel() == AppConstants.ROUND_LEVEL.CITY.ordinal()) {
                    tvInstitutionNameSchedule.setText(schedule1.getTopicCity());
                    llLevel.setVisibility(View.GONE);
                } else {
                    if (roundTOS.get(0).getLevel() == AppConstants.ROUND_LEVEL.INSTITUTION.ordinal()) {
                        tvInstitutionNameSchedule.setText(schedule1.getInstitutionName());
                        llLevel.setVisibility(View.VISIBLE);
                        tvLevelType.setText("Institution");
                    }
                }
            }

            tvEventNameSchedule.setText(schedule1.getEventName());
            tvScheduleLocationSchoolName.setText(schedule1.getVenueName());
            tvLocationScheduleAddress.setText(schedule1.getVenueAddress());

            // Date line prefers check-out, then check-in, both as dd-MMM-yy, then the schedule
            // date as hh:mm a; zero counts as unset, and with nothing set the line is INVISIBLE so
            // the row keeps its height.
            if (schedule1.getCheckouttime() != null && schedule1.getCheckouttime() != 0l) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(AppUtils.getInstance().getTimeAndDate(schedule1.getCheckouttime(), "dd-MMM-yy"));
            } else if (schedule1.getCheckintime() != null && schedule1.getCheckintime() != 0l) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(AppUtils.getInstance().getTimeAndDate(schedule1.getCheckintime(),
                        "dd-MMM-yy"));
            } else if (schedule1.getScheduleDate() != null) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(AppUtils.getInstance().getTimeAndDate(schedule1.getScheduleDate(),
                        "hh:mm a"));
            } else {
                tvTime.setVisibility(View.INVISIBLE);
            }

            // Zero is treated like null, so an unset check-in shows the --:-- placeholder.
            if (schedule1.getCheckintime() != null && schedule1.getCheckintime() != 0l) {
                tvCheckInTimeSchedule.setText("CHK IN : " + AppUtils.getInstance().getTimeAndDate(schedule1.getCheckintime(),
                        "hh:mm a"));
            } else {
                tvCheckInTimeSchedule.setText("CHK IN : --:--");
            }

            // Same rule for check-out: a null or zero time shows --:--.
            if (schedule1.getCheckouttime() != null && schedule1.getCheckouttime() != 0l) {
                tvCheckOutTimeSchedule.setText("CHK OUT : " + AppUtils.getInstance().getTimeAndDate(schedule1.getCheckouttime(),
                        "hh:mm a"));
            } else {
                tvCheckOutTimeSchedule.setText("CHK OUT : --:--");
            }
        } catch (Exception e) {
            // Any failure, such as a bad cast or a failed query, is logged and the partly filled
            // view is still returned.
            Log.d("LOG", "Exception in ScheduleExpandableListAdapter::getChildView() = ", e);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list report clicks on child rows.
        return true;
    }

    public List<ScheduleCategory> getScheduleTitleList() {
        return scheduleTitleList;
    }

    public void setScheduleTitleList(List<ScheduleCategory> scheduleTitleList) {
        // Replaces the group list without notifying, so the caller must call notifyDataSetChanged
        // for the list to redraw.
        this.scheduleTitleList = scheduleTitleList;
    }

    /**
     * Throws like List.get for a position outside the group list.
     */
    public String getScheduleTitle(int position) {
        return this.scheduleTitleList.get(position).getTitle();
    }
}
