/*
 * Comparable item that reports whether it is active and exposes its config and payload objects.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagm;
import com.google.android.gms.internal.measurement.zzagn;

public interface ConfigurableItem extends Comparable {

    boolean isActive();

    zzagm getConfig();

    zzagn getPayload();

}
