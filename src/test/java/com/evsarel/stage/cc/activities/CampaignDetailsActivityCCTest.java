/*
 * Seeds the local database in seed with camp1, three events (one of them in camp2), rounds for ev1
 * and ev2, and camp1's terms, then opens CampaignDetailsActivityCC with the campaign as an extra.
 * No server is started, so every screen shows only what the DAOs hold. One test reads the header
 * and the Info, Contact and Agreement tabs; the other follows an event row to
 * RoundListingActivityCC. texts collects the text of every TextView below a view, depth first, so
 * rows can be checked without their layout ids.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.recycler.viewholders.EvsaRelBaseViewHolder;
import com.evsarel.stage.cc.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The campaign details screen (header, Info tab with the campaign's events, Contact and Agreement
 * tabs) and an event row's rounds, read from the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignDetailsActivityCCTest {

    /**
     * Kept as a field so openDetails passes the same campaign that seed inserted.
     */
    private CampaignTO campaign;

    @Before
    public void seed() {
        campaign = new CampaignTO();
        campaign.setCampaignId("camp1");
        campaign.setName("SchoolConnect");
        campaign.setTitle("School Connect");
        campaign.setStartDate(1735689600000L);
        campaign.setEndDate(1924905600000L);
        // Name, email and mobile joined by colons; the Contact tab is expected to show them as
        // three texts in that order.
        campaign.setApproverStr("Asha Rao:asha@example.com:9876543210");
        insert(campaign);
        insert(event("ev1", "camp1", "Quiz"));
        insert(event("ev2", "camp1", "Art"));
        // ev3 belongs to camp2 and must not show in camp1's event list.
        insert(event("ev3", "camp2", "Run"));
        // ev1's rounds are inserted with order 2 first, so seeing order 1 first on the round
        // screen shows it sorts by roundOrder.
        insert(round("ev1", "City round", 2));
        insert(round("ev1", "School round", 1));
        insert(round("ev2", "Drawing round", 1));
        CampaignTermsTO terms = new CampaignTermsTO();
        terms.setCampaignId("camp1");
        terms.setCcTerms("I will visit the schools given to me.");
        insert(terms);
    }

    private static void insert(EvsaRelAndroidTO to) {
        // The DAO is looked up by the TO's own name, so one helper serves every TO type.
        DAORegistry.getInstance().getDAO(to.getToName()).insert(to);
    }

    private static EventTO event(String eventId, String campaignId, String name) {
        EventTO event = new EventTO();
        event.setEventId(eventId);
        event.setCampaignId(campaignId);
        event.setName(name);
        return event;
    }

    private static RoundTO round(String eventId, String name, int order) {
        RoundTO round = new RoundTO();
        round.setEventId(eventId);
        round.setCampaignId("camp1");
        round.setName(name);
        round.setRoundOrder(order);
        return round;
    }

    private Activity openDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailsActivityCC.class)
                .putExtra(AppConstants.CAMPAIGN_TO_CC, campaign);
        // setup and visible bring the activity to resumed with an attached window, so the
        // RecyclerViews can lay out their rows.
        return Robolectric.buildActivity(CampaignDetailsActivityCC.class, intent).setup().visible().get();
    }

    /**
     * Only TextViews add text. A ViewGroup is descended into, and any other view is skipped.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void detailsShowTheCampaignItsEventsContactsAndTerms() throws Exception {
        Activity details = openDetails();
        assertEquals("SchoolConnect", ((TextView) details.findViewById(R.id.tvCampaignNameDetailCC)).getText().toString());
        assertEquals("School Connect", ((TextView) details.findViewById(R.id.tvCampaignTitleDetailCC)).getText().toString());
        RecyclerView events = details.findViewById(R.id.rvEventListInCampaignDescription);
        // waitFor polls until both camp1 events are bound as child rows.
        waitFor(() -> events.getChildCount() == 2);
        List<String> eventTexts = texts(events, new ArrayList<>());
        assertTrue(eventTexts.contains("Quiz") && eventTexts.contains("Art") && !eventTexts.contains("Run"));
        // A recycled row bound to an event without a picture drops the picture it showed
        ImageView picture = events.getChildAt(0).findViewById(R.id.ivEventBgPic);
        // A red drawable goes in first, so a null picture afterwards shows that rebinding cleared
        // it.
        picture.setImageDrawable(new ColorDrawable(Color.RED));
        ((EvsaRelBaseViewHolder) events.getChildViewHolder(events.getChildAt(0))).populateData(event("ev4", "camp1", "Dance"));
        // ev4 has no picture, so the recycled row's image must be emptied.
        assertNull(picture.getDrawable());

        List<String> contact = texts(details.findViewById(R.id.rvContactList), new ArrayList<>());
        // The three parts of the approver string, in their original order.
        assertEquals(List.of("Asha Rao", "asha@example.com", "9876543210"), contact);

        ((ViewPager) details.findViewById(R.id.vpCampaignDetailCCTabs)).setCurrentItem(2);
        // Tab index 2 is the Agreement page, which exists only after the switch, hence the wait.
        waitFor(() -> details.findViewById(R.id.tvCampaignAgreement) != null);
        assertEquals("I will visit the schools given to me.",
                ((TextView) details.findViewById(R.id.tvCampaignAgreement)).getText().toString());
    }

    @Test
    public void eventRowOpensTheEventsRoundsInOrder() throws Exception {
        Activity details = openDetails();
        RecyclerView events = details.findViewById(R.id.rvEventListInCampaignDescription);
        waitFor(() -> events.getChildCount() == 2);
        // The first row is taken to be ev1, Quiz, whose rounds the listing must show.
        events.getChildAt(0).performClick();

        Intent started = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(RoundListingActivityCC.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the screen gets the event that the row passed.
        Activity rounds = Robolectric.buildActivity(RoundListingActivityCC.class, started).setup().visible().get();
        assertEquals("Quiz", ((Toolbar) rounds.findViewById(R.id.toolbarRoundListing)).getTitle().toString());
        RecyclerView rows = rounds.findViewById(R.id.rvRoundList);
        waitFor(() -> rows.getChildCount() == 2);
        // School round has order 1 and City round order 2, the reverse of the order they were
        // inserted in.
        assertEquals("School round", ((TextView) rows.getChildAt(0).findViewById(R.id.tvRoundName)).getText().toString());
        assertEquals("City round", ((TextView) rows.getChildAt(1).findViewById(R.id.tvRoundName)).getText().toString());
    }
}
