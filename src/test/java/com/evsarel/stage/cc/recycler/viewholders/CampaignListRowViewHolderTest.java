/*
 * Runs the campaign list activity against a database seeded through the DAO registry, and follows
 * row clicks to the activity each one starts. seed stores stage user su1 and two campaigns, of
 * which su1 takes part only in camp1, plus one city of camp1; it then shows the list. row switches
 * the pager to a tab and waits for the loader to fill that tab's RecyclerView. Each test reads the
 * Intent a click started and checks its target and extras. The two-city test also opens the city
 * list from that Intent.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import static com.evsarel.stage.cc.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CampaignCitiesActivity;
import com.evsarel.stage.cc.activities.CampaignDetailsActivityCC;
import com.evsarel.stage.cc.activities.CampaignListActivity;
import com.evsarel.stage.cc.activities.CampaignScheduleActivity;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.utils.EvsaRelPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The campaign list's row: its texts, and where a click leads (own campaign with one city: the
 * schedule; with several: the city list, whose rows lead to that city's schedule; another
 * campaign: its details).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignListRowViewHolderTest {

    /**
     * The campaign list activity, created and made visible in seed before each test.
     */
    private Activity list;

    @Before
    public void seed() {
        // The user is set before any row is inserted or the activity is built, and the
        // participating row below is tied to this same id.
        AppSharedPrefHandler.getInstance().setStageUserInUse("su1");
        insert(campaign("camp1", "SchoolConnect"));
        insert(campaign("camp2", "CleanCity"));
        ParticipatingCampaign participating = new ParticipatingCampaign();
        participating.setStageUserId("su1");
        participating.setCampaignId("camp1");
        insert(participating);
        insert(city("Pune"));
        // Built visible so the pager's fragments are created and their RecyclerViews laid out,
        // which row waits on.
        list = Robolectric.buildActivity(CampaignListActivity.class).setup().visible().get();
    }

    /**
     * Sets only the id, the name, the title (the name plus " title") and the dates; the flags the
     * first test checks are left unset.
     */
    private static CampaignTO campaign(String id, String name) {
        CampaignTO campaign = new CampaignTO();
        campaign.setCampaignId(id);
        campaign.setName(name);
        campaign.setTitle(name + " title");
        campaign.setStartDate(1735689600000L);
        campaign.setEndDate(1924905600000L);
        return campaign;
    }

    /**
     * Every city made here belongs to camp1, so each extra city widens that campaign.
     */
    private static CityInstSummary city(String name) {
        CityInstSummary city = new CityInstSummary();
        city.setCampaignId("camp1");
        city.setCity(name);
        return city;
    }

    private static void insert(EvsaRelAndroidTO to) {
        // The registry is keyed by the object's own TO name, so one helper stores campaigns,
        // participations and cities alike.
        DAORegistry.getInstance().getDAO(to.getToName()).insert(to);
    }

    /** The first row of the given tab, once its loader has filled it. */
    private View row(int tab) throws Exception {
        ViewPager tabs = list.findViewById(R.id.vpCampaignList);
        tabs.setCurrentItem(tab);
        Fragment fragment = ((EvsaRelPagerAdapter) tabs.getAdapter()).getItem(tab);
        // The loader fills the list asynchronously, so the row is read only once the fragment has
        // a view and its list has a child.
        waitFor(() -> fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.rvTotalCampaigns)).getChildCount() > 0);
        return ((RecyclerView) fragment.getView().findViewById(R.id.rvTotalCampaigns)).getChildAt(0);
    }

    private Intent clickAndGetStarted(View view) {
        view.performClick();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void ownCampaignWithOneCityOpensItsScheduleAndDefaultsTheFlags() throws Exception {
        View row = row(0);
        assertEquals("SchoolConnect", ((TextView) row.findViewById(R.id.tvCampaignTitle)).getText().toString());
        assertEquals("SchoolConnect title", ((TextView) row.findViewById(R.id.tvCampaignMiniDescription)).getText().toString());

        Intent schedule = clickAndGetStarted(row);
        assertEquals(CampaignScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Pune", schedule.getStringExtra("CITY_NAME"));
        assertEquals("camp1", schedule.getStringExtra("INTENT_CAMPAIGN_ID"));
        CampaignTO sent = (CampaignTO) schedule.getSerializableExtra(AppConstants.CAMPAIGN_TO_CC);
        // campaign() set neither flag, so both arrive as 0 in the CampaignTO extra rather than
        // null.
        assertEquals(Integer.valueOf(0), sent.getCustomCoordinator());
        assertEquals(Integer.valueOf(0), sent.getDisableInstStatusChange());
    }

    @Test
    public void ownCampaignWithTwoCitiesOpensTheCityListWhoseRowOpensThatCitysSchedule() throws Exception {
        // The second city is inserted before row(0) loads, so camp1 has two cities when the row is
        // clicked.
        insert(city("Mumbai"));
        Intent cities = clickAndGetStarted(row(0));
        assertEquals(CampaignCitiesActivity.class.getName(), cities.getComponent().getClassName());
        assertEquals("camp1", cities.getStringExtra("INTENT_CAMPAIGN_ID"));

        // The city list is built from the exact Intent the click started, so it sees the same
        // campaign id extra.
        Activity cityList = Robolectric.buildActivity(CampaignCitiesActivity.class, cities).setup().visible().get();
        assertEquals("SchoolConnect", ((TextView) cityList.findViewById(R.id.tvCampaignNameCityList)).getText().toString());
        RecyclerView rows = cityList.findViewById(R.id.rvCampaignCityList);
        waitFor(() -> rows.getChildCount() == 2);
        // The two rows come in no fixed order, so the Mumbai row is picked by its text.
        View mumbai = cityName(rows.getChildAt(0)).equals("Mumbai") ? rows.getChildAt(0) : rows.getChildAt(1);
        assertEquals("Mumbai", cityName(mumbai));
        assertTrue(cityName(rows.getChildAt(0)).equals("Pune") || cityName(rows.getChildAt(1)).equals("Pune"));
        Intent schedule = clickAndGetStarted(mumbai);
        assertEquals(CampaignScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Mumbai", schedule.getStringExtra("CITY_NAME"));
    }

    private static String cityName(View row) {
        return ((TextView) row.findViewById(R.id.tvCityNameCampaignCityList)).getText().toString();
    }

    @Test
    public void otherCampaignOpensItsDetails() throws Exception {
        // Tab 1 holds camp2, the campaign su1 does not take part in, and its click opens the
        // details with the CampaignTO attached.
        View row = row(1);
        assertEquals("CleanCity", ((TextView) row.findViewById(R.id.tvCampaignTitle)).getText().toString());
        Intent details = clickAndGetStarted(row);
        assertEquals(CampaignDetailsActivityCC.class.getName(), details.getComponent().getClassName());
        assertTrue(details.hasExtra(AppConstants.CAMPAIGN_TO_CC));
    }
}
