/*
 * A binder task that sets one user property on the holder's remote service. The service is read
 * when the task runs, not when it is built, so it is whatever the holder has at that moment. The
 * value is wrapped in a BinderWrapper and sent along with the overwrite flag and the task's
 * creation time.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertySetTask extends BinderTask {
    public final String propertyName;
    public final String propertyValue;
    public final Object value;
    public final boolean overwrite;
    public final RemoteServiceHolder analytics;

    public UserPropertySetTask(RemoteServiceHolder RemoteServiceHolder, String str, String str2, Object obj, boolean z) {
        super(RemoteServiceHolder, true);
        this.propertyName = str;
        this.propertyValue = str2;
        this.value = obj;
        this.overwrite = z;
        this.analytics = RemoteServiceHolder;
    }

    @Override
    public final void execute() throws RemoteException {
        TestFlagService testFlagService = this.analytics.service;
        Preconditions2.checkNotNull(testFlagService);
        Object obj = this.value;
        testFlagService.setUserProperty(this.propertyName, this.propertyValue, new BinderWrapper<>(obj), this.overwrite, this.createdAtMillis);
    }
}
