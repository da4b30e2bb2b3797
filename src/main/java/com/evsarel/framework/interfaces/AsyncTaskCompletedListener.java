package com.evsarel.framework.interfaces;

/**
 * Told of the result R of a task on the main thread.
 */
public interface AsyncTaskCompletedListener<R> {

    void asyncTaskCompleted(int taskId, R result);

    boolean checkIfUpdateDBNeeded(int taskId, R result);
}
