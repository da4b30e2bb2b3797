package com.evsarel.stage.cc.utils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The campaign topics of the CC as the sync reads them: the event ids of each campaign and the
 * round ids of each event, each kept once, in the order first seen.
 */
public class CCCampaignTopicUtils {

    private final Map<String, Set<String>> eventIdsByCampaign = new LinkedHashMap<>();
    private final Map<String, Set<String>> roundIdsByEvent = new LinkedHashMap<>();

    private CCCampaignTopicUtils() {
    }

    private static class LazyHolder {
        private static final CCCampaignTopicUtils CC_CAMPAIGN_TOPIC_UTILS = new CCCampaignTopicUtils();
    }

    public static CCCampaignTopicUtils getInstance() {
        return LazyHolder.CC_CAMPAIGN_TOPIC_UTILS;
    }

    public synchronized void addEID(String campaignId, String eventId) {
        if (campaignId != null && eventId != null) {
            eventIdsByCampaign.computeIfAbsent(campaignId, k -> new LinkedHashSet<>()).add(eventId);
        }
    }

    public synchronized void addRIDs(String eventId, String roundId) {
        if (eventId != null && roundId != null) {
            roundIdsByEvent.computeIfAbsent(eventId, k -> new LinkedHashSet<>()).add(roundId);
        }
    }

    /**
     * The event ids of the campaign; empty, never null, when it has none.
     */
    public synchronized Collection<String> getEIDs(String campaignId) {
        Set<String> eventIds = eventIdsByCampaign.get(campaignId);
        return eventIds == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(eventIds);
    }
}
