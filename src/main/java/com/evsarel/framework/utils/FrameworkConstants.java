package com.evsarel.framework.utils;

/**
 * Constants shared by the framework and the app.
 */
public class FrameworkConstants {

    /**
     * How a wrapper asks for the incarnation (version) of the data of a TO.
     */
    public enum INCARNATION_TO_TYPE {WITHOUT_INCARNATION, LATEST_INCARNATION, DIFF_INCARNATION}

    /**
     * Why data is written to the local database; the ordinal is passed on as the incarnation type.
     */
    public enum INCARNATION_TYPE {NONE, FORCE_GET, FCM}

    /**
     * What a task does once its call returns.
     */
    public enum EVSAREL_TASK_POST_EXECUTE_STATES {LISTENER_CALLBACK}
}
