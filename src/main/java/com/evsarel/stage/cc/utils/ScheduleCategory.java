package com.evsarel.stage.cc.utils;

/**
 * The groups of the schedule list, in the order of AppConstants.SCHEDULE_CATEGORY, each with its
 * display label. getOrder() is the key of the group's schedules in the adapter's map.
 */
public enum ScheduleCategory {
    INPROGRESS(AppConstants.SCHEDULE_CATEGORY.INPROGRESS, AppConstants.INPROGRESS_SCHEDULE),
    TODAY(AppConstants.SCHEDULE_CATEGORY.TODAY, AppConstants.TODAY_SCHEDULE),
    TOMORROW(AppConstants.SCHEDULE_CATEGORY.TOMORROW, AppConstants.TOMORROW_SCHEDULE),
    LATER(AppConstants.SCHEDULE_CATEGORY.LATER, AppConstants.LATER_SCHEDULE);

    private final Integer order;
    private final String title;

    ScheduleCategory(AppConstants.SCHEDULE_CATEGORY category, String title) {
        this.order = category.ordinal();
        this.title = title;
    }

    public Integer getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }
}
