package com.evsarel.framework.events;

/**
 * Base of the events posted on the EventBus; the id tells the kind of event.
 */
public class EvsaRelEvent {

    private int eventId;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
