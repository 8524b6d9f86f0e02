package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleRequestProxy extends RemoteServiceClient implements BundleService {
   @Override
   public final Bundle sendBundle(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainRequestParcel();
      ParcelHelper.writeParcelable(parcel, bundle);
      Parcel parcel2 = this.transact(1, parcel);
      Bundle bundle1 = (Bundle)ParcelHelper.readParcelable(parcel2, Bundle.CREATOR);
      // The reply parcel is recycled only after the Bundle has been read out of it.
      parcel2.recycle();
      return bundle1;
   }

   public BundleRequestProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
