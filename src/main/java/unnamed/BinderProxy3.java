/*
 * Wraps a remote IBinder as an IInterface; asBinder() hands back the same binder given at
 * construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy3 implements IInterface {
   public final IBinder remote;

   public BinderProxy3(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
