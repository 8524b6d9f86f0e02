/*
 * Abstract base that passes null to its measurement superclass constructor and fixes NO_ID at
 * zero.
 */
package unnamed;

public abstract class AbstractBaseView extends com.google.android.gms.internal.measurement.zzbx implements BundleService {

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  protected AbstractBaseView() {
    super(null);
  }

}
