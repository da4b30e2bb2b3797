package com.evsarel.stage.cc.interfaces;

/**
 * Interface definition for a callback to be invoked when participant data needs to be input
 */
public interface ParticipantDataInputListener {
    /**
     * Only the int dataType is passed, with no current value alongside it.
     */
    void inputText(int dataType);
}
