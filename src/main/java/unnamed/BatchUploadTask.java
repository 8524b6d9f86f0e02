/*
 * Runs a batch upload against a bound remote service. execute reads the service from the holder,
 * requires it to be set, and starts retrieveAndUploadBatches with a callback carrying this task
 * and uploadCallback.
 */
package unnamed;

import android.os.RemoteException;

public final class BatchUploadTask extends BinderTask {
    public final RemoteServiceHolder batchUploader;
    public final Runnable uploadCallback;

    public BatchUploadTask(RemoteServiceHolder batchUploaderService, Runnable uploadCallback) {
        super(batchUploaderService, true);
        this.uploadCallback = uploadCallback;
        this.batchUploader = batchUploaderService;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService testService = batchUploader.service;
        ServiceChecks.requireNotNull(testService);
        Runnable runnable = uploadCallback;
        testService.retrieveAndUploadBatches(new BatchUploadCallback(this, runnable));
    }
}
