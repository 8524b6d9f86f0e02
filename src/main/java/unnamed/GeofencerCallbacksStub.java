/*
 * Binder callback stub under the IGeofencerCallbacks descriptor that keeps the GeofenceTaskHolder
 * it is given.
 */
package unnamed;

public final class GeofencerCallbacksStub extends RemoteStatusCallback
{

    public final GeofenceTaskHolder callbacks;

    public GeofencerCallbacksStub(GeofenceTaskHolder taskholder)
    {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
        callbacks = taskholder;
    }
}
