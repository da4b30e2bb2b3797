package com.evsarel.stage.cc.interfaces;

/**
 * Interface definition for a callback to be invoked when user clicks on button in dialog widget
 */
public interface FeedbackOnClickListener {
    /**
     * Takes no arguments, so each listener must know which dialog it serves.
     */
    void buttonClicked();
}
