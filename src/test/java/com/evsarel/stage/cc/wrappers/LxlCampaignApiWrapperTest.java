/*
 * Fills the app database with StageIncarnation rows, then runs handleIncarnation of the campaign
 * and round wrappers in DIFF_INCARNATION mode and reads back the number each wrapper left on its
 * TO. The store helper writes through the same DAORegistry the wrappers read from, so the database
 * set-up must come first.
 */
package com.evsarel.stage.cc.wrappers;

import static org.junit.Assert.assertEquals;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppDBFactory;
import com.evsarel.stage.common.pojos.StageIncarnation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The incarnation number a campaign GET sends: with DIFF_INCARNATION the one stored for the
 * campaign (looked up with the id inside a double-quoted SQL literal), none stored = 0, a stored -1
 * leaves the TO's own number. A round GET does the same with the number stored for its event.
 */
@RunWith(RobolectricTestRunner.class)
public class LxlCampaignApiWrapperTest {

    @Before
    public void openDB() {
        // Both store and handleIncarnation reach the tables through DAORegistry, which needs the
        // database set up before each test.
        AppDBFactory.initDB(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts one StageIncarnation row keyed by a TO's id string, with the toId of the TO type it
     * belongs to.
     */
    private static void store(String primaryKey, int toId, int incarnation) {
        StageIncarnation row = new StageIncarnation();
        row.setPrimaryKey(primaryKey);
        row.setToId(toId);
        row.setIncarnationNum(incarnation);
        DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).insert(row);
    }

    /**
     * Every probe starts the TO at toId 616 and incarnation 5, so reading back 5 shows the wrapper
     * left the TO's own number in place.
     */
    private static Integer incarnationSent(String campaignId) {
        CampaignTO to = new CampaignTO();
        to.setCampaignId(campaignId);
        to.setToId(616);
        to.setIncarnationNum(5);
        LxlCampaignApiWrapper wrapper = new LxlCampaignApiWrapper();
        wrapper.setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION);
        wrapper.handleIncarnation(to);
        return to.getIncarnationNum();
    }

    @Test
    public void diffIncarnationSendsTheStoredNumberOfTheCampaign() {
        store("camp1", 616, 7);
        // The id carries double quotes, so the lookup returns 9 only if the quotes survive being
        // put inside the double-quoted literal of the query.
        store("camp \"2\"", 616, 9);
        store("camp3", 616, -1);

        assertEquals(Integer.valueOf(7), incarnationSent("camp1"));
        assertEquals(Integer.valueOf(9), incarnationSent("camp \"2\""));
        // camp3's stored -1 leaves the preset 5; camp4 has no row at all, so 0 is sent.
        assertEquals(Integer.valueOf(5), incarnationSent("camp3"));
        assertEquals(Integer.valueOf(0), incarnationSent("camp4"));
    }

    @Test
    public void diffIncarnationOfARoundQuerySendsTheStoredNumberOfItsEvent() {
        // The round gets no round id, only an event id and toId 618, so the stored 4 can only be
        // found through the event id.
        RoundTO round = new RoundTO();
        round.setEventId("ev1");
        round.setToId(618);
        store("ev1", 618, 4);
        LxlRoundApiWrapper wrapper = new LxlRoundApiWrapper();
        wrapper.setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION);
        wrapper.handleIncarnation(round);
        assertEquals(Integer.valueOf(4), round.getIncarnationNum());
    }
}
