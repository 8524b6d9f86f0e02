/*
 * Abstract Binder that also implements IInterface and zzf, for concrete subclasses.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub2 extends Binder implements com.google.android.gms.internal.ads_identifier.zzf, IInterface {
   public static final int defaultTransaction = 0;
}
