package com.evsarel.stage.common.utils;

/**
 * Takes effect only once registered with Thread, per thread or as the default handler.
 */
public class StageCCAppCrashHandler implements Thread.UncaughtExceptionHandler{
    /**
     * A callback method invoked when a thread abruptly terminates due to an uncaught exception.
     *
     * <p>Any exception thrown by this method will be ignored by the Java Virtual Machine.
     *
     * @param t the thread
     * @param e the exception
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
    }
}
