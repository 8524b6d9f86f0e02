/*
 * Binder task that forwards a screen change to the remote service. It passes the zzdd activity
 * info, the screen name, the class name and the createdAtMillis timestamp inherited from
 * BinderTask. It reads the service from the holder only when the task executes, and checks it with
 * Preconditions2 before the call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class SetCurrentScreenTask
   extends BinderTask
{

   public final zzdd screenInfo;
   public final String className;
   public final RemoteServiceHolder serviceWrapper;
   public final String screenName;

   public SetCurrentScreenTask( RemoteServiceHolder serviceWrapper, zzdd screenInfo, String screenName, String className )
   {
      super( serviceWrapper, true );
      this.screenInfo = screenInfo;
      this.screenName = screenName;
      this.className = className;
      Objects.requireNonNull(serviceWrapper);
      this.serviceWrapper = serviceWrapper;
   }

   @Override
   public final void execute()
      throws RemoteException
   {
      TestFlagService service = serviceWrapper.service;
      Preconditions2.checkNotNull( service );
      service.setCurrentScreenByScionActivityInfo( screenInfo, screenName, className, createdAtMillis );
   }
}
