/*
 * Binds a campaign to a list row and decides where a tap on it leads. Before display, populateData
 * fills any missing custom-coordinator, custom-institution or inst-status flag with 0 in the
 * stored campaign found by id. It saves that row, then shows and keeps the stored row instead of
 * the given one. onClick uses the kept campaign. When isMyCampaignListing is true, it counts the
 * campaign's distinct cities in CityInstSummary and opens either the city list or, for one city,
 * the schedule; otherwise it opens campaign details. Both database lookups go through the two
 * static helpers, which turn the campaign id placeholder into bound parameters.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CampaignCitiesActivity;
import com.evsarel.stage.cc.activities.CampaignDetailsActivityCC;
import com.evsarel.stage.cc.activities.CampaignScheduleActivity;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class CampaignListRowViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener   {
    private Context context;
    private RequestManager glideRequestManager;
    private CampaignTO campaignTO = null;
    private Boolean isMyCampaignListing;

    /**
     * These hold the layout's own image size, captured once in the constructor. The image branch
     * of populateData restores it because the no-image branch of an earlier binding switches the
     * view to WRAP_CONTENT.
     */
    private ImageView ivCampaignBg;
    private int defaultBgWidth, defaultBgHeight;
    private TextView tvCampaignTitle, tvCampaignStartDate, tvCampaignStartTime, tvCampaignMiniDescription;

    /**
     * isMyCampaignListing is fixed per holder and chooses the tap target in onClick.
     */
    public CampaignListRowViewHolder(View view, Context context, RequestManager rm, Boolean isMyCampaignListing) {
        super(view);
        this.context = context;
        this.isMyCampaignListing = isMyCampaignListing;
        this.glideRequestManager = rm;

        ivCampaignBg = (ImageView) view.findViewById(R.id.ivCampaignBg);
        // The size is read before any binding changes it, so it holds the layout's values. If the
        // view has no layout params yet, both sizes stay 0.
        ViewGroup.LayoutParams bgParams = ivCampaignBg.getLayoutParams();
        if (bgParams != null) {
            defaultBgWidth = bgParams.width;
            defaultBgHeight = bgParams.height;
        }
        tvCampaignTitle = (TextView) view.findViewById(R.id.tvCampaignTitle);
        tvCampaignStartDate = (TextView) view.findViewById(R.id.tvCampaignStartDate);
        tvCampaignMiniDescription = (TextView) view.findViewById(R.id.tvCampaignMiniDescription);
        view.setOnClickListener(this);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {

        try {
            // A non-campaign item fails this cast, which the catch below logs, and the row and the
            // stored campaign stay as they were.
            campaignTO = (CampaignTO) evsaRelAndroidTO;
            Timber.d("In CampaignListRowViewHolder::populateData(), CampaignTO = %s", campaignTO);

            // Default missing campaign flags to 0 in the stored record and use that record
            if (campaignTO.getCustomCoordinator() == null || campaignTO.getCustomInstitution() == null || campaignTO.getDisableInstStatusChange() == null) {
                    AbstractDao<CampaignTO, String> campaignTODao = DAORegistry.getInstance().getDAO(CampaignTO.class.getName());
                    // The query text gets '?' in place of each campaign id placeholder. The
                    // argument array gets one copy of the id per placeholder, so both match in
                    // number however often the id appears.
                    String campaignQuery = bindCampaignIdPlaceholder(QueryConstants.QRY_BY_CAMPAIGN_ID);
                    String[] campaignQueryArgs = campaignIdArgs(QueryConstants.QRY_BY_CAMPAIGN_ID, campaignTO.getCampaignId());
                    List<CampaignTO> campaignTOList = campaignTODao.queryBuilder().where(new WhereCondition.StringCondition(campaignQuery, (Object[]) campaignQueryArgs)).list();

                    // If no stored row matches, the given campaign is shown as is, with its
                    // missing flags left null.
                    if (campaignTOList != null && campaignTOList.size() > 0) {
                        // The null checks read the first stored row, and the defaults are written
                        // to it. Flags the stored row already has are kept.
                        if (campaignTOList.get(0).getCustomCoordinator() == null) {
                            campaignTOList.get(0).setCustomCoordinator(0);
                            Timber.d("In CampaignListRowViewHolder::populateData(), setting custom coordinator flag to 0");
                        }
                        if (campaignTOList.get(0).getCustomInstitution() == null) {
                            campaignTOList.get(0).setCustomInstitution(0);
                            Timber.d("In CampaignListRowViewHolder::populateData(), setting custom institution flag to 0");
                        }
                        if (campaignTOList.get(0).getDisableInstStatusChange() == null) {
                            campaignTOList.get(0).setDisableInstStatusChange(0);
                            Timber.d("In CampaignListRowViewHolder::populateData(), setting disable inst status flag to 0");
                        }
                            // Saving writes the defaults back to the database. Replacing
                            // campaignTO means the later display and onClick, including the object
                            // sent to the next activity, use the stored row.
                            campaignTODao.update(campaignTOList.get(0));
                            campaignTO = campaignTOList.get(0);
                    }
            }

            // Both dates are formatted with the same day-month-year pattern and joined with ' - '
            // into one range text.
            String startDate = AppUtils.getInstance().getTimeAndDate(campaignTO.getStartDate(), "dd MMM yyyy");
            String endDate = AppUtils.getInstance().getTimeAndDate(campaignTO.getEndDate(), "dd MMM yyyy");

            tvCampaignStartDate.setText((startDate + " - " + endDate));

                // The mini-description view shows the campaign title, while the title view shows
                // its name.
                tvCampaignMiniDescription.setText(campaignTO.getTitle());
                tvCampaignTitle.setText(campaignTO.getName());

                // This branch undoes what the no-image branch may have set on this recycled view.
                // It drops the centre rule (a value of 0 removes it), restores the captured size,
                // and clears the placeholder before the URL is loaded with centre-crop.
                if(campaignTO.getBgImgUrl() != null) {
                    ViewGroup.LayoutParams bgParams = ivCampaignBg.getLayoutParams();
                    if (bgParams instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) bgParams).addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    }
                    if (bgParams != null) {
                        bgParams.width = defaultBgWidth;
                        bgParams.height = defaultBgHeight;
                        ivCampaignBg.setLayoutParams(bgParams);
                    }
                    ivCampaignBg.setImageDrawable(null);
                    ivCampaignBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppUtils.getInstance().setImgBackground(context, campaignTO.getBgImgUrl(),
                            ivCampaignBg);
                } else {
                    // This branch assumes RelativeLayout params; with any other parent the cast
                    // throws and the catch logs it. The placeholder is shown at its own size,
                    // centred.
                    RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) ivCampaignBg.getLayoutParams();
                    ivCampaignBg.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    ivCampaignBg.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ivCampaignBg.setImageResource(R.drawable.ic_no_campaign);
                }
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignListRowViewHolder::populateData()");
        }


    }

    @Override
    public void onClick(View v) {
        try {
            Timber.d("In CampaignListRowViewHolder::onClick() isMyCampaignListing value = %b", isMyCampaignListing);
            Intent i;
            if (isMyCampaignListing) {
                // The cities come from a raw SQL query over CityInstSummary bound with the
                // campaign id. The cursor is converted into a list of names.
                AbstractDao<CityInstSummary, String> cityInstSummaryAbstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                String cityNameQuery = bindCampaignIdPlaceholder(QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY);
                String[] cityNameQueryArgs = campaignIdArgs(QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY, campaignTO.getCampaignId());
                Cursor cursor = cityInstSummaryAbstractDao.getDatabase().rawQuery(cityNameQuery, cityNameQueryArgs);
                List<String> cityList = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);
                // With no city for the campaign, the tap does nothing.
                if (cityList == null || cityList.size() < 1) {
                    Timber.d("In CampaignListRowViewHolder::onClick(), cityList is null or cityList.size() < 1");
                    return;
                }
                // Several cities open the city list, where the user picks one. Exactly one city
                // skips that step and opens its schedule directly.
                if (cityList.size() > 1) {
                    Timber.d("In CampaignListRowViewHolder::onClick(), cityList.size() > 1");
                    i = new Intent(context, CampaignCitiesActivity.class);
                    Timber.d("onClick: campaignId for CityList act is = %s", campaignTO.getCampaignId());
                    i.putExtra("INTENT_CAMPAIGN_ID", campaignTO.getCampaignId());
                    i.putExtra(AppConstants.CAMPAIGN_TO_CC, campaignTO);
                } else {
                    Timber.d("In CampaignListRowViewHolder::onClick(), cityList.size() == 1");
                    i = new Intent(context, CampaignScheduleActivity.class);
                    i.putExtra("INTENT_CAMPAIGN_ID", campaignTO.getCampaignId());
                    i.putExtra(AppConstants.CAMPAIGN_TO_CC, campaignTO);
                    i.putExtra("CITY_NAME", cityList.get(0));
                    // Only this route marks the launch as a shared-element one.
                    i.putExtra("IS_SHARED_ELEMENT", true);

                }
            } else {
                i = new Intent(context, CampaignDetailsActivityCC.class);
                i.putExtra(AppConstants.CAMPAIGN_TO_CC, campaignTO);
            }
            // The shared-element transition is used only when a background image was loaded, so
            // the placeholder never animates into the next screen. It needs API 21 or newer, and
            // both paths cast the context to Activity.
            if (campaignTO.getBgImgUrl() != null) {

                if (Build.VERSION.SDK_INT >= 21) {
                    Timber.d("In CampaignListRowViewHolder::onClick(), inside Shared Element Transition");
                    // The image view is paired with its own transition name, which the next screen
                    // has to match for the image to carry over.
                    Pair<View, String> pair = Pair.create((View) ivCampaignBg, ivCampaignBg.getTransitionName());
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pair);
                    context.startActivity(i, options.toBundle());
                } else {
                    context.startActivity(i);
                    ((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        }  catch (Exception ex) {
            // Any failure here, including a campaign that was never bound, is only logged and no
            // screen opens.
            Timber.e(ex, "Exception in CampaignListRowViewHolder::onClick()");
        }
    }

    /**
     * The quoted form must be replaced first, so that "\"<placeholder>\"" (QueryConstants quotes
     * it in double quotes) becomes a bare "?". Replacing the bare form first would leave "\"?\"",
     * which SQLite reads as a literal string, not a parameter.
     */
    private static String bindCampaignIdPlaceholder(String query) {
        return query.replace("\"" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "\"", "?")
                .replace(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, "?");
    }

    /**
     * Counts the placeholder by splitting on it as a literal (Pattern.quote) with limit -1, which
     * keeps trailing empty pieces. For example, 'a = P or b = P' splits into 3 pieces, giving a
     * count of 2 and the array {id, id}. Without -1, a placeholder at the very end would not be
     * counted. A quoted placeholder still counts once, matching its single '?'.
     */
    private static String[] campaignIdArgs(String query, String campaignId) {
        int count = query.split(Pattern.quote(QueryConstants.CAMPAIGN_ID_PLACEHOLDER), -1).length - 1;
        String[] args = new String[count];
        Arrays.fill(args, campaignId);
        return args;
    }
}
