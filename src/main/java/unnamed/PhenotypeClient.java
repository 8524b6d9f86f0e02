/*
 * Connects to the Play services Phenotype service. It gives the scoped client base the start
 * action, the interface descriptor, a minimum APK version and the API features, and it turns a raw
 * binder into a service interface.
 */
package unnamed;

import com.google.android.gms.common.internal.ClientSettings;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeClient extends ScopedServiceClient {
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final int getMinApkVersion() {
        // The minimum Play services APK version reported to the base client.
        return 9410000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return PhenotypeFeatures.API_FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Uses a same-process interface registered under the same descriptor when one exists;
        // otherwise it wraps the binder in a new proxy with that descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof BinderServiceClient) {
            return (BinderServiceClient) queryLocalInterface;
        }
        return new BinderServiceClient(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    /**
     * Every argument passes unchanged to the base client.
     */
    public PhenotypeClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks2 connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
