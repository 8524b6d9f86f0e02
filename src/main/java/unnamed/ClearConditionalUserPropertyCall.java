/*
 * Binder task whose execute passes a stored property name, event name and bundle to the holder's
 * service through clearConditionalUserProperty.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ClearConditionalUserPropertyCall extends BinderTask {
    public final String propertyName;
    public final String eventName;
    public final Bundle eventParams;
    public final RemoteServiceHolder holder;

    public ClearConditionalUserPropertyCall(RemoteServiceHolder holder, String str, String str2, Bundle bundle) {
        super(holder, true);
        this.propertyName = str;
        this.eventName = str2;
        this.eventParams = bundle;
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read from the holder when the task runs, not at construction, and must be
        // non-null by then.
        TestFlagService flagService = this.holder.service;
        Preconditions2.checkNotNull(flagService);
        flagService.clearConditionalUserProperty(this.propertyName, eventName, eventParams);
    }
}
