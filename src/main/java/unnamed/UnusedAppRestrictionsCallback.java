/*
 * Binder callback interface and stub for receiving the unused-app-restrictions setting from a
 * backport service. The stub answers the interface query with DESCRIPTOR. For transaction 1 it
 * reads two int flags and completes the owning connection's ResolvableFuture with a code derived
 * from them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.concurrent.futures.ResolvableFuture;

public interface UnusedAppRestrictionsCallback extends IInterface {
    /**
     * Built once at class load by replacing every '$' with '.'.
     */
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');

    abstract class Stub extends Binder implements UnusedAppRestrictionsCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel src, Parcel dst, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only user transaction codes 1 to 0xFFFFFF must carry the caller's interface token;
            // other codes skip the check.
            if (code >= 1 && code <= 16777215) {
                src.enforceInterface(descriptor);
            }
            // This is Binder's well-known INTERFACE_TRANSACTION code; the reply is DESCRIPTOR.
            if (code == 1598968902) {
                dst.writeString(descriptor);
                return true;
            }
            else if (code != 1) {
                // Every code other than 1 is left to Binder's default handling.
                return super.onTransact(code, src, dst, flags);
            }
            // Two ints are read in this order, and any non-zero value counts as true.
            boolean isPermissionRevocationEnabled = src.readInt() != 0;
            boolean isChangeEnabled = src.readInt() != 0;
            // Requires this stub to be a RestrictionsCallbackStub; its connection's future
            // receives the result.
            RestrictionsCallbackStub callbackStub = (RestrictionsCallbackStub) this;
            ResolvableFuture<Integer> errorHandler = callbackStub.connection.errorHandler;
            // set receives 0 when the first flag is false, 2 when only the first flag is true, and 3
            // when both flags are true.
            if (isPermissionRevocationEnabled) {
                if (isChangeEnabled) {
                    errorHandler.set(3);
                    return true;
                } else {
                    errorHandler.set(2);
                    return true;
                }
            } else {
                // When the first flag is false the second is ignored: 0 is set and an error is
                // logged.
                errorHandler.set(0);
                Log.e("PackageManagerCompat", "Unable to retrieve the permission revocation setting from the backport");
                return true;
            }
        }
    }
}
