// Stand-in for com.facebook.datasource.DataSources (Fresco, an AAR): waiting for a data source's final result.
package com.facebook.datasource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class DataSources {
    private DataSources() {
    }

    /**
     * Blocks until the data source finishes and gives its result, which may be null; a failure
     * is thrown as an ExecutionException with its cause. Not to be called on the thread that
     * delivers the result.
     */
    public static <T> T waitForFinalResult(b2.a_2<T> dataSource) throws InterruptedException, ExecutionException {
        final CountDownLatch finished = new CountDownLatch(1);
        dataSource.subscribe(() -> {
            if (dataSource.isFinished()) {
                finished.countDown();
            }
        });
        finished.await();
        Throwable cause = dataSource.getFailureCause();
        if (cause != null) {
            throw new ExecutionException(cause);
        }
        return dataSource.getResult();
    }
}
