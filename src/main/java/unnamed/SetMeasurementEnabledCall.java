/*
 * Sends a measurement enabled flag to the measurement service as one MeasurementServiceCall.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SetMeasurementEnabledCall extends MeasurementServiceCall {

    public final Boolean measurementEnabled;
    public final RemoteServiceHolder client;

    public SetMeasurementEnabledCall (RemoteServiceHolder client2, Boolean measurementEnabled2) {
        super(client2, true);
        Boolean bool = measurementEnabled2;
        this.measurementEnabled = bool;
        Objects.requireNonNull(client2);
        this.client = client2;
    }

    @Override
    public final void execute () throws RemoteException {
        // The service is read from the holder at execute time and checked with checkNotNull before
        // it is used.
        TestFlagService service = this.client.service;
        TestFlagService testFlagService = service;
        Preconditions2.checkNotNull(testFlagService);
        // The timestamp sent is the base class's createdAtMillis, not a clock reading taken when
        // execute runs.
        long timestamp = this.createdAtMillis;
        testFlagService.setMeasurementEnabled(this.measurementEnabled, timestamp);
    }
}
