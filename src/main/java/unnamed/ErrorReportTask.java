/*
 * Binder task that, when executed, sends the exception it was built with to the holder's remote
 * service. The report is a health-data log entry with code 5 and a fixed message.
 */
package unnamed;

import android.os.RemoteException;

public final class ErrorReportTask extends BinderTask {
    public final Exception exception;
    public final RemoteServiceHolder helper;

    public ErrorReportTask(RemoteServiceHolder remoteServiceHolder, Exception exc) {
        super(remoteServiceHolder, false);
        this.exception = exc;
        this.helper = remoteServiceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService service = this.helper.service;
        Preconditions2.checkNotNull(service);
        // The exception fills the first wrapped slot, and the two remaining wrapped slots carry
        // null.
        service.logHealthData(5, "Error with data collection. Data lost.", new ValueWrapper<>(this.exception),
				new ValueWrapper<>(null), new ValueWrapper<>(null));
    }
}
