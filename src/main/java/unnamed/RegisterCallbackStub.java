/*
 * Binder stub that holds a pending registration callback and attaches itself as the local
 * implementation of the cloud messaging register-callback interface, so queryLocalInterface with
 * that descriptor returns this object.
 */
package unnamed;

import java.util.Objects;

public final class RegisterCallbackStub extends StubBinder {
    public final PendingRegistration callback;

    public RegisterCallbackStub(CloudMessagingClient cloudMessagingClient, PendingRegistration callback) {
        this.callback = callback;
        Objects.requireNonNull(cloudMessagingClient);
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }
}
