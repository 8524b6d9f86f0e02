/*
 * Casts each accepted object to MeasurementService and calls its flush method; an input of any
 * other type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.function.Consumer;

public final class ServiceFlushConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        MeasurementService service = (MeasurementService) o;
        zzvr flag = MeasurementServiceBridge.DEFAULT_FLAG;
        service.flush();
    }
}
