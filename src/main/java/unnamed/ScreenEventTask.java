/*
 * Binder task with two modes, chosen by which constructor runs. Kind 0 asks the remote service for
 * the current screen class and delivers it to a callback. Kind 1 reports that an activity was
 * destroyed, sending the activity's info with the task's creation time. Both constructors pass
 * true to BinderTask.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ScreenEventTask extends BinderTask {
   public final int kind;
   public final Object target;
   public final Object source;

   public ScreenEventTask(RemoteServiceHolder remoteService, TestFlagCallback testFlag) {
      // A null service holder throws here, before the task is queued.
      super(Objects.requireNonNull(remoteService), true);
      this.kind = 0;
      this.target = testFlag;
      this.source = remoteService;
   }

   public ScreenEventTask(AppMeasurementHolder appMeasurement, Activity activity) {
      // Kind 1 runs against the holder's scion rather than the holder itself.
      super(appMeasurement.scion, true);
      this.kind = 1;
      this.target = activity;
      this.source = appMeasurement;
   }

   @Override
   public final void execute() throws RemoteException {
      switch(this.kind) {
      case 0:
         // The service is read at execution time, not at construction, and must be non-null by
         // then.
         TestFlagService testFlag = ((RemoteServiceHolder)this.source).service;
         Preconditions2.checkNotNull(testFlag);
         testFlag.getCurrentScreenClass((TestFlagCallback)this.target);
         break;
      default:
         TestFlagService scion = ((AppMeasurementHolder)this.source).scion.service;
         Preconditions2.checkNotNull(scion);
         // createdAtElapsedMillis comes from BinderTask and is sent as the event time.
         scion.onActivityDestroyedByScionActivityInfo(zzdd.j((Activity)this.target), this.createdAtElapsedMillis);
      }

   }

   @Override
   public void onSkipped() {
      switch(this.kind) {
      case 0:
         ((TestFlagCallback)this.target).onResult(null);
      }

   }
}
