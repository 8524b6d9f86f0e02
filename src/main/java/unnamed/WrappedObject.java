package unnamed;

import android.os.Parcel;

/**
 * Local ObjectWrapper: holds one object (which may be null) so that it can be handed across a
 * remote interface as a binder. The object is only carried, never read or changed here.
 */
public final class WrappedObject<T> extends ObjectWrapper.ObjectWrapperStub {
    public final T wrapped;

    public WrappedObject(T wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.wrapped = wrapped;
    }

    /**
     * The wrapper interface declares no calls, so no transaction code is handled here.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
