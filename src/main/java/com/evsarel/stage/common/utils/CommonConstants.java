package com.evsarel.stage.common.utils;

/**
 * Constants shared by the stage apps.
 */
public class CommonConstants {

    /**
     * Participation state of a stage user in a campaign or event; the first three keep the
     * ordinals of AppConstants.STAGE_PARTICIPANT_STATES (the server's values), UNKNOWN means no
     * state is stored.
     */
    public enum STAGE_PARTICIPANT_STATES {
        PARTICIPATING,
        FOLLOWING,
        MUTED,
        UNKNOWN
    }
}
