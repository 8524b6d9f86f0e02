package unnamed;

import java.util.Objects;

public final class MeasurementSubscriber extends BaseMeasurement implements ClientProvider{
    // Always throws a NullPointerException before the superclass constructor runs
    public MeasurementSubscriber() {
        super(Objects.requireNonNull((com.google.android.gms.internal.measurement.f) null));
    }

    /**
     * This constructor hands the given measurement to BaseMeasurement.
     */
    public MeasurementSubscriber(com.google.android.gms.internal.measurement.f measurement) {
        super(measurement);
    }
}
