/*
 * Binder stub base for the IFlagProvider descriptor: the constructor registers this object as the
 * local implementation, and asInterface turns a binder into an IFeatureFlags.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends FlagServiceStub implements IFeatureFlags {
    public FlagProviderStub() {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    public static IFeatureFlags asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns the local object; any other binder, or a local object of
        // another type, is wrapped in BinderProxy2.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (localInterface instanceof IFeatureFlags) {
            return (IFeatureFlags) localInterface;
        }
        return new BinderProxy2(iBinder);
    }
}
