/*
 * Remote call that registers a FlagUpdateListener under a name: accept wraps service and callback
 * in a FlagUpdateListenerProxy and sends the name and the proxy binder in one request parcel.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenbetor.vicare.R;

public final class ServiceCallRequest implements RemoteBiConsumer {
    public final Object service;
    public final String name;
    public final Object callback;

    public ServiceCallRequest(FlagServiceClient service, String name, FlagUpdateListener callback) {
        this.service = service;
        this.name = name;
        this.callback = callback;
    }

    /**
     * Stores the Context and two resolved strings in the same fields; accept casts those fields to
     * FlagServiceClient and FlagUpdateListener, so it needs an instance from the first
     * constructor.
     */
    public ServiceCallRequest(Context context) {
        context.getClass();
        this.service = context;
        String defaultName = context.getString(R.string.common_default);
        defaultName.getClass();
        this.name = defaultName;
        String title = context.getString(R.string.tariffs_time_based_working_price_day_time_phase_deleted_toast_title);
        title.getClass();
        this.callback = title;
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        TaskCompletionHolder taskCompletionSource = (TaskCompletionHolder) completionSource;
        BoundServiceClient boundClient = (BoundServiceClient) client;
        RemoteServiceClient serviceClient = (BinderServiceClient) boundClient.getService();
        FlagUpdateListenerProxy proxy = new FlagUpdateListenerProxy((FlagServiceClient) this.service, (FlagUpdateListener) this.callback);
        String packageName = this.name;
        Parcel parcelData = serviceClient.obtainRequestParcel();
        // Parcel values are read back by position, so the name must stay ahead of the binder.
        parcelData.writeString(packageName);
        ParcelHelper.writeBinder(parcelData, proxy);
        serviceClient.callRemote(28, parcelData);
    }
}
