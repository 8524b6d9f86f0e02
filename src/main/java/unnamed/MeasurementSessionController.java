/*
 * Builder over a wrapped message whose four mutators each call copyOnWrite and then forward to a
 * method of the instance cast to w0.
 */
package unnamed;

public final class MeasurementSessionController extends GeneratedBuilder implements MessageAccessor {
   public MeasurementSessionController() {
      super(null);
      if (true) {
         throw null;
      }
   }

   public MeasurementSessionController(com.google.android.gms.internal.measurement.f message) {
      super(message);
   }

   public final void startCollection() {
      // copyOnWrite comes before the cast and call here, as in the other three mutators.
      this.copyOnWrite();
      ((com.google.android.gms.internal.measurement.w0)instance).H();
   }

   public final void stopCollection() {
      this.copyOnWrite();
      ((com.google.android.gms.internal.measurement.w0)instance).J();
   }

   public final void resetCollection() {
      this.copyOnWrite();
      ((com.google.android.gms.internal.measurement.w0)instance).L();
   }

   public final void flushCollection() {
      this.copyOnWrite();
      ((com.google.android.gms.internal.measurement.w0)instance).N();
   }
}
