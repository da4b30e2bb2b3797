package com.evsarel.framework.registries;

import java.util.HashMap;
import java.util.Map;

/**
 * The response class of each TO id that push messages carry (the "toId" of the message data).
 */
public class TOIDRegistry {

    private static final String MODEL = "com.evsarel.stage.cc.generated.model.";

    private final Map<String, String> respToNames = new HashMap<>();

    private TOIDRegistry() {
        respToNames.put("609", MODEL + "CampaignGoalInstScopeRespTO");
        respToNames.put("614", MODEL + "FeedTimelineRespTO");
        respToNames.put("616", MODEL + "CampaignRespTO");
        respToNames.put("617", MODEL + "EventRespTO");
        respToNames.put("618", MODEL + "RoundRespTO");
        respToNames.put("620", MODEL + "ScheduleRespTO");
        respToNames.put("622", MODEL + "ParticipantRespTO");
        respToNames.put("629", MODEL + "SParticipantRespTO");
    }

    private static class LazyHolder {
        private static final TOIDRegistry INSTANCE = new TOIDRegistry();
    }

    public static TOIDRegistry getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Class name of the response TO for a TO id, or null for an unknown id.
     */
    public String getTO(String toId) {
        return respToNames.get(toId);
    }
}
