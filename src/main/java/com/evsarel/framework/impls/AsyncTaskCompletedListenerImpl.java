package com.evsarel.framework.impls;

import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;

/**
 * AsyncTaskCompletedListenerImpl is default implementation for AsyncTaskCompletedListener
 */
public class AsyncTaskCompletedListenerImpl<R> implements AsyncTaskCompletedListener<R> {
	
	/**
	 * @see com.evsarel.framework.interfaces.AsyncTaskCompletedListener#asyncTaskCompleted(int, java.lang.Object)
	 */
	@Override
	public void asyncTaskCompleted(int taskId, R result) {
	}

	/**
	 * checkIfUpdateDBNeeded
	 * @param result
	 * @return TRUE by default
	 * @see com.evsarel.framework.interfaces.AsyncTaskCompletedListener#checkIfUpdateDBNeeded(int, java.lang.Object)
	 */
	@Override
	public boolean checkIfUpdateDBNeeded(int taskId, R result) {
		// Answers true for every task id and result, including a null result. Subclasses override
		// this to skip the DB update.
		return true;
	}

}
