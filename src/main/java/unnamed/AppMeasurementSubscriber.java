package unnamed;

public final class AppMeasurementSubscriber extends MeasurementMessageBuilder implements MeasurementMessageOrBuilder {
  public AppMeasurementSubscriber() {
    // Always fails with a NullPointerException before the base constructor runs.
    super(java.util.Objects.requireNonNull((com.google.android.gms.internal.measurement.f) null));
  }

  /**
   * The only constructor that can produce an instance. The binder is handed straight to the base
   * class.
   */
  public AppMeasurementSubscriber(final com.google.android.gms.internal.measurement.f iBinder) {
    super(iBinder);
  }
}
